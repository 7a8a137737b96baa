/*
 * Supplies CmsStoreDetailApiService to the Dagger graph. Each get() takes a CmsStoreDetailApi from
 * the injected provider, passes it to the module's provide method and rejects a null result. The
 * static create() and provide methods let callers build the factory, or reach the module directly,
 * without holding a factory instance.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreDetailApi;
import jp.ralvivo.app.api.cms.CmsStoreDetailApiService;

/**
 * Dagger factory that builds a CmsStoreDetailApiService through ApiServiceModule from the
 * CmsStoreDetailApi its provider supplies.
 */
public final class ApiServiceModule_ProvideCmsStoreDetailApiServiceFactory
    implements Factory<CmsStoreDetailApiService> {
  /**
   * The module instance whose provideCmsStoreDetailApiService builds the service.
   */
  private final ApiServiceModule module;

  private final Provider<CmsStoreDetailApi> cmsStoreDetailApiProvider;

  public ApiServiceModule_ProvideCmsStoreDetailApiServiceFactory(ApiServiceModule module,
      Provider<CmsStoreDetailApi> cmsStoreDetailApiProvider) {
    this.module = module;
    this.cmsStoreDetailApiProvider = cmsStoreDetailApiProvider;
  }

  @Override
  public CmsStoreDetailApiService get() {
    // The provider is asked on every call, so whether the API object is shared depends on that
    // provider's scope, not on this factory.
    return provideCmsStoreDetailApiService(module, cmsStoreDetailApiProvider.get());
  }

  public static ApiServiceModule_ProvideCmsStoreDetailApiServiceFactory create(
      ApiServiceModule module, Provider<CmsStoreDetailApi> cmsStoreDetailApiProvider) {
    return new ApiServiceModule_ProvideCmsStoreDetailApiServiceFactory(module,
        cmsStoreDetailApiProvider);
  }

  public static CmsStoreDetailApiService provideCmsStoreDetailApiService(ApiServiceModule instance,
      CmsStoreDetailApi cmsStoreDetailApi) {
    // Throws a NullPointerException if the module method returns null, because a @Provides method
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsStoreDetailApiService(cmsStoreDetailApi));
  }
}
