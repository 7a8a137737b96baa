/*
 * Holds one order's id, date, place and line items; getDetails returns the held list, so changes
 * to it show in this object.
 */
package jp.ralvivo.app.model.cms;

import java.util.List;

/**
 * 注文1件.
 */
public class OrderInquiry {

    private String orderId;

    private String orderDate;

    private String orderPlace;

    private List<OrderInquiryDetail> details;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderPlace() {
        return orderPlace;
    }

    public List<OrderInquiryDetail> getDetails() {
        return details;
    }
}
