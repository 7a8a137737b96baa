/*
 * One wish list entry read from a response, with its item id, SKU id and product details; the id
 * and master id can also be set by app code after reading.
 */
package jp.ralvivo.app.model.dw.wish_list;

import jp.ralvivo.app.model.dw.product.Product;

/**
 * ほしい物リストの商品1件。id は削除に使うアイテムID、productId は SKU.
 */
public class WishListItem {

    private String id;

    private String productId;

    private Product product;

    /** 詳細取得した商品のマスターID（アプリ側で設定） */
    private String masterId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public Product getProduct() {
        return product;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }
}
