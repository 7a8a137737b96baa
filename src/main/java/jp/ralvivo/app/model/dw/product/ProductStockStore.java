/*
 * One store entry in a stock lookup, holding the store id, name, address and stock status text,
 * all exposed as read-only strings.
 */
package jp.ralvivo.app.model.dw.product;

/**
 * 在庫のある店舗1件.
 */
public class ProductStockStore {

    private String id;

    private String name;

    private String address;

    /** 在庫状況の文言 */
    private String statusText;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatusText() {
        return statusText;
    }
}
