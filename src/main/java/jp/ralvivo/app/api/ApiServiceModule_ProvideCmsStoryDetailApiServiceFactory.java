/*
 * Supplies CmsStoryDetailApiService to Dagger. Each get pulls a CmsStoryDetailApi from the stored
 * provider and hands it to the module's provideCmsStoryDetailApiService, whose result is checked
 * for null.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoryDetailApi;
import jp.ralvivo.app.api.cms.CmsStoryDetailApiService;

public final class ApiServiceModule_ProvideCmsStoryDetailApiServiceFactory
    implements Factory<CmsStoryDetailApiService> {
  private final ApiServiceModule module;

  /**
   * Queried once per get call, so each service the module builds is given whatever api the
   * provider returns at that moment.
   */
  private final Provider<CmsStoryDetailApi> cmsStoryDetailApiProvider;

  public ApiServiceModule_ProvideCmsStoryDetailApiServiceFactory(
      ApiServiceModule module, Provider<CmsStoryDetailApi> cmsStoryDetailApiProvider) {
    this.module = module;
    this.cmsStoryDetailApiProvider = cmsStoryDetailApiProvider;
  }

  @Override
  public CmsStoryDetailApiService get() {
    return provideCmsStoryDetailApiService(module, cmsStoryDetailApiProvider.get());
  }

  /**
   * Static entry point that wires the module and provider together without touching either.
   */
  public static ApiServiceModule_ProvideCmsStoryDetailApiServiceFactory create(
      ApiServiceModule module, Provider<CmsStoryDetailApi> cmsStoryDetailApiProvider) {
    return new ApiServiceModule_ProvideCmsStoryDetailApiServiceFactory(
        module, cmsStoryDetailApiProvider);
  }

  public static CmsStoryDetailApiService provideCmsStoryDetailApiService(
      ApiServiceModule instance, CmsStoryDetailApi cmsStoryDetailApi) {
    // Any other caller that already holds an api can use this path, which skips the provider but
    // still keeps the null check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsStoryDetailApiService(cmsStoryDetailApi));
  }
}
