/*
 * Dagger factory for CmsStoreDetailApiService. The field named cmsStoreApiProvider supplies a
 * CmsStoreDetailApi, and each get() uses its current value to build a new service.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsStoreDetailApiService_Factory implements Factory<CmsStoreDetailApiService> {
  private final Provider<CmsStoreDetailApi> cmsStoreApiProvider;
  
  public CmsStoreDetailApiService_Factory(Provider<CmsStoreDetailApi> cmsStoreApiProvider) {  
    this.cmsStoreApiProvider = cmsStoreApiProvider;
  }
  
  @Override
  public CmsStoreDetailApiService get() {  
    // The provider is queried on every call, and each call returns a separate service.
    return new CmsStoreDetailApiService(cmsStoreApiProvider.get());
  }

  public static CmsStoreDetailApiService_Factory create(Provider<CmsStoreDetailApi> cmsStoreApiProvider) {  
    return new CmsStoreDetailApiService_Factory(cmsStoreApiProvider);
  }

  /** Proxies {@link CmsStoreDetailApiService#CmsStoreDetailApiService(CmsStoreDetailApi)}. */
  public static CmsStoreDetailApiService newInstance(CmsStoreDetailApi cmsStoreApi) {
    // Builds the service directly from a detail API instance, without a provider.
    return new CmsStoreDetailApiService(cmsStoreApi);
  }
}
