/*
 * Hosts a five-tab bottom navigation bar tied to a view pager. It routes push-notification intents
 * and deep links to tabs or other screens, and keeps the bar's badge in step with bus events.
 * onCreate builds the binding, injects the fields, creates the tabs and subscribes to events;
 * onResume then processes the current intent every time, and a stored timestamp decides whether
 * that intent is new. The overridden navigation callbacks wait for layout passes before they reach
 * into child fragments of the pager's tab fragments. Back presses first unwind the tab back stack,
 * with special returns for deep links that came from the story or information detail screens.
 */
package jp.ralvivo.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.NotificationsUtils;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SessionManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.common.uri.UriPageMoveListener;
import jp.ralvivo.app.common.uri.UriPageMoveManager;
import jp.ralvivo.app.databinding.ActivityMainBinding;
import jp.ralvivo.app.event.DeepLinkEvent;
import jp.ralvivo.app.event.InformationEvent;
import jp.ralvivo.app.event.InnerMoveEvent;
import jp.ralvivo.app.event.ReadEvent;
import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.model.cms.Information;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.support.SupportFragment;
import jp.ralvivo.app.ui.information.detail.InformationDetailActivity;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment;
import jp.ralvivo.app.ui.story.StoryTabFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;
import jp.ralvivo.app.view.ClickEventUtils;

import kotlin.Unit;

import rx.subscriptions.CompositeSubscription;

public class MainActivity extends BaseActivity implements UriPageMoveListener {

    /**
     * Bundle key for the pager position that is saved across recreation and restored into the
     * adapter.
     */
    private static final String PAGE_INDEX = "PAGE_INDEX";

    /**
     * Intent extra keys: the account flag makes tab 4 the default instead of 0, and the two
     * deep-link flags, with their parcelable extras, change what onBackPressed does.
     */
    public static final String KEY_SHOW_ACCOUNT_TAB = "showAccountTab";
    public static final String KEY_FROM_STORY_DETAIL_DEEP_LINK = "fromStoryDetailDeepLink";
    public static final String KEY_STORY = "story";
    public static final String KEY_FROM_INFORMATION_DETAIL_DEEP_LINK = "fromInformationDetailDeepLink";
    public static final String KEY_INFORMATION = "information";

    private ActivityMainBinding mBinding;

    @Inject
    SessionManager mSessionManager;

    @Inject
    DemandwareNewApiService mDemandwareNewApiService;

    /**
     * Holds the three bus subscriptions added in startEvent, which are released together in
     * onDestroy.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Filled by createTab in call order, so list index equals tab and pager position: 0 story, 1
     * catalog, 2 product, 3 store, 4 account.
     */
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();

    /**
     * Badge rebuilt on each onResume and shown when setBottomNotification is passed false.
     */
    private AHNotification notification;
    private MainViewPagerAdapter mMainViewPagerAdapter;

    /**
     * Last requested bar visibility; initTabs applies it, and its initial value shows the bar.
     */
    private boolean mNavigationView = true;
    /**
     * When true, the next single-argument setBottomNavigationView call is ignored and the flag is
     * cleared.
     */
    private boolean mNavigationOneActionSkip = false;
    /**
     * Remembers that the sort view was visible when the product tab was left, so it can be shown
     * again on return.
     */
    private boolean mSortViewOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().lockApplicationFlag = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FirebaseAnalytics.getInstance(this);

        // A new instance always starts with a null binding, so inflation, injection, tab setup and
        // subscriptions happen once per instance.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

