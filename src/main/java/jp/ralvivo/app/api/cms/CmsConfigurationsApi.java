/*
 * Retrofit GET for the app configurations, returned as an Observable.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.ConfigurationsResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface CmsConfigurationsApi {
  @GET("v1/configurations")
  Observable<ConfigurationsResponse> getConfigurations();
}
