/*
 * Declares the binding type for the store tab layout. It exposes eight views: a tabs container,
 * map and list tab views, a keyword area with its edit text and cancel button, a RecyclerView and
 * a ViewPager. No variables are declared, so callers work with the public fields directly after a
 * factory returns. Each inflate and bind overload resolves through the base class using
 * R.layout.fragment_store_tab. The overloads without a component use DataBindingUtil's default
 * component, and the deprecated ones take a component from the caller.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class FragmentStoreTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout areaCategorySpotKeywordArea;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontButton editKeywardCancel;
    @NonNull
    public final jp.ralvivo.app.view.CustomEditText editKeywordText;
    @NonNull
    public final android.view.View storeListTab;
    @NonNull
    public final android.view.View storeMapTab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager storePager;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView storeRecyclerView;
    @NonNull
    public final android.widget.LinearLayout tabs;
    /**
     * The view parameters follow the field names in alphabetical order, and
     * FragmentStoreTabBindingImpl casts its bindings slots in that same order. Reordering either
     * side would put views in the wrong fields or fail a cast.
     */
    protected FragmentStoreTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout areaCategorySpotKeywordArea
        , jp.ralvivo.app.view.CustomFontButton editKeywardCancel
        , jp.ralvivo.app.view.CustomEditText editKeywordText
        , android.view.View storeListTab
        , android.view.View storeMapTab
        , androidx.viewpager.widget.ViewPager storePager
        , androidx.recyclerview.widget.RecyclerView storeRecyclerView
        , android.widget.LinearLayout tabs
    ) {
        // The local field count arrives from the subclass; for this layout it is 0, because
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCategorySpotKeywordArea = areaCategorySpotKeywordArea;
        this.editKeywardCancel = editKeywardCancel;
        this.editKeywordText = editKeywordText;
        this.storeListTab = storeListTab;
        this.storeMapTab = storeMapTab;
        this.storePager = storePager;
        this.storeRecyclerView = storeRecyclerView;
        this.tabs = tabs;
    }

    @NonNull
    public static FragmentStoreTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The store tab layout id selects both the resource to inflate and the binding type
        // returned, which is then cast.
        return (FragmentStoreTabBinding)androidx.databinding.ViewDataBinding.<FragmentStoreTabBinding>inflateInternal(inflater, R.layout.fragment_store_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStoreTabBinding)androidx.databinding.ViewDataBinding.<FragmentStoreTabBinding>inflateInternal(inflater, R.layout.fragment_store_tab, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreTabBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to the base class with the store tab layout id and casts the result to this
        // type.
        return (FragmentStoreTabBinding)bind(bindingComponent, view, R.layout.fragment_store_tab);
    }
}
