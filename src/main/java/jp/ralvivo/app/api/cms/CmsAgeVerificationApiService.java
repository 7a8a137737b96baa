/*
 * Thin wrapper around the age-verification Retrofit call: the product id goes straight through and
 * the Observable comes back unchanged.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.AgeVerificationResponse;

import rx.Observable;

public class CmsAgeVerificationApiService {
  private CmsAgeVerificationApi mApi;

  @Inject
  public CmsAgeVerificationApiService(CmsAgeVerificationApi api) {
    mApi = api;
  }

  /**
   * No request is made here. The HTTP call happens when the caller subscribes.
   */
  public Observable<AgeVerificationResponse> getVerification(String id){
    return mApi.getAgeVerification(id);
  }
}
