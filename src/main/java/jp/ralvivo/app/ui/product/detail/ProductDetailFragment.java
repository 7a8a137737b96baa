/*
 * Runs the product detail screen as the view half of a presenter/view pair. onCreate reads the
 * bundle written by one of the two newInstance factories and builds a ProductDetailPresenter from
 * it. The presenter is not stored there: mPresenter is filled only through setPresenter, and most
 * handlers call it. The presenter drives the screen through the contract callbacks
 * (showProductInfo, onPurchase, showReviewInfo, refreshHeartView and others), which push values
 * into ProductDetailViewModel and ProductDetailListViewModel. The data-bound layout renders those
 * values. User taps go back to the presenter or open child screens on R.id.container. Event-bus
 * and click subscriptions live in one CompositeSubscription that is rebuilt with each view and
 * cleared in onDestroyView.
 */
package jp.ralvivo.app.ui.product.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApiService;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ConfigurationsManager;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SNSCellUtil;
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentProductDetailBinding;
import jp.ralvivo.app.event.FitFinderEvent;
import jp.ralvivo.app.fragment.common.AlertDialogFragment;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.fragment.common.TutorialUtil;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.model.cms.ProductReviewSummaryResponse;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.product.Image;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.ProductInventoriesStatusResponse;
import jp.ralvivo.app.model.dw.product.ProductWrapper;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetDialogFragment;
import jp.ralvivo.app.ui.mediaviewer.MediaViewerActivity;
import jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetDialogFragment;
import jp.ralvivo.app.ui.product.detail.common.ProductDetailPartialWebViewFragment;
import jp.ralvivo.app.ui.product.detail.common.ProductDetailWebViewFragment;
import jp.ralvivo.app.ui.product.detail.feature.FeatureFragment;
import jp.ralvivo.app.ui.product.detail.fitfinder.FitFinderFragment;
import jp.ralvivo.app.ui.product.detail.footprint.FootPrintFragment;
import jp.ralvivo.app.ui.product.detail.material_technology.ProductMaterialTechnologyFragment;
import jp.ralvivo.app.ui.product.detail.review.ReviewFragment;
import jp.ralvivo.app.ui.product.detail.review.input.ReviewInputActivity;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryActivity;
import jp.ralvivo.app.ui.youtubeplayer.YoutubePlayerActivity;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.SwappableImageViewPager;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Also receives dismiss callbacks from the image pager, which hide the separate first-image view
 * in dismissImage.
 */