            ((MyApplication) getApplication()).getAppComponent().inject(MainActivity.this);
            setSupportActionBar(mBinding.toolbar);
            ActionBar bar = getSupportActionBar();
            if (bar != null) {
                bar.setDisplayShowTitleEnabled(false);
            }
            initTabs();
            ////////////////  ローカルイベントの設定   ///////////
            startEvent();
            // Read status arrives asynchronously and is republished on the bus as an
            // InformationEvent.
            checkNewInfoReadStatus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the push token callback can fire many times during the
        // activity's life.
        initDeviceApi();
        if (mSessionManager.isLoggedin()) {
            // ログイン済みの場合トークンの有効性をチェックするAPI通信を開始する。結果は都度確認しなくてよい
            mSessionManager.executeCustomerAuthNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // ResumeでもIntentを送る
        onIntent(getIntent());
        // Text and background share one colour, so the badge appears as a solid dot whose
        // single-space text cannot be seen.
        notification =
                new AHNotification.Builder()
                        .setText(" ")
                        .setBackgroundColor(ResourceUtils.getColor(R.color.orange))
                        .setTextColor(ResourceUtils.getColor(R.color.orange))
                        .build();
        NotificationsUtils.checkNotification(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the activity's intent so the following onResume passes the new extras to
        // onIntent; without this, getIntent keeps returning the launch intent.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The saved index goes back into the adapter in onRestoreInstanceState, where -1 is the
        // default when the key is absent.
        outState.putInt(PAGE_INDEX, mMainViewPagerAdapter.getAppPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        mMainViewPagerAdapter.setAppPosition(savedInstanceState.getInt(PAGE_INDEX, -1));
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void startEvent() {
        EAPLogger.d("set mCompositeSubscription");
        // The subscriptions stay active until onDestroy, so these handlers can run while the
        // activity is stopped.
        mCompositeSubscription.addAll(
                //DeepLinkイベント
                RxEventBusProvider.provide().onEvent(DeepLinkEvent.class, deepLinkEvent -> {
                    EAPLogger.d("DeepLinkイベント(EventBus MainActivity)：" + deepLinkEvent.getDeepLink() + ":" + this.hashCode());
                    // receiveLink ignores the event when both links are empty.
                    receiveLink(deepLinkEvent.getDeepLink(), deepLinkEvent.getPicLink());
                }),
                //お知らせ既読イベント
                RxEventBusProvider.provide().onEvent(ReadEvent.class, readEvent -> {
                    EAPLogger.d("お知らせイベント既読(EventBus MainActivity)：" + true);
                    // Passing true clears the badge on the account tab (position 4).
                    setBottomNotification(true, 4);
                }),
                //内部でのの移動をするイベント
                RxEventBusProvider.provide().onEvent(InnerMoveEvent.class, moveEvent -> {
                    // Only the support place is handled: the account tab is selected and
                    // SupportFragment opens through NotificationActivity. Any other place, or an
                    // empty one, does nothing.
                    if (!TextUtils.isEmpty(moveEvent.getPlace()) && moveEvent.getPlace().equals(ResourceUtils.getString(R.string.support))) {
                        mBinding.tabLayoutNavigation.setCurrentItem(4);
                        startNotificationActivity(SupportFragment.class.getName(), null);
                    }
                })
        );
    }

    /**
     * MC関係の初期化
     */
    private void initDeviceApi() {
        // The token is sent to the uninstall-tracking call before the emptiness check, so an empty
        // token is forwarded there as well; the remaining lines only write to the log.
        MarketingCloudSdkManager.getInstance().getPushToken(pushToken -> {
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), pushToken);
            String device = Build.MODEL;
            String version = Build.VERSION.RELEASE;

            // An empty token ends the callback before logging. Unit is returned because the
            // callback is a function that returns Unit.
            if (TextUtils.isEmpty(pushToken)) {
                return Unit.INSTANCE;
            }

            EAPLogger.d("### token: " + pushToken);
            EAPLogger.d("### device: " + device);
            EAPLogger.d("### version: " + version);
            EAPLogger.d("### appVersion: " + "2.12.0");
            return Unit.INSTANCE;
        });
    }

    /**
     * 通知のステータスを更新する
     */
    private void checkNewInfoReadStatus() {
        // Whatever status comes back is handed to other subscribers unchanged rather than applied
        // to the badge here.
        MarketingCloudSdkManager.getInstance().isNewInfoRead(status -> {
            RxEventBusProvider.provide().post(new InformationEvent(status));
            return Unit.INSTANCE;
        });
    }

    /**
     * 通知の表示をする
     *
     * @param isViewOn trueの場合は通知を消す
     */
    private void setBottomNotification(boolean isViewOn, int pos) {
        // An empty string clears the badge at pos, while false attaches the dot badge built in
        // onResume.
        if (isViewOn) {
            mBinding.tabLayoutNavigation.setNotification("", pos);
        } else {
            mBinding.tabLayoutNavigation.setNotification(notification, pos);
        }
    }

    @Override
    protected void onDwAuthSuccess() {
        super.onDwAuthSuccess();
    }

    @Override
    public void setTitle(CharSequence title) {
        // The built-in title is hidden in onCreate, so titles are written to the binding's own
        // toolbar text view.
        mBinding.toolbarTitle.setText(title);
    }

    /**
     * BottmNavigation  : 各Tab起動
     */
    private void initTabs() {
        //Story
        createTab(R.string.tab_story, R.drawable.menu_story_off, R.color.gray);
        //Catalog
        createTab(R.string.tab_catalog, R.drawable.menu_catalog_off, R.color.gray);
        //Product
        createTab(R.string.tab_product, R.drawable.menu_product_off, R.color.gray);
        //Store
        createTab(R.string.tab_store, R.drawable.menu_store_off, R.color.gray);
        //Account
        createTab(R.string.tab_account, R.drawable.menu_account_off, R.color.gray);

        // Items are added in list order, so each tab position matches the same pager page index.
        mBinding.tabLayoutNavigation.addItems(bottomNavigationItems);
        mBinding.tabLayoutNavigation.setTranslucentNavigationEnabled(true);
        mBinding.tabLayoutNavigation.setDefaultBackgroundColor(ResourceUtils.getColor(R.color.white));
        mBinding.tabLayoutNavigation.setAccentColor(ResourceUtils.getColor(R.color.orange));
        mBinding.tabLayoutNavigation.setInactiveColor(ResourceUtils.getColor(R.color.gray));
        // Titles are always hidden, so only the icons identify the tabs.
        mBinding.tabLayoutNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
        mBinding.tabLayoutNavigation.setNotificationBackground(
                ResourcesCompat.getDrawable(getResources(), R.drawable.bottom_notify_cercle, null)
        );


        //Tab切り替え処理
        ClickEventUtils.INSTANCE.setViewOnClickListener(mBinding.tabLayoutNavigation,
                (position, wasSelected) -> {
                    EAPLogger.d("setOnTabSelectedListener:" + position);
                    // Stores the position that openUri later reads back with getPagerNum.
                    setPagerNum(position);


                    if (mMainViewPagerAdapter != null) {
                        // Passing false switches pages without the scroll animation.
                        mBinding.viewPager.setCurrentItem(position, false);

                        // Tapping the current tab resets that page. Moving to a tab whose fragment
                        // already exists calls willBeDisplayed, and a tab with no fragment yet
                        // falls back to a reset.
                        if (mMainViewPagerAdapter.isSamePage(position)) {
                            mMainViewPagerAdapter.currentPageReset();
                        } else {
                            if (mMainViewPagerAdapter.getFragment(position) != null) {
                                mMainViewPagerAdapter.getCurrentFragment(position).willBeDisplayed();
                            } else {
                                mMainViewPagerAdapter.currentPageReset();
                            }
                        }
                        // Example: on tab 2 with the sort view visible, tapping tab 0 sets
                        // mSortViewOn and hides the view; tapping tab 2 again shows it and clears
                        // the flag.
                        final ViewGroup sortView = (ViewGroup) mBinding.anchoredView.findViewById(R.id.sort_view);
                        if (sortView != null) {
                            if (position == 2 && mSortViewOn) {
                                sortView.setVisibility(View.VISIBLE);
                                mSortViewOn = false;
                            } else {
                                if (sortView.getVisibility() == View.VISIBLE) {
                                    mSortViewOn = true;
                                }
                                sortView.setVisibility(View.GONE);
                            }
                        }
                        // The store tab fragment is told it is hidden on every selection other
                        // than 3, even if it was not the page on screen.
                        if (position != 3) {
                            if (mMainViewPagerAdapter.getFragment(3) != null) {
                                mMainViewPagerAdapter.getFragment(3).willBeUnDisplayed();
                            }
                        }
                    }
                    return true;
                }
        );
        // Applies the stored visibility, which is still true on first setup.
        setBottomNavigationView(mNavigationView);

        // A limit of 5 covers the other four pages, so no tab page is torn down while switching.
        mBinding.viewPager.setOffscreenPageLimit(5);
        // The adapter is created only after the listener is registered, which is why the listener
        // checks it for null.
        mMainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mMainViewPagerAdapter);
        // Sets the selected index without a tap, so the listener above does not run for the
        // initial tab.
        setDefaultCurrentItem();
    }

