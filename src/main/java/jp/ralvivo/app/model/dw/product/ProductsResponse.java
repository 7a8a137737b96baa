/*
 * Gson-mapped list of products under the "data" key. getDistinctColorProductIds walks each
 * product's variants and returns the product id of the first variant seen for each color. Colors
 * are tracked per product, so the same color in two products yields two ids. For example, variants
 * [BLK-S, BLK-M, WHT-S] in one product give the ids of BLK-S and WHT-S.
 */
package jp.ralvivo.app.model.dw.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class ProductsResponse extends BaseDemandwareResponse {

    @SerializedName("data")
    private List<Product> products;


    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> product) {
        this.products = product;
    }

    public List<String> getDistinctColorProductIds() {
        if (products == null) return new ArrayList<>();
        List<String> colorIds = new ArrayList<>();
        List<String> productIds = new ArrayList<>();

        for (Product product : products) {
            for (Variant variant : product.getVariants()) {
                String id = variant.getVariationValue().getColor();
                if (!colorIds.contains(id)) {
                    colorIds.add(id);
                    productIds.add(variant.getProductId());
                }
            }
            colorIds.clear();
        }
        return productIds;
    }
}
