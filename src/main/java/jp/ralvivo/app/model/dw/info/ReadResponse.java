/*
 * Result of registering a notice as read: two flags, each false when absent from the body, plus
 * inherited paging counts.
 */
package jp.ralvivo.app.model.dw.info;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * お知らせ既読登録のレスポンス.
 */
public class ReadResponse extends BaseDemandwareResponse {

    /** 既読を登録できたか */
    private boolean result;

    /** 最新のお知らせが既読になったか */
    private boolean newest;

    public boolean isResult() {
        return result;
    }

    public boolean isNewest() {
        return newest;
    }
}