public class ProductDetailFragment extends BaseFragment
        implements ProductDetailContract.View, SwappableImageViewPager.OnDismissImageListener {

    public static final String TAG = "ProductDetailFragment";

    /**
     * Written only by the two-argument factory; onCreate passes it as the second (product) ID, so
     * it is null when the longer factory was used.
     */
    public static final String ARGS_TARGET_PRODUCT_SUB_ID = "ARGS_TARGET_PRODUCT_SUB_ID";
    /**
     * Written only by the long factory; onCreate passes it as the base product ID, so it is null
     * when the two-argument factory was used.
     */
    private static final String ARGS_TARGET_PRODUCT_ID = "targetProductId";
    private static final String ARGS_TARGET_PRODUCT_COLOR = "targetProductColor";
    private static final String ARGS_TARGET_PRODUCT_SIZE = "targetProductSize";
    private static final String ARGS_TARGET_OUTLET_TYPE = "targetOutletType";
    private static final String ARGS_TARGET_PRODUCT_URL = "targetProductUrl";
    /**
     * Both factories write this flag, and the presenter receives it with a fallback of true if it
     * is absent; showProductInfo asks the presenter for it to pick the fit finder open mode.
     */
    private static final String ARGS_MOVE_SIZE = "moveSize";

    /**
     * Set to true by detailTracking(true) from loadData so that the next onResume sends the page
     * view again once. Trace: loadData sends and sets true; the next onResume sends and sets
     * false; later resumes send nothing until loadData runs again.
     */
    private boolean detailTrakingOnPause = false;

    /**
     * Puts no color, size, outlet or URL, so the presenter is built with those as null, the outlet
     * as the default "some" and a null base product ID.
     */
    public static ProductDetailFragment newInstance(String productId, boolean moveSize) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TARGET_PRODUCT_SUB_ID, productId);
        args.putBoolean(ARGS_MOVE_SIZE, moveSize);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any of the strings may be null; a null or empty outlet type is replaced by "some" when the
     * presenter is built.
     */
    public static ProductDetailFragment newInstance(String productId, String productColor, String productSize,
                                                    String outletType, String productUrl, boolean moveSize) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_TARGET_PRODUCT_ID, productId);
        args.putString(ARGS_TARGET_PRODUCT_COLOR, productColor);
        args.putString(ARGS_TARGET_PRODUCT_SIZE, productSize);
        args.putString(ARGS_TARGET_OUTLET_TYPE, outletType);
        args.putString(ARGS_TARGET_PRODUCT_URL, productUrl);
        args.putBoolean(ARGS_MOVE_SIZE, moveSize);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflated only once in onCreateView and reused when the view is created again, for example
     * after returning from the back stack, so the first data load and first-image request happen
     * only once.
     */
    private FragmentProductDetailBinding mBinding;

    /**
     * Assigned only through setPresenter; every handler that calls it depends on that call having
     * happened before the handler runs.
     */
    private ProductDetailContract.Presenter mPresenter;
    private ProductDetailViewModel mViewModel;
    private ProductDetailListViewModel mDetailListViewModel;
    /**
     * Cleared, not unsubscribed, in onDestroyView, so the same instance accepts the fresh
     * subscriptions made by the next onCreateView.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * True only between onStart and onStop, and gates backStackFitFinderFragment.
     */
    private boolean hasActiveFragment = false;

    @Inject DemandwareApiService mDemandwareApiService;
    @Inject DemandwareNewApiService mDemandwareNewApiService;
    @Inject CmsProductApiService mCmsProductApiService;
    @Inject CmsAgeVerificationApiService mCmsAgeVerificationApiService;

    /**
     * When non-empty when the view is first created, the presenter is asked to load the first
     * image from it, which ends up in setFirstImage.
     */
    private String mTargetUrl = null;

    /**
     * Null until the contract setProductId gets a non-null ID; while it is null, onResume asks the
     * presenter for the ID instead of tracking or reloading.
     */
    private String mProductId = null;

    /**
     * A null ID is ignored, keeping any earlier ID and view models. Otherwise both view models are
     * replaced. It reads mDemandwareApiService, which is filled only by the inject call in the
     * two-argument setProductId, so it must not run before that.
     */
    @Override
    public void setProductId(String id) {
        if (id == null) {
            return;
        }
        this.mProductId = id;
        this.mViewModel = new ProductDetailViewModel(getActivity(), id, mDemandwareApiService);
        this.mDetailListViewModel = new ProductDetailListViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EAPLogger.d("onCreate");
        Bundle args = getArguments();
        if (args != null) {
            setProductId(args.getString(ARGS_TARGET_PRODUCT_ID), args.getString(ARGS_TARGET_PRODUCT_SUB_ID));
        }
    }

    /**
     * Collects the optional color, size, outlet and URL arguments, injects dependencies and then
     * builds the presenter with them; without arguments nothing is done.
     */
    public void setProductId(String baseProductId, String productId) {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // Absent keys leave the fields null, as happens with the two-argument factory.
        if (args.containsKey(ARGS_TARGET_PRODUCT_URL)) {
            mTargetUrl = args.getString(ARGS_TARGET_PRODUCT_URL);
        }

        // サイズ・色の自動選択
        String productColor = null;
        if (args.containsKey(ARGS_TARGET_PRODUCT_COLOR)) {
            productColor = args.getString(ARGS_TARGET_PRODUCT_COLOR);
        }
        String productSize = null;
        if (args.containsKey(ARGS_TARGET_PRODUCT_SIZE)) {
            productSize = args.getString(ARGS_TARGET_PRODUCT_SIZE);
        }
        // アウトレットタイプ
        String selectedOutletType = null;
        if (args.containsKey(ARGS_TARGET_OUTLET_TYPE)) {
            selectedOutletType = args.getString(ARGS_TARGET_OUTLET_TYPE);
        }
        // Missing and empty outlet types are treated alike and become "some".
        if (selectedOutletType == null || selectedOutletType.equals("")) {
            selectedOutletType = "some";
        }

        // Must come before the presenter is built, since the injected API services are handed to
        // its constructor.
        MyApplication.getInstance().getAppComponent().inject(this);

        // Without an activity no presenter is built here, but the URL has already been stored.
        if (getActivity() == null) {
            return;
        }

        // The new object is not kept; the fragment reaches it only through the reference given to
        // setPresenter.
        new ProductDetailPresenter(mDemandwareApiService, mDemandwareNewApiService, mCmsProductApiService, mCmsAgeVerificationApiService,
                this, baseProductId, productId, productColor, productSize, selectedOutletType,
                args.getBoolean(ARGS_MOVE_SIZE, true));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EAPLogger.d("onCreateView");
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);

            // If the ID is already known, loading starts now; otherwise loadData does the same
            // loading once the ID arrives.
            if (mProductId != null) {
                subDataLoad();
            }
            if (mTargetUrl != null && !mTargetUrl.equals("")) {
                mPresenter.loadFirstImage(mTargetUrl);
            }
        }

        // Made after the binding exists because both handlers read mBinding.
        subscribeFitFinderEvent();
        subscribeStoreSearchButton();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setClickable(false) at the end changes these views only while the large progress bar is
        // visible, so the listeners may be live right away.
        mBinding.productColorButton.setOnClickListener(v -> showColorBottomSheet(R.string.product_select_color_title));
        mBinding.productSizeButton.setOnClickListener(v -> showSizeBottomSheet(R.string.product_select_size_title));
        mBinding.productQuantityButton.setOnClickListener(v -> showQuantityBottomSheet(R.string.product_select_quantity_title));
        mBinding.productImageLeftArrow.setOnClickListener(v -> mBinding.productImageViewPager.showPreviousItem());
        mBinding.productImageRightArrow.setOnClickListener(v -> mBinding.productImageViewPager.showNextItemItem());
        // The help address is the two string resources joined with no separator.
        mBinding.helpeLink.setOnClickListener(v -> {
            ChromeCustomTabsHelper.INSTANCE.launchUrl(
                    getContext(),
                    Uri.parse(ResourceUtils.getString(R.string.PATAGONIA_HOME_URL)
                            + ResourceUtils.getString(R.string.product_helpe_url))
            );
        });
        mBinding.addCartButton.setOnClickListener(v -> mPresenter.clickAddCartButton()); // 🛒追加ボタン
        // With no variation product, the tap is ignored instead of the reviews being opened.
        mBinding.rateBase.setOnClickListener(v -> {
            if (mPresenter.getVariationProduct() == null) {
                return;
            }
            // The review list is keyed by mProductId, with name and image read at tap time.
            showNextFragment(ReviewFragment.newInstance(mProductId
                    , mPresenter.getResentativeProduct().getName()
                    , mPresenter.getVariationProduct().getFirstHiResImage()), ReviewFragment.class.getSimpleName());
        });
        // Registered users go straight to review input; others first see the login dialog, whose
        // listener continues to review input.
        mBinding.reviewBase.setOnClickListener(v -> {
            if (AccountManager.getInstance().isAlreadyRegistered()) {
                moveToInputReviewFragment();
            } else {
                showReviewLoginDialog(feature -> moveToInputReviewFragment());
            }
        });
        this.setClickable(false);
    }

    /**
     * Returns without navigating when detached or when no variation product is loaded. The review
     * input screen gets the view model's base product ID, not mProductId.
     */
    private void moveToInputReviewFragment() {
        if (getActivity() == null || mPresenter.getVariationProduct() == null) {
            return;
        }
        // 口コミ投稿画面へ遷移
        startActivity(ReviewInputActivity.Companion.getStartActivityIntent(
                getActivity(),
                mViewModel.getBaseProductId(),
                mPresenter.getResentativeProduct().getName(),
                mPresenter.getVariationProduct().getFirstHiResImage()
        ));
    }

    @Override
    public void showNotificationConfigDialog() {
        // Skipped when the fragment is not attached, since requireActivity below would throw then.
        if (getFragmentManager() == null || !isAdded()) {
            return;
        }
        new AlertDialog
                .Builder(requireActivity())
                .setTitle(ConfigurationsManager.getBinsMessageResources().getConfirm().getTitle())
                .setMessage(ConfigurationsManager.getBinsMessageResources().getConfirm().getText())
                .setPositiveButton(R.string.product_detail_notification_config_yes, (dialog, which) -> {
                    mPresenter.sendProductNotificationRequests();
                })
                .setNegativeButton(R.string.product_detail_notification_config_no, (dialog, which) -> {
                    dialog.cancel();
                })
                .create()
                .show();
    }

    @Override
    public void showNotificationSettingViewDialog() {
        if (getFragmentManager() == null || !isAdded()) {
            return;
        }
        HashMap tkParams = new HashMap();
        tkParams.put(ResourceUtils.getString(R.string.tk_event_restock_request_param_app_item_product_name), mPresenter.getResentativeProduct().getName());
        tkParams.put(ResourceUtils.getString(R.string.tk_event_restock_request_param_app_item_id), mPresenter.getItemId());
        // The item code parameter is the SKU product ID with a leading "0"; for ID "123" the value
        // is "0123".
        tkParams.put(ResourceUtils.getString(R.string.tk_event_restock_request_param_app_item_jan), "0" + mPresenter.getSkuProduct().getProductId());
        tkParams.put(ResourceUtils.getString(R.string.tk_event_restock_request_param_app_item_size), mPresenter.getCurrentSize());
        tkParams.put(ResourceUtils.getString(R.string.tk_event_restock_request_param_app_item_color), mPresenter.getCurrentColor());
        tkParams.put(ResourceUtils.getString(R.string.tk_event_restock_request_param_app_item_category), mPresenter.getResentativeProduct().dataLayerProductTeam);
        PatagoniaAnalyticsManager.getInstance().logEvent(
                requireContext(), ResourceUtils.getString(R.string.tk_event_restock_request_name), tkParams
        );
        mBinding.addCartButton.setEnabled(false);

        new AlertDialog
                .Builder(requireActivity())
                .setTitle(ConfigurationsManager.getBinsMessageResources().getRegistration().getTitle())
                .setMessage(ConfigurationsManager.getBinsMessageResources().getRegistration().getText())
                .setPositiveButton(R.string.product_detail_notification_setting_yes, (dialog, which) -> {
                    openAppSettings();
                })
                .setNegativeButton(R.string.product_detail_notification_setting_no, (dialog, which) -> {
                    dialog.cancel();
                })
                .create()
                .show();
    }

    // Android標準のアプリ詳細設定画面を開く
    public void openAppSettings() {
        // Builds an intent for the system app-details settings page of this app's package.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + MyApplication.getInstance().getPackageName()));
        // A new task is needed when starting from the application context; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings page out of the back history and out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // If no activity handles the action, nothing is started, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showCartLoginDialog(OnLoginDialogListener listener) {
        if (getFragmentManager() == null) {
            return;
        }
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("cart_put");
        loginDialogFragment.setLoginDialogListener(listener);
        loginDialogFragment.show(getFragmentManager(), ProductDetailFragment.class.getSimpleName());
    }

    @Override
    public void showNotificationLoginDialog(OnLoginDialogListener listener) {
        if (getFragmentManager() == null) {
            return;
        }
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("bisn");
        loginDialogFragment.setLoginDialogListener(listener);
        loginDialogFragment.show(getFragmentManager(), ProductDetailFragment.class.getSimpleName());
    }

    @Override
    public void showReviewLoginDialog(OnLoginDialogListener listener) {
        if (getFragmentManager() == null) {
            return;
        }
        LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("review_post");
        loginDialogFragment.setLoginDialogListener(listener);
        loginDialogFragment.show(getFragmentManager(), ProductDetailFragment.class.getSimpleName());
    }

    @Override
    public void showAgeVerificationDialog() {
        if (getActivity() == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog
                .Builder(getActivity())
                .setMessage(R.string.product_detail_age_verification_dialog_msg)
                .setPositiveButton(R.string.yes, (a_dialog, which) -> {
                    mPresenter.addCart();
                })
                .setNegativeButton(R.string.no, null)
                .create();
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mProductId == null) {
            mPresenter.loadProductId();
        } else {
            detailTracking(false);
            if (AccountManager.getInstance().isAlreadyRegistered() && mViewModel != null) {
                mPresenter.checkSkuProduct(false);
                // The loading flag is raised before the request; refreshHeartView or
                // onFailureLoadWishListIds lowers it.
                mViewModel.setLoadingWishList(true);
                mPresenter.loadWishListIds();
            }
        }
    }

    @Override
    public void loadData() {
        detailTracking(true);
        subDataLoad();
        if (AccountManager.getInstance().isAlreadyRegistered()) {
            mViewModel.setLoadingWishList(true);
            mPresenter.loadWishListIds();
        }
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(ProductDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * The view models are bound before the presenter loads the product and the bulk ratings, so
     * results pushed into them reach the layout.
     */
    private void subDataLoad() {
        mBinding.setViewModel(mViewModel);
        mBinding.detailList.setDetailListViewModel(mDetailListViewModel);
        mPresenter.loadProduct();
        mPresenter.loadBulkRatings();
    }

    private void detailTracking(boolean on) {
        // Sends only when forced, or once after a forced send. Both the page name and the screen
        // value are formatted with the base product ID.
        if (
                on
                        || detailTrakingOnPause
                ) {
            detailTrakingOnPause = on;
            MyApplication.getInstance().trackingPage(
                    TrackingPageData.newInstance(
                            ResourceUtils.getString(R.string.tk_page_product_detail, mViewModel.getBaseProductId()),
                            new ScreenView(
                                    ResourceUtils.getString(R.string.tk_page_product_detail_ea_screen),
                                    ResourceUtils.getString(R.string.tk_page_product_detail_ea_label),
                                    ResourceUtils.getString(R.string.tk_page_product_detail_ea_value, mViewModel.getBaseProductId())
                            )
                    )
            );
        }
    }

    @Override
    public void showFirstProductInfo(ProductWrapper productWrapper) {
        Product representative = productWrapper.getRepresentativeProduct();
        if (representative == null) {
            return;
        }

        if (!isResumed()) {
            return;
        }

        showYoutubePlayerIfNeeded(representative.getVideoId());
        showTutorial(mBinding.addWishListButton);
    }

    @Override
    public void showProductInfo(ProductWrapper productWrapper) {
        Product representative = productWrapper.getRepresentativeProduct();
        if (representative == null) {
            return;
        }

        if (!isResumed()) {
            return;
        }

        // 商品説明
        initDetailList(representative);

        // The web view gets the size-chart path formatted with the representative product's size
        // chart ID; the "" and 1 arguments are passed as given.
        mBinding.fitAndSizeText.setOnClickListener(v -> showNextFragment(
                ProductDetailWebViewFragment.newInstance(
                        mViewModel.getProductId(),
                        getString(R.string.product_detail_fit_path, representative.getSizeChartId()),
                        "",
                        1),
                ProductDetailWebViewFragment.class.getSimpleName()));

        // "open" is the only mode that animates, hides the toolbar and sends the fit-finder
        // tracking event in showFitFinder.
        mBinding.mySizeText.setOnClickListener(v -> showFitFinder(productWrapper, representative.getProductSerial(), "open"));

        // 色サイズカラー数量
        Variant variant = productWrapper.getVariationProduct();
        // The share button text is built from the variant's original URL, so it is set only when a
        // variant exists.
        if (variant != null) {
            mViewModel.setCurrentSkuProductId(variant.getProductId());
            initSherButton(representative.getName(), variant.getOriginalUrl());
        }

        String size = productWrapper.getCurrentSize();
        if (size != null) {
            mViewModel.setCurrentProductSize(size);
        }

        String quantity = productWrapper.getCurrentQuantity();
        if (quantity != null) {
            mViewModel.setCurrentProductQuantity(quantity);
        }

        ProductWrapper.BottomSheetItem colorItem = productWrapper.getColorItem();
        if (null != colorItem) {
            // true means the color came from the presenter, so it is not written back to it.
            setColor(colorItem, true);
        }

        mViewModel.setProduct(representative); // 取ってきたものをViewModelへ
        // Applies the pending binding changes now rather than on the next frame, before the pager
        // and fit finder below are set up.
        mBinding.executePendingBindings();

        // 商品画像
        initProductImages(productWrapper);

        // The presenter's moveSize flag picks "get" over the default "label"; both add the fit
        // finder without animation or tracking.
        if (mPresenter.getResentativeProduct().getVariants() != null && !mPresenter.getResentativeProduct().getVariants().isEmpty()) {
            String openType = "label";
            if (mPresenter.moveSize()) {
                openType = "get";
            }
            showFitFinder(productWrapper, mViewModel.getProductSerial(), openType);
        }
        // Acts only while the large progress bar is visible; see setClickable.
        this.setClickable(false);
    }

    @Override
    public void refreshHeartView(Map<String, WishListItem> wishListItemMap) {
        // Lowers the loading flag raised before loadWishListIds, then hands over the map that
        // decides which hearts are filled.
        mViewModel.setLoadingWishList(false);
        mViewModel.setWishListItemMap(wishListItemMap);
    }

    @Override
    public void onFailureLoadWishListIds() {
        mViewModel.setLoadingWishList(false);
    }

    @Override
    public void showProgress() {
        mBinding.progressbarLarge.setVisibility(View.VISIBLE);
    }

    /**
     * Non-null only while the dialog from showProgress(boolean) is showing; hideProgress dismisses
     * it and sets this back to null.
     */
    private PatagoniaProgressDialog mPatagoniaProgressDialog;

    @Override
    public void showProgress(boolean cancelable) {
        // Not shown when detached or not resumed, so a later hideProgress finds the field null and
        // only handles the large bar.
        if (getActivity() == null || !isResumed()) {
            return;
        }
        this.setClickable(false);
        mPatagoniaProgressDialog = PatagoniaProgressDialog.newInstance(false, cancelable);
        mPatagoniaProgressDialog.show(getChildFragmentManager(), ProductDetailFragment.class.getSimpleName());
    }

    @Override
    public void hideProgress() {
        if (mPatagoniaProgressDialog != null) {
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws after state
            // has been saved.
            mPatagoniaProgressDialog.dismissAllowingStateLoss();
            mPatagoniaProgressDialog = null;
        }
        // The bar is hidden before the views are enabled; enabling does not depend on it.
        mBinding.progressbarLarge.setVisibility(View.GONE);
        this.setClickable(true);
    }

    /**
     * Enabling always applies. Disabling applies only while the large progress bar is visible. For
     * example, setClickable(false) with the bar gone changes nothing. Without a binding the call
     * is ignored. The add-to-cart, review and store-search views are not touched.
     */
    public void setClickable(boolean on) {
        EAPLogger.d("setClickable");
        if (mBinding == null) {
            return;
        }
        if (mBinding.progressbarLarge.getVisibility() == View.VISIBLE || on) {
            mBinding.productColorButton.setClickable(on);
            mBinding.productSizeButton.setClickable(on);
            mBinding.productQuantityButton.setClickable(on);
            mBinding.productImageLeftArrow.setClickable(on);
            mBinding.productImageRightArrow.setClickable(on);
            mBinding.helpeLink.setClickable(on);

            mBinding.rateBase.setClickable(on);
            mBinding.detailList.productDescription.setClickable(on);
            mBinding.detailList.productFeature.setClickable(on);
            mBinding.detailList.productMaterial.setClickable(on);
            mBinding.detailList.productTechnology.setClickable(on);
            mBinding.detailList.productFootprint.setClickable(on);
            mBinding.detailList.productReview.setClickable(on);

            mBinding.fitAndSizeText.setClickable(on);
            mBinding.mySizeText.setClickable(on);
            mBinding.youtubeThumbnailView.setClickable(on);
        }
    }

    @Override
    public void hideView() {
        // INVISIBLE hides the content but keeps its layout space.
        mBinding.baseFrameLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPurchase(boolean isPurchased, ProductStockStatus stk, Variant skuProduct) {
        if (skuProduct == null) {
            mViewModel.setCurrentSkuProductId(null);
            mViewModel.setStockStatus(stk);
            mViewModel.setSkuProduct(null);
        } else {
            mViewModel.setCurrentSkuProductId(skuProduct.getProductId());
            mViewModel.setStockStatus(stk);
            mViewModel.setSkuProduct(skuProduct);

            initSherButton(mPresenter.getResentativeProduct().getName(), skuProduct.getOriginalUrl());
        }
        hideProgress();
    }

    @Override
    public void availableStockBtn(ProductInventoriesStatusResponse inventories, boolean isStockAvailable,
                                  boolean isAvailableForInStorePickup) {
        // Looked up from the root of the whole view hierarchy, not from the binding.
        CustomFontButton searchStoreBtn = (CustomFontButton) mBinding.getRoot().getRootView().findViewById(R.id.search_store_button);
        // Pickup availability wins: with pickup false the button reads not-confirmed even if stock
        // is available. Pickup true and stock false gives the no-stock label.
        if (!isAvailableForInStorePickup) {
            searchStoreBtn.setEnabled(false);
            searchStoreBtn.setText(R.string.product_detail_not_confirmed);
        } else if (isStockAvailable) {
            searchStoreBtn.setEnabled(true);
            searchStoreBtn.setText(R.string.product_detail_search_shop);
        } else {
            searchStoreBtn.setEnabled(false);
            searchStoreBtn.setText(R.string.product_detail_cantckstock);
        }
    }

    @Override
    public void addedCart() {
        mBinding.addCartButton.setEnabled(false);
        mBinding.productDetailContainer.setVisibility(View.VISIBLE);

        View addedCartView = View.inflate(getActivity(), R.layout.layout_added_cart, null);
        if (getActivity() == null) {
            return;
        }
        // The overlay goes on the activity's content view, above this fragment's layout; the
        // captured reference is reused for removal.
        ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        decor.addView(addedCartView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ViewAnimator.animate(addedCartView).duration(300).fadeIn().start();
        new Handler(Looper.getMainLooper()).postDelayed(() -> ViewAnimator.animate(addedCartView)
                .duration(300)
                .fadeOut()
                .onStop(() -> {
                    // If the fragment has lost its activity by then, removal and re-enabling are
                    // skipped.
                    if (getActivity() == null) {
                        return;
                    }
                    decor.removeView(addedCartView);
                    mBinding.addCartButton.setEnabled(true);
                    mBinding.productDetailContainer.setVisibility(View.GONE);
                })
                .start(), 1500);
    }

    @Override
    public void showReviewInfo(ProductReviewSummaryResponse info, boolean isError) {
        mViewModel.setReviewInfo(info, isError);
        // The review section counts as an error when the load failed or when the view model
        // reports an empty review count.
        mDetailListViewModel.setReviewError(isError || TextUtils.isEmpty(mViewModel.getReviewCount()));
    }

    @Override
    public void onInvalidProductItemWhenAddingCart() {
        AlertDialogFragment.newInstance(getString(R.string.product_detail_add_cart_not_available_exception))
                .show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /// private
    private void initDetailList(final Product product) {
        // Each section tap opens its own child screen for the product passed in; the listeners
        // capture this product, not later ones.
        mDetailListViewModel.setProduct(product);

        mBinding.detailList.productDescription.setOnClickListener(v -> {
            showDescription(product);
        });

        mBinding.detailList.productFeature.setOnClickListener(v -> {
            showFeature(product);
        });

        mBinding.detailList.productMaterial.setOnClickListener(v -> {
            showMaterials(product);
        });

        mBinding.detailList.productTechnology.setOnClickListener(v -> {
            List<String> feature = product.getMaterialTechnologyContentIds();
            showNextFragment(
                    ProductMaterialTechnologyFragment.newInstance(product.getId(), feature),
                    ProductMaterialTechnologyFragment.class.getSimpleName()
            );
        });

        mBinding.detailList.productFootprint.setOnClickListener(v -> {
            showFootPrint(product, product.getFacilityId());
        });


        // The variant image is read now, when the list is wired, while the product name in the
        // review listener is read at tap time.
        String variantHiResImage = null;
        if (mPresenter.getVariationProduct() != null) {
            variantHiResImage = mPresenter.getVariationProduct().getFirstHiResImage();
        }

        // An effectively final copy is needed for capture in the lambda below.
        String finalVariantHiResImage = variantHiResImage;

        mBinding.detailList.productReview.setOnClickListener(v -> {
            showNextFragment(
                    ReviewFragment.newInstance(
                            product.getId(), mPresenter.getResentativeProduct().getName(), finalVariantHiResImage
                    ),
                    ReviewFragment.class.getSimpleName()
            );
        });
    }

    private void showDescription(final Product product) {
        showNextFragment(
                ProductDetailPartialWebViewFragment.newInstance(
                        product.getId(), product.getLongDescription()), ProductDetailPartialWebViewFragment.class.getSimpleName());
    }

    private void showFeature(final Product product) {
        showNextFragment(
                FeatureFragment.newInstance(product.getId(), product.createFeatures()), FeatureFragment.class.getSimpleName());
    }

    private void showMaterials(final Product product) {
        showNextFragment(
                TextOnlyFragment.newInstance(product.getId(), product.getFabricDesc()), TextOnlyFragment.class.getSimpleName());
    }

    private void showFootPrint(final Product product, List<String> facilityID) {
        // The facility ID list is cast, so it must be an ArrayList at run time or a
        // ClassCastException is thrown.
        showNextFragment(
                FootPrintFragment.newInstance(product.getId(), (ArrayList<String>) facilityID), FootPrintFragment.class.getSimpleName());
    }

    // 動画IDがあればYouTubeのサムネイルを読み込んで表示する
    private void showYoutubePlayerIfNeeded(final String videoId) {
        // A null or empty ID skips everything and leaves the thumbnail views in their layout
        // state.
        if (!TextUtils.isEmpty(videoId)) {
            EAPLogger.d("showYoutubePlayer");
            mBinding.youtubeThumbnailView.initialize(getString(R.string.patagonia_google_api_key),
                    new YouTubeThumbnailView.OnInitializedListener() {
                        @Override
                        public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                            final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                            // The loader is released on every exit path; here the fragment is no
                            // longer resumed, so the load is abandoned.
                            if (!isResumed()) {
                                youTubeThumbnailLoader.release();
                                return;
                            }

                            youTubeThumbnailLoader.setVideo(videoId);
                            youTubeThumbnailLoader.setOnThumbnailLoadedListener(
                                    new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                        @Override
                                        public void onThumbnailLoaded(YouTubeThumbnailView thumbnail, String id) {
                                            // Released before the resume check so the loader is
                                            // freed even when the result is thrown away.
                                            youTubeThumbnailLoader.release();

                                            if (!isResumed()) {
                                                return;
                                            }
                                            EAPLogger.d("onThumbnailLoaded");
                                            mBinding.youtubeThumbnailView.setVisibility(View.VISIBLE);
                                            mBinding.youtubeThumbnailView.setOnClickListener(v -> {
                                                Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
                                                // The player activity receives the video ID under
                                                // the "YOUTUBEID" extra.
                                                intent.putExtra("YOUTUBEID", videoId);
                                                startActivity(intent);
                                            });
                                            mBinding.youtubePlayImage.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onThumbnailError(YouTubeThumbnailView thumbnail,
                                                                     YouTubeThumbnailLoader.ErrorReason errorReason) {
                                            youTubeThumbnailLoader.release();

                                            if (!isResumed()) {
                                                return;
                                            }
                                            Toast.makeText(getActivity(),
                                                    R.string.product_youtube_thumb_loading_failure,
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    });

                        }

                        @Override
                        public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                            YouTubeInitializationResult
                                                                    youTubeInitializationResult) {
                            if (!isResumed()) {
                                return;
                            }
                            // On init failure the thumbnail view is hidden, and a toast shows only
                            // while still resumed.
                            mBinding.youtubeThumbnailView.setVisibility(View.GONE);
                            Toast.makeText(getActivity(),
                                    R.string.product_youtube_thumb_loading_failure,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    private void showColorBottomSheet(int title) {
        // A null list opens nothing. Picking a color only moves the pager; the pager's page
        // listener then calls setColor, which pushes the color to the presenter.
        List<ProductWrapper.BottomSheetItem> colors = mPresenter.getDistinctColorList();
        if (colors != null) {
            // The cast requires the presenter's list to be an ArrayList at run time.
            ColorSizeBottomSheetDialogFragment dialog = ColorSizeBottomSheetDialogFragment.newInstance((ArrayList<ProductWrapper.BottomSheetItem>) colors, mPresenter.getCurrentColor(), title);
            dialog.setOnItemClickListener(position -> {
                // 着用画像の後ろに並ぶカラー画像へ移動
                if (this.wearingImageSize == null) this.wearingImageSize = 0;
                mBinding.productImageViewPager.setCurrentItem(this.wearingImageSize + position);
            });
            dialog.show(getChildFragmentManager(), BottomSheetDialog.class.getSimpleName());
        }
    }

    private void showSizeBottomSheet(int title) {
        // A null or empty list opens nothing. A pick sends the item's name and value to the
        // presenter and the name to the view model.
        List<ProductWrapper.BottomSheetItem> size = mPresenter.getDistinctSizeList();
        if (size == null || size.size() == 0) {
            return;
        }
        ColorSizeBottomSheetDialogFragment dialog = ColorSizeBottomSheetDialogFragment.newInstance((ArrayList<ProductWrapper.BottomSheetItem>) size, mPresenter.getCurrentSize(), title);
        dialog.setOnItemClickListener(position -> {
            mPresenter.setCurrentSize(size.get(position).getName(), size.get(position).getValue());
            mViewModel.setCurrentProductSize(size.get(position).getName());
        });
        dialog.show(getChildFragmentManager(), BottomSheetDialog.class.getSimpleName());
    }

    private void showQuantityBottomSheet(int title) {
        // The list must not be null, since it is copied with new ArrayList.
        List<String> quantity = mPresenter.getPurchasableQuantityList();

        ArrayList<String> qtyList = new ArrayList<>(quantity);
        Integer selectedIndex = null;

        if (mPresenter.getCurrentQuantity() != null) {
            // The current quantity is matched by its string form. For list ["1","2","3"] and
            // current 2, index 1 is preselected; no match means no preselection.
            int index = qtyList.indexOf(String.valueOf(mPresenter.getCurrentQuantity()));

            if (index != -1) {
                selectedIndex = index;
            }
        }

        showCommonBottomSheetDialog(title, qtyList, selectedIndex,
                position -> {
                    // The presenter gets the item from the copy and the view model from the
                    // original; both hold the same entries.
                    mPresenter.setCurrentQuantity(qtyList.get(position));
                    // productViewModelへ
                    mViewModel.setCurrentProductQuantity(quantity.get(position));
                });
    }

    /**
     * A null position means nothing is preselected, as showQuantityBottomSheet passes when no
     * match is found.
     */
    private void showCommonBottomSheetDialog(int title, ArrayList<String> list, Integer position, SimpleSelectBottomSheetDialogFragment.OnItemClickListener listener) {
        SimpleSelectBottomSheetDialogFragment dialog = SimpleSelectBottomSheetDialogFragment.newInstance(
                getString(title),
                list,
                position
        );
        dialog.setOnItemClickListener(listener);
        dialog.show(getChildFragmentManager(), BottomSheetDialog.class.getSimpleName());
    }

    private void showNextFragment(Fragment fragment, String tag) {
        // Replaces the container content and adds the transaction to the back stack under the tag,
        // so back returns to this screen; ignored while no fragment manager is available.
        if (getFragmentManager() == null) {
            return;
        }
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(tag)
                .commit();
    }

    private void showFitFinder(ProductWrapper productWrapper, String productSerial, String type) { // フィットファインダー

        // Skipped unless resumed and attached, so calls from showProductInfo while paused open
        // nothing.
        if (!isResumed() || getFragmentManager() == null) {
            return;
        }

        // The cast requires the wrapper's size list to be an ArrayList at run time.
        ArrayList<ProductWrapper.BottomSheetItem> size = (ArrayList<ProductWrapper.BottomSheetItem>) productWrapper.getSizeItemList();
        FitFinderFragment fragment = FitFinderFragment.Companion.newInstance(productWrapper.getCurrentSize(), size, productSerial, type);
        // add, not replace, keeps this fragment under the fit finder; backStackFitFinderFragment
        // pops it later by tag.
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .add(R.id.container, fragment, FitFinderFragment.class.getSimpleName())
                .addToBackStack(FitFinderFragment.class.getSimpleName());
        if (type.equals("open")) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Only a ProductDetailActivity host has its toolbar hidden; backStackFitFinderFragment
            // shows it again.
            if (requireActivity() instanceof ProductDetailActivity) {
                ((ProductDetailActivity) requireActivity()).mBinding.toolbar.setVisibility(View.GONE);
            }
            MyApplication.getInstance().trackingEvent(
                    TrackingEventData.newInstance(
                            R.string.tk_event_product_fit_finder, mProductId
                    )
            );
        }
        transaction.commit();
    }

    private void setColor(ProductWrapper.BottomSheetItem color, boolean isFirst) {
        // isFirst skips writing back to the presenter, for colors that already came from it. The
        // view model always gets the name and image URL.
        EAPLogger.d("@setColor");
        if (!isFirst) {
            mPresenter.setCurrentColor(color.getValue());
        }
        mViewModel.setCurrentProductColor(color.getName());
        mViewModel.setCurrentColorImageUrl(color.getImageUrl());
    }

    /**
     * Number of wearing images at the front of the pager, used as the offset to color images. Null
     * until initProductImages runs; 0 when there are none.
     */
    private Integer wearingImageSize = null;

    /**
     * 商品画像（着用画像とカラー画像）の初期化
     */
    private void initProductImages(final ProductWrapper productWrapper) {

        // Pager order is wearing images first, then one image per color. With 3 wearing and 4
        // color images, pages 0–2 are wearing and pages 3–6 are colors; selected color position 1
        // opens page 4.
        final List<Image> wearingImages = productWrapper.getRepresentativeProduct().getHiResImages(); // 着画像
        final List<Image> productImages = productWrapper.getHiResImages();
        final Integer selectedColorPosition = productWrapper.getSelectedColorPosition();

        // 画像コンテナにimage群を指定
        final List<Image> allImageList = new ArrayList<>();

        // 着画像、カラープレビュー画像に分けて、コンテナに保持
        if (wearingImages != null && wearingImages.size() > 0) {
            wearingImageSize = wearingImages.size();
            allImageList.addAll(wearingImages);
        } else {
            wearingImageSize = 0;
        }
        // A null color image list adds nothing.
        if (productImages != null) {
            allImageList.addAll(productImages);
        }

        // 画像URLをViewPagerに設定
        if (allImageList.size() > 0) {
            // Maps each image to its base link; Observable.from over a list is synchronous, so
            // toBlocking().single() returns at once.
            List<String> imageList = Observable.from(allImageList).map(Image::getDisBaseLink).toList().toBlocking().single();
            mBinding.productImageViewPager.setImageUrlList(imageList);
        }

        // カラーが選択されていたら、そのカラー画像をセット
        if (selectedColorPosition != null && wearingImageSize != null) {// 着画像初期値の存在
            int imageIndex;
            imageIndex = wearingImageSize != null ? wearingImageSize : 0;
            mBinding.productImageViewPager.setCurrentItem(imageIndex + selectedColorPosition);
        }

        // A final copy is needed for capture in the anonymous listener.
        final Integer finalWearingImageSize = wearingImageSize;
        if (finalWearingImageSize != null) {
            mBinding.productImageViewPager.setOnSwappableImageViewPagerListener(new SwappableImageViewPager.OnSwappableImageViewPagerListener() {

                @Override
                public void onPageChanged(int position) {
                    EAPLogger.d("onPageChanged: " + position);
                    // Wearing pages leave the color unchanged. With 3 wearing images, page 5
                    // selects color 2, which setColor(false) also writes to the presenter.
                    if (position > finalWearingImageSize - 1) {
                        ProductWrapper.BottomSheetItem colorCode = mPresenter.getColor(position - finalWearingImageSize);
                        setColor(colorCode, false);
                    }
                }

                @Override
                public void onImageClick() {
                    // The viewer receives every pager image, wearing and color, in pager order.
                    showPhotoViewerFragment(allImageList);
                }
            });
        }

        // Dismiss callbacks from the pager land in dismissImage.
        mBinding.productImageViewPager.setOnDismissImageListener(this);
    }

    private void showPhotoViewerFragment(List<Image> imageList) {
        // Each image becomes a Media with its base link as file and its title as text. The viewer
        // opens at the pager's current position.
        ArrayList<Media> photoViewMedias = new ArrayList<>();
        for (Image image : imageList) {
            // Media型に変換してあげる
            Media media = new Media();
            media.setFile(image.getDisBaseLink());
            media.setText(image.getTitle());
            photoViewMedias.add(media);
        }
        EAPLogger.d("position: " + mBinding.productImageViewPager.getPosition());

        // Returns without starting the viewer when no fragment manager is available, even though
        // the list was already built.
        if (getFragmentManager() == null) {
            return;
        }

        startActivity(MediaViewerActivity.createIntent(photoViewMedias, null, mBinding.productImageViewPager.getPosition()));
    }

    private void showTutorial(View view) {
        TutorialUtil.newInstance(TutorialUtil.Type.WISHLIST).build(getChildFragmentManager(), getActivity(), view);
    }

    private void initSherButton(String prodName, String prodOriginalUrl) {
        // Only a ProductDetailActivity host gets the share text, built from the name and URL.
        if (getActivity() instanceof ProductDetailActivity) {
            ((ProductDetailActivity) getActivity()).mBinding.toolbar.setShareButtonUrl(
                    SNSCellUtil.getSharedText(prodName, prodOriginalUrl
                    ));
        }
    }

    @Override
    public void setFirstImage(String image) {
        if (image != null) {
            // Anything after the first "?" is dropped and fixed parameters are appended. Example:
            // "img.jpg?sw=200" becomes "img.jpg?sw=1000&sm=fit&sfrm=png"; a URL without "?" keeps
            // its whole text. A null image does nothing.
            String trimmedImage = image.split("\\?", 0)[0];
            image = trimmedImage + "?sw=1000&sm=fit&sfrm=png";
            // Found through the root of the whole hierarchy; the pager gets this view to show the
            // image before its own images are ready.
            ImageView firstImageView = mBinding.getRoot().getRootView().findViewById(R.id.firstImage);
            firstImageView.setVisibility(View.VISIBLE);
            mBinding.productImageViewPager.setFirstImage(image, firstImageView);
        }
    }

    @Override
    public void showPrice(Variant skuProduct) {
        mViewModel.setSkuProduct(skuProduct);
    }

    @Override
    public void dismissImage() {
        ImageView firstImageView = mBinding.getRoot().getRootView().findViewById(R.id.firstImage);
        // A missing view is ignored.
        if (firstImageView != null) {
            firstImageView.setVisibility(View.INVISIBLE);
        }
    }

    private void adoptRecommendSizeText(FitFinderEvent platFitFinderEvent) {
        // With no current size nothing is adopted. Otherwise the recommendation is applied when it
        // differs from the current size or equals the event's own current size text. Example:
        // current "M", recommended "L" applies "L"; current "M", recommended "M", event current
        // "S" does not.
        if (mViewModel.getCurrentProductSize() != null) {
            if (platFitFinderEvent != null &&
                    (!mViewModel.getCurrentProductSize().equals(platFitFinderEvent.sizeText) ||
                            platFitFinderEvent.getCurrentSizeText().equals(platFitFinderEvent.sizeText)
                            )
                    ) {
                mViewModel.setCurrentProductSize(platFitFinderEvent.sizeText);
                // The size text is passed as both name and value to the presenter.
                mPresenter.setCurrentSize(platFitFinderEvent.sizeText, platFitFinderEvent.sizeText);
            }
        }
    }

    private void subscribeStoreSearchButton() {
        // No subscription is made while detached; the next onCreateView tries again.
        if (!isAdded()) {
            return;
        }
        Subscription s = RxView.clicks(mBinding.searchStoreButton)
                .doOnNext(v -> {
                    Variant skuProduct = mPresenter.getVariationProduct();
                    if (skuProduct == null) {
                        return;
                    }
                    MyApplication.getInstance().trackingEvent(
                            TrackingEventData.newInstance(R.string.tk_event_product_storewithstock, skuProduct.getProductId())
                    );
                    Product product = mPresenter.getResentativeProduct();

                    if (getActivity() == null) {
                        return;
                    }

                    startActivity(StoreInventoryActivity.Companion.getStartActivityIntent(getActivity(), skuProduct, product));
                })
                .subscribe();
        mCompositeSubscription.add(s);
    }

    // FitFinderの結果を受け取り、マイサイズ表示と推奨サイズを反映
    private void subscribeFitFinderEvent() {
        // The handler runs only while attached. The my-size text is always updated; the
        // recommended size is adopted only when the event carries a computed size.
        Subscription s = RxEventBusProvider.provide().onEvent(FitFinderEvent.class, result -> {
            if (!isAdded()) {
                return;
            }
            mViewModel.setMySizeString(result.getSizeText());
            if (result.getHasComputedSize()) {
                adoptRecommendSizeText(result);
            }
        });
        mCompositeSubscription.add(s);
    }

    public boolean backStackFitFinderFragment() {
        // Returns true whenever the fragment is started and attached, even if no fit finder was
        // found. It pops only when the fit finder is the last fragment the manager lists.
        if (hasActiveFragment && getFragmentManager() != null) {
            Fragment fitFinderFragment = getFragmentManager().findFragmentByTag(FitFinderFragment.class.getSimpleName());
            if (fitFinderFragment != null) {
                // Popping only a topmost fit finder keeps it from undoing a transaction added
                // above it.
                if (getFragmentManager().getFragments().indexOf(fitFinderFragment) == getFragmentManager().getFragments().size() - 1) {
                    getFragmentManager().popBackStack();
                }
            }
            // The toolbar of a ProductDetailActivity host is shown again whether or not anything
            // was popped.
            if (requireActivity() instanceof ProductDetailActivity) {
                ((ProductDetailActivity) requireActivity()).mBinding.toolbar.setVisibility(View.VISIBLE); // Show the toolBar.
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is set before the call so the guard in backStackFitFinderFragment passes;
        // returning to this screen closes a fit finder left on top.
        hasActiveFragment = true;
        backStackFitFinderFragment();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After stop, backStackFitFinderFragment returns false and does nothing.
        hasActiveFragment = false;
    }

    @Override
    public void showProductNoneErrorDialog() {
        // Only a ProductDetailActivity host shows the error dialog; under any other host the call
        // does nothing.
        if (requireActivity() instanceof ProductDetailActivity) {
            ProductDetailActivity producDetailActivity = ((ProductDetailActivity) requireActivity());
            producDetailActivity.callErrorDialog();
        }
    }
}
