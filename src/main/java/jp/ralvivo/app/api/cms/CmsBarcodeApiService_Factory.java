package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Lets Dagger create CmsBarcodeApiService. get takes a CmsBarcodeApi from the provider and wraps
 * it in a new service through newInstance.
 */
public final class CmsBarcodeApiService_Factory implements Factory<CmsBarcodeApiService> {
  private final Provider<CmsBarcodeApi> apiProvider;

  public CmsBarcodeApiService_Factory(Provider<CmsBarcodeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CmsBarcodeApiService get() {
    // Makes a new service on each call, because this factory keeps nothing between calls.
    return newInstance(apiProvider.get());
  }

  public static CmsBarcodeApiService_Factory create(Provider<CmsBarcodeApi> apiProvider) {
    return new CmsBarcodeApiService_Factory(apiProvider);
  }

  /**
   * Usable without a provider when the api is already in hand.
   */
  public static CmsBarcodeApiService newInstance(CmsBarcodeApi api) {
    return new CmsBarcodeApiService(api);
  }
}
