/*
 * Reduces a store inventory lookup to one flag, false when the body omits it, plus the inherited
 * paging counts.
 */
package jp.ralvivo.app.model.dw.product;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * 店舗在庫の有無.
 */
public class ProductInventoriesStatusResponse extends BaseDemandwareResponse {

    /** どこかの店舗に在庫があれば true */
    private boolean available;

    public boolean isAvailable() {
        return available;
    }
}
