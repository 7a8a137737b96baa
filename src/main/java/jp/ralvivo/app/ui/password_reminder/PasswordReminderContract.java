/*
 * Pairs the password reminder screen with its presenter: the presenter sends the reset request and
 * reports back through the view's progress, completion and failure callbacks.
 */
package jp.ralvivo.app.ui.password_reminder;

import android.content.Context;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;

class PasswordReminderContract {
    interface View extends BaseView<Presenter> {
        void onComplete();

        void onFailure(String message);

        void showProgress();

        void hideProgress();
    }

    interface Presenter extends BasePresenter {
        void sendPasswordReset(Context context, String email);
    }
}
