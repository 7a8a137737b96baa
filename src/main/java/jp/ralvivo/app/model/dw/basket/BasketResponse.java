/*
 * Maps a basket response: basket_id and product_items come from snake_case keys, while products is
 * read under its own field name. It extends the shared base response type, so the fields declared
 * there are filled from the same JSON object. The getters return the stored lists themselves, so
 * changes made through them show up in this object.
 */
package jp.ralvivo.app.model.dw.basket;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.product.Variant;

public class BasketResponse extends BaseDemandwareResponse {
    @SerializedName("basket_id")
    private String basketId;

    @SerializedName("product_items")
    private List<BasketProductItem> productItems;

    private List<Variant> products;

    public String getBasketId() {
        return basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public List<BasketProductItem> getProductItems() {
        return productItems;
    }

    /**
     * This replaces the whole list reference rather than merging into the existing one.
     */
    public void setProductItems(List<BasketProductItem> productItem) {
        this.productItems = productItem;
    }

    public List<Variant> getProducts() {
        return products;
    }

    public void setProducts(List<Variant> product) {
        this.products = product;
    }
}
