/*
 * Observable state behind the product toolbar layout. The title and four visibility flags are set
 * in the constructor; only the title and back button can change later, and each setter notifies
 * its property ID so the binding reads the getter again. Cart badge visibility is computed from
 * the stored basket count on each read, so refreshCartBadgeVisibility only has to notify. A cart
 * tap opens the basket list, first through a login dialog when the account is not registered, and
 * a chat tap hands the listener to the application's chat check.
 */
package jp.ralvivo.app.ui.product;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.product.basket.ProductBasketListActivity;
import jp.ralvivo.app.ui.product.listener.FinishEventListener;

/**
 * 商品ツールバーの ViewModel
 */
public class ProductToolbarViewModel extends BaseObservable {

    private CharSequence mTitle = null;
    private boolean mIsShowBackButton = false;
    private boolean mIsShowChatIcon = false;
    private boolean mIsShowCartIcon = false;
    private boolean mIsShowShadow = false;

    private FinishEventListener mListener;

    public ProductToolbarViewModel(CharSequence title, boolean showBackButton, boolean showChatIcon, boolean showCartIcon, boolean showShadow, FinishEventListener listener) {

        mTitle = title;

        mListener = listener;

        mIsShowBackButton = showBackButton;
        mIsShowCartIcon = showCartIcon;
        mIsShowChatIcon = showChatIcon;
        mIsShowShadow = showShadow;

        // データバインディングのプロパティID
        notifyPropertyChanged(56);
        notifyPropertyChanged(57);
        notifyPropertyChanged(58);
        notifyPropertyChanged(72);
        notifyPropertyChanged(5);
    }

    @Bindable
    public CharSequence getTitle() {
        return mTitle;
    }

    /**
     * Notifies the same ID as the constructor's fourth notification, so only the title binding
     * refreshes.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        notifyPropertyChanged(72);
    }

    @Bindable
    public boolean isShowBackButton() {
        return mIsShowBackButton;
    }

    @Bindable
    public boolean isShowChatIcon() {
        return mIsShowChatIcon;
    }

    @Bindable
    public boolean isShowCartIcon() {
        return mIsShowCartIcon;
    }

    @Bindable
    public boolean isShowShadow() {
        return mIsShowShadow;
    }

    /**
     * Shares its ID with the constructor's first notification, and ProductToolbar.showBackButton
     * reaches this method.
     */
    public void setShowBackButton(boolean isShow) {
        mIsShowBackButton = isShow;
        notifyPropertyChanged(56);
    }

    /**
     * Bindableメソッドを更新して、bindingでカートバッジの状態を更新する
     */
    public void refreshCartBadgeVisibility() {
        notifyPropertyChanged(5);
    }

    @Bindable
    public int getCartBadgeVisibility() {
        // With the cart icon shown, a count of 3 gives VISIBLE and a count of 0 gives GONE; with
        // the cart icon hidden the result is GONE and the count is never read.
        return mIsShowCartIcon
                ? SharedPreferencesManager.getInstance().getBasketItemCount() != 0 ? View.VISIBLE : View.GONE
                : View.GONE;
    }

    /**
     * カートボタンをクリックした時に呼び出される
     * ログインの有無で処理を切り替える
     *
     * @param view クリックされた View
     */
    public void onClickCart(View view) {

        // A null context means the tap is ignored.
        Context context = getContext(view);

        if (context != null) {

            // An unregistered account sees the login dialog with feature "cart", and the basket
            // list opens only from its login-completed callback; a registered account goes
            // straight to the basket list.
            if (!AccountManager.getInstance().isAlreadyRegistered()) {

                LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("cart");
                loginDialogFragment.setLoginDialogListener(new OnLoginDialogListener() {
                    @Override
                    public void onLoginDialogLogInCompleted(String feature) {
                        Intent cartIntent = new Intent(context, ProductBasketListActivity.class);
                        context.startActivity(cartIntent);
                    }
                });
                // The dialog is shown through the context's support fragment manager, so the
                // context must be an AppCompatActivity at this point.
                loginDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), AccountFragment.class.getSimpleName());

            } else {
                Intent cartIntent = new Intent(context, ProductBasketListActivity.class);
                context.startActivity(cartIntent);
            }
        }
    }

    public void onClickChatIcon() {
        // Passes the listener given at construction, which in the shown code is the ProductToolbar
        // that builds this view model.
        MyApplication.getInstance().checkChatActive(mListener);
        EAPLogger.d("chatEvent call");
    }

    /**
     * View#getContext が AppCompatActivity でなければ ContextWrapper#getBaseContext を使う
     *
     * @param view クリックされた View
     * @return AppCompatActivity の場合はそのまま、それ以外は ContextWrapper#getBaseContext
     */
    private Context getContext(View view) {

        // Unwraps exactly one ContextWrapper level when the view's context is not the activity
        // itself, such as a theme wrapper around it.
        Context context = view.getContext();

        if (!(context instanceof AppCompatActivity)) {
            context = ((ContextWrapper) view.getContext()).getBaseContext();
        }

        return context;
    }

}
