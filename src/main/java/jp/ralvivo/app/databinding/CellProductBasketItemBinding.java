/*
 * Declares the view references and the basket item model for the cell_product_basket_item layout,
 * plus the static ways to get a binding for it. inflate builds the hierarchy from that layout, and
 * bind attaches to one that already exists. Overloads without a component pass DataBindingUtil's
 * default component. The four views are the delete frame, the delete image, the noStockMessage
 * text and the product image; setting the model is abstract.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.basket.BasketListItemViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellProductBasketItemBinding extends ViewDataBinding {
    /**
     * Current BasketListItemViewModel for this row, returned by getViewModel and changed only
     * through setViewModel.
     */
    @Bindable
    protected BasketListItemViewModel mViewModel;

    /**
     * _localFieldCount reserves the observable slots a subclass uses; the four views arrive
     * already located.
     */
    protected CellProductBasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout delete, ImageView deleteImage, CustomFontTextView noStockMessage, ImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.deleteImage = deleteImage;
        this.noStockMessage = noStockMessage;
        this.productImage = productImage;
    }
    public final FrameLayout delete;
    public final ImageView deleteImage;
    public final CustomFontTextView noStockMessage;
    public final ImageView productImage;
    /**
     * A subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BasketListItemViewModel ViewModel);
    @Nullable
    public BasketListItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CellProductBasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellProductBasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated hierarchy.
        return ViewDataBinding.<CellProductBasketItemBinding>inflateInternal(inflater, R.layout.cell_product_basket_item, root, attachToRoot, component);
    }
    @NonNull
    public static CellProductBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellProductBasketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the hierarchy is returned detached.
        return ViewDataBinding.<CellProductBasketItemBinding>inflateInternal(inflater, R.layout.cell_product_basket_item, null, false, component);
    }
    @NonNull
    public static CellProductBasketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellProductBasketItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from cell_product_basket_item; the cast assumes the
        // binding belongs to this layout.
        return (CellProductBasketItemBinding)bind(component, view, R.layout.cell_product_basket_item);
    }
}
