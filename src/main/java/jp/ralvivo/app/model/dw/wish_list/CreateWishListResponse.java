/*
 * Carries the id of the newly created wish list with the inherited paging counts.
 */
package jp.ralvivo.app.model.dw.wish_list;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * ほしい物リスト作成のレスポンス.
 */
public class CreateWishListResponse extends BaseDemandwareResponse {

    private String id;

    public String getId() {
        return id;
    }
}
