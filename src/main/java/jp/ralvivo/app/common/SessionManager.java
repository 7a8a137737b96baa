/*
 * Keeps the user's API session alive. execute starts a single-thread scheduler that runs
 * executeCustomerAuthNow at once, then again 300 seconds after each run ends. For a registered,
 * logged-in user the run refreshes the bearer token when the device is online, and otherwise sets
 * isNeedRefresh. For a registered user who is not logged in, it logs in again with the stored id
 * and password. Results are written to AccountManager and announced as DwAuthEvent posts on the
 * event bus, while cancel and shutDown stop the schedule.
 */
package jp.ralvivo.app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.event.DwAuthEvent;
import jp.ralvivo.app.model.dw.DemandwareErrorResponse;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SessionManager {

    private static final int DELAY = 0;
    private static final int INTERVAL_SECOND = 5 * 60;

    private ScheduledExecutorService mService;
    private ScheduledFuture<?> mScheduledFuture;
    private boolean isNeedRefresh; //オフラインでセッション更新できなかったかチェック
    private DemandwareApiService mDemandwareApiService;
    private CompositeSubscription mCompositeSubscription;
    /**
     * networkObserve subscribes only while this is null.
     */
    private Subscription netobs;

    @Inject
    public SessionManager(DemandwareApiService apiService) {
        mDemandwareApiService = apiService;
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * Requires both the registered flag and the logged-in flag in AccountManager.
     */
    public boolean isLoggedin(){
        return AccountManager.getInstance().isAlreadyRegistered()
                && AccountManager.getInstance().isLoggedin();
    }

    /**
     * A fixed-delay task's future stays not done until it is cancelled or a run throws.
     */
    public boolean isRunning() {
        return mScheduledFuture != null && !mScheduledFuture.isDone();
    }

    public void execute() {
        // Two guards make this a no-op: a live schedule, or an executor kept from an earlier
        // start. cancel clears the future but keeps mService, so after cancel only shutDown lets
        // execute schedule again.
        if (isRunning()) {
            //すでに認証実行中の場合はリターンする
            return;
        }
        if(mService != null) {
            return;
        }
        mService = Executors.newSingleThreadScheduledExecutor();
        // Delay 0 makes the first run immediate. An exception escaping a run would stop all later
        // runs of this schedule.
        mScheduledFuture = mService.scheduleWithFixedDelay(() -> {
            EAPLogger.d("start refreshSession");
            executeCustomerAuthNow();
        }, DELAY, INTERVAL_SECOND, TimeUnit.SECONDS); //300秒に1回処理を繰り返す
        //オンライン状態の場合にセッションを更新
        networkObserve();
    }
    public void executeCustomerAuthNow() {
        // Runs on the scheduler thread and only starts network calls, whose results are handled on
        // the main thread. Unregistered users get nothing.
        if (!AccountManager.getInstance().isAlreadyRegistered()) {
            EAPLogger.d("end: isGesut");
            return;
        }
        if (AccountManager.getInstance().isLoggedin()) {
            EAPLogger.d("session available");
            if (networkState(MyApplication.getInstance().getApplicationContext())) {
                refreshSession();

            } else {
                // An offline device defers the refresh through this flag, which networkObserve
                // checks.
                isNeedRefresh = true;
                EAPLogger.d("session no network unavailable");
            }
        } else {
            EAPLogger.d("session unavailable");
            basicAuth();
        }
    }
    /**
     * オンライン時のみセッションをセットする
     */
    public void networkObserve() {
        if(netobs == null){
            // Wraps the single status string read when this line runs, so it emits once. It
            // refreshes only if that value is "ONLINE", a refresh is pending and the user is
            // logged in.
            netobs = Observable.from(new String[]{MyApplication.getInstance().getNetworkStatus()})
                    .filter(item -> "ONLINE".equals(item))
                    .filter(item -> isNeedRefresh && isLoggedin())
                    .subscribe(item -> {
                        refreshSession();
                        // The flag is cleared once the refresh request is sent, without waiting
                        // for its result.
                        isNeedRefresh = false;
                        EAPLogger.d("session start refuresh() NeedRefresh:" + isNeedRefresh);
                    });
        }
    }

    private void refreshSession() {
        // Sends the current bearer header to obtain a new token; the request runs on a new thread
        // and the result is handled on the main thread. A failure that the error body marks as
        // AuthenticationFailedException falls back to basicAuth. Other unsuccessful responses post
        // no event.
        mDemandwareApiService.refreshToken(AccountManager.getInstance().getBearerHeader())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<Response<CustomerAuthResponse>>() {

                    @Override
                    public void onNext(Response<CustomerAuthResponse> response) {
                        if (response.isSuccessful()) {
                            // The new token comes from the response's Authorization header, not
                            // from the body.
                            String authHeader = response.headers().get("Authorization");
                            EAPLogger.d("session refresh success");
                            AccountManager.getInstance().setBearerHeader(authHeader);
                            AccountManager.getInstance().setLastAuthTime(System.currentTimeMillis());
                            AccountManager.getInstance().setUser(response.body());
                            AccountManager.getInstance().setBarcodeNo(response.body().getBarcodeNo());
                            // true marks this success as coming from a session refresh.
                            notifyAuthSuccess(true);
                        } else {
                            EAPLogger.d("session refresh failure");
                            if (isAuthenticationFailedException(response)) {
                                EAPLogger.d("session refresh failure: isAuthenticationFailedException");
                                basicAuth();
                            }
                        }
                    }

                });
    }
    private void basicAuth() {
        // Logs in again with the stored login id and password; createCustomerAuthObserver handles
        // the response.
        mDemandwareApiService.authCustomer(AccountManager.getInstance().getLoginId(),
                AccountManager.getInstance().getPassword())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(createCustomerAuthObserver());
    }
    public void cancel() {
        if (mScheduledFuture != null) {
            // Cancelling with true interrupts a run in progress, and dropping the future makes
            // isRunning false.
            mScheduledFuture.cancel(true);
            mScheduledFuture = null;
            EAPLogger.d("session SessionManager canceled");
        }
        if (netobs != null) {
            netobs.unsubscribe();
        }
    }

    public void shutDown() {
        if(mCompositeSubscription != null && mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        if(mService != null){
            // shutdownNow interrupts any running task. Clearing mService and the future lets a
            // later execute build a new executor.
            mService.shutdownNow();
            mService = null;
            mScheduledFuture = null;
        }
    }
    private NetworkObserver<Response<CustomerAuthResponse>> createCustomerAuthObserver() {
        // Handles basicAuth results. Success stores the header and auth time, stores the customer
        // id and barcode number when present, marks the user registered, saves the user and posts
        // success with isSessionRefresh false. A stream error posts an error with both flags
        // false.
        return new NetworkObserver<Response<CustomerAuthResponse>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                notifyAuthError(false, false);
            }

            @Override
            public void onNext(Response<CustomerAuthResponse> response) {
                if (response.isSuccessful()) {
                    String authHeader = response.headers().get("Authorization");
                    EAPLogger.d("basic auth success");
                    AccountManager.getInstance().setBearerHeader(authHeader);
                    AccountManager.getInstance().setLastAuthTime(System.currentTimeMillis());
                    if(response.body().getCustomerId() != null)
                        AccountManager.getInstance().setUserId(response.body().getCustomerId());
                    AccountManager.getInstance().setAlreadyRegistered(true);
                    if (response.body().getBarcodeNo() != null) {
                        AccountManager.getInstance().setBarcodeNo(response.body().getBarcodeNo());
                    }

                    AccountManager.getInstance().setUser(response.body());
                    notifyAuthSuccess(false);
                } else {
                    EAPLogger.d("basic auth failure");
                    if (isAuthenticationFailedException(response)) {
                        EAPLogger.d("basic auth failure: isAuthenticationFailedException");
                        // The authentication-failed flag is true only when the 401 body names
                        // AuthenticationFailedException; every other failure passes false.
                        notifyAuthError(false, true);
                    } else {
                        notifyAuthError(false, false);
                    }
                }
            }
        };
    }

    private boolean isAuthenticationFailedException(Response response) {
        // Returns true only for HTTP 401 with an error body whose fault type equals
        // "AuthenticationFailedException". A missing fault, a missing type, another code or a
        // parse exception all give false. Reading errorBody here consumes it, so it can't be read
        // again afterwards.
        int code = response.code();
        ResponseBody errorBody = response.errorBody();
        if (code == 401 && errorBody != null) {
            try {
                DemandwareErrorResponse errorResponse = (DemandwareErrorResponse) GsonConverterFactory.create()
                        .responseBodyConverter(DemandwareErrorResponse.class, new Annotation[0], null)
                        .convert(errorBody);
                if (errorResponse.getFault() != null
                        && errorResponse.getFault().getType() != null
                        && errorResponse.getFault().getType().equals("AuthenticationFailedException")) {
                    return true;
                }
            } catch (Exception e) {
                // 解析できないエラーは認証失敗として扱わない
            }
        }
        return false;
    }

    private void notifyAuthSuccess(boolean isSessionRefresh) {
        EAPLogger.d("Authorization success");
        // The event arguments are success, isSessionRefresh and isAuthenticationFailed, in that
        // order; a success always passes false for the last one.
        RxEventBusProvider.provide().post(new DwAuthEvent(true, isSessionRefresh, false));
    }
    private void notifyAuthError(boolean isSessionRefresh, boolean isAuthenticationFailed) {
        EAPLogger.d("Authorization error");
        RxEventBusProvider.provide().post(new DwAuthEvent(false, isSessionRefresh, isAuthenticationFailed));
    }

    private boolean networkState(Context context) {
        // Online means an active network exists and reports itself connected. getActiveNetworkInfo
        // returns null when there is no active network.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
