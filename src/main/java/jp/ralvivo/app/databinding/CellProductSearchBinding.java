/*
 * Exposes the product image and name views of the search cell layout. There are no bindable
 * variables, so calling code fills the views itself. The static factories inflate
 * cell_product_search or attach to a view already inflated from it.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CustomFontTextView productName;

  /**
   * The caller passes views already located in the layout; both fields are final, so the
   * references stay fixed for the binding's lifetime.
   */
  protected CellProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, CustomFontTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.productName = productName;
  }

  @NonNull
  public static CellProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductSearchBinding>inflateInternal(inflater, R.layout.cell_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and attachToRoot false, so the result is not yet part of any
    // hierarchy.
    return ViewDataBinding.<CellProductSearchBinding>inflateInternal(inflater, R.layout.cell_product_search, null, false, component);
  }

  public static CellProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from cell_product_search, since the result is cast to this
    // type.
    return (CellProductSearchBinding)bind(component, view, R.layout.cell_product_search);
  }
}
