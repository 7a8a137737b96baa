/*
 * Builds CmsStoreApiService for injection. get() obtains a CmsStoreApi from the provider and
 * passes it, with the stored module, to the static provideCmsStoreApiService, which invokes the
 * module and rejects null.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreApi;
import jp.ralvivo.app.api.cms.CmsStoreApiService;

/**
 * Dagger factory that builds a CmsStoreApiService through ApiServiceModule from the CmsStoreApi
 * its provider supplies.
 */
public final class ApiServiceModule_ProvideCmsStoreApiServiceFactory
    implements Factory<CmsStoreApiService> {
  private final ApiServiceModule module;

  /**
   * The CmsStoreApi comes from whatever binding the graph holds for that type; this factory does
   * not depend on which provides method made it.
   */
  private final Provider<CmsStoreApi> cmsStoreApiProvider;

  public ApiServiceModule_ProvideCmsStoreApiServiceFactory(ApiServiceModule module,
      Provider<CmsStoreApi> cmsStoreApiProvider) {
    this.module = module;
    this.cmsStoreApiProvider = cmsStoreApiProvider;
  }

  @Override
  public CmsStoreApiService get() {
    // Each invocation creates a separate service object, and no instance is retained here.
    return provideCmsStoreApiService(module, cmsStoreApiProvider.get());
  }

  public static ApiServiceModule_ProvideCmsStoreApiServiceFactory create(ApiServiceModule module,
      Provider<CmsStoreApi> cmsStoreApiProvider) {
    return new ApiServiceModule_ProvideCmsStoreApiServiceFactory(module, cmsStoreApiProvider);
  }

  public static CmsStoreApiService provideCmsStoreApiService(ApiServiceModule instance,
      CmsStoreApi cmsStoreApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmsStoreApiService(cmsStoreApi));
  }
}
