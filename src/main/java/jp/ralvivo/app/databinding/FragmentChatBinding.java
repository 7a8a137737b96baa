/*
 * Gives typed access to the rotateFab image view of the fragment_chat layout and holds no bound
 * variable. Every inflate overload ends in inflateInternal with that layout id, either under a
 * given parent or detached, while bind attaches to a tree that was already inflated from it.
 */
package jp.ralvivo.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public abstract class FragmentChatBinding extends ViewDataBinding {
    // Assigned once in the constructor and never changed, so callers can keep the reference.
    @NonNull
    public final ImageView rotateFab;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView rotateFab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotateFab = rotateFab;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new tree is added to root
        // or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_chat, root, attachToRoot, component);
    }

    // Detached inflate with no parent, for callers that add the view to a container themselves.
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_chat, null, false, component);
    }

    // Wraps an existing fragment_chat tree instead of inflating a new one.
    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_chat);
    }
}
