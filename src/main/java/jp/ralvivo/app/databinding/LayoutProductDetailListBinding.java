/*
 * Abstract binding for the product detail list layout, exposing six LinearLayout sections and one
 * bindable ProductDetailListViewModel. The subclass's setDetailListViewModel stores the model in
 * mDetailListViewModel. getDetailListViewModel only reads that field. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal with layout_product_detail_list. bind wraps
 * a view already inflated from that layout.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.detail.ProductDetailListViewModel;

public abstract class LayoutProductDetailListBinding extends ViewDataBinding {
  @Bindable
  protected ProductDetailListViewModel mDetailListViewModel;

  @NonNull
  public final LinearLayout productDescription;

  @NonNull
  public final LinearLayout productFeature;

  @NonNull
  public final LinearLayout productFootprint;

  @NonNull
  public final LinearLayout productMaterial;

  @NonNull
  public final LinearLayout productReview;

  @NonNull
  public final LinearLayout productTechnology;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches; the
   * implementation passes 1, for the view model.
   */
  protected LayoutProductDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout productDescription, LinearLayout productFeature,
      LinearLayout productFootprint, LinearLayout productMaterial, LinearLayout productReview,
      LinearLayout productTechnology) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productDescription = productDescription;
    this.productFeature = productFeature;
    this.productFootprint = productFootprint;
    this.productMaterial = productMaterial;
    this.productReview = productReview;
    this.productTechnology = productTechnology;
  }

  /**
   * Implementations must assign mDetailListViewModel and schedule a rebind, because
   * getDetailListViewModel reads that field and the views update only in a pass.
   */
  public abstract void setDetailListViewModel(@Nullable ProductDetailListViewModel detailListViewModel);

  @Nullable
  public ProductDetailListViewModel getDetailListViewModel() {
    return mDetailListViewModel;
  }

  @NonNull
  public static LayoutProductDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_product_detail_list, adds it to root when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<LayoutProductDetailListBinding>inflateInternal(inflater, R.layout.layout_product_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add its root view.
    return ViewDataBinding.<LayoutProductDetailListBinding>inflateInternal(inflater, R.layout.layout_product_detail_list, null, false, component);
  }

  public static LayoutProductDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_product_detail_list inflation for the cast to hold.
    return (LayoutProductDetailListBinding)bind(component, view, R.layout.layout_product_detail_list);
  }
}
