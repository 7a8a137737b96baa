/*
 * Exposes the search fragment layout's views as final public fields: the search edit text, a
 * cancel button, a history group with a clear action, the result recycler, empty-state text and a
 * large progress bar. It declares no layout variables, so it has no setters or getters. The static
 * inflate and bind helpers create an instance for, or attach one to, the fragment_product_search
 * layout through the ViewDataBinding base and cast the result to this type.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentProductSearchBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final jp.ralvivo.app.view.CustomFontButton cancelTextview;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView clear;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView emptyView;
    @NonNull
    public final android.widget.LinearLayout historyOperateLayout;
    @NonNull
    public final android.widget.ProgressBar progressbarLarge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final jp.ralvivo.app.view.CustomEditText searchProductEditText;

    /**
     * The subclass passes in views it has already located, and each is kept in a final field for
     * the binding's lifetime.
     */
    protected FragmentProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.ralvivo.app.view.CustomFontButton cancelTextview
        , jp.ralvivo.app.view.CustomFontTextView clear
        , jp.ralvivo.app.view.CustomFontTextView emptyView
        , android.widget.LinearLayout historyOperateLayout
        , android.widget.ProgressBar progressbarLarge
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , jp.ralvivo.app.view.CustomEditText searchProductEditText
    ) {
        // _localFieldCount is 0 in the subclass because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTextview = cancelTextview;
        this.clear = clear;
        this.emptyView = emptyView;
        this.historyOperateLayout = historyOperateLayout;
        this.progressbarLarge = progressbarLarge;
        this.recyclerView = recyclerView;
        this.searchProductEditText = searchProductEditText;
    }
    @NonNull
    public static FragmentProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_product_search, attaches it to root only if attachToRoot is true, and
        // casts the returned binding to this type.
        return (FragmentProductSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_product_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean the result is never attached.
        return (FragmentProductSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_product_search, null, false, component);
    }
    @NonNull
    public static FragmentProductSearchBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on fragment_product_search, so the view must come from that layout.
        return (FragmentProductSearchBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_product_search);
    }
}
