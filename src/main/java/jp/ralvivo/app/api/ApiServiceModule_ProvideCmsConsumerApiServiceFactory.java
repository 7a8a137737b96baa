/*
 * Adapts ApiServiceModule.provideCmsConsumerApiService to a Factory. On each get(), the stored
 * module and CmsConsumerApi provider are used to build a CmsConsumerApiService, which is
 * null-checked before it is returned.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsConsumerApi;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;

/**
 * Dagger factory that builds a CmsConsumerApiService through ApiServiceModule from the
 * CmsConsumerApi its provider supplies.
 */
public final class ApiServiceModule_ProvideCmsConsumerApiServiceFactory
    implements Factory<CmsConsumerApiService> {
  private final ApiServiceModule module;

  /**
   * The consumer API is fetched from this provider on every get(), so each service wraps whatever
   * instance the provider returns at that moment.
   */
  private final Provider<CmsConsumerApi> cmsConsumerApiProvider;

  public ApiServiceModule_ProvideCmsConsumerApiServiceFactory(ApiServiceModule module,
      Provider<CmsConsumerApi> cmsConsumerApiProvider) {
    // Fields are only assigned here, and nothing is resolved during construction.
    this.module = module;
    this.cmsConsumerApiProvider = cmsConsumerApiProvider;
  }

  @Override
  public CmsConsumerApiService get() {
    return provideCmsConsumerApiService(module, cmsConsumerApiProvider.get());
  }

  public static ApiServiceModule_ProvideCmsConsumerApiServiceFactory create(
      ApiServiceModule module, Provider<CmsConsumerApi> cmsConsumerApiProvider) {
    return new ApiServiceModule_ProvideCmsConsumerApiServiceFactory(module, cmsConsumerApiProvider);
  }

  public static CmsConsumerApiService provideCmsConsumerApiService(ApiServiceModule instance,
      CmsConsumerApi cmsConsumerApi) {
    // checkNotNullFromProvides throws NullPointerException if provideCmsConsumerApiService returns
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsConsumerApiService(cmsConsumerApi));
  }
}