    private void createTab(int id, int iconId, int color) {
        bottomNavigationItems.add(
                new AHBottomNavigationItem(id, iconId, color)
        );
    }

    /**
     * 指定したクラス名でRootFragmentを判定する
     *
     * @param classString 判定するClassのクラス名
     */
    public boolean getFindRootFragmentOn(String classString) {
        // Returns false while the adapter does not exist yet.
        return mMainViewPagerAdapter != null && mMainViewPagerAdapter.getFindRootFragmentOn(classString);
    }

    /**
     * 通知からの分岐先
     */
    private void onIntent(Intent intent) {
        // Each extra falls back to 0 or null when the intent did not come from a notification.
        int notificationId = intent.getIntExtra("KeyNotificationId", 0);
        long stamp = intent.getLongExtra("KeyNotificationTimestamp", 0);
        String strUri = intent.getStringExtra("KeyNotificationUrlscheme");
        EAPLogger.d(":" + stamp + ":" + mMainViewPagerAdapter.getAppPosition());

        //Push通知を開いた時の処理
        if (MarketingCloudSdkManager.getInstance().startMcPush(intent, mMainViewPagerAdapter.getAppPosition(), this)) {
            EAPLogger.d("MarketingCloudSdkManager.getInstance().startMcPush true");
            return;
        }
        // When the application reports this timestamp as the one already recorded, the intent
        // counts as handled, so only the tab selection is restored after layout.
        if (MyApplication.getInstance().isSamePrevTimeStamp(stamp)) {
            // bottomnavigationbarのポジション復元
            mBinding.mainContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself so the restore runs on the first layout pass only.
                    if (mBinding.mainContent.getViewTreeObserver().isAlive()) {
                        mBinding.mainContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // -1 means no position was restored, so the default tab is selected: 4 when
                    // the account flag is set, otherwise 0.
                    if (mMainViewPagerAdapter.getAppPosition() == -1) {
                        mBinding.tabLayoutNavigation.setCurrentItem(getDefaultViewPagerIndex());
                    }
                }
            });

        } else {
            // Records the stamp first so later resumes with the same intent take the restore
            // branch instead of opening the URI again.
            MyApplication.getInstance().setPrevTimeStamp(stamp);
            // 画面表示されてから少し待つ
            mBinding.mainContent.postDelayed(() -> openUri(notificationId, strUri, null), 500);
        }
    }

    /**
     * 画面表示後にDeepLinkを開く
     *
     * @param deepLink ModelのDeepLink(URI)
     * @param picLink 画像のリンク
     */
    public void receiveLink(final String deepLink, final String picLink) {
        // Returns only when both are empty; either link alone is enough to continue.
        if (TextUtils.isEmpty(deepLink) && TextUtils.isEmpty(picLink)) {
            return;
        }

        // 画面表示されてから少し待つ
        mBinding.mainContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding.mainContent.getViewTreeObserver().isAlive()) {
                    mBinding.mainContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Deep links carry no notification id, so 0 is passed.
                openUri(0, deepLink, picLink);
            }
        });
    }

    private void openUri(int notificationId, final String strUri, final String strPicLink) {
        try {
            // Any NullPointerException raised while opening the URI is printed and swallowed, so
            // the activity keeps running.
            UriPageMoveManager.openUri(notificationId, strUri, strPicLink, getPagerNum(), this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定したタブを表示する
     *
     * @param id Tag Name
     */
    @Override
    public void callStory(final String id) {
        // 画面表示されてから少し待つ
        mBinding.viewPager.findViewById(R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int globalLayoutCallCount = 0;

            @Override
            public void onGlobalLayout() {
                if (globalLayoutCallCount > 0) {
                    int storyIndex = 0;
                    if (mBinding.viewPager.findViewById(R.id.content).getViewTreeObserver().isAlive()) {
                        mBinding.viewPager.findViewById(R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    if (id != null) {
                        switch (id) {
                            case "info":
                                storyIndex = ResourceUtils.getInt(R.integer.story_info);
                                break;
                            case "bookmark":
                                storyIndex = ResourceUtils.getInt(R.integer.story_bookmark);
                                break;
                            case "cleanestline":
                                storyIndex = ResourceUtils.getInt(R.integer.story_cleanestline);
                                break;
                            case "movie":
                                storyIndex = ResourceUtils.getInt(R.integer.story_movie);
                                break;
                            default:
                                storyIndex = 0;
                        }
                    }
                    // Acts only when tab 0's fragment exists and its content container holds a
                    // StoryTabFragment; otherwise the index is dropped.
                    TabFragment mainFragment = mMainViewPagerAdapter.getCurrentFragment(0);
                    if (mainFragment != null) {
                        Fragment viewFragment = mainFragment.getChildFragmentManager().findFragmentById(R.id.content);
                        if (viewFragment != null && viewFragment instanceof StoryTabFragment) {
                            ((StoryTabFragment) viewFragment).getFragment().setPosition(storyIndex);
                        }
                    }
                } else {
                    globalLayoutCallCount += 1;
                }
            }
        });
    }

    /**
     * 各タブごとのRooFragmentに戻す処理
     *
     * @param viewPageIndex ViewPagerに対するIndex
     */
    @Override
    public void resetTabFragment(final int viewPageIndex, final String loginFeatures) {
        // The tab is selected first. Only tabs 0, 2 and 4 have a root fragment, and tab 4 also
        // needs loginFeatures; any other case returns without replacing.
        mBinding.tabLayoutNavigation.setCurrentItem(viewPageIndex);
        if (mMainViewPagerAdapter != null) {
            if (mMainViewPagerAdapter.getCurrentFragment(viewPageIndex) != null) {
                Fragment replaceFragment = null;
                switch (viewPageIndex) {
                    case 0:
                        replaceFragment = new StoryTabFragment();
                        break;
                    case 2:
                        replaceFragment = ProductCategoryFragment.newInstance();
                        break;
                    case 4:
                        if (loginFeatures != null) {
                            replaceFragment = AccountFragment.newInstance(loginFeatures, true);
                        }
                        break;
                }

                if (replaceFragment == null) {
                    return;
                }
                // Replacing the content container swaps the tab back to its root fragment, tagged
                // with its class name.
                mMainViewPagerAdapter
                        .getCurrentFragment(viewPageIndex).getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content, replaceFragment, replaceFragment.getClass().getName())
                        .commit();
            }
        }
    }

    /**
     * 商品タブのfragmentがProductCategoryFragmentの時に一覧を表示させる
     *
     * @param id Tag Name
     */
    @Override
    public void callProduct(final String word, final String id, final String title) {
        // 画面表示されてから少し待つ
        mBinding.viewPager.findViewById(R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Counts layout passes, in the same way as callStory, so the request is handled on the
            // second pass.
            int globalLayoutCallCount = 0;

            @Override
            public void onGlobalLayout() {
                if (globalLayoutCallCount > 0) {
                    if (mBinding.viewPager.findViewById(R.id.content).getViewTreeObserver().isAlive()) {
                        mBinding.viewPager.findViewById(R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // Gives up when the product tab fragment is missing. The list is shown only if
                    // its content is a ProductCategoryFragment.
                    if (mMainViewPagerAdapter.getCurrentFragment(2) == null) {
                        return;
                    }
                    Fragment viewFragment = mMainViewPagerAdapter.getCurrentFragment(2).getChildFragmentManager().findFragmentById(R.id.content);
                    if (viewFragment != null && viewFragment instanceof ProductCategoryFragment) {
                        ((ProductCategoryFragment) viewFragment).showListFromOther(word, id, title);
                    }

                } else {
                    globalLayoutCallCount += 1;
                }
            }
        });
    }

    /**
     * 各Activityの起動
     *
     * @param name className
     * @param data filter Params
     */
    @Override
    public void startNotificationActivity(final String name, final String data) {
        // The current intent is handed to NotificationActivity along with the class name and
        // filter data.
        startActivity(NotificationActivity.getStartActivityIntent(this, name, data, getIntent()));
    }

    /**
     * ViewPagerを復帰させるとき,defaultのindexをに戻す
     */
    private void setDefaultCurrentItem() {
        try {
            // Writes the bar's private currentItem field directly. On any reflection error the
            // failure is logged and the bar keeps its own default.
            Field field = mBinding.tabLayoutNavigation.getClass().getDeclaredField("currentItem");
            field.setAccessible(true);
            field.setInt(mBinding.tabLayoutNavigation, getDefaultViewPagerIndex());
        } catch (SecurityException | IllegalAccessException | IllegalArgumentException | NoSuchFieldException e) {
            EAPLogger.e(e);
        }
    }

    /**
     * アカウントタブから起動した場合、AccountFragmentを起動するようにする
     *
     * @return indexを返す
     */
    private int getDefaultViewPagerIndex() {
        // Defaults to false, which gives tab 0.
        boolean showAccountTab = getIntent().getBooleanExtra(KEY_SHOW_ACCOUNT_TAB, false);
        return showAccountTab ? 4 : 0;
    }

    @Override
    public void onBackPressed() {
        // For a story-detail deep link while the product page is current, back pops the tab stack
        // while it holds more than one entry. Otherwise the story detail screen is reopened with
        // the parcelled story, the flag is cleared so the next back press is normal, and tab 0 is
        // reset.
        if (getIntent().getBooleanExtra(KEY_FROM_STORY_DETAIL_DEEP_LINK, false)
                && mMainViewPagerAdapter.isSamePage(ResourceUtils.getInt(R.integer.bottom_navigation_product))) {
            if (mMainViewPagerAdapter.getTabFragmentManager() != null && mMainViewPagerAdapter.getTabFragmentManager().getBackStackEntryCount() > 1) {
                mMainViewPagerAdapter.getTabFragmentManager().popBackStack();
                return;
            }

            startActivity(StoryDetailActivity.getStartActivityIntent(this, getString(R.string.story_tag_story), (Story) getIntent().getParcelableExtra(MainActivity.KEY_STORY)));
            getIntent().putExtra(KEY_FROM_STORY_DETAIL_DEEP_LINK, false);

            resetTabFragment(0, null);
        } else if (getIntent().getBooleanExtra(KEY_FROM_INFORMATION_DETAIL_DEEP_LINK, false)
                && mMainViewPagerAdapter.isSamePage(ResourceUtils.getInt(R.integer.bottom_navigation_product))) {
            if (mMainViewPagerAdapter.getTabFragmentManager() != null && mMainViewPagerAdapter.getTabFragmentManager().getBackStackEntryCount() > 1) {
                mMainViewPagerAdapter.getTabFragmentManager().popBackStack();
                return;
            }

            startActivity(InformationDetailActivity.getStartActivityIntent(this, (Information) getIntent().getParcelableExtra(MainActivity.KEY_INFORMATION)));
            getIntent().putExtra(KEY_FROM_INFORMATION_DETAIL_DEEP_LINK, false);

            resetTabFragment(0, null);
            callStory(getString(R.string.story_tag_info));
        } else if (mMainViewPagerAdapter.getTabFragmentManager() != null && mMainViewPagerAdapter.getTabFragmentManager().getBackStackEntryCount() > 0) {
            mMainViewPagerAdapter.getTabFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    public void setBottomNavigationView(boolean isViewOn) {
        // Logs the requested visibility together with the current skip flag.
        EAPLogger.d("BottomNavigationイベント(EventBus MainActivity)： isViewOn : " + isViewOn + " mNavigationWanActionSkip:" + mNavigationOneActionSkip);
        // A pending skip swallows exactly one call, without changing the stored visibility or the
        // bar.
        if (mNavigationOneActionSkip) {
            mNavigationOneActionSkip = false;
            return;
        }

        mNavigationView = isViewOn;

        // The binding is null before onCreate inflates the layout, so only the stored flag changes
        // in that case.
        if (mBinding != null) {
            if (isViewOn) {
                mBinding.tabLayoutNavigation.restoreBottomNavigation();
            } else {
                mBinding.tabLayoutNavigation.hideBottomNavigation();
            }
        }
    }

    public void setBottomNavigationView(boolean isViewOn, boolean isSkip) {
        // Applies the visibility first and sets the skip flag afterwards, so the flag suppresses
        // the next call rather than this one.
        setBottomNavigationView(isViewOn);
        mNavigationOneActionSkip = isSkip;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
