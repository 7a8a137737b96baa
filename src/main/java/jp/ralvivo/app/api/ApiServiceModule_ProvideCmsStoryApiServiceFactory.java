/*
 * Hands CmsStoryApiService instances to Dagger by taking a CmsStoryApi from its provider and
 * passing it to the module's provideCmsStoryApiService method.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoryApi;
import jp.ralvivo.app.api.cms.CmsStoryApiService;

public final class ApiServiceModule_ProvideCmsStoryApiServiceFactory
    implements Factory<CmsStoryApiService> {
  private final ApiServiceModule module;

  private final Provider<CmsStoryApi> cmsStoryApiProvider;

  public ApiServiceModule_ProvideCmsStoryApiServiceFactory(
      ApiServiceModule module, Provider<CmsStoryApi> cmsStoryApiProvider) {
    this.module = module;
    this.cmsStoryApiProvider = cmsStoryApiProvider;
  }

  @Override
  public CmsStoryApiService get() {
    // The api is fetched from the provider and the module method is rerun on every call, because
    // this factory holds no instance of its own.
    return provideCmsStoryApiService(module, cmsStoryApiProvider.get());
  }

  /**
   * Only stores the module and the provider, so nothing is resolved until get runs.
   */
  public static ApiServiceModule_ProvideCmsStoryApiServiceFactory create(
      ApiServiceModule module, Provider<CmsStoryApi> cmsStoryApiProvider) {
    return new ApiServiceModule_ProvideCmsStoryApiServiceFactory(module, cmsStoryApiProvider);
  }

  public static CmsStoryApiService provideCmsStoryApiService(
      ApiServiceModule instance, CmsStoryApi cmsStoryApi) {
    // Throws instead of returning when the module method yields null, so callers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsStoryApiService(cmsStoryApi));
  }
}
