/*
 * Declares the view handles for the wish-list layout: an app bar holding a ProductToolbar, a
 * swipe-refresh container around the recycler, an empty-state group with an image and text, and a
 * large progress bar. It declares no layout variables. The static inflate and bind helpers create
 * an instance for, or attach one to, the fragment_product_wish_list layout through the
 * ViewDataBinding base and cast the result to this type.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentProductWishListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final jp.ralvivo.app.view.CustomFontTextView customFontTextView3;
    /**
     * Here emptyView is a RelativeLayout group, not a text view as in the other bindings, so only
     * ViewGroup methods are available on it.
     */
    @NonNull
    public final android.widget.RelativeLayout emptyView;
    @NonNull
    public final android.widget.ImageView emptyWishList;
    @NonNull
    public final android.widget.ProgressBar progressbarLarge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final jp.ralvivo.app.ui.product.ProductToolbar toolbar;

    /**
     * Views arrive already located from a subclass in this parameter order, and each is stored
     * once in a final field.
     */
    protected FragmentProductWishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , jp.ralvivo.app.view.CustomFontTextView customFontTextView3
        , android.widget.RelativeLayout emptyView
        , android.widget.ImageView emptyWishList
        , android.widget.ProgressBar progressbarLarge
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , jp.ralvivo.app.ui.product.ProductToolbar toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.customFontTextView3 = customFontTextView3;
        this.emptyView = emptyView;
        this.emptyWishList = emptyWishList;
        this.progressbarLarge = progressbarLarge;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentProductWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_product_wish_list, attaches it to root only if attachToRoot is true,
        // and casts the returned binding.
        return (FragmentProductWishListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_product_wish_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductWishListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean the view is never attached.
        return (FragmentProductWishListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.ralvivo.app.R.layout.fragment_product_wish_list, null, false, component);
    }
    @NonNull
    public static FragmentProductWishListBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductWishListBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on fragment_product_wish_list, so the view must come from that
        // layout for the cast to hold.
        return (FragmentProductWishListBinding)bind(component, view, jp.ralvivo.app.R.layout.fragment_product_wish_list);
    }
}
