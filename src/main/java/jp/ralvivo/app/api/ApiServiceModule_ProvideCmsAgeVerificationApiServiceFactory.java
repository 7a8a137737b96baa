/*
 * Bridges ApiServiceModule.provideCmsAgeVerificationApiService into Dagger's Factory interface.
 * The constructor stores the module and an API provider. get() pulls the CmsAgeVerificationApi and
 * hands both to the static method, which calls the module and null-checks the result.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsAgeVerificationApi;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApiService;

/**
 * Dagger factory that builds a CmsAgeVerificationApiService through ApiServiceModule from the
 * CmsAgeVerificationApi its provider supplies.
 */
public final class ApiServiceModule_ProvideCmsAgeVerificationApiServiceFactory
    implements Factory<CmsAgeVerificationApiService> {
  private final ApiServiceModule module;

  /**
   * Held as a Provider so that the API is resolved only when a service is requested, not when this
   * factory is wired.
   */
  private final Provider<CmsAgeVerificationApi> cmsAgeVerificationApiProvider;

  public ApiServiceModule_ProvideCmsAgeVerificationApiServiceFactory(ApiServiceModule module,
      Provider<CmsAgeVerificationApi> cmsAgeVerificationApiProvider) {
    this.module = module;
    this.cmsAgeVerificationApiProvider = cmsAgeVerificationApiProvider;
  }

  @Override
  public CmsAgeVerificationApiService get() {
    // This class does no caching, so each call builds a new service; the single-instance behaviour
    // of @Singleton must come from the component's scoping around this factory.
    return provideCmsAgeVerificationApiService(module, cmsAgeVerificationApiProvider.get());
  }

  public static ApiServiceModule_ProvideCmsAgeVerificationApiServiceFactory create(
      ApiServiceModule module, Provider<CmsAgeVerificationApi> cmsAgeVerificationApiProvider) {
    return new ApiServiceModule_ProvideCmsAgeVerificationApiServiceFactory(module,
        cmsAgeVerificationApiProvider);
  }

  public static CmsAgeVerificationApiService provideCmsAgeVerificationApiService(
      ApiServiceModule instance, CmsAgeVerificationApi cmsAgeVerificationApi) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsAgeVerificationApiService(cmsAgeVerificationApi));
  }
}
