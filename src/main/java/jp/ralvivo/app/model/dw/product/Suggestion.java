/*
 * Gson-mapped holder for the product suggestion list inside a search suggestion response.
 */
package jp.ralvivo.app.model.dw.product;

import java.util.List;

public class Suggestion {
    private List<ProductSuggestion> products;

    public List<ProductSuggestion> getProducts() {
        return products;
    }

    public void setProducts(List<ProductSuggestion> product) {
        this.products = product;
    }
}
