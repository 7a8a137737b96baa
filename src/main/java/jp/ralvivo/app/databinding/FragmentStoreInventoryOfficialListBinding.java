/*
 * Declares the binding type for the official store inventory list layout, whose only exposed view
 * is a RecyclerView. Each static factory ends in the base class's inflateInternal or bind, called
 * with R.layout.fragment_store_inventory_official_list and cast to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component, and the deprecated
 * overloads take an explicit component. Callers reach the list through the public
 * storeRecyclerView field once a factory returns.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class FragmentStoreInventoryOfficialListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeRecyclerView;
    /**
     * A concrete subclass passes the RecyclerView it pulled from the inflated hierarchy.
     * _localFieldCount tells the base class how many observable slots to track.
     */
    protected FragmentStoreInventoryOfficialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView storeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeRecyclerView = storeRecyclerView;
    }

    @NonNull
    public static FragmentStoreInventoryOfficialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreInventoryOfficialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the layout resource to inflate, and the result is cast back to
        // this abstract type.
        return (FragmentStoreInventoryOfficialListBinding)androidx.databinding.ViewDataBinding.<FragmentStoreInventoryOfficialListBinding>inflateInternal(inflater, R.layout.fragment_store_inventory_official_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreInventoryOfficialListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreInventoryOfficialListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStoreInventoryOfficialListBinding)androidx.databinding.ViewDataBinding.<FragmentStoreInventoryOfficialListBinding>inflateInternal(inflater, R.layout.fragment_store_inventory_official_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreInventoryOfficialListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreInventoryOfficialListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to the base class with this layout's id and casts the returned binding to this
        // type.
        return (FragmentStoreInventoryOfficialListBinding)bind(bindingComponent, view, R.layout.fragment_store_inventory_official_list);
    }
}
