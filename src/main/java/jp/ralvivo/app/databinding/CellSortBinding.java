/*
 * Declares the binding for the cell_sort layout, exposing its check image and title text as final
 * fields with no bindable variable. The inflate and bind overloads without a component take the
 * default one from DataBindingUtil and forward to the overloads that accept one. Those pass the
 * layout id cell_sort to ViewDataBinding, which builds the concrete binding.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final CustomFontTextView title;

  protected CellSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedImage, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the subclass that maps the layout, so callers change the check image
    // and title through these fields directly.
    this.checkedImage = checkedImage;
    this.title = title;
  }

  public static CellSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_sort, root, attachToRoot, component);
  }

  public static CellSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSortBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_sort, null, false, component);
  }

  public static CellSortBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSortBinding bind(View view, Object component) {
    // The cell_sort id selects the binding to create for the view, and the cast assumes it yields
    // this type.
    return (CellSortBinding)bind(component, view, R.layout.cell_sort);
  }
}
