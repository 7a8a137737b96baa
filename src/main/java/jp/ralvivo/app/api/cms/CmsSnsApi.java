/*
 * Declares the parameterless GET on v1/sns, which returns an SnsResponse.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.SnsResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface CmsSnsApi {
    @GET("v1/sns")
    Observable<SnsResponse> getSnses();
}
