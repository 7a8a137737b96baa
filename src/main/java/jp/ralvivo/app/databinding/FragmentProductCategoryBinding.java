/*
 * Gives typed access to the views of the fragment_product_category layout and offers static
 * factories that either inflate that layout or attach to a root view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_product_category, and both bind overloads end in ViewDataBinding.bind with
 * that same id, so the data binding library picks the concrete subclass from the layout id. The
 * view fields are final and are filled once by the constructor, which a subclass calls with the
 * views it located.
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

/**
 * Abstract so that the concrete binding for this layout does the view lookup, while callers work
 * only with these fields.
 */
public abstract class FragmentProductCategoryBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProductAppbarBinding appbar;

  @NonNull
  public final ProgressBar progressbarLarge;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutProductAppbarBinding appbar, ProgressBar progressbarLarge,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count sets how many observables the base class tracks;
    // FragmentProductCategoryBindingImpl passes 1, for appbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.progressbarLarge = progressbarLarge;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<FragmentProductCategoryBinding>inflateInternal(inflater, R.layout.fragment_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no parent layout params until it
    // is added to a container.
    return ViewDataBinding.<FragmentProductCategoryBinding>inflateInternal(inflater, R.layout.fragment_product_category, null, false, component);
  }

  public static FragmentProductCategoryBinding bind(@NonNull View view) {
    // For a view tree that already exists; no new views are inflated, only references are looked
    // up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (FragmentProductCategoryBinding)bind(component, view, R.layout.fragment_product_category);
  }
}
