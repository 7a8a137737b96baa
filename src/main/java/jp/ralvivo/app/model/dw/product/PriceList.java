/*
 * Pairs one product id with its Price object; both are only read through getters.
 */
package jp.ralvivo.app.model.dw.product;

/**
 * 商品ごとの価格（一覧のセルに product_id で当てる）.
 */
public class PriceList {

    private String product_id;

    private Price prices;

    public String getProduct_id() {
        return product_id;
    }

    public Price getPrices() {
        return prices;
    }
}
