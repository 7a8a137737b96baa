/*
 * Gives typed access to the views of fragment_product_list: an included appbar binding, a swipe
 * refresh layout, a recycler view, a large progress bar and an emptyView text. Its static
 * factories inflate the layout or bind an existing root, and all of them go through
 * R.layout.fragment_product_list. Compared with FragmentProductCategoryBinding, it adds emptyView.
 * The fields are final and are set once by the constructor that the concrete binding calls.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

/**
 * Abstract: the concrete binding for this layout finds the views and passes them to the
 * constructor.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a view; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutProductAppbarBinding appbar;

  /**
   * A separate view from the list, so callers switch between the two through their visibility.
   */
  @NonNull
  public final CustomFontTextView emptyView;

  @NonNull
  public final ProgressBar progressbarLarge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductAppbarBinding appbar, CustomFontTextView emptyView, ProgressBar progressbarLarge,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count comes from the subclass and sets how many observables the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.emptyView = emptyView;
    this.progressbarLarge = progressbarLarge;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root without parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
