/*
 * Provides DemandwareNewApi. get() draws a Retrofit from the provider and forwards it to
 * ApiModule.providesDemandwareNewApi, returning the result once it passes a null check.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApi;

import retrofit2.Retrofit;

/**
 * DemandwareNew APIの取得（CMSホスト経由）
 */
public final class ApiModule_ProvidesDemandwareNewApiFactory implements Factory<DemandwareNewApi> {
  private final ApiModule module;

  /**
   * The graph, not this factory, determines which Retrofit this provider yields.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesDemandwareNewApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemandwareNewApi get() {
    return providesDemandwareNewApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesDemandwareNewApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDemandwareNewApiFactory(module, retrofitProvider);
  }

  public static DemandwareNewApi providesDemandwareNewApi(ApiModule instance, Retrofit retrofit) {
    // Static path for callers that already hold a Retrofit; a null result from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDemandwareNewApi(retrofit));
  }
}
