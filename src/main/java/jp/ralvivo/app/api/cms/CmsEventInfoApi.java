/*
 * Declares the paged GET on v1/events, sending offset and limit as query parameters, for example
 * offset=20&limit=10.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.EventInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CmsEventInfoApi {
    @GET("v1/events")
    Observable<EventInfoResponse> getEventInfo(@Query("offset") int offset, @Query("limit") int limit);
}
