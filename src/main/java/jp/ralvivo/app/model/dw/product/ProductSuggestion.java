/*
 * One suggested product for a search, carrying its id, its name and an Image that may be null when
 * absent.
 */
package jp.ralvivo.app.model.dw.product;

/**
 * 検索候補の商品1件.
 */
public class ProductSuggestion {

    private String productId;

    private String productName;

    private Image image;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Image getImage() {
        return image;
    }
}
