/*
 * Binds the fragment_catalog_detail_thumb layout, whose single referenced view is a
 * RecyclerViewPager, and offers the usual ways to obtain that binding. The inflate overloads all
 * pass that layout id to inflateInternal, either under a given parent or detached. bind instead
 * wraps a tree that was inflated from the layout earlier. The class has no bound variable, so it
 * only gives typed access to the pager.
 */
package jp.ralvivo.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

@SuppressWarnings("unchecked")
@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public abstract class FragmentCatalogDetailThumbBinding extends ViewDataBinding {
    // Assigned once in the constructor; the pager is the only view this binding exposes.
    @NonNull
    public final RecyclerViewPager recyclerViewPager;

    // Called by a concrete subclass after it has located the pager in the inflated tree.
    protected FragmentCatalogDetailThumbBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerViewPager recyclerViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewPager = recyclerViewPager;
    }

    @NonNull
    public static FragmentCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogDetailThumbBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_catalog_detail_thumb, root, attachToRoot, component);
    }

    // Detached inflate: no parent supplies layout params, and the caller attaches the root itself.
    @NonNull
    public static FragmentCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogDetailThumbBinding>inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_catalog_detail_thumb, null, false, component);
    }

    // Does not inflate; the view must already come from fragment_catalog_detail_thumb.
    @NonNull
    public static FragmentCatalogDetailThumbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogDetailThumbBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCatalogDetailThumbBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_catalog_detail_thumb);
    }
}
