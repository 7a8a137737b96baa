/*
 * Dagger factory for CmsSnsApiService that builds a new service around the provider's API on every
 * get().
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsSnsApiService_Factory implements Factory<CmsSnsApiService> {
  private final Provider<CmsSnsApi> apiProvider;
  
  public CmsSnsApiService_Factory(Provider<CmsSnsApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }
  
  @Override
  public CmsSnsApiService get() {  
    // The provider is consulted on every call, not just once.
    return new CmsSnsApiService(apiProvider.get());
  }

  public static CmsSnsApiService_Factory create(Provider<CmsSnsApi> apiProvider) {  
    return new CmsSnsApiService_Factory(apiProvider);
  }

  /** Proxies {@link CmsSnsApiService#CmsSnsApiService(CmsSnsApi)}. */
  public static CmsSnsApiService newInstance(CmsSnsApi api) {
    // Builds the service directly from an API instance.
    return new CmsSnsApiService(api);
  }
}
