/*
 * Declares the binding for the cell_store_info row layout. It exposes the row's underline and five
 * text views as final fields and holds the bindable StoreViewModel that feeds them. The inflate
 * and bind overloads without a component take the default one from DataBindingUtil and forward to
 * the overloads that accept one, which pass the cell_store_info layout id to ViewDataBinding.
 * setStoreInfo is left to the concrete subclass, and getStoreInfo only returns what that setter
 * last stored.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.StoreViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellStoreInfoBinding extends ViewDataBinding {
  /**
   * The underline view is only mapped, never written from the store data.
   */
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final CustomFontTextView distance;

  @NonNull
  public final CustomFontTextView distanceInfo;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView postName;

  @NonNull
  public final CustomFontTextView shopName;

  /**
   * Holds the store whose observable fields fill the row; it is null until setStoreInfo runs.
   */
  @Bindable
  protected StoreViewModel mStoreInfo;

  protected CellStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, CustomFontTextView distance, CustomFontTextView distanceInfo,
      CustomFontTextView label, CustomFontTextView postName, CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.distance = distance;
    this.distanceInfo = distanceInfo;
    this.label = label;
    this.postName = postName;
    this.shopName = shopName;
  }

  /**
   * The subclass stores the value, marks the row dirty and schedules a rebind instead of writing
   * the views at once.
   */
  public abstract void setStoreInfo(StoreViewModel storeInfo);

  public StoreViewModel getStoreInfo() {
    return mStoreInfo;
  }

  public static CellStoreInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_store_info, root, attachToRoot, component);
  }

  public static CellStoreInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_store_info, null, false, component);
  }

  public static CellStoreInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreInfoBinding bind(View view, Object component) {
    return (CellStoreInfoBinding)bind(component, view, R.layout.cell_store_info);
  }
}
