/*
 * Creates the product API service for Dagger by pulling a CmsProductApi from the held provider on
 * every get() and wrapping it in a new service.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsProductApiService_Factory implements Factory<CmsProductApiService> {
  private final Provider<CmsProductApi> mApiProvider;
  
  public CmsProductApiService_Factory(Provider<CmsProductApi> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }
  
  @Override
  public CmsProductApiService get() {  
    // Each call yields a separate service; this factory caches nothing.
    return new CmsProductApiService(mApiProvider.get());
  }

  public static CmsProductApiService_Factory create(Provider<CmsProductApi> mApiProvider) {  
    return new CmsProductApiService_Factory(mApiProvider);
  }

  /** Proxies {@link CmsProductApiService#CmsProductApiService(CmsProductApi)}. */
  public static CmsProductApiService newInstance(CmsProductApi mApi) {
    // Builds the service from an API instance, without a provider.
    return new CmsProductApiService(mApi);
  }
}
