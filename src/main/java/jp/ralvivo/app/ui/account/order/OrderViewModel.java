/*
 * Holds one row of the order list as observable fields for data binding, filled by one of two
 * factories. The OrderInquiry factory makes an order header row with type 0, carrying the id, date
 * and place. The OrderInquiryDetail factory makes an item row with type 1, carrying the line
 * number, status, product, size, color, quantity, image, price and existence flag. Fields that the
 * chosen factory does not set stay null, so views and listeners reading a row must allow for that.
 */
package jp.ralvivo.app.ui.account.order;

import androidx.databinding.ObservableField;

import jp.ralvivo.app.model.cms.OrderInquiry;
import jp.ralvivo.app.model.cms.OrderInquiryDetail;

public class OrderViewModel {
    /**
     * Tells the two row kinds apart: 0 marks an order header and 1 marks an item line.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> order_id = new ObservableField<>();
    public ObservableField<String> order_date = new ObservableField<>();
    public ObservableField<String> order_place = new ObservableField<>();
    public ObservableField<String> line_seq_number = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    /**
     * OrderFragment's click handler treats a null value here as a row that should not open product
     * detail.
     */
    public ObservableField<String> item_id = new ObservableField<>();
    public ObservableField<String> upc_code = new ObservableField<>();
    public ObservableField<String> product_name = new ObservableField<>();
    public ObservableField<String> size = new ObservableField<>();
    public ObservableField<String> color = new ObservableField<>();
    public ObservableField<Integer> order_quantify = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<Integer> price = new ObservableField<>();
    /**
     * Passed by OrderFragment's click handler to the product detail call, along with color and
     * size.
     */
    public ObservableField<Boolean> existence = new ObservableField<>();


    /**
     * Header row: only type, order_id, order_date and order_place are set; every item field stays
     * null.
     */
    public static OrderViewModel newInstance(OrderInquiry aOrderInquiry) {
        OrderViewModel orderAdapterModel = new OrderViewModel();
        orderAdapterModel.type.set(0);
        orderAdapterModel.order_id.set(aOrderInquiry.getOrderId());
        orderAdapterModel.order_date.set(aOrderInquiry.getOrderDate());
        orderAdapterModel.order_place.set(aOrderInquiry.getOrderPlace());
        return orderAdapterModel;
    }

    /**
     * Item row: the order header fields stay null, so an item row does not show which order it
     * belongs to unless it sits next to its header.
     */
    public static OrderViewModel newInstance(OrderInquiryDetail aOrderInquiryDetail) {
        OrderViewModel orderAdapterModel = new OrderViewModel();
        orderAdapterModel.type.set(1);
        orderAdapterModel.line_seq_number.set(aOrderInquiryDetail.getLineSeqNumber());
        orderAdapterModel.status.set(aOrderInquiryDetail.getStatus());
        orderAdapterModel.item_id.set(aOrderInquiryDetail.getItemId());
        orderAdapterModel.product_name.set(aOrderInquiryDetail.getProductName());
        orderAdapterModel.size.set(aOrderInquiryDetail.getSize());
        orderAdapterModel.color.set(aOrderInquiryDetail.getColor());
        orderAdapterModel.order_quantify.set(aOrderInquiryDetail.getOrderQuantity());
        orderAdapterModel.image.set(aOrderInquiryDetail.getImage());
        orderAdapterModel.price.set(aOrderInquiryDetail.getPrice());
        orderAdapterModel.existence.set(aOrderInquiryDetail.isExistence());
        return orderAdapterModel;
    }

}
