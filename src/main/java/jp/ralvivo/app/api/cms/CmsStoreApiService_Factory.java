/*
 * Supplies CmsStoreApiService to Dagger. Every get() reads the stored CmsStoreApi provider and
 * wraps the result in a new service.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsStoreApiService_Factory implements Factory<CmsStoreApiService> {
  private final Provider<CmsStoreApi> cmsStoreApiProvider;
  
  public CmsStoreApiService_Factory(Provider<CmsStoreApi> cmsStoreApiProvider) {  
    this.cmsStoreApiProvider = cmsStoreApiProvider;
  }
  
  @Override
  public CmsStoreApiService get() {  
    // The provider is read on every call, so a new service is built each time.
    return new CmsStoreApiService(cmsStoreApiProvider.get());
  }

  public static CmsStoreApiService_Factory create(Provider<CmsStoreApi> cmsStoreApiProvider) {  
    return new CmsStoreApiService_Factory(cmsStoreApiProvider);
  }

  /** Proxies {@link CmsStoreApiService#CmsStoreApiService(CmsStoreApi)}. */
  public static CmsStoreApiService newInstance(CmsStoreApi cmsStoreApi) {
    // Builds the service from an existing API instance, without a provider.
    return new CmsStoreApiService(cmsStoreApi);
  }
}
