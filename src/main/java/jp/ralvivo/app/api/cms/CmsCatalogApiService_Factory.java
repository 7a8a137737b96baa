package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger create CmsCatalogApiService. get draws a CmsCatalogApi from the provider and gives
 * it to the service constructor through newInstance.
 */
public final class CmsCatalogApiService_Factory implements Factory<CmsCatalogApiService> {
  private final Provider<CmsCatalogApi> cmsApiProvider;

  public CmsCatalogApiService_Factory(Provider<CmsCatalogApi> cmsApiProvider) {
    this.cmsApiProvider = cmsApiProvider;
  }

  @Override
  public CmsCatalogApiService get() {
    // A new service is made on every call, because no instance is cached here.
    return newInstance(cmsApiProvider.get());
  }

  public static CmsCatalogApiService_Factory create(Provider<CmsCatalogApi> cmsApiProvider) {
    return new CmsCatalogApiService_Factory(cmsApiProvider);
  }

  /**
   * Builds the service from an api the caller supplies, skipping the provider.
   */
  public static CmsCatalogApiService newInstance(CmsCatalogApi cmsApi) {
    return new CmsCatalogApiService(cmsApi);
  }
}
