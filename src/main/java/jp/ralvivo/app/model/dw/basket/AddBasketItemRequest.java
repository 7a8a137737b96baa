/*
 * Holds the body sent to add a product to a basket. Gson writes mProductId under product_id and
 * mQuantity under quantity, so the m-prefixed field names never appear in the JSON.
 */
package jp.ralvivo.app.model.dw.basket;

import com.google.gson.annotations.SerializedName;

public class AddBasketItemRequest {
    @SerializedName("product_id")
    private String mProductId;

    /**
     * A float quantity means a whole amount such as 2 is written as 2.0.
     */
    @SerializedName("quantity")
    private float mQuantity;

    public AddBasketItemRequest(String productId, float quantity) {
        mProductId = productId;
        mQuantity = quantity;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public float getQuantity() {
        return mQuantity;
    }

    public void setQuantity(float quantity) {
        this.mQuantity = quantity;
    }
}
