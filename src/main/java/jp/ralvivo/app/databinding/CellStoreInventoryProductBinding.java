/*
 * Gives typed access to the cell_store_inventory_product layout: twelve view references plus one
 * StoreInventoryViewModel variable that drives the product cell. The subclass constructor hands in
 * the views it finds in the inflated layout. Its setStoreInventory stores mStoreInventory, marks
 * the binding dirty and schedules a rebind, and getStoreInventory reads the stored value back.
 * Instances come from the inflate overloads, which inflate the layout by id, or from bind, which
 * wraps a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellStoreInventoryProductBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final CustomFontTextView hint;

  @NonNull
  public final LinearLayout note;

  @NonNull
  public final CustomFontTextView productColor;

  @NonNull
  public final CustomFontTextView productColorTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productOldPrice;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final LinearLayout productPriceLayout;

  @NonNull
  public final CustomFontTextView productSize;

  @NonNull
  public final CustomFontTextView productSizeTitle;

  /**
   * Kept here so getStoreInventory works on the abstract type. Writes go through the subclass's
   * setStoreInventory so that dirty flags and change notifications follow each assignment.
   */
  @Bindable
  protected StoreInventoryViewModel mStoreInventory;

  /**
   * _localFieldCount sizes the table of observed fields the subclass can register listeners in.
   * The view arguments arrive in the order of the fields below, not in layout order.
   */
  protected CellStoreInventoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View articleUnderLine, CustomFontTextView hint, LinearLayout note,
      CustomFontTextView productColor, CustomFontTextView productColorTitle, ImageView productImage,
      CustomFontTextView productName, CustomFontTextView productOldPrice,
      CustomFontTextView productPrice, LinearLayout productPriceLayout,
      CustomFontTextView productSize, CustomFontTextView productSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.hint = hint;
    this.note = note;
    this.productColor = productColor;
    this.productColorTitle = productColorTitle;
    this.productImage = productImage;
    this.productName = productName;
    this.productOldPrice = productOldPrice;
    this.productPrice = productPrice;
    this.productPriceLayout = productPriceLayout;
    this.productSize = productSize;
    this.productSizeTitle = productSizeTitle;
  }

  /**
   * Abstract so the concrete class can set its own dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setStoreInventory(@Nullable StoreInventoryViewModel storeInventory);

  @Nullable
  public StoreInventoryViewModel getStoreInventory() {
    return mStoreInventory;
  }

  @NonNull
  public static CellStoreInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params while the list
    // attaches the cell itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated and bound to this type.
    return ViewDataBinding.<CellStoreInventoryProductBinding>inflateInternal(inflater, R.layout.cell_store_inventory_product, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and stays detached.
    return ViewDataBinding.<CellStoreInventoryProductBinding>inflateInternal(inflater, R.layout.cell_store_inventory_product, null, false, component);
  }

  public static CellStoreInventoryProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreInventoryProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view inflated from this same layout, since the cast assumes the binding built
    // for it is of this type.
    return (CellStoreInventoryProductBinding)bind(component, view, R.layout.cell_store_inventory_product);
  }
}
