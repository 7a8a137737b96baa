/*
 * Builds CmsConsumerApiService for Dagger by reading a CmsConsumerApi from the held provider on
 * each get(), so every call creates a new service.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsConsumerApiService_Factory implements Factory<CmsConsumerApiService> {
  private final Provider<CmsConsumerApi> cmsApiProvider;
  
  public CmsConsumerApiService_Factory(Provider<CmsConsumerApi> cmsApiProvider) {  
    this.cmsApiProvider = cmsApiProvider;
  }
  
  @Override
  public CmsConsumerApiService get() {  
    return new CmsConsumerApiService(cmsApiProvider.get());
  }

  public static CmsConsumerApiService_Factory create(Provider<CmsConsumerApi> cmsApiProvider) {  
    return new CmsConsumerApiService_Factory(cmsApiProvider);
  }

  /** Proxies {@link CmsConsumerApiService#CmsConsumerApiService(CmsConsumerApi)}. */
  public static CmsConsumerApiService newInstance(CmsConsumerApi cmsApi) {
    // Skips the provider entirely and wraps an API the caller already holds.
    return new CmsConsumerApiService(cmsApi);
  }
}
