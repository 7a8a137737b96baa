/*
 * Signs a customer in against two back ends and reports the results to the sign-in view.
 * authCustomer calls the Demandware auth endpoint on a new thread. On success it stores the login
 * ID, password, Authorization header and profile in AccountManager. It then starts two follow-up
 * calls in no fixed order: the CMS sign-in, which ends in view.onComplete, and the wish-list ID
 * lookup, which ends in view.onFinishGetWishListId. Every request is added to one
 * CompositeSubscription, which destroy unsubscribes. Failures are passed to view.onFailure as
 * string resources, with a separate message for a locked account.
 */
package jp.ralvivo.app.ui.signin;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.model.cms.CmsAuthorizeResponse;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderFragment;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SignInPresenter implements SignInContract.Presenter {
    /**
     * Matched as a substring anywhere in the error body text, not as a parsed field.
     */
    private final String LOGIN_CUSTOMER_LOCKED_CODE = "CUSTOMER_LOCKED";

    private DemandwareApiService mDemandwareApiService;
    private CmsConsumerApiService mCmsConsumerApiService;
    /**
     * Collects every request so destroy can cancel them together. Once it is unsubscribed,
     * anything added later is unsubscribed immediately.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private SignInContract.View mView;

    public SignInPresenter(DemandwareApiService demandwareApiService, CmsConsumerApiService cmsConsumerApiService, SignInContract.View signInView) {
        mDemandwareApiService = demandwareApiService;
        mCmsConsumerApiService = cmsConsumerApiService;
        mView = signInView;
        // The view learns its presenter here, so creating this object is enough to wire the pair.
        signInView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {

        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void authCustomer(Context context, final String email, final String password) {
        // Progress is shown before the request and hidden in both onNext and onError, so it never
        // stays up after a result.
        mView.showProgress();
        mCompositeSubscription.add(mDemandwareApiService.authCustomer(email, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<Response<CustomerAuthResponse>>() {
                    @Override
                    protected void onError(Throwable e, boolean isDisplayedAlertDialog) {
                        super.onError(e, isDisplayedAlertDialog);
                        mView.hideProgress();
                        // When NetworkObserver has already shown an alert, the generic failure is
                        // skipped so the user doesn't see two dialogs.
                        if (!isDisplayedAlertDialog) {
                            mView.onFailure(R.string.error_login_message);
                        }
                    }

                    @Override
                    public void onNext(Response<CustomerAuthResponse> response) {
                        super.onNext(response);
                        mView.hideProgress();

                        if (response.isSuccessful()) {
                            MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_customer_signIn));
                            PatagoniaAnalyticsManager.getInstance().sendNewUserEvent();
                            // The Authorization response header is saved as the bearer header for
                            // later authenticated calls.
                            String bearerHeader = response.headers().get("Authorization");
                            //Save User login info
                            AccountManager.getInstance().setUserId(response.body().getCustomerId());
                            AccountManager.getInstance().setLoginId(email);
                            AccountManager.getInstance().setPassword(password);
                            AccountManager.getInstance().setBearerHeader(bearerHeader);
                            AccountManager.getInstance().setAlreadyRegistered(true);
                            // The sign-in time is stored in epoch milliseconds.
                            AccountManager.getInstance().setLastAuthTime(System.currentTimeMillis());
                            // A missing barcode leaves any previously stored value in place.
                            if (response.body().getBarcodeNo() != null) {
                                AccountManager.getInstance().setBarcodeNo(response.body().getBarcodeNo());
                            }
                            PatagoniaAnalyticsManager.getInstance().sendLoginEvent();
                            AccountManager.getInstance().setUser(response.body());
                            // signInCms reads the user ID back from AccountManager, so setUserId
                            // above must run before this call.
                            signInCms(context, response.body().getCustomerNo());
                            MarketingCloudSdkManager.getInstance().setRegistrationSignIn();
                            // Runs alongside the CMS sign-in. Either callback may reach the view
                            // first, and the fragment's wait flag picks which one closes the
                            // screen.
                            mCompositeSubscription.add(mDemandwareApiService.getWishListId()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe(new NetworkObserver<String>() {

                                        @Override
                                        public void onNext(String s) {
                                            AccountManager.getInstance().setWishListId(s);
                                            // Initial data loads only after the wish-list ID has
                                            // been stored.
                                            MyApplication.getInstance().loadInitData();
                                            mView.onFinishGetWishListId(s, true);

                                        }

                                        @Override
                                        protected void onError(Throwable e, boolean isDisplayedAlertDialog) {
                                            super.onError(e, isDisplayedAlertDialog);
                                            // An empty ID with false is still reported, so a
                                            // waiting view can close.
                                            mView.onFinishGetWishListId("", false);
                                        }

                                    }));
                        } else {
                            try {
                                // Reading errorBody().string() consumes the body. A locked account
                                // gets its own message and returns, so the generic message isn't
                                // shown as well. An IOException falls through to the generic
                                // message.
                                if (response.errorBody() != null && response.errorBody().string().contains(LOGIN_CUSTOMER_LOCKED_CODE)) {
                                    mView.onFailure(R.string.authentication_failed_error_login_message);
                                    return;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mView.onFailure(R.string.error_login_message);
                        }

                    }
                }));
    }

    /**
     * Uses the user ID stored by authCustomer and the customer number from the auth response. The
     * last two arguments are passed as null.
     */
    private void signInCms(Context context, String customerNo) {
        String id = AccountManager.getInstance().getUserId();
        mCompositeSubscription.add(
                mCmsConsumerApiService.signIn(id, customerNo, null, null)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<CmsAuthorizeResponse>() {
                            @Override
                            public void onNext(CmsAuthorizeResponse response) {
                                super.onNext(response);
                                // Stores the CMS token and clears the first-launch flag before
                                // telling the view that sign-in is complete.
                                AccountManager.getInstance().setCmsAccessToken(response.getToken());
                                SharedPreferencesManager.getInstance().setFirstLaunch(false);
                                mView.onComplete();
                            }

                            @Override
                            protected void onError(Throwable e, boolean isDisplayedAlertDialog) {
                                super.onError(e, isDisplayedAlertDialog);
                                // Same rule as the auth call: no second dialog when
                                // NetworkObserver already showed one.
                                if (!isDisplayedAlertDialog) {
                                    mView.onFailure(R.string.error_login_message);
                                }
                            }
                        })
        );

    }

    @Override
    public void showPasswordRemainder(Fragment fragment) {
        showPasswordReminderFragment(fragment, PasswordReminderFragment.TYPE_REMIND);
    }

    /**
     * Replaces whatever is in R.id.container with the reminder screen. Adding it to the back stack
     * means pressing back returns to sign-in.
     */
    private void showPasswordReminderFragment(Fragment fragment, int type) {
        fragment.getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, PasswordReminderFragment.newInstance(type), PasswordReminderFragment.TAG)
                .addToBackStack(PasswordReminderFragment.TAG)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

}
