/*
 * Forwards store inventory lookups to the injected interface and always passes null as the
 * authorization value. Callers therefore supply only the product id and zip code.
 */
package jp.ralvivo.app.api.dw;

import java.util.List;

import javax.inject.Inject;

import jp.ralvivo.app.model.dw.store.DwStore;

import rx.Observable;

public class DemandwareStoreApiService {

    private DemandwareStoreApi mDemandwareStoreApi;

    @Inject
    public DemandwareStoreApiService (DemandwareStoreApi demandwareStoreApi) {
        this.mDemandwareStoreApi = demandwareStoreApi;
    }

    public Observable<List<DwStore>> getStoreInventory(String productId, String zipCode) {
        return this.mDemandwareStoreApi.getStoreInventory(productId, zipCode, null);
    }
}
