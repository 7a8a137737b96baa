/*
 * Acts as the process-wide singleton that wires up dependencies and drives app-level data loading.
 * onCreate builds the Dagger component, injects the five service fields and registers a
 * LifecycleHandler, which receives this instance as its listener for the foreground and background
 * callbacks. It then starts attribution and screen analytics, loads CMS configuration and closes
 * any leftover chat session. Each network call follows one pattern: an RxJava request on a new
 * thread, with results on the main thread saved through SharedPreferencesManager or
 * ConfigurationsManager, and its subscription kept in mCompositeSubscription until it terminates.
 * A return to the foreground reloads data and starts the session manager, and going to the
 * background cancels and shuts it down.
 */
package jp.ralvivo.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

import javax.inject.Inject;

import jp.ralvivo.app.api.ApiModule;
import jp.ralvivo.app.api.cms.CmsConfigurationsApiService;
import jp.ralvivo.app.api.cms.CmsContactInformationApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.sf.SalesforceApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ConfigurationsManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.SessionManager;
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.common.log.FirebaseLog;
import jp.ralvivo.app.event.BackgroundEvent;
import jp.ralvivo.app.model.ChatSessionData;
import jp.ralvivo.app.model.cms.ConfigurationsResponse;
import jp.ralvivo.app.model.cms.ContactInformationResponse;
import jp.ralvivo.app.model.dw.basket.BasketResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.service.NotificationChannelCreator;
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager;
import jp.ralvivo.app.ui.chat.ChatDataManager;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderCompleteFragment;
import jp.ralvivo.app.ui.product.listener.FinishEventListener;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * System全体で利用するデータクラス
 */

public class MyApplication extends Application implements LifecycleHandler.OnLifecycleChangedListener {
    //singleton
    private static MyApplication mMyApplication;
    private AppComponent mAppComponent;
    public boolean lockApplicationFlag = false;
    /**
     * Holds in-flight request subscriptions; each request removes its own entry in
     * doAfterTerminate, so finished calls do not pile up here.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * ネットワーク状態のプロパティ
     */
    public static final String ONLINE = "ONLINE";
    /**
     * getNetworkStatus returns one of these two constants and no other string.
     */
    public static final String OFFLINE = "OFFLINE";


    /**
     * Last value stored by setPrevTimeStamp and compared by isSamePrevTimeStamp; it starts at 0,
     * so a first check against 0 reports true.
     */
    private long mPrevTimeStamp;

    /**
     * Filled by MyApplication_MembersInjector during mAppComponent.inject(this); any read before
     * that sees null, which isAvailableDwCustomer checks for.
     */
    @Inject
    DemandwareApiService mDemandwareApiService;
    @Inject
    SessionManager mSessionManager;
    @Inject
    CmsContactInformationApiService mCmsContactInformationApiService;
    @Inject
    CmsConfigurationsApiService mCmsConfigurationsApiService;
    @Inject
    SalesforceApiService mSalesforceApiService;

    /**
     * 現在のForegroundにいるActivity
     */
    private Activity mForegroundActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // firebase log setting
        EAPLogger.addLog(new FirebaseLog());
        MultiDex.install(this);
        // Set before the component is built, so getInstance() returns this object to any code run
        // during the rest of onCreate.
        mMyApplication = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .apiModule(new ApiModule())
                .build();
        // Must run before the calls below, since loadConfigurations and removeChatSession use the
        // injected services directly.
        mAppComponent.inject(this);

        // The handler gets this instance as its OnLifecycleChangedListener, which is how
        // onReturnToForeground, onForeground and onBackground are reached.
        registerActivityLifecycleCallbacks(new LifecycleHandler(this));
        initAnalytics();

