/*
 * Supplies the Demandware OkHttpClient to Dagger through ApiModule.provideDemandwareOkhttpClient,
 * with a null check in the static helper. The factory stores no client, so every get() builds a
 * new one with its own connection pool unless a scope outside this class caches it.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * OkHttpClientプロバイダ（DW用）
 */
public final class ApiModule_ProvideDemandwareOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideDemandwareOkhttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideDemandwareOkhttpClient(module);
  }

  public static ApiModule_ProvideDemandwareOkhttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideDemandwareOkhttpClientFactory(module);
  }

  public static OkHttpClient provideDemandwareOkhttpClient(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemandwareOkhttpClient());
  }
}
