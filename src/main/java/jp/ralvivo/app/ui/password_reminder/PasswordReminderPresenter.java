/*
 * Sends the password reset request for the view. sendPasswordReset shows progress, calls the API
 * service on a new thread and delivers the response on the main thread, where progress is hidden
 * and the view gets onComplete or onFailure. Each request's subscription is kept in one
 * CompositeSubscription, which destroy unsubscribes.
 */
package jp.ralvivo.app.ui.password_reminder;

import android.content.Context;

import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;
import jp.ralvivo.app.rx.NetworkObserver;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PasswordReminderPresenter implements PasswordReminderContract.Presenter {
    private DemandwareApiService mDemandwareApiService;
    private PasswordReminderContract.View mView;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public PasswordReminderPresenter(DemandwareApiService client, PasswordReminderContract.View view) {
        this.mDemandwareApiService = client;
        this.mView = view;

        // Registers itself with the view, so constructing the presenter is enough to connect the
        // two.
        mView.setPresenter(this);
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
    public void sendPasswordReset(Context context, String email) {
        // A null context or email returns before progress is shown, so no spinner is left open.
        if (context == null || email == null) return;

        //プログレス表示
        mView.showProgress();

        mCompositeSubscription.add(mDemandwareApiService
                .passwordReset(email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<Response<CustomerAuthResponse>>() {
                    @Override
                    public void onNext(Response<CustomerAuthResponse> response) {
                        super.onNext(response);

                        //プログレス非表示
                        mView.hideProgress();

                        // isSuccessful is true only for HTTP 2xx codes; any other status, such as
                        // 400 or 404, goes to onFailure with the status message.
                        if (response.isSuccessful()) {
                            mView.onComplete();
                        } else {
                            mView.onFailure(response.message());
                        }
                    }

                    @Override
                    protected void onError(Throwable e, boolean showDialog) {
                        super.onError(e, showDialog);
                        //プログレス非表示
                        mView.hideProgress();
                    }
                }));
    }
}
