/*
 * Declares the binding type for the store list layout, exposing a single RecyclerView as a public
 * final field. Every inflate and bind overload ends in a base-class call keyed by
 * R.layout.fragment_store_list, whose result is cast to this type. The shorter overloads supply
 * DataBindingUtil's default component, and the deprecated ones accept a component from the caller.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeRecyclerView;
    /**
     * The RecyclerView argument is stored as storeRecyclerView. The local field count is passed
     * through so the base class can size its observable bookkeeping.
     */
    protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView storeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeRecyclerView = storeRecyclerView;
    }

    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is what ties this factory to fragment_store_list, and the cast narrows the
        // base-class result.
        return (FragmentStoreListBinding)androidx.databinding.ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStoreListBinding)androidx.databinding.ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base-class bind is keyed by the same layout id, and its result is cast to this type.
        return (FragmentStoreListBinding)bind(bindingComponent, view, R.layout.fragment_store_list);
    }
}
