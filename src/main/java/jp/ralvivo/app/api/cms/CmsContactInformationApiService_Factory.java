/*
 * Supplies CmsContactInformationApiService to Dagger. The provider given at construction is read
 * again on every get(), so each call returns a new service around whatever API the provider yields
 * at that moment.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsContactInformationApiService_Factory implements Factory<CmsContactInformationApiService> {
  private final Provider<CmsContactInformationApi> apiProvider;
  
  public CmsContactInformationApiService_Factory(Provider<CmsContactInformationApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }
  
  @Override
  public CmsContactInformationApiService get() {  
    // Nothing is cached here, so any single shared instance has to come from the provider or its
    // scope.
    return new CmsContactInformationApiService(apiProvider.get());
  }

  public static CmsContactInformationApiService_Factory create(Provider<CmsContactInformationApi> apiProvider) {  
    return new CmsContactInformationApiService_Factory(apiProvider);
  }

  /** Proxies {@link CmsContactInformationApiService#CmsContactInformationApiService(CmsContactInformationApi)}. */
  public static CmsContactInformationApiService newInstance(CmsContactInformationApi api) {
    // Used when the caller already has the API and does not need a provider.
    return new CmsContactInformationApiService(api);
  }
}
