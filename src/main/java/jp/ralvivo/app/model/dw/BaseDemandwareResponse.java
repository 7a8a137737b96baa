/*
 * Base for Demandware response models that carry paging counts; subclasses add their own items and
 * inherit count and total, which stay 0 when the body omits them.
 */
package jp.ralvivo.app.model.dw;

/**
 * Demandware 系レスポンスの共通項目（ページングの件数）.
 */
public class BaseDemandwareResponse {

    /** このレスポンスの件数 */
    private int count;

    /** 全件数 */
    private int total;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
