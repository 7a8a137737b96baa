/*
 * Holds the title and message views of the product detail feature cell plus the ProductDetailText
 * they show. Static factories either inflate cell_product_detail_feature or attach to a view
 * already built from it. Every path ends in a ViewDataBinding helper keyed on that layout id. The
 * concrete subclass supplies setStoryProvision and the code that writes to the views.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.dw.product.ProductDetailText;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellProductDetailFeatureBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Backs getStoryProvision and stays null until the subclass setter stores a value; nothing in
   * this class writes it.
   */
  @Bindable
  protected ProductDetailText mStoryProvision;

  protected CellProductDetailFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView message, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  public abstract void setStoryProvision(@Nullable ProductDetailText storyProvision);

  @Nullable
  public ProductDetailText getStoryProvision() {
    return mStoryProvision;
  }

  @NonNull
  public static CellProductDetailFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Entry point that is not deprecated: it fills in the library's default binding component and
    // hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductDetailFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductDetailFeatureBinding>inflateInternal(inflater, R.layout.cell_product_detail_feature, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductDetailFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductDetailFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CellProductDetailFeatureBinding>inflateInternal(inflater, R.layout.cell_product_detail_feature, null, false, component);
  }

  public static CellProductDetailFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductDetailFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating a new one. The cast
    // only holds for views of cell_product_detail_feature.
    return (CellProductDetailFeatureBinding)bind(component, view, R.layout.cell_product_detail_feature);
  }
}
