/*
 * Holds the single view of the loading-product cell layout, a ProgressBar, and offers static ways
 * to create the binding. Each inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.cell_loading_product; the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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

import jp.ralvivo.app.R;

public abstract class CellLoadingProductBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar recyclerViewProgressbar;

  /**
   * Subclasses supply the already-found ProgressBar and their observer slot count; this class only
   * stores the view.
   */
  protected CellLoadingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar recyclerViewProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProgressbar = recyclerViewProgressbar;
  }

  @NonNull
  public static CellLoadingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass through unchanged: root supplies layout params and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLoadingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellLoadingProductBinding>inflateInternal(inflater, R.layout.cell_loading_product, root, attachToRoot, component);
  }

  @NonNull
  public static CellLoadingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLoadingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is created detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<CellLoadingProductBinding>inflateInternal(inflater, R.layout.cell_loading_product, null, false, component);
  }

  @NonNull
  public static CellLoadingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLoadingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from cell_loading_product for
    // the cast to hold.
    return (CellLoadingProductBinding)bind(component, view, R.layout.cell_loading_product);
  }
}
