/*
 * Declares GET v1/stores/{store_id}, which puts the string store id into the path after
 * URL-encoding it.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.StoreDetailResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsStoreDetailApi {

    @GET("v1/stores/{store_id}")
    Observable<StoreDetailResponse> getStoreDetail(@Path("store_id") String id);

}
