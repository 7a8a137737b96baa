/*
 * Lists the variants of a product together with the inherited paging counts.
 */
package jp.ralvivo.app.model.dw.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * 商品のバリエーション（SKU）一覧と在庫.
 */
public class ProductStockVariationsResponse extends BaseDemandwareResponse {

    /**
     * Maps the JSON key variants onto this singular-named field, so the Java name can change
     * without changing the key.
     */
    @SerializedName("variants")
    private List<Variant> variant;

    public List<Variant> getVariant() {
        return variant;
    }
}
