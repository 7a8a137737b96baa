/*
 * Describes one order line: sequence number, status, item and product details, quantity, image,
 * price and whether the product still exists.
 */
package jp.ralvivo.app.model.cms;

/**
 * 注文の明細1行.
 */
public class OrderInquiryDetail {

    private String lineSeqNumber;

    private String status;

    private String itemId;

    private String productName;

    private String size;

    private String color;

    /**
     * Integer, not int, so a missing quantity stays null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer orderQuantity;

    private String image;

    /**
     * Also boxed, so a missing price is null, not 0.
     */
    private Integer price;

    /** 商品が現在も存在するか */
    private Boolean existence;

    public String getLineSeqNumber() {
        return lineSeqNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getItemId() {
        return itemId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public Integer getOrderQuantity() {
        return orderQuantity;
    }

    public String getImage() {
        return image;
    }

    public Integer getPrice() {
        return price;
    }

    /**
     * Returns Boolean, so a null must be handled before use in a condition, where unboxing null
     * would throw.
     */
    public Boolean isExistence() {
        return existence;
    }
}
