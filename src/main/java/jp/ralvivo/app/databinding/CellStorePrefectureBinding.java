/*
 * Gives typed access to the prefecture cell layout: it exposes count and name text views and a
 * bindable StoreViewModel that a concrete subclass applies through setStore. getStore returns
 * whatever was last stored in mStore, which is null before any store is set. The inflate and bind
 * overloads all resolve to R.layout.cell_store_prefecture and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import jp.ralvivo.app.ui.store.StoreViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellStorePrefectureBinding extends ViewDataBinding {
  @Bindable
  protected StoreViewModel mStore;

  public final CustomFontTextView count;

  public final CustomFontTextView name;

  protected CellStorePrefectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView count, CustomFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.name = name;
  }

  /**
   * An implementation must assign mStore and mark the binding dirty so the views refresh from the
   * new model.
   */
  public abstract void setStore(@Nullable StoreViewModel store);

  @Nullable
  public StoreViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellStorePrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStorePrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (CellStorePrefectureBinding)ViewDataBinding.<CellStorePrefectureBinding>inflateInternal(inflater, R.layout.cell_store_prefecture, root, attachToRoot, component);
  }

  @NonNull
  public static CellStorePrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStorePrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellStorePrefectureBinding)ViewDataBinding.<CellStorePrefectureBinding>inflateInternal(inflater, R.layout.cell_store_prefecture, null, false, component);
  }

  public static CellStorePrefectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStorePrefectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CellStorePrefectureBinding)bind(component, view, R.layout.cell_store_prefecture);
  }
}
