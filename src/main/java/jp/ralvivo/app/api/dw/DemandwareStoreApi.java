/*
 * Retrofit interface with one GET for a product's store inventory near a postal code. The product
 * id and zip code go out as query parameters, and the authorization value is sent as a request
 * header.
 */
package jp.ralvivo.app.api.dw;

import java.util.List;

import jp.ralvivo.app.model.dw.store.DwStore;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface DemandwareStoreApi {
    @GET("Sites-patagonia-jp-Site/ja_JP/StoreInventory-Inventory")
    Observable<List<DwStore>> getStoreInventory(
            @Query("pid") String productId,
            @Query("zipCode") String zipCode,
            @Header("Authorization") String authorization);
}
