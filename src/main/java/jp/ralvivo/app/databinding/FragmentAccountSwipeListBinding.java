/*
 * Declares the progressbar container, recycler view, swipe refresh layout and included toolbar
 * binding of fragment_account_swipe_list, plus static factories to inflate that layout or bind a
 * view of it. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_account_swipe_list, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class FragmentAccountSwipeListBinding extends ViewDataBinding {
    public final android.widget.LinearLayout progressbar;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    /**
     * Holds the binding of the included toolbar layout rather than a view; it is marked nullable.
     */
    @Nullable
    public final jp.ralvivo.app.databinding.LayoutAccountToolbarBinding toolbar;

    /**
     * The parameter order fixes which slot each field gets; the subclass passes its bindings array
     * entries in this same order.
     */
    protected FragmentAccountSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout progressbar
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , jp.ralvivo.app.databinding.LayoutAccountToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.recyclerview = recyclerview;
        this.swiperefresh = swiperefresh;
        this.toolbar = toolbar;
    }

    public static FragmentAccountSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_swipe_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentAccountSwipeListBinding>inflateInternal(inflater, R.layout.fragment_account_swipe_list, root, attachToRoot, component);
    }
    public static FragmentAccountSwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_swipe_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentAccountSwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentAccountSwipeListBinding>inflateInternal(inflater, R.layout.fragment_account_swipe_list, null, false, component);
    }
    public static FragmentAccountSwipeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentAccountSwipeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view that comes from fragment_account_swipe_list.
        return (FragmentAccountSwipeListBinding)bind(component, view, R.layout.fragment_account_swipe_list);
    }
}
