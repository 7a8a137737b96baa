/*
 * Maps one product line of a basket response as Gson reads it. Each annotated field takes the
 * snake_case JSON key, and its getter and setter only read or write that field. Money and tax
 * amounts are ints, while the tax rate is a float.
 */
package jp.ralvivo.app.model.dw.basket;

import com.google.gson.annotations.SerializedName;

public class BasketProductItem {

    /**
     * Read from the _type key. It stays null when the response omits it, as every String field
     * here does.
     */
    @SerializedName("_type")
    private String type;
    @SerializedName("adjusted_tax")
    private int adjustedTax;
    @SerializedName("base_price")
    private int basePrice;
    /**
     * Being a primitive boolean, this reads as false when bonus_product_line_item is absent.
     */
    @SerializedName("bonus_product_line_item")
    private boolean bonusProductLineItem;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_text")
    private String itemText;
    /**
     * This field has no annotation, so under Gson's default naming its JSON key is price itself.
     * The same holds for quantity and tax.
     */
    private int price;
    /**
     * The two discounted prices are stored exactly as received. Nothing in this class derives them
     * from price or base_price, so they agree only as far as the server's values do.
     */
    @SerializedName("price_after_item_discount")
    private int priceAfterItemDiscount;
    @SerializedName("price_after_order_discount")
    private int priceAfterOrderDiscount;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * A missing quantity key leaves 0 rather than null because the field is a primitive int. The
     * same goes for every int amount in this class.
     */
    private int quantity;
    @SerializedName("shipment_id")
    private String shipmentId;
    private int tax;
    /**
     * tax_basis, tax and tax_rate are kept side by side as sent. The class never computes tax from
     * the basis and the rate.
     */
    @SerializedName("tax_basis")
    private int taxBasis;
    @SerializedName("tax_class_id")
    private String taxClassId;
    @SerializedName("tax_rate")
    private float taxRate;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAdjustedTax() {
        return adjustedTax;
    }

    public void setAdjustedTax(int adjustedTax) {
        this.adjustedTax = adjustedTax;
    }

    public int getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * The getter uses the is prefix, the usual bean form for a boolean field.
     */
    public boolean isBonusProductLineItem() {
        return bonusProductLineItem;
    }

    public void setBonusProductLineItem(boolean bonusProductLineItem) {
        this.bonusProductLineItem = bonusProductLineItem;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPriceAfterItemDiscount() {
        return priceAfterItemDiscount;
    }

    public void setPriceAfterItemDiscount(int priceAfterItemDiscount) {
        this.priceAfterItemDiscount = priceAfterItemDiscount;
    }

    public int getPriceAfterOrderDiscount() {
        return priceAfterOrderDiscount;
    }

    public void setPriceAfterOrderDiscount(int priceAfterOrderDiscount) {
        this.priceAfterOrderDiscount = priceAfterOrderDiscount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getTaxBasis() {
        return taxBasis;
    }

    public void setTaxBasis(int taxBasis) {
        this.taxBasis = taxBasis;
    }

    public String getTaxClassId() {
        return taxClassId;
    }

    public void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    public float getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(float taxRate) {
        this.taxRate = taxRate;
    }
}