        // プッシュ通知チャネルの生成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelCreator.createChannel(this);
        }

        MarketingCloudSdkManager.getInstance().initSdk(this);

        // 初期値ロード
        loadConfigurations(true, null);

        // チャットデータが残っている場合
        if (ChatDataManager.getInstance().hasChatData()) {
            // チャット終了リクエスト
            removeChatSession();
        }
    }

    /**
     * Registers the conversion listener through init and only then calls start, and then sets up
     * screen analytics from the R.xml.ga_setting settings.
     */
    private void initAnalytics() {

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // Logs every attribute, then copies the media-source and campaign values, when
                // present, into preferences and into analytics custom dimensions; both map keys
                // come from string resources.
                if (conversionData != null) {
                    for (String attrName : conversionData.keySet()) {
                        EAPLogger.d("attribute: " + attrName + " = " + conversionData.get(attrName));
                    }
                    Object mediaSourceValue = conversionData.get(getString(R.string.af_media_key));
                    if (mediaSourceValue != null) {
                        // Stored via toString(), so a value that is not a string is kept as its
                        // text form.
                        String mediaSource = mediaSourceValue.toString();
                        SharedPreferencesManager.getInstance().setAFMediaSource(mediaSource);
                        PatagoniaAnalyticsManager.getInstance().setCustomDimensionAFMediaSources(mediaSource);
                    }
                    Object campaignValue = conversionData.get(getString(R.string.af_campaign_key));
                    if (campaignValue != null) {
                        String campaign = campaignValue.toString();
                        SharedPreferencesManager.getInstance().setAFCampaign(campaign);
                        PatagoniaAnalyticsManager.getInstance().setCustomDimensionAFCampaign(campaign);
                    }
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                EAPLogger.d("error getting conversion data: " + errorMessage);
            }

            // App-open attribution data is ignored.
            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                EAPLogger.d("error onAttributionFailure : " + errorMessage);
            }
        };

        // init af analytics sdk
        AppsFlyerLib.getInstance().init(ResourceUtils.getString(R.string.ANALITICS_FLYERLIB_KEY), conversionListener, this);

        // start af
        AppsFlyerLib.getInstance().start(this);

        // スクリーン解析 initialize
        PatagoniaAnalyticsManager.init(this, R.xml.ga_setting);
        // Called right after init, so the manager it uses is already set up with the ga_setting
        // configuration.
        PatagoniaAnalyticsManager.getInstance().sendInstallEventIfNeeded();

        // sdk version
        EAPLogger.d("SDK Version : " + AppsFlyerLib.getInstance().getSdkVersion());
    }

    /**
     * MyApplicationインスタンス取得
     *
     * @return MyApplication
     */
    public static MyApplication getInstance() {
        // Null until onCreate has run.
        return mMyApplication;
    }

    /**
     * チャットが開かれているか否か
     *
     * @return
     */
    public boolean getChatViewOn() {
        // Reports the active flag of the chat data currently held by ChatDataManager.
        return ChatDataManager.getInstance().getChatData().getActive();
    }

    /**
     * AppComponentの取得
     *
     * @return
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * アプリ起動中のアクティビティ開始
     *
     * @param activity
     */
    @Override
    public void onReturnToForeground(final Activity activity) {
        // Refreshes the basket count (logged-in only) and any missing configuration, then restarts
        // the session manager that onBackground shut down.
        EAPLogger.d("@@RETURNED_TO_FOREGROUND" + activity);
        // activityはタスクスタックの先頭を保持
        mForegroundActivity = activity;

        // データの読み込み
        // セッションの復旧を行う
        loadInitData();
        executeSessionManager();
    }

    /**
     * アプリが完全にバックグラウンドに行ったときの処理
     *
     * @param activity
     */
    @Override
    public void onBackground(Activity activity) {
        EAPLogger.d("@@BACKGROUND: " + activity);
        PatagoniaAnalyticsManager.getInstance().onBackground();
        // バックグラウンドが変更されたことをイベントバスに飛ばす
        RxEventBusProvider.provide().post(new BackgroundEvent());
        // Pairs with executeSessionManager on the next return to the foreground.
        cancelSessionManager();
    }

    /**
     * アプリが新しい状態に遷移した場合に発生する。
     *
     * @param activity
     */
    @Override
    public void onForeground(Activity activity) {
        EAPLogger.d("@@FOREGROUND: " + activity);
        // Keeps the reference current as activities change while the app stays in front, so
        // trackingPage and isLatestForegroundActivity see the top activity.
        mForegroundActivity = activity;
    }

    public void executeSessionManager() {
        mSessionManager.execute();
    }

    public void executeCustomerAuthNow() {
        mSessionManager.executeCustomerAuthNow();
    }

    public void cancelSessionManager() {
        // Cancels and then shuts down; executeSessionManager is the call that starts it again.
        mSessionManager.cancel();
        mSessionManager.shutDown();
    }

    /**
     * The basket count is fetched only for a logged-in customer; configuration is requested with
     * ensureLoad false, so the request is skipped when sign-in resources are already held.
     * findWishList also calls this after storing the wish list id.
     */
    public void loadInitData() {
        EAPLogger.d("loadInitData");
        if (isAvailableDwCustomer()) {
            loadCartCount();
        }
        // 未取得の場合のみcmsの設定を取得する
        loadConfigurations(false, null);
    }

    private void loadCartCount() {
        // The one-element array lets the doAfterTerminate lambda reach the subscription that
        // subscribe() returns afterwards; if the request ends before the assignment below, the
        // lambda removes null and the isUnsubscribed check keeps the finished subscription out of
        // the set.
        final Subscription[] subscriptionHolder = new Subscription[1];
        Subscription subscription =
                mDemandwareApiService.getBasket()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> mCompositeSubscription.remove(subscriptionHolder[0]))
                        .subscribe(new NetworkObserver<BasketResponse>() {

                            @Override
                            public void onNext(BasketResponse bodyResponse) {
                                // A null item list counts as 0; three product items store a count
                                // of 3.
                                int count = bodyResponse.getProductItems() == null ? 0
                                        : bodyResponse.getProductItems().size();
                                SharedPreferencesManager mSharedPreferencesManager =
                                        SharedPreferencesManager.getInstance();
                                mSharedPreferencesManager.setBasketItemCount(count);
                            }

                        });
        subscriptionHolder[0] = subscription;
        if (!subscription.isUnsubscribed()) {
            mCompositeSubscription.add(subscription);
        }
    }

    public void checkChatActive(FinishEventListener finishEventListener) {
        EAPLogger.d("chatEvent loadChatActive");
        loadChatActive(finishEventListener);
    }

    private void loadChatActive(FinishEventListener finishEventListener) {
        // On first launch nothing is requested, so finishEventListener is never called in that
        // case.
        if (SharedPreferencesManager.getInstance().isFirstLaunch()) {
            return;
        }
        final Subscription[] subscriptionHolder = new Subscription[1];
        Subscription subscription =
                mCmsContactInformationApiService.getContactInformation()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> mCompositeSubscription.remove(subscriptionHolder[0]))
                        .subscribe(new NetworkObserver<ContactInformationResponse>() {
                            @Override
                            public void onNext(ContactInformationResponse bodyResponse) {
                                // Contact information is saved before the listener fires, so the
                                // listener can read it from preferences.
                                SharedPreferencesManager.getInstance().setInformation(bodyResponse);

                                if (finishEventListener != null) {
                                    EAPLogger.d("chatEvent call finishEvent");
                                    finishEventListener.finishEvent();
                                }

                            }
                        });

        subscriptionHolder[0] = subscription;
        if (!subscription.isUnsubscribed()) {
            mCompositeSubscription.add(subscription);
        }
    }

    /**
     * With ensureLoad true the request is always sent; with false it returns early when sign-in
     * resources already exist. For example, onCreate passes true and refetches on every launch,
     * while loadInitData passes false. A non-null sessionListener fires only after a successful
     * response has updated all five resource groups.
     */
    public void loadConfigurations(boolean ensureLoad,
                                   PasswordReminderCompleteFragment.OnCompleteListener
                                           sessionListener) {
        // 前回のセッションで保持している内容あれば取得しない
        if (ensureLoad == false
                && ConfigurationsManager.aleardyExistsSignInResource()) {
            return;
        }

        final Subscription[] subscriptionHolder = new Subscription[1];
        Subscription subscription =
                mCmsConfigurationsApiService.getConfigurations()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> mCompositeSubscription.remove(subscriptionHolder[0]))
                        .subscribe(new NetworkObserver<ConfigurationsResponse>() {

                            @Override
                            public void onNext(ConfigurationsResponse bodyResponse) {
                                // 各プロパティを更新
                                ConfigurationsManager.setSignInResources(bodyResponse);
                                ConfigurationsManager.setReviewResources(bodyResponse);
                                ConfigurationsManager.setChatPreformResources(bodyResponse);
                                ConfigurationsManager.setBinsMessageResources(bodyResponse);
                                ConfigurationsManager.setBarcodeDisplay(bodyResponse);

                                if (sessionListener != null) {
                                    sessionListener.onComplete();
                                }
                            }
                        });

        subscriptionHolder[0] = subscription;
        if (!subscription.isUnsubscribed()) {
            mCompositeSubscription.add(subscription);
        }

    }

    /**
     * True only when both services were injected and the session reports a logged-in customer; in
     * every other case loadInitData skips the basket request.
     */
    private boolean isAvailableDwCustomer() {
        if (mDemandwareApiService == null) {
            EAPLogger.d("DemandwareApiService is null");
            return false;
        }

        if (mSessionManager == null) {
            EAPLogger.d("SessionManager is null");
            return false;
        }

        if (!mSessionManager.isLoggedin()) {
            EAPLogger.d("not logged is");
            return false;
        }
        return true;
    }

    /**
     * Stores the wish list id, then calls loadInitData so the basket count and configuration are
     * refreshed afterwards; it uses the same holder pattern as loadCartCount.
     */
    public void findWishList() {
        final Subscription[] subscriptionHolder = new Subscription[1];
        Subscription subscription =
                mDemandwareApiService.getWishListId()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .doAfterTerminate(() -> mCompositeSubscription.remove(subscriptionHolder[0]))
                        .subscribe(new NetworkObserver<String>() {

                            @Override
                            public void onNext(String bodyResponse) {
                                AccountManager.getInstance().setWishListId(bodyResponse);
                                MyApplication.getInstance().loadInitData();
                            }
                        });

        subscriptionHolder[0] = subscription;
        if (!subscription.isUnsubscribed()) {
            mCompositeSubscription.add(subscription);
        }
    }

    /**
     * スクリーントラッキング
     *
     * @param trackingPageData トラッキングデータ
     */
    public void trackingPage(TrackingPageData trackingPageData) {
        // Null data is ignored; the page is attributed to mForegroundActivity, which is null until
        // an activity has reached the foreground.
        if (trackingPageData != null) {
            // login状態更新
            PatagoniaAnalyticsManager.getInstance().setCustomDimensionLoginUpdate();
            // スクリーン解析
            PatagoniaAnalyticsManager
                    .getInstance()
                    .trackingPage(mForegroundActivity, trackingPageData);
        }
    }

    /**
     * The login dimension is refreshed before every event so that it matches the current session.
     */
    public void trackingEvent(TrackingEventData trackingEventData) {
        EAPLogger.d(trackingEventData.getStrinDatas());
        // login状態更新
        PatagoniaAnalyticsManager.getInstance().setCustomDimensionLoginUpdate();
        PatagoniaAnalyticsManager
                .getInstance()
                .trackingEvent(trackingEventData);
    }

    public boolean isLatestForegroundActivity(Activity activity) {
        // Compares by reference, not by equals.
        return mForegroundActivity == activity;
    }

    /**
     * ネットワーク利用の可否を取得
     *
     * @return
     */
    public String getNetworkStatus() {
        ConnectivityManager manager =
                (ConnectivityManager)
                        getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing active network, or one that is not connected, yields OFFLINE.
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        boolean isConnect = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        return isConnect ? ONLINE : OFFLINE;
    }

    public void setPrevTimeStamp(long timeStamp) {
        mPrevTimeStamp = timeStamp;
    }

    public boolean isSamePrevTimeStamp(long timeStamp) {
        return mPrevTimeStamp == timeStamp;
    }

    public Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Called from onCreate when chat data remains; a read-only session is taken as already ended
     * and is left alone.
     */
    private void removeChatSession() {
        final ChatSessionData chatSessionData = ChatDataManager.getInstance().getChatData();

        if (chatSessionData.isReadOnly()) {
            return;
        }

        // The send-message index is passed to endChat together with the session's token and key.
        int count = chatSessionData.getSendMessageIndex();
        final Subscription[] subscriptionHolder = new Subscription[1];
        Subscription subscription =
                mSalesforceApiService
                        .endChat(chatSessionData.getToken(),
                                chatSessionData.getSessionKey(),
                                count)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> mCompositeSubscription.remove(subscriptionHolder[0]))
                        .subscribe(new NetworkObserver<Response<ResponseBody>>() {

                            // Success and error both mark the session read-only and save it, so a
                            // later launch returns early at the isReadOnly check and does not call
                            // endChat again.
                            @Override
                            public void onNext(Response<ResponseBody> bodyResponse) {
                                chatSessionData.setReadOnly(true);
                                ChatDataManager.getInstance().setChatData(chatSessionData);
                            }

                            @Override
                            public void onError(Throwable e) {
                                chatSessionData.setReadOnly(true);
                                ChatDataManager.getInstance().setChatData(chatSessionData);
                            }

                        });
        subscriptionHolder[0] = subscription;
        if (!subscription.isUnsubscribed()) {
            mCompositeSubscription.add(subscription);
        }
    }
}
