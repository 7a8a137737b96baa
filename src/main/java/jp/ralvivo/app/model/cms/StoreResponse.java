/*
 * Wraps the store search result list, returned as the held reference.
 */
package jp.ralvivo.app.model.cms;

import java.util.List;

/**
 * 店舗検索のレスポンス.
 */
public class StoreResponse extends BaseCmsResponse {

    private List<Store> stores;

    public List<Store> getStores() {
        return stores;
    }
}
