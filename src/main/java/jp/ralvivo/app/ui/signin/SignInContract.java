/*
 * Defines the interfaces joining the sign-in screen and its presenter. The presenter authenticates
 * and opens the password reminder. The view gets progress, completion, wish-list and failure
 * callbacks.
 */
package jp.ralvivo.app.ui.signin;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;

class SignInContract {
    interface View extends BaseView<Presenter> {

        void showProgress();

        void hideProgress();

        void onComplete();

        void onFinishGetWishListId(String wishListId, boolean isSucceeded);

        void onFailure(@StringRes int strId);
    }

    interface Presenter extends BasePresenter {
        void authCustomer(Context context, String loginId, String password);

        void showPasswordRemainder(Fragment fragment);
    }
}
