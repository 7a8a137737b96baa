/*
 * Creates CmsEventInfoDetailApiService for Dagger. get() reads the stored provider each time and
 * wraps the result in a new service, and the static helpers offer the same construction with or
 * without a provider.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsEventInfoDetailApiService_Factory implements Factory<CmsEventInfoDetailApiService> {
  private final Provider<CmsEventInfoDetailApi> apiProvider;
  
  public CmsEventInfoDetailApiService_Factory(Provider<CmsEventInfoDetailApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }
  
  @Override
  public CmsEventInfoDetailApiService get() {  
    // Each call returns a distinct service; this factory caches nothing.
    return new CmsEventInfoDetailApiService(apiProvider.get());
  }

  public static CmsEventInfoDetailApiService_Factory create(Provider<CmsEventInfoDetailApi> apiProvider) {  
    return new CmsEventInfoDetailApiService_Factory(apiProvider);
  }

  /** Proxies {@link CmsEventInfoDetailApiService#CmsEventInfoDetailApiService(CmsEventInfoDetailApi)}. */
  public static CmsEventInfoDetailApiService newInstance(CmsEventInfoDetailApi api) {
    // Takes an API instance directly, so no provider is needed.
    return new CmsEventInfoDetailApiService(api);
  }
}
