/*
 * Maps a store-list response whose results array groups stores by prefecture, and flattens those
 * groups into one list of stores.
 */
package jp.ralvivo.app.model.dw.store;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.model.cms.Store;
import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class StoreListResponse extends BaseDemandwareResponse {

    @SerializedName("results")
    private List<StoreList> storeLists;

    public List<StoreList> getStoreLists() {
        return storeLists;
    }

    public void setStoreLists(List<StoreList> storeList) {
        this.storeLists = storeList;
    }

    /**
     * 1次元に変換
     *
     * @return 店舗リスト
     */
    public List<Store> getArrayStores() {
        // Stores keep group order, then their order inside each group, so groups of 2 and 3 stores
        // give 5. storeLists and every group's stores must be non-null, because both loops read
        // them directly.
        List<Store> stores = new ArrayList<>();
        for (StoreList storeList : storeLists) {
            for (Store store : storeList.getStores()) {
                stores.add(store);
            }
        }
        return stores;
    }
}
