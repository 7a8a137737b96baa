package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger build CmsChatImageApiService. get takes a CmsChatImageApi from the provider and
 * wraps it in a new service through newInstance.
 */
public final class CmsChatImageApiService_Factory implements Factory<CmsChatImageApiService> {
  private final Provider<CmsChatImageApi> cmsApiProvider;

  public CmsChatImageApiService_Factory(Provider<CmsChatImageApi> cmsApiProvider) {
    this.cmsApiProvider = cmsApiProvider;
  }

  @Override
  public CmsChatImageApiService get() {
    // Each call yields a separate service, because this factory stores nothing.
    return newInstance(cmsApiProvider.get());
  }

  public static CmsChatImageApiService_Factory create(Provider<CmsChatImageApi> cmsApiProvider) {
    return new CmsChatImageApiService_Factory(cmsApiProvider);
  }

  /**
   * Lets code that already holds an api construct the service without a provider.
   */
  public static CmsChatImageApiService newInstance(CmsChatImageApi cmsApi) {
    return new CmsChatImageApiService(cmsApi);
  }
}
