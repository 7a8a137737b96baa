/*
 * Holds one basket row's data for data binding: a basket line item, its product variant and that
 * product's stock status. Each of the three is set separately, and each setter notifies only the
 * bound properties that read it. The bindable getters turn these values into display strings and
 * flags. Each getter returns null or false while the value it reads is still unset, so a row can
 * be bound before all three values arrive. Prices are formatted as Japanese-locale currency.
 */
package jp.ralvivo.app.ui.product.basket;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.NumberFormat;
import java.util.Locale;

import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.basket.BasketProductItem;
import jp.ralvivo.app.model.dw.product.ImageGroup;
import jp.ralvivo.app.model.dw.product.Variant;

public class BasketListItemViewModel extends BaseObservable {

    private BasketProductItem mBasketProductItem;

    private Variant mProduct;

    private ProductStockStatus mProductStockStatus;

    public void setBasketProductItem(BasketProductItem basketProductItem) {
        mBasketProductItem = basketProductItem;
        // The property ids raised here should cover every bindable getter that reads
        // mBasketProductItem; a new getter on this field needs its id added, or the view will not
        // refresh when the item changes.
        notifyPropertyChanged(45);
        notifyPropertyChanged(40);
        notifyPropertyChanged(42);
        notifyPropertyChanged(49);
    }

    public void setProduct(Variant product) {
        mProduct = product;
        notifyPropertyChanged(10);
        notifyPropertyChanged(60);
        notifyPropertyChanged(26);
        notifyPropertyChanged(20);
    }

    public Variant getProduct() {
        return mProduct;
    }

    public void setProductStockStatus(ProductStockStatus productStockStatus) {
        mProductStockStatus = productStockStatus;
        notifyPropertyChanged(62);
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getStockMessage() {
        // Stays null until setProductStockStatus runs, which the adapter does only for products
        // whose id is in the stock status map.
        return (mProductStockStatus == null) ? null : mProductStockStatus.getMessage();
    }

    @Bindable
    public boolean isFinishedStatus() {
        // True only when a product is set and reports itself unavailable. The adapter's row click
        // handler ignores taps on rows where this is true.
        return (mProduct != null && !mProduct.isAvailable());
    }

    /**
     * Not bindable and raises no notification; the adapter uses it as the key into the stock
     * status map.
     */
    public String getProductId() {
        if (mBasketProductItem == null) {
            return null;
        }
        return mBasketProductItem.getProductId();
    }

    @Bindable
    public String getProductName() {
        if (mBasketProductItem == null) {
            return null;
        }
        return mBasketProductItem.getProductName();
    }

    @Bindable
    public String getPrice() {
        if (mBasketProductItem == null) {
            return null;
        }
        // Shows basePrice, which setItemList fills with the discount minimum when a discount
        // exists and otherwise with the list price; for example, 3000 is formatted as a yen amount
        // with digit grouping.
        Locale locale = Locale.JAPAN;
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        return numberFormat.format(mBasketProductItem.getBasePrice());
    }

    @Bindable
    public String getPriceOld() {
        // The old price appears only when price and basePrice differ. For example, price 5000 with
        // basePrice 4000 returns 5000 here, while getPrice shows 4000.
        if (mBasketProductItem != null && (mBasketProductItem.getPrice() != mBasketProductItem.getBasePrice())) {
            Locale locale = Locale.JAPAN;
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
            return numberFormat.format(mBasketProductItem.getPrice());
        }
        return null;
    }

    @Bindable
    public String getColorName() {
        if (mProduct == null) {
            return null;
        }
        return mProduct.findVariationAttributeColorName();
    }

    @Bindable
    public String getSizeName() {
        if (mProduct == null) {
            return null;
        }
        return mProduct.getC_size();
    }

    @Bindable
    public String getQuantity() {
        if (mBasketProductItem == null) {
            return null;
        }
        // Quantity is turned into text because the binding shows it as a string.
        return String.valueOf(mBasketProductItem.getQuantity());
    }

    @Bindable
    public String getImageUrl() {
        if (mProduct == null
                || mProduct.getImageGroups() == null
                || mProduct.getImageGroups().size() == 0) {
            return null;
        }
        // Picks the first group that is hi-res or unavailable and has at least one image, then
        // returns that group's first image link. Other groups are skipped, so null can come back
        // even when groups exist.
        for (ImageGroup imageGroup : mProduct.getImageGroups()) {
            if (!(imageGroup.isHiRes() || imageGroup.isUnavailable())
                    || (imageGroup.getImages() == null
                    || imageGroup.getImages().size() <= 0)) {
                continue;
            }
            return imageGroup.getImages().get(0).getDisBaseLink();
        }
        return null;
    }

    @Bindable
    public String getNoStockMessage() {
        return (mProductStockStatus == null) ? null : mProductStockStatus.getSubMessage();
    }

    @Bindable
    public boolean isAvailable() {
        // Returns false when there are no image groups, even if the product itself is available;
        // the adapter's deleteItem reads this flag to decide whether checkout stays enabled.
        if (mProduct == null
                || mProduct.getImageGroups() == null
                || mProduct.getImageGroups().size() == 0) {
            return false;
        }
        return mProduct.isAvailable();
    }
}
