/*
 * Exposes the fragment_chat_main views, including the message list, the text input and the toolbar
 * buttons, as typed fields. It also carries a ChatMainImageViewModel under the name chatMain. The
 * inflate and bind factories all name the fragment_chat_main layout and pass the work to
 * ViewDataBinding. After creating the binding, a caller sets the model with setChatMain. The
 * subclass stores that model and schedules a rebind, which updates sendFileButton from it.
 */
package jp.ralvivo.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.ui.chat.main.ChatMainImageViewModel;
import jp.ralvivo.app.view.CustomEditText;
import jp.ralvivo.app.view.CustomFontTextView;

@SuppressWarnings("unchecked")
@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public abstract class FragmentChatMainBinding extends ViewDataBinding {
    // Each view field is filled once by the constructor and stays fixed for the binding's
    // lifetime.
    @NonNull
    public final CustomFontTextView chatEnd;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final CustomFontTextView putMessageButton;

    @NonNull
    public final CustomEditText putMessageText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontTextView s;

    @NonNull
    public final ImageButton save;

    @NonNull
    public final ImageButton sendFileButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton toolbarLeftButton;

    // Written only through setChatMain in the subclass; null until that setter runs, and
    // getChatMain returns it unchanged.
    @Bindable
    protected ChatMainImageViewModel mChatMain;

    // The views arrive in this parameter order, which is alphabetical by field name; the
    // subclass's cast list must follow the same order, or views land in the wrong fields.
    protected FragmentChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView chatEnd, ImageButton closeButton, CustomFontTextView putMessageButton,
        CustomEditText putMessageText, RecyclerView recyclerView, CustomFontTextView s,
        ImageButton save, ImageButton sendFileButton, Toolbar toolbar,
        ImageButton toolbarLeftButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatEnd = chatEnd;
        this.closeButton = closeButton;
        this.putMessageButton = putMessageButton;
        this.putMessageText = putMessageText;
        this.recyclerView = recyclerView;
        this.s = s;
        this.save = save;
        this.sendFileButton = sendFileButton;
        this.toolbar = toolbar;
        this.toolbarLeftButton = toolbarLeftButton;
    }

    // Implementations store the model and request a rebind; null is accepted.
    public abstract void setChatMain(@Nullable ChatMainImageViewModel chatMain);

    @Nullable
    public ChatMainImageViewModel getChatMain() {
        return mChatMain;
    }

    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    @NonNull
    public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_chat_main, root, attachToRoot, component);
    }

    // Detached inflate with no parent, for callers that attach the view later.
    @NonNull
    public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_chat_main, null, false, component);
    }

    // Binds an already inflated fragment_chat_main tree; nothing is inflated.
    @NonNull
    public static FragmentChatMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatMainBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_chat_main);
    }
}
