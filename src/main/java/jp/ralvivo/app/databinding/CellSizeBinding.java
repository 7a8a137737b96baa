/*
 * Declares the binding for the cell_size layout, exposing its productSize text view as a final
 * field with no bindable variable. The inflate and bind overloads without a component fetch the
 * default one from DataBindingUtil and forward to the overloads that take it. Those hand the
 * layout id cell_size to ViewDataBinding, which creates the concrete binding.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellSizeBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView productSize;

  protected CellSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView productSize) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is supplied by the subclass that maps the layout, so callers read this field
    // directly instead of looking the view up.
    this.productSize = productSize;
  }

  public static CellSizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_size, root, attachToRoot, component);
  }

  public static CellSizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSizeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_size, null, false, component);
  }

  public static CellSizeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSizeBinding bind(View view, Object component) {
    // The cell_size id tells ViewDataBinding which binding to create, and the cast assumes it
    // yields this type.
    return (CellSizeBinding)bind(component, view, R.layout.cell_size);
  }
}
