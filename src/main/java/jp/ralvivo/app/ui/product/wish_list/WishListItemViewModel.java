/*
 * Holds the observable fields a data-binding layout reads for one wish list row, built by convert
 * from a wish list item and an optional chosen variant. Prices come in as integer strings and are
 * stored formatted as yen currency, and a null price leaves the field unchanged. Visibility fields
 * start as View.GONE, and the tax type visibility cannot change while no price is set, so the
 * price must be set first.
 */
package jp.ralvivo.app.ui.product.wish_list;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.text.NumberFormat;
import java.util.Locale;

import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;

public class WishListItemViewModel {
    /**
     * Plain flag with no binding notification, kept for callers that track row animation.
     */
    private boolean isAnimating;
    private ObservableBoolean isActive = new ObservableBoolean();
    private ObservableField<String> productName = new ObservableField<>();
    private ObservableField<String> colorName = new ObservableField<>();
    private ObservableField<String> sizeName = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> oldprice = new ObservableField<>();
    private ObservableInt taxTypeVisibility = new ObservableInt(View.GONE);
    private ObservableInt colorTitleVisibility = new ObservableInt(View.GONE);
    private ObservableInt sizeTitleVisibility = new ObservableInt(View.GONE);

    /**
     * The product name always comes from the item's product and the heart always starts inactive;
     * with a null variant, color, size and both prices stay null.
     */
    public static WishListItemViewModel convert(WishListItem wishListItem, Variant bestVariant) {
        Product product = wishListItem.getProduct();
        WishListItemViewModel viewModel = new WishListItemViewModel();
        viewModel.setProductName(product.getName());
        viewModel.setIsActive(false);

        if (bestVariant != null) {
            viewModel.setColorName(bestVariant.findVariationAttributeColorName());
            viewModel.setSizeName(bestVariant.getC_size());
            String price = bestVariant.getPrices().getPrice();
            // 割引がある場合は割引価格を表示し、元の価格を旧価格にする
            if (bestVariant.getPrices().getDiscount() == null) {
                viewModel.setPrice(price);
                viewModel.setOldprice(null);
            }else{
                viewModel.setPrice(bestVariant.getPrices().getDiscount().getMin());
                viewModel.setOldprice(price);
            }
        }

        return viewModel;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }

    public ObservableBoolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        // Logs the state before the change so each toggle can be traced.
        EAPLogger.d("前:"+String.valueOf(this.isActive.get()));
        this.isActive.set(isActive);
    }

    public void setOldprice(String oldprice) {
        // Integer.parseInt throws NumberFormatException for a non-integer string such as "4000.5".
        if(oldprice == null)return;
        NumberFormat f = NumberFormat.getCurrencyInstance(Locale.JAPAN);
        this.oldprice.set(f.format(Integer.parseInt(oldprice)));
    }

    public void setPrice(String price) {
        if(price == null)return;
        NumberFormat f = NumberFormat.getCurrencyInstance(Locale.JAPAN);
        // Example: "12800" is stored as the yen-formatted string for 12,800 under the Japanese
        // locale.
        this.price.set(f.format(Integer.parseInt(price)));
    }

    public ObservableInt getTaxTypeVisibility() {
        return taxTypeVisibility;
    }

    public void setTaxTypeVisibility(int visibility){
        // While no price is set the call is ignored, so a row without a price keeps the tax type
        // hidden.
        if(this.price.get() == null)return;
        this.taxTypeVisibility.set(visibility);
    }

    public ObservableInt getColorTitleVisibility() {
        return colorTitleVisibility;
    }

    public void setColorTitleVisibility(int colorTitleVisibility) {
        this.colorTitleVisibility.set(colorTitleVisibility);
    }

    public ObservableInt getSizeTitleVisibility() {
        return sizeTitleVisibility;
    }

    public void setSizeTitleVisibility(int sizeTitleVisibility) {
        this.sizeTitleVisibility.set(sizeTitleVisibility);
    }

    public ObservableField<String> getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName.set(productName);
    }

    public ObservableField<String> getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName.set(colorName);
    }

    public ObservableField<String> getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName.set(sizeName);
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<String> getOldprice() {
        return oldprice;
    }
}
