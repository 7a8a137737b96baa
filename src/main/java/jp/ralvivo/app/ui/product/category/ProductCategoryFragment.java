/*
 * Shows a list of product categories, either the top level (root) or the children of one category,
 * and opens the next screen when an item is tapped. A root instance starts on resume: it fetches
 * sale information from the CMS service, loads its image as a bitmap when both id and image are
 * present, and then builds the adapter and fetches categories, with or without that bitmap. A
 * child instance builds the adapter and fetches its children directly in onViewCreated. Every
 * network subscription goes into one CompositeSubscription that is unsubscribed and replaced in
 * onDestroyView. A static set gathers the ids of categories opened since the last root load and is
 * handed to the product list screen.
 */
package jp.ralvivo.app.ui.product.category;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentProductCategoryBinding;
import jp.ralvivo.app.databinding.LayoutProductAppbarBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.fragment.common.TutorialUtil;
import jp.ralvivo.app.model.cms.SaleInfomation;
import jp.ralvivo.app.model.dw.category.Category;
import jp.ralvivo.app.model.dw.category.CategoryResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.common.PaddingDividerItemDecoration;
import jp.ralvivo.app.ui.product.ProductBaseFragment;
import jp.ralvivo.app.ui.product.ProductTabFragment;
import jp.ralvivo.app.ui.product.list.ProductListFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductCategoryFragment extends ProductBaseFragment implements TabFragment.TabChangeListener {

    /**
     * Creates the top-level instance: only the root flag is stored, so the category id stays null
     * and getCategories requests every category through getAllCategories.
     */
    public static ProductCategoryFragment newInstance() {
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGS_TARGET_IS_ROOT, true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a child instance; no root flag is stored, so isRoot stays false and onViewCreated
     * builds the adapter and loads this category's children at once.
     */
    public static ProductCategoryFragment newInstance(String targetCategoryId, String targetCategoryName) {
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TARGET_CATEGORY_ID, targetCategoryId);
        args.putString(ARGS_TARGET_CATEGORY_NAME, targetCategoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    DemandwareNewApiService mDemandwareApiService;
    @Inject
    CmsProductApiService mCmsProductApiService;

    private static final String ARGS_TARGET_CATEGORY_NAME = "targetCategoryName";
    private static final String ARGS_TARGET_CATEGORY_ID = "targetCategoryId";
    private static final String ARGS_TARGET_IS_ROOT = "isRoot";

    private FragmentProductCategoryBinding mBinding;
    private ProductCategoryAdapter mAdapter;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Static, so it is shared by every instance: a root fetch replaces it with an empty set and
     * each child fetch adds its own id, so it holds the ids opened since the last root load.
     */
    private static HashSet<String> categorys;
    private String mTargetCategoryId;
    private String mTargetCategoryName;
    private boolean isRoot;
    /**
     * Set by the sale observer before any adapter is built from it, and read when the list header
     * is tapped.
     */
    private SaleInfomation mSaleInfomation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any lifecycle step that calls the API services.
        MyApplication.getInstance().getAppComponent().inject(this);
        // Arguments are read only while no view binding exists yet.
        if (mBinding == null) {
            initArguments(getArguments());
        }
        if (categorys == null) {
            categorys = new HashSet<>();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_category, container, false);
        // The tutorial is attached to the chat menu item of the toolbar and built once that view
        // has been laid out.
        showTutorial(mBinding.appbar.toolbar.findViewById(R.id.menu_chat));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a non-root instance starts loading here; the root instance starts from onResume
        // through the sale lookup.
        reRoot();
    }

    private void reRoot() {
        if (!isRoot) {
            setupAdapter(null);
            getCategories();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a root instance requests the sale information again and
        // rebuilds its adapter and list each time it returns to the front.
        refreshBarAndImage();
    }

    private void refreshBarAndImage() {
        if (!isRoot) {
            showBackButton();
        } else {
            hideBackButton();
            loadSaleImage();
        }
    }

    public void showBackButton() {
        mBinding.appbar.toolbar.showBackButton(true);
    }

    public void hideBackButton() {
        mBinding.appbar.toolbar.showBackButton(false);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing cancels pending requests so their observers do not reach the destroyed
        // view; an unsubscribed CompositeSubscription drops anything added later, so a fresh one
        // is made for the next view.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = new CompositeSubscription();
        }
        super.onDestroyView();
    }

    @Override
    protected LayoutProductAppbarBinding getAppbarBinding() {
        return mBinding.appbar;
    }

    private void loadSaleImage() {
        mCompositeSubscription.add(mCmsProductApiService.getSaleInfomation()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSaleImageObserver()));
    }

    private NetworkObserver<SaleInfomation> getSaleImageObserver() {
        return new NetworkObserver<SaleInfomation>() {
            @Override
            public void onNext(final SaleInfomation response) {
                super.onNext(response);
                // The response is dropped while the fragment is detached or not resumed, so no
                // list is built until the next resume requests it again.
                if (getActivity() == null || !isResumed()) {
                    return;
                }
                mSaleInfomation = response;
                // Without both an id and an image there is no header to show, so the list is built
                // without a bitmap.
                if (TextUtils.isEmpty(response.getId()) || TextUtils.isEmpty(response.getImage())) {
                    setupCategories(null);
                    return;
                }
                // Loaded at its original size with the disk cache skipped; the success and the
                // failure callback both end in setupCategories, so the list is built either way.
                Glide.with(getActivity()).load(mSaleInfomation.getImage()).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, final GlideAnimation<? super Bitmap> glideAnimation) {
                        if (getActivity() == null || !isResumed()) {
                            return;
                        }
                        setupCategories(resource);
                    }

                    @Override
                    public void onLoadFailed(final Exception e, final Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        setupCategories(null);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                // A failed sale request still builds the list, only without the header.
                setupCategories(null);
            }
        };
    }

    /**
     * The adapter must exist before getCategories runs, since its response callbacks write into
     * mAdapter.
     */
    private void setupCategories(Bitmap bitmap) {
        setupAdapter(bitmap);
        getCategories();
    }

    /**
     * No adapter is built while detached.
     */
    private void setupAdapter(Bitmap bitmap) {
        if (getActivity() == null) {
            return;
        }
        if (bitmap == null) {
            mAdapter = new ProductCategoryAdapter(getActivity());
        } else {
            mAdapter = new ProductCategoryAdapter(getActivity(), bitmap);
        }
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // A new layout manager and adapter are set on every call, but the divider is added only
        // when none exists, because decorations pile up on a RecyclerView.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new PaddingDividerItemDecoration(getActivity(), R.drawable.wish_list_divider, R.color.white));
        }
        mBinding.recyclerView.setHasFixedSize(true);

        mBinding.swipeRefreshLayout.setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue);
        // For the root, refreshBarAndImage also requests the sale info, whose observer builds a
        // new adapter and requests the categories once more.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getCategories();
            refreshBarAndImage();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set from the arguments on each start.
        setToolbarTitle(mTargetCategoryName);
        showHeader();
    }

    private void initArguments(Bundle bundle) {
        // This empty default survives only without arguments; a bundle lacking the name key, as
        // for the root, leaves the name null.
        mTargetCategoryName = "";
        if (bundle != null) {
            mTargetCategoryId = bundle.getString(ARGS_TARGET_CATEGORY_ID);
            mTargetCategoryName = bundle.getString(ARGS_TARGET_CATEGORY_NAME);
            // The flag is only overwritten when present, so child instances keep false.
            if (bundle.containsKey(ARGS_TARGET_IS_ROOT)) {
                isRoot = bundle.getBoolean(ARGS_TARGET_IS_ROOT);
            }
        }
    }

    private void getCategories() {
        // A null id marks the root: the shared id set is reset and the full category list
        // requested.
        if (mTargetCategoryId == null) {
            categorys = new HashSet<>();
            mCompositeSubscription.add(mDemandwareApiService.getAllCategories()
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkObserver<CategoryResponse>() {
                        @Override
                        public void onNext(final CategoryResponse categoryResponse) {
                            if (getActivity() == null || !isResumed()) {
                                return;
                            }
                            hideProgress();
                            // toBlocking().single() returns at once because Observable.from emits
                            // the response list synchronously on this thread.
                            List<Category> categories = Observable.from(categoryResponse.getCategories()).toList().toBlocking().single();
                            mAdapter.setItemList(categories);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(final Throwable throwable) {
                            hideProgress();
                            super.onError(throwable);
                        }
                    }));
        } else {
            if (categorys == null) {
                categorys = new HashSet<>();
            }
            // This id is recorded before its children are requested, so a screen several levels
            // deep passes on every id along the path, for example root, then A, then B gives the
            // set {A, B}.
            categorys.add(mTargetCategoryId);
            mCompositeSubscription.add(mDemandwareApiService.getCategories(mTargetCategoryId)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkObserver<CategoryResponse>() {
                        @Override
                        public void onNext(final CategoryResponse categoryResponse) {
                            if (getActivity() == null || !isResumed()) {
                                return;
                            }
                            hideProgress();
                            List<Category> categories = Observable.from(categoryResponse.getCategories()).toList().toBlocking().single();
                            mAdapter.setItemList(categories);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(final Throwable throwable) {
                            hideProgress();
                            super.onError(throwable);
                        }
                    }));
        }
    }

    private void showProductListFragment(String targetCategoryId, String targetCategoryName) {
        // The list screen receives a copy of the shared id set, so later changes to the set do not
        // reach it.
        showNextFragment(ProductListFragment.newInstance(targetCategoryId, targetCategoryName, new ArrayList<String>(categorys)));
    }

    private void showChildCategoryFragment(String targetCategoryId, String targetCategoryName) {
        showNextFragment(ProductCategoryFragment.newInstance(targetCategoryId, targetCategoryName));
    }

    private void showNextFragment(Fragment next) {
        // Navigation works only when the parent is a ProductTabFragment; in any other case the
        // request is ignored.
        if (getParentFragment() == null) {
            return;
        }
        if (getParentFragment() instanceof ProductTabFragment) {
            ((ProductTabFragment) getParentFragment()).showNextFragment(next, true, false);
        }
    }

    @Override
    protected String getPageTitle() {
        return mTargetCategoryName;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // A child category is tracked under the category page names with its id formatted in; the
        // root uses the top page names and a null value.
        if (mTargetCategoryId != null) {
            return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_product_category, mTargetCategoryId),
                    new ScreenView(
                            ResourceUtils.getString(R.string.tk_page_product_category_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_product_category_ea_label),
                            ResourceUtils.getString(R.string.tk_page_product_category_ea_value, mTargetCategoryId)
                    ));
        }
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_product_top),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_product_top_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_top_ea_label),
                        null
                ));
    }

    /**
     * Listener (onItemClick）
     */
    private ProductCategoryAdapter.OnItemClickListener mOnItemClickListener = new ProductCategoryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final int position) {
            // Ignores negative positions and positions at or past the current item count.
            if (position >= 0 && mAdapter.getItemCount() > position) {
                Category category = mAdapter.getItem(position);
                // Categories flagged as having children open another instance of this fragment;
                // the others open the product list.
                if (category.isChild_category()) {
                    showChildCategoryFragment(category.getId(), category.getName());
                } else {
                    showProductListFragment(category.getId(), category.getName());
                }
            }
        }

        @Override
        public void onHeaderItemClick() {
            // Falls back to the default sale title when the response has none; the sale id serves
            // as the list's category id.
            String headerTitle = mSaleInfomation.getTitle() == null ? getString(R.string.product_list_sale_title) : mSaleInfomation.getTitle();
            showProductListFragment(mSaleInfomation.getId(), headerTitle);
        }
    };

    private void trackingFragment() {
        // Tracks every visible BaseFragment among the parent's children, not only this one.
        if (getParentFragment().getChildFragmentManager().getFragments() == null) {
            return;
        }
        for (Fragment f : getParentFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && f.isVisible()) {
                ((BaseFragment) f).trackingPage();
            }
        }
    }

    private void hideProgress() {
        // Stops both the pull-to-refresh spinner and the large progress bar, on success and on
        // error alike.
        if (mBinding.swipeRefreshLayout.isRefreshing()) {
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
        mBinding.progressbarLarge.setVisibility(View.GONE);
    }

    private void showTutorial(final View targetView) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass so the tutorial is built
                // only once per view.
                if (targetView.getViewTreeObserver().isAlive())
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                TutorialUtil.newInstance(TutorialUtil.Type.CHAT).build(getFragmentManager(), getActivity(), targetView);
            }
        });
    }

    public void showListFromOther(final String type, final String id, final String title) {
        // Navigation waits until the list has been laid out; a type other than the two handled
        // values does nothing.
        getView().findViewById(R.id.recycler_view).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (getView().findViewById(R.id.recycler_view).getViewTreeObserver().isAlive())
                    getView().findViewById(R.id.recycler_view).getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (type.equals("categoryList")) {
                    showChildCategoryFragment(id, title);
                } else if (type.equals("productList")) {
                    showProductListFragment(id, title);
                }
            }
        });
    }

    @Override
    public void onVisibleFragment() {
        // A tab change leads to analytics tracking of the visible fragments.
        trackingFragment();
    }
}
