/*
 * Declares GET v1/events/{id}, putting the int event id into the path; for example, id 42 requests
 * v1/events/42.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.EventInfoDetailResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsEventInfoDetailApi {
    @GET("v1/events/{id}")
    Observable<EventInfoDetailResponse> getDetail(@Path("id") int id);
}
