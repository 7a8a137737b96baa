/*
 * Feeds CmsBookMarkApiService to Dagger. A CmsBookmarkApi from the provider is given to the
 * module's providesCmsBookmarkApiService, and the result is checked to be non-null.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsBookmarkApi;

public final class ApiServiceModule_ProvidesCmsBookmarkApiServiceFactory
    implements Factory<CmsBookMarkApiService> {
  private final ApiServiceModule module;

  private final Provider<CmsBookmarkApi> cmsBookmarkApiProvider;

  public ApiServiceModule_ProvidesCmsBookmarkApiServiceFactory(
      ApiServiceModule module, Provider<CmsBookmarkApi> cmsBookmarkApiProvider) {
    this.module = module;
    this.cmsBookmarkApiProvider = cmsBookmarkApiProvider;
  }

  @Override
  public CmsBookMarkApiService get() {
    // Every call goes back to the provider and the module, because this factory holds no instance
    // between calls.
    return providesCmsBookmarkApiService(module, cmsBookmarkApiProvider.get());
  }

  /**
   * Captures its arguments without calling either, so building the factory has no side effects.
   */
  public static ApiServiceModule_ProvidesCmsBookmarkApiServiceFactory create(
      ApiServiceModule module, Provider<CmsBookmarkApi> cmsBookmarkApiProvider) {
    return new ApiServiceModule_ProvidesCmsBookmarkApiServiceFactory(module, cmsBookmarkApiProvider);
  }

  public static CmsBookMarkApiService providesCmsBookmarkApiService(
      ApiServiceModule instance, CmsBookmarkApi cmsBookmarkApi) {
    // Rejects a null module result with an exception, so callers that bookmark content never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCmsBookmarkApiService(cmsBookmarkApi));
  }
}
