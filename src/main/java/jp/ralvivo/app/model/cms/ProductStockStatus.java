/*
 * Holds stock state for one product id: whether it can be ordered, a restock-request flag and
 * three display messages.
 */
package jp.ralvivo.app.model.cms;

/**
 * SKUごとの在庫状況と表示文言.
 */
public class ProductStockStatus {

    private String productId;

    private boolean orderable;

    /** 再入荷通知をまだ申し込めるか (申込済みなら false) */
    public boolean bisnRequest;

    private String message;

    private String statusMessage;

    private String subMessage;

    public String getProductId() {
        return productId;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getSubMessage() {
        return subMessage;
    }
}
