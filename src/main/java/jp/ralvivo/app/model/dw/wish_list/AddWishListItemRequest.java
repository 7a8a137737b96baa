/*
 * Request body for adding a product to a wish list, filled through setters. isPublic goes out
 * under the key public, a Java keyword; the numbers and the flag are primitives, so they are
 * always sent, as 0 or false when unset.
 */
package jp.ralvivo.app.model.dw.wish_list;

import com.google.gson.annotations.SerializedName;

/**
 * ほしい物リストへの商品追加リクエスト.
 */
public class AddWishListItemRequest {

    private String type;

    private String productId;

    private int priority;

    private int quantity;

    @SerializedName("public")
    private boolean isPublic;

    public void setType(String type) {
        this.type = type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
