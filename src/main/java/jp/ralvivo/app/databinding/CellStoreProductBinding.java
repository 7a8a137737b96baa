/*
 * Gives typed access to the store product cell layout: it exposes an underline view and label,
 * postName and shopName text views, plus a bindable StoreViewModel that a subclass applies in
 * setStore. getStore returns mStore as last assigned, so it is null until a store is set. The
 * inflate and bind overloads all resolve to R.layout.cell_store_product, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class CellStoreProductBinding extends ViewDataBinding {
  @Bindable
  protected StoreViewModel mStore;

  public final View articleUnderLine;

  public final CustomFontTextView label;

  public final CustomFontTextView postName;

  public final CustomFontTextView shopName;

  /**
   * The four views arrive already found in the layout, and the constructor keeps them as public
   * final fields so callers can reach them without lookups.
   */
  protected CellStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, CustomFontTextView label, CustomFontTextView postName,
      CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.label = label;
    this.postName = postName;
    this.shopName = shopName;
  }

  /**
   * Abstract, so the concrete binding decides which views it refreshes from the store.
   */
  public abstract void setStore(@Nullable StoreViewModel store);

  @Nullable
  public StoreViewModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the inflated view's
    // parent.
    return (CellStoreProductBinding)ViewDataBinding.<CellStoreProductBinding>inflateInternal(inflater, R.layout.cell_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return (CellStoreProductBinding)ViewDataBinding.<CellStoreProductBinding>inflateInternal(inflater, R.layout.cell_store_product, null, false, component);
  }

  public static CellStoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CellStoreProductBinding)bind(component, view, R.layout.cell_store_product);
  }
}
