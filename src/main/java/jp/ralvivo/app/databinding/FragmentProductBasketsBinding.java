/*
 * Holds typed references to the views of the product-basket layout: an app bar with a close button
 * and title, a swipe-to-refresh list, an empty-state panel, a checkout button and a large progress
 * bar. The class has no variable setters, so it only exposes views and ways to create the binding.
 * Every inflate and bind overload ends in the ViewDataBinding machinery with
 * R.layout.fragment_product_baskets. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentProductBasketsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomFontButton checkoutButton;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final CustomFontTextView customFontTextView3;

  @NonNull
  public final ImageView emptyCart;

  /**
   * Nothing in this binding changes its visibility; that is left to the code that holds the
   * binding.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ProgressBar progressbarLarge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * AndroidX toolbar widget, held here as a plain view rather than as an included binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View with no more specific type, located only by its id.
   */
  @NonNull
  public final View toolbarDummy;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * The Impl resolves the views from its slot array before they arrive here; _localFieldCount is 0
   * because nothing is observed.
   */
  protected FragmentProductBasketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CustomFontButton checkoutButton,
      ImageButton closeBtn, CustomFontTextView customFontTextView3, ImageView emptyCart,
      RelativeLayout emptyView, ProgressBar progressbarLarge, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, View toolbarDummy,
      CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.checkoutButton = checkoutButton;
    this.closeBtn = closeBtn;
    this.customFontTextView3 = customFontTextView3;
    this.emptyCart = emptyCart;
    this.emptyView = emptyView;
    this.progressbarLarge = progressbarLarge;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarDummy = toolbarDummy;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * root supplies layout parameters; the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentProductBasketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBasketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBasketsBinding>inflateInternal(inflater, R.layout.fragment_product_baskets, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentProductBasketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBasketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBasketsBinding>inflateInternal(inflater, R.layout.fragment_product_baskets, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_product_baskets, and uses the default component.
   */
  public static FragmentProductBasketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped to the base bind.
   */
  @Deprecated
  public static FragmentProductBasketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBasketsBinding)bind(component, view, R.layout.fragment_product_baskets);
  }
}
