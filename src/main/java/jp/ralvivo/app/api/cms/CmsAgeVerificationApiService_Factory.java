/*
 * Lets Dagger build CmsAgeVerificationApiService. get resolves a CmsAgeVerificationApi from the
 * provider and passes it to the @Inject constructor through newInstance.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsAgeVerificationApiService_Factory
    implements Factory<CmsAgeVerificationApiService> {
  private final Provider<CmsAgeVerificationApi> apiProvider;

  public CmsAgeVerificationApiService_Factory(Provider<CmsAgeVerificationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CmsAgeVerificationApiService get() {
    // Holds no instance, so each call constructs a new service around the api the provider
    // returns.
    return newInstance(apiProvider.get());
  }

  public static CmsAgeVerificationApiService_Factory create(
      Provider<CmsAgeVerificationApi> apiProvider) {
    return new CmsAgeVerificationApiService_Factory(apiProvider);
  }

  /**
   * Builds the service straight from an api the caller already has, skipping the provider.
   */
  public static CmsAgeVerificationApiService newInstance(CmsAgeVerificationApi api) {
    return new CmsAgeVerificationApiService(api);
  }
}
