/*
 * Wraps the list of stores holding stock for a product, each a ProductStockStore, plus the
 * inherited count and total.
 */
package jp.ralvivo.app.model.dw.product;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * 商品の在庫店舗一覧（直営店・取扱店）.
 */
public class ProductStoreStockResponse extends BaseDemandwareResponse {

    private List<ProductStockStore> stores;

    public List<ProductStockStore> getStores() {
        return stores;
    }
}
