/*
 * Declares the store list GET and the store search GET. The search sends latitude, longitude and a
 * text key in the lat, lng and q query parameters.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.StoreResponse;
import jp.ralvivo.app.model.dw.store.StoreListResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CmsStoreApi {

    @GET("v1/stores")
    Observable<StoreListResponse> getStoreList();

    @GET("v1/stores/search")
    Observable<StoreResponse> getStoreSearch(@Query("lat") Double lat, @Query("lng") Double lng, @Query("q") String key);
}
