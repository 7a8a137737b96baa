/*
 * Dagger factory that, on get(), resolves a CmsCatalogApi from its provider and routes it through
 * ApiServiceModule.provideCmsCatalogApiService, returning the new service after a null check.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsCatalogApi;
import jp.ralvivo.app.api.cms.CmsCatalogApiService;

/**
 * Dagger factory that builds a CmsCatalogApiService through ApiServiceModule from the
 * CmsCatalogApi its provider supplies.
 */
public final class ApiServiceModule_ProvideCmsCatalogApiServiceFactory
    implements Factory<CmsCatalogApiService> {
  private final ApiServiceModule module;

  private final Provider<CmsCatalogApi> cmsCatalogApiProvider;

  public ApiServiceModule_ProvideCmsCatalogApiServiceFactory(ApiServiceModule module,
      Provider<CmsCatalogApi> cmsCatalogApiProvider) {
    this.module = module;
    this.cmsCatalogApiProvider = cmsCatalogApiProvider;
  }

  @Override
  public CmsCatalogApiService get() {
    // A new CmsCatalogApiService is made on every call, and the factory keeps none of them.
    return provideCmsCatalogApiService(module, cmsCatalogApiProvider.get());
  }

  public static ApiServiceModule_ProvideCmsCatalogApiServiceFactory create(ApiServiceModule module,
      Provider<CmsCatalogApi> cmsCatalogApiProvider) {
    // Equivalent to the constructor: the arguments are stored as given, with no null validation.
    return new ApiServiceModule_ProvideCmsCatalogApiServiceFactory(module, cmsCatalogApiProvider);
  }

  public static CmsCatalogApiService provideCmsCatalogApiService(ApiServiceModule instance,
      CmsCatalogApi cmsCatalogApi) {
    // Static so that a caller holding a module and an API can build the service directly; a null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsCatalogApiService(cmsCatalogApi));
  }
}
