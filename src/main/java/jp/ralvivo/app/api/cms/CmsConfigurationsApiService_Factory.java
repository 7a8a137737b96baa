package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger create CmsConfigurationsApiService. get asks the provider for a CmsConfigurationsApi
 * and hands it to the service constructor through newInstance.
 */
public final class CmsConfigurationsApiService_Factory
    implements Factory<CmsConfigurationsApiService> {
  private final Provider<CmsConfigurationsApi> apiProvider;

  public CmsConfigurationsApiService_Factory(Provider<CmsConfigurationsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CmsConfigurationsApiService get() {
    // Holds no instance, so each call produces a new service around the api the provider returns
    // at that time.
    return newInstance(apiProvider.get());
  }

  public static CmsConfigurationsApiService_Factory create(
      Provider<CmsConfigurationsApi> apiProvider) {
    return new CmsConfigurationsApiService_Factory(apiProvider);
  }

  /**
   * Constructs the service from a ready api without using the provider.
   */
  public static CmsConfigurationsApiService newInstance(CmsConfigurationsApi api) {
    return new CmsConfigurationsApiService(api);
  }
}
