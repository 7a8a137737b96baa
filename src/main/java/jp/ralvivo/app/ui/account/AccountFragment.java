/*
 * Runs the account tab: a wallpaper background, a blurred card that collapses and expands, a menu
 * list built from Type, and a bottom area showing either guest sign-in/register controls or the
 * member's barcode or QR code. onCreateView inflates the binding once and runs the init steps in a
 * fixed order. onStart rebuilds the bottom area on every start. For members, initBarcodeApi caches
 * the code and image path in shared preferences, downloads the image when needed, and hands it to
 * setBarcode, which picks the display mode from configuration. Wallpaper calls compare the API's
 * default image with stored preference values, and all Rx subscriptions in mCompositeSubscription
 * end in onDestroy.
 */
package jp.ralvivo.app.ui.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.api.cms.CmsBarcodeApiService;
import jp.ralvivo.app.api.cms.CmsWallpaperApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ConfigurationsManager;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.common.NoUnderlineClickableSpan;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.ScreenBrightnessUtil;
import jp.ralvivo.app.common.SessionManager;
import jp.ralvivo.app.common.URLSpanNoUnderline;
import jp.ralvivo.app.common.WallpaperManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentAccountBinding;
import jp.ralvivo.app.databinding.FragmentBottomGuestBinding;
import jp.ralvivo.app.databinding.FragmentBottomMemberBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.fragment.common.TutorialUtil;
import jp.ralvivo.app.model.cms.AccountConfigResponse;
import jp.ralvivo.app.model.cms.BarcodeResponse;
import jp.ralvivo.app.model.cms.Wallpaper;
import jp.ralvivo.app.model.cms.WallpaperResponse;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.account.event.EventFragment;
import jp.ralvivo.app.ui.account.order.OrderFragment;
import jp.ralvivo.app.ui.account.setting.SettingFragment;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.account.setting.login.SettingSignUpActivity;
import jp.ralvivo.app.ui.account.setting.wallpaper.common.DownloadTask;
import jp.ralvivo.app.ui.account.support.SupportActivity;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListActivity;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment;
import jp.ralvivo.app.ui.web.WebviewActivity;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AccountFragment extends BaseFragment implements TabFragment.TabChangeListener {

    private static final long MAX_SCREEN_BRIGHTNESS_TERM = 60000L;

    /**
     * Menu rows of the account list. initData adds them in declaration order, so reordering
     * constants reorders the list. Each constant pairs a label string resource with an icon
     * drawable resource.
     */
    public enum Type {
        HISTORY(R.string.account_menu_history, R.drawable.icon_menu_history),
        WISHLIST(R.string.account_menu_wishlist, R.drawable.icon_menu_wish),
        REPAIR(R.string.account_menu_repair, R.drawable.icon_menu_repair),
        EVENT(R.string.account_menu_event, R.drawable.icon_menu_event),
        SETTING(R.string.account_menu_setting, R.drawable.icon_menu_setting),
        SUPPORT(R.string.account_menu_support, R.drawable.icon_menu_support),
        LINK(R.string.account_menu_link, R.drawable.icon_menu_about);

        private int mText;
        private int mIcon;
        /**
         * Holds a loaded Drawable, not a resource id, despite its name. It stays null until
         * initData sets it. Enum constants are shared, so every fragment instance overwrites the
         * same value.
         */
        private Drawable mIconResId;

        Type(int text, int icon) {
            mText = text;
            mIcon = icon;
        }

        public int getText() {
            return mText;
        }

        public int getIcon() {
            return mIcon;
        }

        public Drawable getIconResId() {
            return mIconResId;
        }

        public void setIconResId(Drawable iconResId) {
            mIconResId = iconResId;
        }
    }

    /**
     * Argument keys read in onCreateView. A missing feature string falls back to "default", and a
     * missing flag counts as false.
     */
    private static final String KEY_SIGN_IN_FEATURE = "signInFeature";
    private static final String KEY_IS_SHOW_LOGIN_DIALOG = "isShowLoginDialog";

    private FragmentAccountBinding mBinding;
    private FragmentBottomGuestBinding mBindingGuest;
    private FragmentBottomMemberBinding mBindingMember;
    private AccountAdapter mAdapter;
    /**
     * Both heights are static, so they are shared by all instances. initHeight fills them only
     * while either is 0, which means the first measured layout's sizes are reused afterwards.
     */
    private static int mCardviewHeight;
    private static int mNameHeight;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Tri-state: null before the first startAnimation call, then false when collapsed and true
     * when expanded.
     */
    private Boolean mIsOpen = null;
    private BarcodeResponse mBarcodeResponse;
    private WallpaperResponse mWallpaperResponse;
    /**
     * True only between onStart and onStop. The barcode callbacks check it so that late network
     * results do not update the display while the fragment is stopped.
     */
    private boolean mIsNext = false;
    /**
     * Stored wallpaper values equal to either of these two paths are migrated by checkData to the
     * WALLPAPER_DEFAULT marker, and the default is then fetched again.
     */
    static final String OLD_DEFAULT = "https://assets.example/wallpapers/wallpaper-0.jpg";
    static final String OLD_THUMB_DEFAULT = "https://assets.example/wallpapers/wallpaper-thumb-0.jpg";

    /**
     * Marker stored in the wallpaper preference. It means "use the URL kept in the separate
     * default-wallpaper preference" rather than a concrete path.
     */
    static final String WALLPAPER_DEFAULT = "wallpaperDefault";
    private ScreenBrightnessUtil screenUtil = null;
    /**
     * Request code passed with startActivityForResult when the guest buttons open the sign-in and
     * sign-up screens.
     */
    private static final int REQUEST_FROM_ACCOUNT = 1000;

    /**
     * The four injected fields are filled by the inject call in onCreate and are null before it
     * runs; onCreateView already relies on mSessionManager.
     */
    @Inject
    DemandwareApiService mDemandwareApiService;
    @Inject
    CmsBarcodeApiService mCmsBarcodeApiService;
    @Inject
    CmsWallpaperApiService mCmsWallpaperApiService;
    @Inject
    SessionManager mSessionManager;


    public AccountFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the dialog flag. A dialog opened from this instance gets the "default" feature,
     * which showLoginDialog's completion callback does not act on.
     */
    public static AccountFragment newInstance(boolean isShowLoginDialog) {
        final Bundle bundle = new Bundle();
        final AccountFragment fragment = new AccountFragment();
        bundle.putBoolean(KEY_IS_SHOW_LOGIN_DIALOG, isShowLoginDialog);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AccountFragment newInstance(String signInFeature, boolean isShowLoginDialog) {
        final Bundle bundle = new Bundle();
        final AccountFragment fragment = new AccountFragment();
        bundle.putString(KEY_SIGN_IN_FEATURE, signInFeature);
        bundle.putBoolean(KEY_IS_SHOW_LOGIN_DIALOG, isShowLoginDialog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // screenUtil must exist before onPause, which reverts the brightness raised by a barcode
        // tap.
        screenUtil = new ScreenBrightnessUtil(requireContext());
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the fragment's lifetime, so when the view is recreated the same
        // root is returned and none of these init steps run again. initRecyclerView must come
        // before initData, because initData fills mAdapter, which getAdapter creates.
        // setWallpaper(true) always goes through the wallpaper API first.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
            initView();
            initBlurView();
            initRecyclerView();
            initData();
            initAnimation();
            showRecyclerView();
            setWallpaper(true);
            Bundle bundle = getArguments();
            // The login dialog can appear only on the first view creation, because this block sits
            // inside the null-binding branch.
            if (null != bundle) {
                boolean isShowLoginDialog = getArguments().getBoolean(KEY_IS_SHOW_LOGIN_DIALOG, false);
                if (isShowLoginDialog) {
                    String signInFeature = getArguments().getString(KEY_SIGN_IN_FEATURE, "default");
                    showLoginDialog(signInFeature);
                }
            }
        }
        // Runs on every view creation, including when the cached binding is reused.
        if (mSessionManager.isLoggedin()) {
            mSessionManager.executeCustomerAuthNow();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilding the bottom area on each start picks up a login or registration made in
        // another screen, such as the sign-in activity launched from the guest buttons.
        mIsNext = true;
        initBottom();
    }

    @Override
    public void onVisibleFragment() {
        if (getActivity() != null) {
            MyApplication.getInstance().trackingPage(getAnalyticsPageData());
            ((MainActivity) getActivity()).setBottomNavigationView(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking fires here only when the activity reports pager number 4. A pager number
        // of 99 is rewritten to 4 after the check, so it does not track on this resume.
        if (getActivity() != null && ((BaseActivity) getActivity()).getPagerNum() == 4) {
            MyApplication.getInstance().trackingPage(getAnalyticsPageData());
        }
        if (getActivity() != null && ((BaseActivity) getActivity()).getPagerNum() == 99) {
            ((BaseActivity) getActivity()).setPagerNum(4);
        }
        EAPLogger.d("Visible:onResume:AccountFragment->" + ((BaseActivity) getActivity()).getPagerNum());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the maximum brightness set by tapping the barcode, so leaving the screen restores
        // the previous level.
        screenUtil.revert(AccountFragment.this, requireActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the flag so that pending barcode callbacks skip setBarcode once the fragment is
        // stopped.
        mIsNext = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In RxJava 1, a CompositeSubscription that is already unsubscribed also unsubscribes
        // anything added to it later, so calls made after this point are cancelled at once.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void initView() {
        // Draws the bottom area above the card. The card's existing bottom margin is then
        // increased by the tab bar height, changing the params object in place before the first
        // layout pass.
        mBinding.bottom.bringToFront();
        int px = (int) getResources().getDimension(R.dimen.tabsHeight);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.cardview.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin + px);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape reloads, and with check false the stored preference is used before the
        // API; rotating back to portrait does nothing here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setWallpaper(false);
        }
    }

    private void initBottom() {
        // Guarded because refreshUserData's async callback also calls this method and can arrive
        // when the fragment is detached or before the binding exists.
        if (!isAdded() || mBinding == null) {
            return;
        }
        // Clears the previous guest or member layout first, so repeated calls from onStart and
        // refreshUserData never stack two bottom layouts.
        mBinding.bottom.removeAllViews();
        if (AccountManager.getInstance().isAlreadyRegistered()) {
            mBinding.nameText.setText(getUserName());
            mBindingMember = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bottom_member, mBinding.bottom, true);
            // Tapping the barcode image raises screen brightness to maximum; onPause reverts it.
            mBindingMember.barcode.setOnClickListener(view ->
                    screenUtil.maxBrightness(this, requireActivity())
            );
            // Starts the barcode fetch for the current user id and barcode number. Its result
            // reaches setBarcode either from the preference cache or from a fresh download.
            initBarcodeApi(AccountManager.getInstance().getUserId(), AccountManager.getInstance().getBarcodeNo());
        } else {
            mBinding.nameText.setText(getString(R.string.guest_name));
            mBindingGuest = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bottom_guest, mBinding.bottom, true);
            mBindingGuest.signin.setOnClickListener(view -> {
                if (getContext() != null) {
                    startActivityForResult(SettingSignInActivity.getStartActivityIntentFromAcount(getContext()), REQUEST_FROM_ACCOUNT);
                }
            });
            mBindingGuest.register.setOnClickListener(view -> {
                if (getContext() != null) {
                    startActivityForResult(SettingSignUpActivity.getStartActivityIntentFromAcount(getContext()), REQUEST_FROM_ACCOUNT);
                }
            });
            initPatagoniaAccountLink();
        }
        // Binds the user to the layout, and executePendingBindings applies the change immediately
        // instead of on the next frame.
        mBinding.setUser(AccountManager.getInstance().getUser());
        mBinding.executePendingBindings();
    }

    /**
     * Sets the toggle icon to the mode not being shown and plays the gone animation on the hidden
     * image. For example, "qr" gives the barcode icon and animates the barcode away. Any other
     * value, including "barcode", gives the QR icon and animates the QR code away. The drawable id
     * is also stored as the tag, because changeBarcode reads the current state from it.
     */
    private void initBarcode(String display) {
        if (!isAdded()) {
            return;
        }
        int resImg;
        switch (display) {
            case "qr":
                resImg = R.drawable.ic_barcode_scan;
                goneXml(mBindingMember.barcode);
                break;
            default:
                resImg = R.drawable.ic_qr_scan;
                goneXml(mBindingMember.qrCode);
                break;
        }
        mBinding.editViewCode.setTag(resImg);
        mBinding.editViewCode.setImageResource(resImg);
    }

    private void changeBarcode() {
        // A null tag means initBarcode has not run yet, so there is no mode to toggle.
        if (!isAdded() || mBinding.editViewCode.getTag() == null) {
            return;
        }
        int change = (int) mBinding.editViewCode.getTag();
        int resImg;
        // Worked toggle: a tag of ic_barcode_scan means the QR code is showing, so the QR code
        // fades out, the barcode fades in, and the icon and tag switch to ic_qr_scan. The reverse
        // happens on the next tap.
        if (change == R.drawable.ic_barcode_scan) {
            resImg = R.drawable.ic_qr_scan;
            fadeoutXml(mBindingMember.qrCode);
            fadeinXml(mBindingMember.barcode);
        } else {
            resImg = R.drawable.ic_barcode_scan;
            fadeoutXml(mBindingMember.barcode);
            fadeinXml(mBindingMember.qrCode);
        }
        mBinding.editViewCode.setImageResource(resImg);
        mBinding.editViewCode.setTag(resImg);
    }

    private void initBlurView() {
        // The blur view samples the root view, uses the root's background as the window
        // background, and applies a blur radius of 20.
        mBinding.blurview.setupWith(mBinding.root)
                .windowBackground(mBinding.root.getBackground())
                .blurRadius(20f);
    }

    /**
     * The list starts hidden and is made visible by showRecyclerView later in onCreateView. Nested
     * scrolling is turned off so the list does not take scroll events from its parent.
     */
    private void initRecyclerView() {
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(getAdapter());
        mBinding.recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * RecyclerViewにセットするadapter
     */
    private RecyclerView.Adapter getAdapter() {
        mAdapter = new AccountAdapter();
        // Every current Type constant has its own case, so the snackbar default runs only for a
        // constant added without a case. History and wish list need a registered account. A guest
        // gets the login dialog instead, and after login its callback pushes the matching
        // fragment; for the wish list this is a fragment, not the activity used here.
        mAdapter.setOnItemClickListener((view, type) -> {
            switch (type) {
                case HISTORY:
                    if (AccountManager.getInstance().isAlreadyRegistered()) {
                        pushFragment(OrderFragment.newInstance());
                    } else {
                        showLoginDialog("order_history");
                    }
                    break;
                case WISHLIST:
                    if (AccountManager.getInstance().isAlreadyRegistered()) {
                        if (getContext() != null) {
                            startActivity(ProductWishListActivity.getStartActivityIntent(getContext()));
                        }
                    } else {
                        showLoginDialog("wish_list");
                    }
                    break;
                case REPAIR:
                    openRepair();
                    break;
                case EVENT:
                    pushFragment(EventFragment.newInstance());
                    break;
                case SUPPORT:
                    startActivity(SupportActivity.Companion.getStartActivityIntent(requireContext()));
                    break;
                case SETTING:
                    pushFragment(SettingFragment.newInstance());
                    break;
                case LINK:
                    openBrowser(getString(R.string.CMS_BASE) + getString(R.string.account_url_inside));
                    break;
                default:
                    Snackbar.make(view, getString(type.getText()), Snackbar.LENGTH_SHORT).show();
                    break;
            }
        });
        return mAdapter;
    }

    private void openRepair() {
        // The event is tracked on each call, including the retry the login dialog makes after a
        // successful login. A logged-in user gets the repair page opened with a bearer-token URL.
        // A guest gets a dialog whose completion calls this method again, which opens the page if
        // the account is then registered.
        MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_account_repair));
        if (AccountManager.getInstance().isAlreadyRegistered()) {
            ChromeCustomTabsHelper.launchSetAntennaUrl(requireContext(),
                    ChromeCustomTabsHelper.getAntennaParamUrl(
                            Uri.parse(AccountManager.getInstance().getUrlBearerHeaderToken("Page-Show&cid=jp-repairs"))
                    )
            );
        } else {
            LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("repair");
            loginDialogFragment.setLoginDialogListener(feature -> openRepair());
            loginDialogFragment.show(requireFragmentManager(), AccountFragment.class.getSimpleName());
        }
    }

    private void initData() {
        final List<Type> list = new ArrayList<>();
        for (Type type : Type.values()) {
            // Loads each icon drawable into the shared enum constant before the list is handed to
            // the adapter, so the adapter can use the Drawable directly.
            type.setIconResId(ResourcesCompat.getDrawable(getResources(), type.getIcon(), null));
            list.add(type);
        }
        mAdapter.setData(list);
    }

    private void initBarcodeApi(String user_id, String user_code) {
        // The request runs on a new thread and reports on the main thread. The subscription joins
        // mCompositeSubscription, so onDestroy cancels it.
        mCompositeSubscription.add(mCmsBarcodeApiService.getBarcode(user_id, user_code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<BarcodeResponse>() {
                    @Override
                    public void onNext(BarcodeResponse e) {
                        super.onNext(e);
                        mBarcodeResponse = e;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a network failure, the last downloaded image path from preferences is
                        // shown instead. This happens only if a path is stored and the fragment is
                        // between onStart and onStop.
                        String barcodePath = SharedPreferencesManager.getInstance().getBarcodePath();
                        if (!TextUtils.isEmpty(barcodePath) && mIsNext) {
                            setBarcode(barcodePath);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // onCompleted runs only after a successful onNext, so mBarcodeResponse is
                        // set. If the cached code matches this user and the cached file exists, no
                        // download happens. Otherwise the new code is saved and the old image path
                        // cleared before the download starts.
                        if (mBarcodeResponse != null && mIsNext) {
                            String barcode = SharedPreferencesManager.getInstance().getBarcode();
                            if (!TextUtils.isEmpty(barcode) && barcode.equals(user_code)) {
                                File file = new File(SharedPreferencesManager.getInstance().getBarcodePath());
                                if (file.exists()) {
                                    setBarcode(file.getAbsolutePath());
                                } else {
                                    getImage(mBarcodeResponse.getBarcode());
                                }
                            } else {
                                SharedPreferencesManager.getInstance().setBarcode(user_code);
                                SharedPreferencesManager.getInstance().setBarcodePath("");
                                getImage(mBarcodeResponse.getBarcode());
                            }
                        }
                    }
                }));
    }

    private void refreshUserData() {
        // Returns early when no customer id is stored, for example for a guest.
        final String customerId = AccountManager.getInstance().getUserId();
        if (customerId == null) {
            return;
        }
        // subscribeOn still moves the request to a new thread even though it is written after
        // observeOn, and the callbacks are still delivered on the main thread.
        mDemandwareApiService.getCustomers(customerId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<Response<CustomerAuthResponse>>() {
                    @Override
                    public void onNext(Response<CustomerAuthResponse> customerAuthResponse) {
                        // The stored user and barcode number are replaced, and the bottom area
                        // rebuilt, only when the response differs from the stored user. The
                        // rebuild then starts a new barcode request with the updated number.
                        if (!AccountManager.getInstance().hasUserMatch(customerAuthResponse.body())) {
                            AccountManager.getInstance().setUser(customerAuthResponse.body());
                            AccountManager.getInstance().setBarcodeNo(customerAuthResponse.body().getBarcodeNo());
                            initBottom();
                        }
                    }
                });
    }

    /**
     * Downloads the image through DownloadTask. The callback saves the local file path, so the
     * next onCompleted can reuse the file when the barcode number has not changed.
     */
    private void getImage(final String url) {
        new DownloadTask(file -> {
            SharedPreferencesManager.getInstance().setBarcodePath(file.getAbsolutePath());
            setBarcode(file.getAbsolutePath());
        }).execute(url);
    }

    private void initAnimation() {
        // Fires on each global layout until the wallpaper is taller than it is wide, that is,
        // until a portrait layout. It then removes itself so that measuring, the first collapse
        // and the tutorial each happen once. In landscape it stays registered.
        mLayoutListener = () -> {
            if (mBinding.wallpaper.getHeight() > mBinding.wallpaper.getWidth()) {
                mBinding.cardview.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
                initHeight();
                startAnimation();
                showTutorial(mBinding.tutorialTarget);
            }
        };
        mBinding.cardview.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        // Each tap on the name icon toggles the card between collapsed and expanded.
        mBinding.nameIcon.setOnClickListener(view -> startAnimation());
    }

    private void startAnimation() {
        // Worked sequence. First call: start and end are both mNameHeight, with rotation 180 and
        // duration 0. Second call: the card goes from the name height to the card height, with
        // rotation 0 over 300 ms, and mIsOpen becomes true. Third call: it goes back to the name
        // height with rotation 180, and mIsOpen becomes false.
        float start = mCardviewHeight;
        float end = mNameHeight;
        float rotate = 180f;
        int delay = 0;
        if (mIsOpen == null) {
            // first call: collapse immediately without animating
            mIsOpen = false;
            start = mNameHeight;
        } else {
            delay = 300;
            if (!mIsOpen) {
                start = mNameHeight;
                end = mCardviewHeight;
                rotate = 0;
            }
            mIsOpen = !mIsOpen;
        }
        ViewAnimator.animate(mBinding.cardview)
                .height(start, end)
                .andAnimate(mBinding.nameIcon)
                .rotation(rotate)
                .interpolator(new DecelerateInterpolator())
                .duration(delay)
                .start();
    }

    private void showRecyclerView() {
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    /**
     * ログインダイアログを表示する
     *
     * @param feature 機能名
     */
    private void showLoginDialog(final String feature) {
        // Without a fragment manager, for example when detached, no dialog is shown. Only
        // "order_history" and "wish_list" lead anywhere after login; other feature names such as
        // "repair" or "default" just close the dialog.
        if (null != getFragmentManager()) {
            final LoginDialogFragment fragment = LoginDialogFragment.newInstance(feature);
            fragment.setLoginDialogListener(new OnLoginDialogListener() {
                @Override
                public void onLoginDialogLogInCompleted(String feature) {
                    if ("order_history".equals(feature)) {
                        pushFragment(OrderFragment.newInstance());
                    } else if ("wish_list".equals(feature)) {
                        pushFragment(new ProductWishListFragment());
                    }
                }
            });
            fragment.show(getFragmentManager(), AccountFragment.class.getSimpleName());
        }
    }

    /**
     * The argument is the local image file path, not the code value. If no display configuration
     * is loaded yet, configurations are loaded and this method is called again from the completion
     * callback.
     */
    public void setBarcode(String barcode) {
        if (null == mBindingMember.barcode.getContext()) {
            return;
        }
        final AccountConfigResponse configurations = ConfigurationsManager.getBarcodeDisplay();
        if (null == configurations) {
            MyApplication.getInstance().loadConfigurations(true, () -> setBarcode(barcode));
            return;
        }
        String display = configurations.getDisplay();
        // "barcode" shows only the downloaded image and "qr" only a QR code built from the user's
        // mail address, and both hide the toggle. "both" loads both images and shows the toggle,
        // and after 500 ms makes both visible and lets initBarcode animate away the one not named
        // by the configured default. Any other value changes nothing, so the progress bar stays
        // visible.
        switch (display) {
            case "barcode":
                mBinding.editViewCode.setVisibility(View.GONE);
                mBindingMember.barcode.setVisibility(View.VISIBLE);
                ImageManager.loadImage(mBindingMember.barcode, barcode);
                initBarcode(configurations.getDisplay());
                mBindingMember.progressbar.setVisibility(View.GONE);
                break;
            case "qr":
                mBinding.editViewCode.setVisibility(View.GONE);
                mBindingMember.qrCode.setVisibility(View.VISIBLE);
                mBindingMember.qrCode.setImageBitmap(ImageManager.INSTANCE.createQrImage(AccountManager.getInstance().getUser().getMail()));
                initBarcode(configurations.getDisplay());
                mBindingMember.progressbar.setVisibility(View.GONE);
                break;
            case "both":
                mBinding.editViewCode.setVisibility(View.VISIBLE);
                ImageManager.loadImage(mBindingMember.barcode, barcode);
                mBindingMember.qrCode.setImageBitmap(ImageManager.INSTANCE.createQrImage(AccountManager.getInstance().getUser().getMail()));
                mBinding.editViewCode.setOnClickListener(view -> changeBarcode());
                // 0.5秒後にロードする
                Handler handler = new Handler();
                handler.postDelayed(
                        () -> {
                            mBindingMember.barcode.setVisibility(View.VISIBLE);
                            mBindingMember.qrCode.setVisibility(View.VISIBLE);
                            initBarcode(configurations.getDefault());
                            mBindingMember.progressbar.setVisibility(View.GONE);
                        },
                        500
                );
                break;
            default:
                break;
        }
    }

    /**
     * These three helpers each only play an alpha animation from resources; none of them changes
     * the view's visibility property.
     */
    private void goneXml(ImageView image) {
        Animation myFadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_gone);
        image.startAnimation(myFadeIn);
    }

    private void fadeoutXml(ImageView image) {
        Animation myFadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_fadeout);
        image.startAnimation(myFadeIn);
    }

    private void fadeinXml(ImageView image) {
        Animation myFadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.alpha_fadein);
        image.startAnimation(myFadeIn);
    }

    private void showTutorial(View target) {
        // Shows the account tutorial anchored to the given view. initAnimation calls it once,
        // after the first portrait layout, so the target has a measured position.
        TutorialUtil.newInstance(TutorialUtil.Type.ACCOUNT).build(getFragmentManager(), getActivity(), target);
    }

    /**
     * An empty last or first name is replaced with a single space, so the format always has three
     * parts. For example, last "A" and an empty first name give "A", three spaces, then the
     * honorific.
     */
    private String getUserName() {
        String last = AccountManager.getInstance().getUser().getLastName();
        String nameLast = TextUtils.isEmpty(last) ? " " : last;
        String first = AccountManager.getInstance().getUser().getFirstName();
        String nameFirst = TextUtils.isEmpty(first) ? " " : first;
        return String.format("%s %s %s", nameLast, nameFirst, getString(R.string.honorific));
    }


    private void initHeight() {
        // Expanded height is the wallpaper height minus the logo height minus two large margins.
        // For example, 1600 − 200 − 2 × 32 = 1336 px. The collapsed height is the card's current
        // measured height.
        if (mCardviewHeight == 0 || mNameHeight == 0) {
            mCardviewHeight = mBinding.wallpaper.getHeight() - mBinding.logo.getHeight() - (getResources().getDimensionPixelSize(R.dimen.default_large_margin) * 2);
            mNameHeight = mBinding.cardview.getHeight();
        }
    }

    private void openBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // An alert is shown when no app can handle a plain VIEW intent for the URL. Otherwise the
        // URL opens in a custom tab, and an ActivityNotFoundException raised at launch is only
        // logged.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.error_account_official)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            try {
                ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(getContext()).launchUrl(getContext(), Uri.parse(url));
            } catch (final ActivityNotFoundException e) {
                EAPLogger.e(e);
            }
        }
    }

    private void initPatagoniaAccountLink() {
        // Turns the link text inside the guest description into a clickable link. Its target URL
        // is built in createSpannableString's click handler.
        initLinkedTextView(mBindingGuest.description, R.string.sign_up_description_link_strings, R.string.account_url_about);
    }

    private void initLinkedTextView(final TextView targetTextView, final int linkStrResId, final int urlResId) {
        // The current text is read as a plain String, so any spans already on the TextView are
        // dropped before the new ones are added. LinkMovementMethod is what makes the clickable
        // span respond to taps.
        final String description = targetTextView.getText().toString();

        final Map<String, String> linkPairMap = new HashMap<>();
        linkPairMap.put(getString(linkStrResId), getString(urlResId));

        targetTextView.setText(createSpannableString(description, linkPairMap));

        stripUnderlines(targetTextView);

        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void stripUnderlines(TextView textView) {
        // Replaces every URLSpan with a URLSpanNoUnderline that has the same URL and range. Spans
        // of other types are left as they are.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    private SpannableString createSpannableString(final String description, final Map<String, String> linkPairMap) {
        final SpannableString spannableString = new SpannableString(description);
        final Iterator<Entry<String, String>> iterator = linkPairMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Entry<String, String> entry = iterator.next();
            // The link text is compiled as a regular expression, so regex metacharacters in the
            // string resource would change what matches. Only the first match is linked. When
            // nothing matches, the span gets the empty range 0..0 at the start.
            final Pattern pattern = Pattern.compile(entry.getKey());
            final Matcher matcher = pattern.matcher(description);
            final boolean found = matcher.find();
            final int start = found ? matcher.start() : 0;
            final int end = found ? matcher.end() : 0;

            final ClickableSpan clickableSpan = new NoUnderlineClickableSpan() {
                @Override
                public void onClick(@NonNull final View view) {
                    // A URL equal to the about-page resource is prefixed with the CMS base URL,
                    // and any other URL is used as is. The page opens in the in-app
                    // WebviewActivity under the "url" extra, not in a browser.
                    final String url = entry.getValue().equals(getString(R.string.account_url_about)) ? getString(R.string.CMS_BASE) + getString(R.string.account_url_about) : entry.getValue();
                    final Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            };

            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    private void setWallpaper(boolean check) {
        String savePath = SharedPreferencesManager.getInstance().getWallpaper();
        // With check true, or with nothing stored, the API decides. Only the false case with a
        // stored value skips the network.
        if (!TextUtils.isEmpty(savePath) && !check) {
            checkData(savePath);
            EAPLogger.d("壁紙反映(isChcek:false 保存PATH:" + savePath + ")");
        } else {
            initDefaultWallpaperApi();
        }
    }

    private void setWallpaper(final String share) {
        // Does nothing when detached or when the path is empty, so a missing default URL leaves
        // the current wallpaper in place.
        if (!isAdded()) {
            return;
        }
        if (TextUtils.isEmpty(share)) {
            return;
        }
        new WallpaperManager().loadWallpaper(mBinding.wallpaper, share, false);
    }

    private void checkData(final String savePath) {
        // Either old default path is treated as the marker. The stored default is cleared so that
        // the API's answer is always saved as new, and the API is called.
        if (savePath.equals(OLD_DEFAULT) || savePath.equals(OLD_THUMB_DEFAULT)) {
            SharedPreferencesManager.getInstance().setWallpaper(WALLPAPER_DEFAULT);
            SharedPreferencesManager.getInstance().setDefaultWallpaper("");
            initDefaultWallpaperApi();
        } else {
            if (WallpaperManager.needGetData()) {
                WallpaperManager.clearData();
            }
            String path = savePath;
            // The marker resolves to the separately stored default URL. If that is empty, the API
            // is asked again instead of loading nothing.
            if (savePath.equals(WALLPAPER_DEFAULT)) {
                path = SharedPreferencesManager.getInstance().getDefaultWallpaper();
                if (TextUtils.isEmpty(path)) {
                    initDefaultWallpaperApi();
                    return;
                }
            }
            setWallpaper(path);
        }
    }

    private void initDefaultWallpaperApi() {
        mCompositeSubscription.add(mCmsWallpaperApiService.getWallpapers()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<WallpaperResponse>() {
                    @Override
                    public void onNext(WallpaperResponse e) {
                        super.onNext(e);
                        mWallpaperResponse = e;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Skipped when only the API could supply the wallpaper, so a failure does
                        // not request it again and again.
                        String savePath = SharedPreferencesManager.getInstance().getWallpaper();
                        if (WALLPAPER_DEFAULT.equals(savePath)) {
                            savePath = SharedPreferencesManager.getInstance().getDefaultWallpaper();
                        }
                        if (!TextUtils.isEmpty(savePath)) {
                            setWallpaper(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        String defaultUrl = null;
                        // If several wallpapers are flagged as default, the last one wins because
                        // the loop does not stop early. If none is flagged, defaultUrl stays null.
                        // This step relies on onNext having set mWallpaperResponse.
                        for (Wallpaper wallpaper : mWallpaperResponse.getWallpapers()) {
                            if (wallpaper.getDefault()) {
                                defaultUrl = wallpaper.getImage();
                            }
                        }
                        String savePath = SharedPreferencesManager.getInstance().getWallpaper();
                        String saveDefault = SharedPreferencesManager.getInstance().getDefaultWallpaper();
                        // 保存された値がなければAPIで取得した値を設定
                        if (TextUtils.isEmpty(savePath) || savePath.equals(WALLPAPER_DEFAULT)) {
                            SharedPreferencesManager.getInstance().setWallpaper(WALLPAPER_DEFAULT);
                            // 以前のdefaultの値と取得した値が異なる場合は取得したデーターをそのまま使用する。
                            if (TextUtils.isEmpty(saveDefault) || !saveDefault.equals(defaultUrl)) {
                                SharedPreferencesManager.getInstance().setDefaultWallpaper(defaultUrl);
                                setWallpaper(defaultUrl);
                                EAPLogger.d("壁紙反映(新PATH:" + defaultUrl + ")");
                            } else {
                                checkData(savePath);
                                EAPLogger.d("壁紙反映(保存PATH:" + savePath + ")");
                            }
                        } else {
                            checkData(savePath);
                            EAPLogger.d("壁紙反映(保存PATH:" + savePath + ")");
                        }
                    }
                }));
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Logged-in users and guests are reported as different pages, each with its own screen
        // name and label.
        if (AccountManager.getInstance().isLoggedin()) {
            return TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_account_me),
                    new ScreenView(
                            ResourceUtils.getString(R.string.tk_page_account_me_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_account_me_ea_label),
                            null
                    )
            );
        }
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_account_guest),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_account_guest_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_account_guest_ea_label),
                        null
                )
        );
    }

    @Override
    protected String getPageTitle() {
        // Returns null, so this tab supplies no page title.
        return null;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        EAPLogger.d("setUserVisibleHint:" + isVisibleToUser);
        // Each time the tab becomes visible, the user data is refreshed from the server, which can
        // rebuild the bottom area if the account changed.
        if (isVisibleToUser) {
            refreshUserData();
        }
    }

    @Override
    public void trackingPage() {
        try {
            FragmentManager fm = getChildFragmentManager();
            // Returns when the child manager has no more fragments than back stack entries, or
            // when the fragment at the back-stack-count index is null. Otherwise the visibility
            // call goes to the first child fragment, not to that indexed one. Any exception is
            // printed and not rethrown.
            if (null == fm.getFragments() ||
                    fm.getFragments().size() <= fm.getBackStackEntryCount() ||
                    null == fm.getFragments().get(fm.getBackStackEntryCount())) {
                return;
            }

            Fragment lastFragment = fm.getFragments().get(0);
            if (lastFragment instanceof TabFragment.TabChangeListener) {
                ((TabFragment.TabChangeListener) lastFragment).onVisibleFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
