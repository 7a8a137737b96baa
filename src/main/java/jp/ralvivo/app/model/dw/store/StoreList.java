/*
 * Holds one prefecture name with the stores listed under it. StoreListResponse reads a list of
 * these from its results array and flattens them.
 */
package jp.ralvivo.app.model.dw.store;

import java.util.List;

import jp.ralvivo.app.model.cms.Store;

public class StoreList {
    private String prefecture;

    private List<Store> stores;

    public String getPrefecture() {
        return prefecture;
    }

    public void setPrefecture(String prefecture) {
        this.prefecture = prefecture;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> store) {
        this.stores = store;
    }
}
