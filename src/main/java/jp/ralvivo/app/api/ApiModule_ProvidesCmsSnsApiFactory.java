/*
 * Provides CmsSnsApi by handing the provider's Retrofit to ApiModule.providesCmsSnsApi whenever
 * get() is called and null-checking what comes back.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsSnsApi;

import retrofit2.Retrofit;

/**
 * SNS取得APIの取得
 */
public final class ApiModule_ProvidesCmsSnsApiFactory implements Factory<CmsSnsApi> {
  private final ApiModule module;

  /**
   * Because the Retrofit dependency is held as a Provider, the graph can create this factory
   * before any Retrofit exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsSnsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsSnsApi get() {
    return providesCmsSnsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsSnsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsSnsApiFactory(module, retrofitProvider);
  }

  public static CmsSnsApi providesCmsSnsApi(ApiModule instance, Retrofit retrofit) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsSnsApi(retrofit));
  }
}
