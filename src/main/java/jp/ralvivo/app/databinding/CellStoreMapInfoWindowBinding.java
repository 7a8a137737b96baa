/*
 * Gives typed access to the store map info window layout, whose only exposed view is a title text
 * view, and declares no data variables. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with R.layout.cell_store_map_info_window, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellStoreMapInfoWindowBinding extends ViewDataBinding {

  public final CustomFontTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its listener slots from it.
   */
  protected CellStoreMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (CellStoreMapInfoWindowBinding)ViewDataBinding.<CellStoreMapInfoWindowBinding>inflateInternal(inflater, R.layout.cell_store_map_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container and is not
    // attached.
    return (CellStoreMapInfoWindowBinding)ViewDataBinding.<CellStoreMapInfoWindowBinding>inflateInternal(inflater, R.layout.cell_store_map_info_window, null, false, component);
  }

  public static CellStoreMapInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreMapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (CellStoreMapInfoWindowBinding)bind(component, view, R.layout.cell_store_map_info_window);
  }
}
