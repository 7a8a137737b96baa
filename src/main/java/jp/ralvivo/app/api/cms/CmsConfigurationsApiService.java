package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.ConfigurationsResponse;

import rx.Observable;

/**
 * Passes the configurations request through to Retrofit, adding no caching or transformation.
 */
public class CmsConfigurationsApiService {
  private CmsConfigurationsApi mApi;

  @Inject
  public CmsConfigurationsApiService(CmsConfigurationsApi api) {
    mApi = api;
  }

  /**
   * The HTTP call happens when the returned Observable is subscribed, and each subscription makes
   * a new request.
   */
  public Observable<ConfigurationsResponse> getConfigurations() {
    return mApi.getConfigurations();
  }
}
