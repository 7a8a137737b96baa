/*
 * Dagger factory for DemandwareApi. It resolves a Retrofit from its provider on each get() and
 * lets ApiModule.providesDemandwareApi build the API from it.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApi;

import retrofit2.Retrofit;

/**
 * Demandware APIの取得
 */
public final class ApiModule_ProvidesDemandwareApiFactory implements Factory<DemandwareApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesDemandwareApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemandwareApi get() {
    // Nothing is cached, so each call reaches the module method again.
    return providesDemandwareApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesDemandwareApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesDemandwareApiFactory(module, retrofitProvider);
  }

  public static DemandwareApi providesDemandwareApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this API
    // is not injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providesDemandwareApi(retrofit));
  }
}
