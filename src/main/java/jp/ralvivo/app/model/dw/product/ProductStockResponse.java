package jp.ralvivo.app.model.dw.product;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * 商品の店舗在庫（呼び出し元なし。項目は使われていない）.
 */
public class ProductStockResponse extends BaseDemandwareResponse {
}
