/*
 * Dagger factory that turns the Retrofit from its provider into a CmsBarcodeApi through
 * ApiModule.providesCmsBarcodeApi, asking the provider for the Retrofit on each get.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBarcodeApi;

import retrofit2.Retrofit;

/**
 * バーコード送信APIの取得
 */
public final class ApiModule_ProvidesCmsBarcodeApiFactory implements Factory<CmsBarcodeApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsBarcodeApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsBarcodeApi get() {
    return providesCmsBarcodeApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsBarcodeApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsBarcodeApiFactory(module, retrofitProvider);
  }

  /**
   * The module method receives an already resolved Retrofit, and a null CmsBarcodeApi from it
   * throws instead of being injected.
   */
  public static CmsBarcodeApi providesCmsBarcodeApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCmsBarcodeApi(retrofit));
  }
}
