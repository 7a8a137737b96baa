/*
 * Gives typed access to the cell_store_list layout: four views (an underline, a label, a post name
 * text and a LinearLayout field called shopName) plus one StoreViewModel variable. The concrete
 * subclass supplies the views through the constructor and implements setStore. getStore returns
 * the stored model, or null before one is set. Instances come from the inflate overloads, which
 * inflate the layout by id, optionally into a parent, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import jp.ralvivo.app.ui.store.StoreViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellStoreListBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView postName;

  @NonNull
  public final LinearLayout shopName;

  /**
   * Read through getStore. Writes go through the subclass's setStore, so that the change marks the
   * binding dirty instead of only replacing the reference.
   */
  @Bindable
  protected StoreViewModel mStore;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve for listeners.
   */
  protected CellStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, CustomFontTextView label, CustomFontTextView postName,
      LinearLayout shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.label = label;
    this.postName = postName;
    this.shopName = shopName;
  }

  /**
   * Abstract so the subclass can record that the variable changed and request a rebind along with
   * storing it.
   */
  public abstract void setStore(@Nullable StoreViewModel store);

  @Nullable
  public StoreViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the list
    // attaches the cell itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStoreListBinding>inflateInternal(inflater, R.layout.cell_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout params and stays detached.
    return ViewDataBinding.<CellStoreListBinding>inflateInternal(inflater, R.layout.cell_store_list, null, false, component);
  }

  public static CellStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from cell_store_list, whose layout id is passed
    // here.
    return (CellStoreListBinding)bind(component, view, R.layout.cell_store_list);
  }
}
