/*
 * Models one product entry in a search result, filled by Gson or built from a Product through
 * newInstance. Price data is kept in two forms: a Price object in prices and a plain int in price.
 * The overloaded setPrice writes the Price form to prices and the int form to price.
 * getColorVariationAttributes returns an explicitly set list when there is one. Otherwise it
 * derives the values from variation attributes on every call.
 */
package jp.ralvivo.app.model.dw.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ProductSearch {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("c_featureColor")
    private String cFeatureColor;

    /**
     * Written by setPrice(Price), not by a setter named after the field.
     */
    @SerializedName("prices")
    private Price prices;

    /**
     * These have no SerializedName, so Gson reads keys spelled like the field names. newInstance
     * sets price from a Product's price string.
     */
    private int price;
    private boolean range;

    /**
     * Integer rather than int, so an absent key leaves null instead of 0.
     */
    @SerializedName("price_max")
    private Integer priceMax;

    private Integer priceLow;

    @SerializedName("_type")
    private String type;

    private String currency;

    private Image image;

    private String link;

    private boolean orderable;

    @SerializedName("product_type")
    private ProductType productType;

    /**
     * When non-null, getColorVariationAttributes returns this list as is and skips derivation.
     */
    private List<VariationAttributeValue> colorVariationAttributes;

    public String outletType;

    @SerializedName("variation_attributes")
    private List<VariationAttribute> variationAttribute;

    /**
     * Its fields are private and have no accessors in this class.
     */
    public static class ProductType {

        @SerializedName("master")
        private boolean isMaster;

        @SerializedName("_type")
        private String type;
    }

    // region getter && setter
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

    public String getCFeatureColor() {
        return cFeatureColor;
    }

    public void setCFeatureColor(String cFeatureColor) {
        this.cFeatureColor = cFeatureColor;
    }

    public Price getPrices() {
        return prices;
    }

    /**
     * The int overload writes price, while setPrice(Price) below writes prices; the two are never
     * synced.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public boolean isRange() {
        return range;
    }

    public void setRange(boolean range) {
        this.range = range;
    }

    public Integer getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Integer priceMax) {
        this.priceMax = priceMax;
    }

    public Integer getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(Integer priceLow) {
        this.priceLow = priceLow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Image getImage() { return image; }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isOrderable() {
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public void setColorVariationAttributes(List<VariationAttributeValue> colorVariationAttributes){
        this.colorVariationAttributes = colorVariationAttributes;
    }

    public void setPrice(Price price) {
        this.prices = price;
    }

    public List<VariationAttribute> getVariationAttribute() {
        return variationAttribute;
    }

    public void setVariationAttribute(List<VariationAttribute> variationAttribute) {
        this.variationAttribute = variationAttribute;
    }

    public String getOutletType() {
        return outletType;
    }

    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }
    // endregion

    public static ProductSearch newInstance(Product product) {
        // Copies only id, name, an int price and the variation attributes from the product. Every
        // other field keeps its default: prices null, orderable false.
        ProductSearch search = new ProductSearch();

        search.setProductId(product.getId());
        search.setProductName(product.getName());
        // getPrices scans variants for one matching the product id and runs twice here.
        // Integer.parseInt throws NumberFormatException for a string that is not a plain integer.
        // For example, "1200" gives 1200, but "1200.0" throws.
        if (product.getPrices() != null) {
            search.setPrice(Integer.parseInt(product.getPrices().getPrice()));
        }
        // Stores the product's own list reference rather than a copy.
        search.setVariationAttribute(product.getVariationAttributes());
        return search;
    }

    public List<VariationAttributeValue> getColorVariationAttributes() {

        // フィールドで保持している場合はこっち
        if (colorVariationAttributes != null) return colorVariationAttributes;

        // With no variation attributes, this returns a new empty list, so callers never receive
        // null.
        if (getVariationAttribute() == null) return new ArrayList<VariationAttributeValue>();

        // firstOrDefault() yields the value list of the first color attribute with non-null values,
        // or an empty list when there is none. The result is not stored in colorVariationAttributes,
        // so each call derives it again.
        List<VariationAttributeValue> list = Observable.from(getVariationAttribute())
                .filter(VariationAttribute::isColorType)
                .filter(attributes -> attributes.getValues() != null)
                .map(VariationAttribute::getValues)
                .filter(values-> values != null)
                .toBlocking().firstOrDefault(new ArrayList<VariationAttributeValue>());

        return list;

    }
}
