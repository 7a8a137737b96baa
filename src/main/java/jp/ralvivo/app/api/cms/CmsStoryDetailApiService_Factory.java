/*
 * Dagger factory for the story-detail service: create wraps a provider, and each get call asks
 * that provider for the Retrofit interface and builds a new service through newInstance. Any
 * sharing of instances therefore comes from the provider or the component, not from this class.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsStoryDetailApiService_Factory implements Factory<CmsStoryDetailApiService> {
  private final Provider<CmsStoryDetailApi> cmsStoryDetailApiProvider;

  public CmsStoryDetailApiService_Factory(Provider<CmsStoryDetailApi> cmsStoryDetailApiProvider) {
    this.cmsStoryDetailApiProvider = cmsStoryDetailApiProvider;
  }

  @Override
  public CmsStoryDetailApiService get() {
    return newInstance(cmsStoryDetailApiProvider.get());
  }

  public static CmsStoryDetailApiService_Factory create(
      Provider<CmsStoryDetailApi> cmsStoryDetailApiProvider) {
    return new CmsStoryDetailApiService_Factory(cmsStoryDetailApiProvider);
  }

  public static CmsStoryDetailApiService newInstance(CmsStoryDetailApi cmsStoryDetailApi) {
    return new CmsStoryDetailApiService(cmsStoryDetailApi);
  }
}
