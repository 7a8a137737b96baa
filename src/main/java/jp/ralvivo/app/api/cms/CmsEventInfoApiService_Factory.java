/*
 * Dagger factory for CmsEventInfoApiService that holds only a provider and builds a new service
 * around the provider's current API on each get().
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsEventInfoApiService_Factory implements Factory<CmsEventInfoApiService> {
  private final Provider<CmsEventInfoApi> apiProvider;
  
  public CmsEventInfoApiService_Factory(Provider<CmsEventInfoApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }
  
  @Override
  public CmsEventInfoApiService get() {  
    // The provider is read on every call rather than once at construction.
    return new CmsEventInfoApiService(apiProvider.get());
  }

  public static CmsEventInfoApiService_Factory create(Provider<CmsEventInfoApi> apiProvider) {  
    return new CmsEventInfoApiService_Factory(apiProvider);
  }

  /** Proxies {@link CmsEventInfoApiService#CmsEventInfoApiService(CmsEventInfoApi)}. */
  public static CmsEventInfoApiService newInstance(CmsEventInfoApi api) {
    // Builds the service directly from an API instance.
    return new CmsEventInfoApiService(api);
  }
}
