/*
 * Toolbar that inflates its own layout and binds it to a ProductToolbarViewModel built from XML
 * attributes, so the title and the back, chat, cart and shadow visibility all come from that view
 * model. While attached to a window it listens for shared preference changes and refreshes the
 * cart badge when the basket count key changes. It is also the FinishEventListener handed to the
 * view model: finishEvent either opens the chat top screen or shows a dialog whose Yes button
 * posts an InnerMoveEvent on the event bus. In edit mode init returns early, leaving the binding
 * and view model null.
 */
package jp.ralvivo.app.ui.product;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.LayoutProductToolbarBinding;
import jp.ralvivo.app.event.InnerMoveEvent;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;
import jp.ralvivo.app.ui.product.listener.FinishEventListener;

/**
 * 商品 ツールバー
 *
 */

public class ProductToolbar extends Toolbar implements SharedPreferences.OnSharedPreferenceChangeListener, FinishEventListener {

    /**
     * Resolved once per class load and compared in onSharedPreferenceChanged to pick out basket
     * count changes from all other preference writes.
     */
    private static final String mBasketCountKey = SharedPreferencesManager.getKeyBasketItemCount();

    private LayoutProductToolbarBinding mBinding;
    private ProductToolbarViewModel mViewModel;

    public ProductToolbar(Context context) {
        super(context);
        init(context, null);
    }

    public ProductToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProductToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In a layout editor preview nothing is inflated, so every method here that dereferences
        // mBinding or mViewModel without a check expects init to have completed.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_product_toolbar, this, true);

        // With no attributes (the code-only constructor) all four flags stay false; with
        // attributes, any flag whose attribute is absent reads as true, so an XML toolbar that
        // sets none of them shows all four.
        boolean showBackButton = false;
        boolean showChatIcon = false;
        boolean showCartIcon = false;
        boolean showShadow = false;

        if (attrs != null) {

            // R.styleable.ProductToolbar の属性インデックス
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProductToolbar);
            showBackButton = a.getBoolean(0, true);
            showChatIcon = a.getBoolean(2, true);
            showCartIcon = a.getBoolean(1, true);
            showShadow = a.getBoolean(3, true);
            // The TypedArray must be recycled after the last read.
            a.recycle();
        }

        // setTitle can run before init (for example from the Toolbar superclass constructor) while
        // mViewModel is still null, so the title is read back here to seed the view model; that is
        // also why both setTitle overrides check mViewModel.
        mViewModel = new ProductToolbarViewModel(getTitle(), showBackButton, showChatIcon, showCartIcon, showShadow, this);
        mBinding.setViewModel(mViewModel);
        mBinding.executePendingBindings();
    }

    public void setOnBackButtonClickListener(View.OnClickListener listener) {
        mBinding.toolbarLeftButton.setOnClickListener(listener);
    }

    public void setShareButtonUrl(String url) {
        // The URL is kept as the view tag, and showShareButton reads the tag to decide
        // clickability; a null or empty URL hides the button.
        mBinding.shareButton.setTag(url);
        showShareButton(!TextUtils.isEmpty(url));
    }

    /**
     * シェアボタンの表示/非表示
     * 非表示にする場合は幅を0にして INVISIBLE にする
     *
     * @param isShow 表示する場合は true
     */
    public void showShareButton(boolean isShow) {
        ViewGroup.LayoutParams params = mBinding.shareButton.getLayoutParams();
        params.width = isShow ? getResources().getDimensionPixelSize(R.dimen.default_icon_size) : 0;
        // Clickability follows the tag, not isShow, so showShareButton(true) with no URL set shows
        // a button that does not respond to taps.
        mBinding.shareButton.setClickable(mBinding.shareButton.getTag() != null);
        mBinding.shareButton.setLayoutParams(params);
        mBinding.shareButton.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void showBackButton(boolean isShow) {
        mViewModel.setShowBackButton(isShow);
    }

    @Override
    public void setTitle(int resId) {
        super.setTitle(resId);
        if (mViewModel != null) {
            // The resource ID is resolved to a string so the view model, which holds a
            // CharSequence, shows the same text as the superclass title.
            mViewModel.setTitle(ResourceUtils.getString(resId));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mViewModel != null) {
            mViewModel.setTitle(title);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Paired with the unregister in onDetachedFromWindow. The badge is refreshed for any
        // change made while detached.
        SharedPreferencesManager.getInstance().registerOnSharedPreferenceChangeListener(this);
        mViewModel.refreshCartBadgeVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here stops preference callbacks once the view leaves the window;
        // onAttachedToWindow registers again and refreshes the badge.
        SharedPreferencesManager.getInstance().unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }


    /**
     * カートの商品数を保存している、SharedPreferencesの値が変化した時に、ツールバーのViewModelに直接通知して、バッジの表示を更新する
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key other than the basket count key is ignored.
        if (mBasketCountKey.equals(key)) {
            mViewModel.refreshCartBadgeVisibility();
        }
    }

    @Override
    public void finishEvent() {

        // Order of decisions: without stored information, the default message is shown. With chat
        // open and not out of service, the chat top screen starts and no dialog appears. Otherwise
        // the close text is used if non-empty, else the out-of-service text, else the default.
        String defaultChatMsg = ResourceUtils.getString(R.string.chat_move_top_message);

        String chatMsg;

        if (SharedPreferencesManager.getInstance().getInformation() != null) {

            if (SharedPreferencesManager.getInstance().isChatOpenService() && !SharedPreferencesManager.getInstance().isChatOutService()) {

                Intent intent = new Intent(getContext(), ChatTopActivity.class);
                getContext().startActivity(intent);

                EAPLogger.d("chatEvent ChatTopActivity start");

                return;

            } else {

                if (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getChatCloseServiceText())) {

                    chatMsg = SharedPreferencesManager.getInstance().getChatCloseServiceText();

                } else if (!TextUtils.isEmpty(SharedPreferencesManager.getInstance().getChatOutServiceText())) {

                    chatMsg = SharedPreferencesManager.getInstance().getChatOutServiceText();

                } else {

                    chatMsg = defaultChatMsg;
                }
            }

        } else {

            chatMsg = defaultChatMsg;
        }

        // Yes posts an InnerMoveEvent carrying the support string; No only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(chatMsg)
                .setPositiveButton(R.string.yes, (dialog, which) -> RxEventBusProvider.provide().post(new InnerMoveEvent(ResourceUtils.getString(R.string.support))))
                .setNegativeButton(R.string.no, null)
                .show();

        EAPLogger.d("chatEvent showDialog msg : " + chatMsg);
    }
}
