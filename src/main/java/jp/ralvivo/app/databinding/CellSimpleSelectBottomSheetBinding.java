/*
 * Declares the binding for the cell_simple_select_bottom_sheet layout. It holds the bindable
 * SimpleSelectBottomSheetCellViewModel and offers static inflate and bind factories for that
 * layout. The factories that take no component fetch the default one from DataBindingUtil and
 * forward to the overloads that take one, which pass the layout id to ViewDataBinding. Storing the
 * view model is left to the concrete subclass through setViewModel, so getViewModel only returns
 * what that setter last stored.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetCellViewModel;

public abstract class CellSimpleSelectBottomSheetBinding extends ViewDataBinding {
  @Bindable
  protected SimpleSelectBottomSheetCellViewModel mViewModel;

  protected CellSimpleSelectBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SimpleSelectBottomSheetCellViewModel viewModel);

  public SimpleSelectBottomSheetCellViewModel getViewModel() {
    return mViewModel;
  }

  public static CellSimpleSelectBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSimpleSelectBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_simple_select_bottom_sheet, root, attachToRoot, component);
  }

  public static CellSimpleSelectBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSimpleSelectBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_simple_select_bottom_sheet, null, false, component);
  }

  public static CellSimpleSelectBottomSheetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSimpleSelectBottomSheetBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // assumes it yields this type.
    return (CellSimpleSelectBottomSheetBinding)bind(component, view, R.layout.cell_simple_select_bottom_sheet);
  }
}
