/*
 * Holds the views of the wish list product cell: heart and product images, name, old and current
 * price, and color and size with their titles. It also holds a bindable WishListItemViewModel.
 * Static factories inflate cell_product_wish or attach to a view already built from it. The
 * concrete subclass must implement setViewModel, and getViewModel only returns the last value
 * stored in mViewModel.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.wish_list.WishListItemViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellProductWishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heartImage;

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
  public final CustomFontTextView productSize;

  @NonNull
  public final CustomFontTextView productSizeTitle;

  /**
   * Null until a value is stored by the subclass's setViewModel; nothing in this class writes it.
   */
  @Bindable
  protected WishListItemViewModel mViewModel;

  /**
   * Every view argument goes into a final field, so the references stay fixed for the binding's
   * lifetime. The arguments must come in the same order as the fields.
   */
  protected CellProductWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heartImage, CustomFontTextView productColor, CustomFontTextView productColorTitle,
      ImageView productImage, CustomFontTextView productName, CustomFontTextView productOldPrice,
      CustomFontTextView productPrice, CustomFontTextView productSize,
      CustomFontTextView productSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartImage = heartImage;
    this.productColor = productColor;
    this.productColorTitle = productColorTitle;
    this.productImage = productImage;
    this.productName = productName;
    this.productOldPrice = productOldPrice;
    this.productPrice = productPrice;
    this.productSize = productSize;
    this.productSizeTitle = productSizeTitle;
  }

  /**
   * No body here; a concrete subclass has to supply it.
   */
  public abstract void setViewModel(@Nullable WishListItemViewModel viewModel);

  @Nullable
  public WishListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellProductWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductWishBinding>inflateInternal(inflater, R.layout.cell_product_wish, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root to a
    // hierarchy.
    return ViewDataBinding.<CellProductWishBinding>inflateInternal(inflater, R.layout.cell_product_wish, null, false, component);
  }

  public static CellProductWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from cell_product_wish; the cast holds only for views of that
    // layout.
    return (CellProductWishBinding)bind(component, view, R.layout.cell_product_wish);
  }
}
