/*
 * Shows a catalog's pages as a horizontal strip of thumbnails in a RecyclerViewPager, one page per
 * item in portrait and two-page spreads in landscape. newInstance stores the page list in the
 * arguments, and onCreate hands it to the adapter with a view type chosen from the current
 * orientation. onViewCreated wires the pager: a scroll listener and a layout listener scale the
 * thumbnails, and a one-shot global layout listener pads the sides so one thumbnail sits in the
 * middle. Callers move the strip with setCurrentPage, which jumps on its first effective call and
 * smooth-scrolls on later ones.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentCatalogDetailThumbBinding;
import jp.ralvivo.app.model.cms.CatalogPage;

public class CatalogDetailThumbFragment extends Fragment {
    public static final String TAG = "CatalogDetailThumbFragment";

    /**
     * Set in onCreateView; setCurrentPage checks it for null because it can be called before the
     * view exists.
     */
    private FragmentCatalogDetailThumbBinding mThumbBinding;

    /** カタログデータ */
    private ArrayList<CatalogPage> mCatalogPages;

    /**
     * Key that newInstance writes the page list under and onCreate reads it back from.
     */
    private static final String ARGS_CATALOGS = "catalogs";

    /** サムネイル用のAdapter */
    private CatalogDetailThumbPagerAdapter mCatalogThumbnailPagerAdapter;

    /**
     * Stays true until a setCurrentPage call finds a live view, so only that first move is an
     * instant jump.
     */
    private boolean isFirst = true;

    public static CatalogDetailThumbFragment newInstance(ArrayList<CatalogPage> catalogPages) {
        CatalogDetailThumbFragment fragment = new CatalogDetailThumbFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_CATALOGS, catalogPages);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EAPLogger.d("onCreate");

        // Pages come only from the arguments set by newInstance.
        if (getArguments() != null && getArguments().containsKey(ARGS_CATALOGS)) {
            mCatalogPages = getArguments().getParcelableArrayList(ARGS_CATALOGS);
        }

        // Thumb Pager Adapter
        mCatalogThumbnailPagerAdapter = new CatalogDetailThumbPagerAdapter(getActivity());
        // setList copies the pages into the adapter's own list, so the blank page that setViewType
        // may insert changes that copy, not mCatalogPages.
        mCatalogThumbnailPagerAdapter.setList(mCatalogPages);
        // Landscape makes the adapter pair pages into spreads; portrait shows one page per item.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mCatalogThumbnailPagerAdapter.setViewType(CatalogDetailThumbPagerAdapter.ViewType.LANDSCAPE);
        } else {
            mCatalogThumbnailPagerAdapter.setViewType(CatalogDetailThumbPagerAdapter.ViewType.PORTRAIT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EAPLogger.d("onCreateView");

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mThumbBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_detail_thumb, container, false);

        return mThumbBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EAPLogger.d("onViewCreated");

        setupRecyclerView(mThumbBinding.recyclerViewPager);

        EAPLogger.d("onViewCreated end");
    }

    /**
     * Called with mThumbBinding.recyclerViewPager, so the parameter and the binding field name the
     * same view.
     */
    private void setupRecyclerView(RecyclerViewPager recyclerViewPager) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        mThumbBinding.recyclerViewPager.setLayoutManager(layoutManager);
        mThumbBinding.recyclerViewPager.setAdapter(mCatalogThumbnailPagerAdapter);

        // パフォーマンス向上用のメソッド
        mThumbBinding.recyclerViewPager.setHasFixedSize(true);

        // Scales each visible child by where its left edge sits relative to halfTotalPadding, the
        // gap on each side of a centred child. Example: list 1000 wide, child 400, so
        // halfTotalPadding is 300. Left at 300 gives scale 1.0 and left at 100 gives 0.95. On the
        // right side, left at 500 gives progress 0.5 and scale 0.95, and left at 700 gives 0.9.
        mThumbBinding.recyclerViewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                final int childCount = recyclerView.getChildCount();
                // Takes the first child's width as the width of every child.
                final int childWidth = recyclerView.getChildAt(0).getWidth();
                int halfTotalPadding = (recyclerView.getWidth() - childWidth) / 2;

                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    float scale = 1;
                    if (child.getLeft() <= halfTotalPadding) {
                        float progress;
                        // A child more than a full width past the centre slot is clamped to
                        // progress 1, the minimum scale of 0.9.
                        if (child.getLeft() < halfTotalPadding - child.getWidth()) {
                            progress = 1;
                        } else {
                            progress = 1f * (halfTotalPadding - child.getLeft()) / child.getWidth();
                        }
                        scale = 1.0f - 0.1f * progress;
                        child.setScaleY(scale);
                        child.setScaleX(scale);
                    } else {
                        float progress;
                        // A child starting past the right edge of the centre slot gets progress 0,
                        // which also means scale 0.9.
                        if (child.getLeft() > recyclerView.getWidth() - halfTotalPadding) {
                            progress = 0;
                        } else {
                            progress = 1f * (recyclerView.getWidth() - halfTotalPadding - child.getLeft()) / child.getWidth();
                        }
                        scale = 0.9f + 0.1f * progress;
                        child.setScaleY(scale);
                        child.setScaleX(scale);
                    }
                }
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        // onScrolled does not run on a layout without scrolling, so this listener shrinks the
        // neighbours to 0.9 directly. With fewer than three children, the neighbour is child 1 at
        // position 0 and child 0 otherwise. With three or more, children 0 and 2 are shrunk and
        // child 1 is left as is.
        recyclerViewPager.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

            if (recyclerViewPager.getChildCount() < 3) {
                if (recyclerViewPager.getChildAt(1) != null) {
                    if (recyclerViewPager.getCurrentPosition() == 0) {
                        View v1 = recyclerViewPager.getChildAt(1);
                        v1.setScaleY(0.9f);
                        v1.setScaleX(0.9f);
                    } else {
                        View v1 = recyclerViewPager.getChildAt(0);
                        v1.setScaleY(0.9f);
                        v1.setScaleX(0.9f);
                    }
                }
            } else {
                if (recyclerViewPager.getChildAt(0) != null) {
                    View v0 = recyclerViewPager.getChildAt(0);
                    v0.setScaleY(0.9f);
                    v0.setScaleX(0.9f);
                }

                if (recyclerViewPager.getChildAt(2) != null) {
                    View v2 = recyclerViewPager.getChildAt(2);
                    v2.setScaleY(0.9f);
                    v2.setScaleX(0.9f);
                }
            }
        });

        ((DefaultItemAnimator) mThumbBinding.recyclerViewPager.getItemAnimator()).setSupportsChangeAnimations(false);
        // Read once here and captured by the global layout callback below.
        int orientation = getResources().getConfiguration().orientation;

        final ViewTreeObserver viewTreeObserver = mThumbBinding.recyclerViewPager.getViewTreeObserver();
        // Runs after the first layout, when the list's width and height are known, then
        // unregisters itself so the padding is set only once.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing a listener through an observer that is no longer alive throws
                // IllegalStateException, hence the check.
                if (viewTreeObserver.isAlive())
                    viewTreeObserver.removeOnGlobalLayoutListener(this); // layout listener remove after call

                int listWidth = mThumbBinding.recyclerViewPager.getWidth();
                // Thumbnail width is taken from the list height times the same factor as the
                // adapter's RATIO. Landscape doubles it because a spread shows two pages side by
                // side.
                int halfThumbPageWidth = (int) (mThumbBinding.recyclerViewPager.getHeight() * 0.72213247172);

                if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横画面の場合
                    halfThumbPageWidth *= 2;
                }

                // Example: width 1000 and height 300 give a thumbnail 216 wide and padding (1000 -
                // 216) / 2 = 392 per side; in landscape the width is 432 and the padding 284.
                // Math.abs turns a negative result, from a thumbnail wider than the list, into
                // positive padding.
                int sidePadding = (listWidth - halfThumbPageWidth) / 2;
                mThumbBinding.recyclerViewPager.setPadding(Math.abs(sidePadding), 0, Math.abs(sidePadding), 0);

            }
        });
    }

    /**
     * Reapplies the view type on every start. setViewType can insert or remove the blank page,
     * which changes the item count, so every item is refreshed afterwards.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mCatalogThumbnailPagerAdapter.setViewType(CatalogDetailThumbPagerAdapter.ViewType.LANDSCAPE);
        } else {
            mCatalogThumbnailPagerAdapter.setViewType(CatalogDetailThumbPagerAdapter.ViewType.PORTRAIT);
        }
        mCatalogThumbnailPagerAdapter.notifyDataSetChanged();

    }

    /**
     * position goes straight to the pager, so it must be an adapter position, which is a spread
     * index in landscape. Calls made before the view exists are dropped without updating isFirst.
     */
    public void setCurrentPage(int position) {
        EAPLogger.d("position:" + position);

        if (mThumbBinding == null || mThumbBinding.recyclerViewPager == null) {
            return;
        }

        if (isFirst) {
            isFirst = false;
            mThumbBinding.recyclerViewPager.scrollToPosition(position);
        } else {
            mThumbBinding.recyclerViewPager.smoothScrollToPosition(position);
        }
        // Rebinds the target item so its thumbnail reloads.
        mCatalogThumbnailPagerAdapter.notifyItemChanged(position);
    }
}
