/*
 * Creates CmsStoryApiService for Dagger by wrapping the provider's current CmsStoryApi in a new
 * service on every get().
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsStoryApiService_Factory implements Factory<CmsStoryApiService> {
  private final Provider<CmsStoryApi> cmsApiProvider;
  
  public CmsStoryApiService_Factory(Provider<CmsStoryApi> cmsApiProvider) {  
    this.cmsApiProvider = cmsApiProvider;
  }
  
  @Override
  public CmsStoryApiService get() {  
    // This factory caches nothing; any shared instance has to come from the provider's scope.
    return new CmsStoryApiService(cmsApiProvider.get());
  }

  public static CmsStoryApiService_Factory create(Provider<CmsStoryApi> cmsApiProvider) {  
    return new CmsStoryApiService_Factory(cmsApiProvider);
  }

  /** Proxies {@link CmsStoryApiService#CmsStoryApiService(CmsStoryApi)}. */
  public static CmsStoryApiService newInstance(CmsStoryApi cmsApi) {
    // Builds the service from an API instance, without a provider.
    return new CmsStoryApiService(cmsApi);
  }
}
