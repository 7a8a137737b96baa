/*
 * Shows one catalog as a swipeable pager of page images, one page per item in portrait and
 * two-page spreads in landscape, with a seek bar, a thumbnail overlay, a related-products button
 * and a first-run guide. The page list is loaded through the presenter, which calls back into
 * showCatalogPages. The fragment is retained across rotation, so the page list, the guide flag and
 * the last orientation survive and onCreateView rebuilds the views around them. changeScreenState
 * adds or removes a blank entry at index 1 and switches the adapter's view type. In landscape,
 * pager positions are doubled to get list indices.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsCatalogApiService;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.ScreenUtil;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentCatalogDetailBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.cms.CatalogPage;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;

public class CatalogDetailFragment extends BaseFragment implements CatalogDetailContract.View {

    public static final String TAG = "CatalogDetailFragment";
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_ID = "id";
    /**
     * Adapter is recreated on every onCreateView, then refilled from the retained mCatalogPages
     * when they already exist.
     */
    private CatalogDetailPagerAdapter myPagerAdapter;
    private String mId;
    private String mTitle;
    /**
     * Null until showCatalogPages runs. In landscape it may hold an inserted blank entry at index
     * 1, so its size and indices can differ from the printed page count.
     */
    private List<CatalogPage> mCatalogPages;

    @Inject
    CmsCatalogApiService mCmsCatalogApiService;
    /**
     * Assigned only through setPresenter. The presenter object built in onCreate is not stored
     * here.
     */
    private CatalogDetailContract.Presenter mPresenter;
    private FragmentCatalogDetailBinding mBinding;
    private CatalogDetailViewModel mCatalogDetailViewModel;
    /**
     * Recomputed in each onCreateView. isLandscapeOld is the value saved at the last onPause, and
     * onStart compares the two to skip layout work when the orientation has not changed.
     */
    private boolean isLandscape;
    private boolean isLandscapeOld;
    /**
     * Set once the guide is actually added. While it is false, each onCreateView asks the
     * presenter again whether the guide should appear.
     */
    private boolean isShowedGuide;
    private boolean mHasSoftwareNavigation;

    /**
     * Seek bar progress uses the same index space as the pager position, so a spread index in
     * landscape and a page index in portrait. The label shows progress + 1, e.g. progress 0 is
     * shown as "1".
     */
    public SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mPresenter.setThumbnailCurrentPage(progress);
            String currentPage = String.valueOf(progress + 1);
            mBinding.catalogControlArea.setCurrentPage(currentPage);

            // In guide mode the related-products button state is left alone. hideGuide recomputes
            // it from the current progress when the guide closes.
            if (!mBinding.catalogControlArea.isGuideMode()) {
                mBinding.catalogControlArea.setRelationProductsButtonEnabled(hasProducts(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Dragging the seek bar swaps the pager for the blurred thumbnail overlay. Releasing
            // it restores the pager at the released position.
            onThumbnailShowing();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            onThumbnailHiding(seekBar.getProgress());
        }
    };

    /**
     * Title and catalog id travel in the arguments bundle so they are restored with the fragment.
     * onCreate reads them back.
     */
    public static CatalogDetailFragment newInstance(final String title, final String id) {
        CatalogDetailFragment fragment = new CatalogDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null. Page tracking for this screen is sent explicitly in showGuide and hideGuide
     * instead.
     */
    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARGS_TITLE);
            mId = getArguments().getString(ARGS_ID);
        }
        // Injection must run before the presenter is constructed, because mCmsCatalogApiService is
        // passed to it.
        MyApplication.getInstance().getAppComponent().inject(this);
        new CatalogDetailPresenter(mCmsCatalogApiService, this);
        // Retaining the instance means onCreate, and so this presenter and view model setup, runs
        // once per catalog, not once per rotation.
        setRetainInstance(true);
        mCatalogDetailViewModel = new CatalogDetailViewModel();

        if (Build.VERSION.SDK_INT >= 21) {
            // The first page is drawn into blurImageViewLeft for the shared-element entry. Once
            // the transition ends, that view is hidden 50 ms later so the pager underneath shows.
            getActivity().getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> mBinding.blurImageViewLeft.setVisibility(View.INVISIBLE), 50);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before initViews and before onStart, which both branch on the orientation.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_detail, container, false);
        mBinding.setCatalogDetailViewModel(mCatalogDetailViewModel);
        initViews();
        // After a rotation the retained pages are reused, so the catalog is requested only when
        // nothing has loaded yet.
        if (mCatalogPages == null) {
            getCatalogs(mId);
        }
        if (!isShowedGuide) {
            mPresenter.showGuideIfNeeded();
        }

        mCatalogDetailViewModel.isAnimation.set(false);
        // The root view needs focus to receive key events, so back presses arrive through this
        // listener rather than only through the activity.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
                        KeyEvent.ACTION_UP) {
                    // Back while the guide is showing clears every guide view without saving the
                    // checkbox state, then closes the screen as usual.
                    if (isShowedGuide && mBinding.guideContainer.getChildCount() > 0) {
                        hideGuide(null, null);
                    }
                    if (getActivity() != null) {
                        finishActivity();
                    }
                    return true;
                }
                return false;
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both flags start false, so a first start in portrait returns here and layout waits for
        // showCatalogPages. A first start in landscape, or any start after a rotation, reapplies
        // the screen state.
        if (isLandscape == isLandscapeOld) {
            return;
        }

        if (getActivity() != null && getActivity().getWindowManager() != null) {
            mHasSoftwareNavigation = ScreenUtil.hasSoftKeys(getActivity(), getActivity()
                    .getWindowManager());
        }
        changeScreenState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here so the next onStart can tell whether the configuration change flipped the
        // orientation.
        isLandscapeOld = isLandscape;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy(getChildFragmentManager());
        }
    }

    @Override
    public void showCatalogPages(List<CatalogPage> catalogPages) {
        // Only the list reference is kept. changeScreenState later edits this same list by
        // inserting or removing the blank entry.
        mCatalogPages = catalogPages;

        if (Build.VERSION.SDK_INT >= 21) {
            // Loads the first page at full size, bypassing the caches, into the transition image.
            // The activity is told once it is ready, and returning false lets Glide still set the
            // image.
            Glide.with(getActivity())
                    .load(mCatalogPages.get(0).getImageCacheFilePath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                                       Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            if (getActivity() != null && getActivity() instanceof CatalogDetailActivity) {
                                ((CatalogDetailActivity) getActivity()).onFirstImageLoaded();
                            }
                            return false;
                        }

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable>
                                target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(mBinding.blurImageViewLeft);
        }

        myPagerAdapter.setList(catalogPages);
        myPagerAdapter.notifyDataSetChanged();
        // The guide's start button stays disabled until pages exist. This enables it if the guide
        // is already showing.
        setGuideStartButtonEnabled(true);
        // Called here because onStart may have returned early or run before the pages arrived.
        changeScreenState();
    }

    @Override
    public void showGuide() {
        MyApplication.getInstance()
                .trackingPage(TrackingPageData
                        .newInstance(ResourceUtils.getString(R.string
                                        .tk_page_catalog_guide, mId),
                                new ScreenView(
                                        ResourceUtils.getString(R.string
                                                .tk_page_catalog_guide_ea_screen),
                                        ResourceUtils.getString(R.string
                                                .tk_page_catalog_guide_ea_label),
                                        ResourceUtils.getString(R.string
                                                        .tk_page_catalog_guide_ea_value,
                                                mId))));
        // Portrait is requested before the landscape check. In landscape the method returns, and
        // since isShowedGuide stays false, the next onCreateView asks the presenter again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (isLandscape) {
            return;
        }
        isShowedGuide = true;
        addGuideView();

        if (mCatalogPages == null) {
            setGuideStartButtonEnabled(false);
        }
        mCatalogDetailViewModel.showToolbar();
        mCatalogDetailViewModel.showControlArea();
        mBinding.catalogControlArea.onGuideShowing();
        // While the guide is up, both pager swiping and touches inside the page views are
        // disabled. hideGuide re-enables both.
        mBinding.viewpager.setDisabledScroll(true);
        myPagerAdapter.setTouchableChildView(mBinding.viewpager, false);
    }

    /**
     * Called with the guide's checkbox and view from the start button, and with two nulls from the
     * back key. A null checkbox leaves the saved preference unchanged, and a null view removes
     * every guide view.
     */
    public void hideGuide(CheckBox checkBox, View view) {
        MyApplication.getInstance()
                .trackingPage(TrackingPageData
                        .newInstance(ResourceUtils.getString(R.string
                                        .tk_page_catalog_page, mId),
                                new ScreenView(
                                        ResourceUtils.getString(R.string
                                                .tk_page_catalog_page_ea_screen),
                                        ResourceUtils.getString(R.string
                                                .tk_page_catalog_page_ea_label),
                                        ResourceUtils.getString(R.string
                                                        .tk_page_catalog_page_ea_value,
                                                mId))));

        // Releases the portrait lock set in showGuide.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (checkBox != null) {
            boolean isChecked = checkBox.isChecked();
            // The checked state is persisted as the "hide catalog guide" preference.
            SharedPreferencesManager.getInstance().setHiddenCatalogGuide(isChecked);
        }

        if (view != null) {
            mBinding.guideContainer.removeView(view);
        } else {
            mBinding.guideContainer.removeAllViews();
        }
        mBinding.catalogControlArea.onGuideHiding();
        // Progress is read from the control area, so the button reflects the page or spread
        // showing when the guide closes.
        int progress = mBinding.catalogControlArea.getProgress();
        mBinding.catalogControlArea.setRelationProductsButtonEnabled(hasProducts(progress));
        mBinding.viewpager.setDisabledScroll(false);
        myPagerAdapter.setTouchableChildView(mBinding.viewpager, true);
    }

    @Override
    public String getCatalogId() {
        return mId;
    }

    @Override
    public void setPresenter(CatalogDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * In landscape the position is a spread index. Because of the blank entry at index 1, list
     * index i ≥ 2 matches printed page i. Position 0 reports "1". Position 2 gives pageNumber 4
     * and reports "4_5" when index 5 exists, or "4" on a trailing single page.
     */
    private void sendPageFeedGa(int position) {
        EAPLogger.d("Page:" + position);
        if (isLandscape) {
            int pageNumber = position * 2;
            if (position == 0) {
                MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string
                        .tk_event_catalog_pageview, getCatalogId(), String.valueOf(pageNumber + 1)));
            } else {
                if (mCatalogPages.size() > pageNumber + 1) {
                    MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string
                            .tk_event_catalog_pageview, getCatalogId(), (pageNumber) + "_" + (pageNumber + 1)));
                } else {
                    MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string
                            .tk_event_catalog_pageview, getCatalogId(), String.valueOf(pageNumber)));
                }
            }
        } else {
            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string
                    .tk_event_catalog_pageview, getCatalogId(), String.valueOf(position + 1)));
        }
    }

    private void getCatalogs(String catalogId) {
        mPresenter.loadCategoryPage(getActivity(), catalogId);
    }

    /**
     * Builds the pager, control area and toolbar. It must run after mBinding is inflated and
     * before any page list or guide work, since those use myPagerAdapter.
     */
    private void initViews() {
        myPagerAdapter = new CatalogDetailPagerAdapter(
                getActivity(),
                mCatalogDetailViewModel.onItemClickListener,
                isMinScale -> mBinding.viewpager.setDisabledScroll(!isMinScale) // ズーム縮小判定
        );
        if (mCatalogPages != null) {
            myPagerAdapter.setList(mCatalogPages);
        }

        mBinding.viewpager.setAdapter(myPagerAdapter);
        mBinding.viewpager.setPageMargin(getResources()
                .getDimensionPixelSize(R.dimen.catalog_page_margin));
        mBinding.viewpager.addOnPageChangeListener(onPageChangeListener);
        // Keeps one page, or spread, on each side of the current one.
        mBinding.viewpager.setOffscreenPageLimit(1);

        ViewGroup.LayoutParams layoutParams = mBinding.toolbarSpace.getLayoutParams();
        // The spacer is sized to the status bar height, so the toolbar content sits below it.
        layoutParams.height = ScreenUtil.getStatusBarHeight(getResources());
        mBinding.toolbarSpace.setLayoutParams(layoutParams);

        mBinding.catalogControlArea.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        mBinding.catalogControlArea.setRelationProductOnClickListener(v -> {
            int currentItem = mBinding.viewpager.getCurrentItem();
            // currentItem + 1 is passed as a 1-based position. The product ids and page id are
            // resolved from list indices, which doubles the position in landscape.
            mPresenter.showRelationProductsActivity(getActivity(),
                    getDisplayImageProductIds(currentItem), getDisplayPageId(currentItem), currentItem + 1);
        });
        mBinding.toolbarTitle.setText(mTitle);
        mBinding.toolbarCloseButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                finishActivity();
            }
        });
        initThumbnailBlurView();
    }


    /**
     * From API 21 the thumbnail overlay blurs the activity content live, using the window
     * background as its base. Older versions get a flat overlay color instead.
     */
    private void initThumbnailBlurView() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Android 5.0（Lollipop）+
            if (getActivity() != null && getActivity().getWindow() != null) {
                View decorView = getActivity().getWindow().getDecorView();
                ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
                Drawable windowBackground = decorView.getBackground();

                mBinding.blurView.setupWith(rootView)
                        .windowBackground(windowBackground)
                        .blurRadius(ResourceUtils.getInt(R.integer.catalog_thumbnail_blur_radius));
            }
        } else {
            // Android 5.0未満
            if (getContext() != null) {
                mBinding.blurView.setBackgroundColor(ResourceUtils.getColor(R.color.catalog_thumbnail_blur_overlay));
            }
        }
    }

    /**
     * Same setup as initThumbnailBlurView, but for the BlurView inside a freshly inflated guide
     * view, with the guide's own radius and fallback color.
     */
    private void initGuideBlurView(View guideView) {
        BlurView blurView = guideView.findViewById(R.id.blurView);

        if (Build.VERSION.SDK_INT >= 21) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                View decorView = getActivity().getWindow().getDecorView();
                ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
                Drawable windowBackground = decorView.getBackground();

                blurView.setupWith(rootView)
                        .windowBackground(windowBackground)
                        .blurRadius(ResourceUtils.getInt(R.integer.catalog_guide_blur_radius));
            }
        } else {
            // Android 5.0未満
            if (getContext() != null) {
                blurView.setBackgroundColor(ResourceUtils.getColor(R.color.catalog_guide_bg));
            }
        }
    }

    /**
     * The blank page must be added or removed before the landscape or portrait state is applied,
     * because those states size the seek bar from the list length.
     */
    private void changeScreenState() {
        if (isLandscape) {
            addBlankPageIfNeed();
            setLandScapeState();
        } else {
            removeBlankPageIfNeed();
            setPortraitState();
        }
        mBinding.catalogControlArea.setNavigationBarSpace(getActivity());
    }

    /**
     * Landscape keeps a blank entry at index 1 so spreads pair as (0), (blank, 2)... no, as (0,
     * blank), (2, 3), (4, 5). The isBlankPage check keeps repeat calls from inserting a second
     * blank. Does nothing before mCatalogPages is loaded.
     */
    private void addBlankPageIfNeed() {
        // カタログの先頭のみスプレッド表示しない
        // 先頭がないとか1Pしかない場合は無視
        if (mCatalogPages != null && mCatalogPages.size() > 1) {
            if (!mCatalogPages.get(1).isBlankPage()) {
                CatalogPage blankPage = new CatalogPage(true);
                mCatalogPages.add(1, blankPage);
            }
        }

    }

    /**
     * Undoes addBlankPageIfNeed when returning to portrait, so portrait positions map one-to-one
     * onto real pages. It only ever removes the entry at index 1, and only when it is marked
     * blank.
     */
    private void removeBlankPageIfNeed() {
        // カタログの先頭の次に空ページがある場合は削除する
        // 先頭がないとか1Pしかない場合は無視
        if (mCatalogPages != null && mCatalogPages.size() > 1) {
            if (mCatalogPages.get(1).isBlankPage()) {
                mCatalogPages.remove(1);
            }
        }
    }

    private void setLandScapeState() {
        EAPLogger.d("setLandScapeState");
        if (mHasSoftwareNavigation) {
            // The listener removes itself on its first callback, so the padding check runs once
            // per call, after the next layout pass.
            mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    DisplayMetrics realMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(realMetrics);
                    // When the display width differs from the root's layout width, both side
                    // paddings are set to the soft button bar width. This keeps controls and
                    // toolbar clear of the bar on either side.
                    if (realMetrics.widthPixels != mBinding.getRoot().getLayoutParams().width) {
                        int barWidth = ScreenUtil.getSoftButtonBarWidth(getActivity().getWindowManager());
                        mBinding.catalogControlArea.setContentPadding(barWidth, 0, barWidth, 0);
                        mBinding.toolbar.setPadding(barWidth, 0, barWidth, 0);
                    }
                }
            });
        }
        if (mCatalogPages != null) {
            // Spreads are the list length divided by two, rounded up. For 6 real pages plus the
            // blank that is 7 entries, ceil(3.5) = 4 seek bar steps.
            double size = Math.ceil(mCatalogPages.size() / (double) 2);
            mBinding.catalogControlArea.onLandScape((int) size);
            myPagerAdapter.setViewType(CatalogDetailPagerAdapter.ViewType.LANDSCAPE);
            // The pager is moved to whatever progress the control area holds after switching mode,
            // keeping the two in step.
            mBinding.viewpager.setCurrentItem(mBinding.catalogControlArea.getProgress());
        }
        // Runs even with no pages, so a view type change or an empty adapter is redrawn.
        myPagerAdapter.notifyDataSetChanged();
    }

    private void setPortraitState() {
        EAPLogger.d("setPortraitState");
        if (mCatalogPages != null) {
            mBinding.catalogControlArea.onPortrait(mCatalogPages.size());
            myPagerAdapter.setViewType(CatalogDetailPagerAdapter.ViewType.PORTRAIT);
            mBinding.viewpager.setCurrentItem(mBinding.catalogControlArea.getProgress());
        }
        myPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Expects the page list to be loaded. The pager is hidden and the presenter shows the
     * thumbnail fragment over blurred copies of the current page or spread.
     */
    private void onThumbnailShowing() {
        mCatalogDetailViewModel.thumbnalBlurVisibility.set(View.VISIBLE);
        mBinding.catalogControlArea.onThumbnailShowing();
        int currentItem = mBinding.viewpager.getCurrentItem();
        int leftPageIndex = currentItem;
        // A count that differs from the list length means the adapter is pairing pages. The pager
        // position is then doubled to get the left page's list index, e.g. spread 2 starts at
        // index 4.
        if (isLandscape && myPagerAdapter.getCount() != mCatalogPages.size()) {
            leftPageIndex = currentItem * 2;
        }
        int rightPageIndex = leftPageIndex + 1; //右側ページIndex
        CatalogPage pageLeft = mCatalogPages.get(leftPageIndex);
        mBinding.blurImageViewLeft.setVisibility(View.VISIBLE);
        ImageManager.get(getActivity()).load(pageLeft.getImageThumbnailCacheFilePath())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mBinding.blurImageViewLeft);
        // The right-hand thumbnail is loaded only in landscape and only when a right page exists.
        // A trailing single page shows the left image alone.
        if (isLandscape && mCatalogPages.size() > rightPageIndex) {
            CatalogPage pageRight = mCatalogPages.get(rightPageIndex);
            mBinding.blurImageViewRight.setVisibility(View.VISIBLE);
            ImageManager.get(getActivity()).load(pageRight.getImageThumbnailCacheFilePath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mBinding.blurImageViewRight);
        }
        mBinding.viewpager.setVisibility(View.GONE);
        mPresenter.showThumbnailFragment(getChildFragmentManager(), mCatalogPages, currentItem);
    }

    private void onThumbnailHiding(int progress) {
        EAPLogger.d("@@@progress:" + progress);
        mCatalogDetailViewModel.hideControlArea();
        mCatalogDetailViewModel.thumbnalBlurVisibility.set(View.GONE);
        mBinding.blurImageViewLeft.setVisibility(View.GONE);
        mBinding.blurImageViewRight.setVisibility(View.GONE);
        mPresenter.hideThumbnailFragment(getChildFragmentManager());
        mBinding.catalogControlArea.onThumbnailHiding();
        mBinding.viewpager.setVisibility(View.VISIBLE);
        // Jumps the pager, with animation, to the position chosen on the seek bar. The adapter is
        // then refreshed so it redraws after being hidden.
        mBinding.viewpager.setCurrentItem(progress, true);
        myPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the same doubling rule as onThumbnailShowing. True if the left page has any product
     * ids, or in landscape if the right page exists and has any. Null pages and null id lists
     * count as having none.
     */
    private boolean hasProducts(int currentPosition) {
        if (isLandscape && myPagerAdapter.getCount() != mCatalogPages.size()) {
            currentPosition = currentPosition * 2;
        }
        CatalogPage leftPage = mCatalogPages.get(currentPosition);

        boolean inPageStock = leftPage != null
                && leftPage.getProductIds() != null
                && leftPage.getProductIds().size() > 0;

        if (inPageStock) {
            //product in left page.
            return true;
        }

        if (isLandscape && mCatalogPages.size() > currentPosition + 1) {
            CatalogPage rightPage = mCatalogPages.get(currentPosition + 1);

            return rightPage != null
                    && rightPage.getProductIds() != null
                    && rightPage.getProductIds().size() > 0;
        }

        return false;
    }

    private String getDisplayPageId(int currentPosition) {
        if (isLandscape && myPagerAdapter.getCount() != mCatalogPages.size()) {
            currentPosition = currentPosition * 2;
        }
        // Returns an empty string when the computed index is past the end of the list, instead of
        // throwing.
        return mCatalogPages.size() > currentPosition ? mCatalogPages.get(currentPosition).getId() : "";
    }

    /**
     * Merges the product ids of the displayed page, and in landscape the right-hand page, into a
     * new list in left-then-right order. Duplicates are kept and null pages or id lists are
     * skipped.
     */
    private List<String> getDisplayImageProductIds(int currentPosition) {
        if (isLandscape && myPagerAdapter.getCount() != mCatalogPages.size()) {
            currentPosition = currentPosition * 2;
        }

        List<String> productIds = new ArrayList<>();
        CatalogPage leftPage = mCatalogPages.get(currentPosition);
        if (leftPage != null && leftPage.getProductIds() != null) {
            productIds.addAll(leftPage.getProductIds());
        }

        if (isLandscape && mCatalogPages.size() > currentPosition + 1) {
            CatalogPage rightPage = mCatalogPages.get(currentPosition + 1);
            if (rightPage != null && rightPage.getProductIds() != null) {
                productIds.addAll(rightPage.getProductIds());
            }
        }

        return productIds;
    }

    private void addGuideView() {
        // Inflated without a parent and added full size to guideContainer. Each call stacks a new
        // guide view.
        View guideView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_catalog_detail_guide, null);
        initGuideBlurView(guideView);
        CheckBox checkBox = guideView.findViewById(R.id.catalog_guide_check);
        View startButton = guideView.findViewById(R.id.start_button);
        // The start button removes only this guide view and saves the checkbox. It also hides the
        // control area and toolbar that showGuide made visible.
        startButton.setOnClickListener(view -> {
            hideGuide(checkBox, guideView);
            mBinding.catalogControlArea.setVisibility(View.GONE);
            mBinding.toolbarWapper.setVisibility(View.GONE);
        });

        mBinding.guideContainer.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Looks the button up in the guide container, so it does nothing when no guide is showing.
     */
    private void setGuideStartButtonEnabled(boolean isEnable) {
        View startButton = mBinding.guideContainer.findViewById(R.id.start_button);
        if (startButton != null) {
            startButton.setEnabled(isEnable);
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Swipes drive the control area: the page label, the seek bar progress and one tracking
        // event per selected position.
        @Override
        public void onPageSelected(int position) {
            String currentPage = String.valueOf(position + 1);
            mBinding.catalogControlArea.setCurrentPage(currentPage);
            mBinding.catalogControlArea.setProgress(position);
            sendPageFeedGa(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * From API 21, controls are hidden first. On the first page, the page-0 thumbnail is drawn
     * into blurImageViewLeft before going back, so the return transition has an image. On any
     * other page the activity finishes directly.
     */
    private void finishActivity() {
        if (getActivity() == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.catalogControlArea.setVisibility(View.GONE);
            mBinding.toolbarWapper.setVisibility(View.GONE);
            if (mCatalogPages != null && mBinding.catalogControlArea.getProgress() == 0) {
                // 1ページ目の場合
                mBinding.blurImageViewLeft.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(mCatalogPages.get(0).getImageThumbnailCacheFilePath())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                // A failed thumbnail load still goes back, so the screen can
                                // always close.
                                getActivity().onBackPressed();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                // Going back is posted so the image is set first, and skipped if
                                // the fragment has detached by the time the post runs.
                                new Handler().post(() -> {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().onBackPressed();
                                });
                                return false;
                            }
                        })
                        .into(mBinding.blurImageViewLeft);
            } else {
                getActivity().finish();
            }
        } else {
            getActivity().onBackPressed();
        }
    }
}
