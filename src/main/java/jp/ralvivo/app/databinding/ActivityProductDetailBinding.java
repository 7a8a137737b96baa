/*
 * Exposes the activity_product_detail views, a FrameLayout container and a ProductToolbar, as
 * final public fields. It also offers static factories that either inflate that layout or wrap a
 * view already inflated from it. The public overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones. Those pass R.layout.activity_product_detail to the
 * ViewDataBinding helpers.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.ProductToolbar;

/**
 * View holder for activity_product_detail. Each field is one view with an id, set once in the constructor.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProductToolbar toolbar;

  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProductToolbar toolbar) {
    // Subclasses pass how many observable fields they watch; the implementation for this layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding type returned by the shared bind to this class.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
