/*
 * Dagger factory that produces a Retrofit by taking a Gson and an OkHttpClient from their
 * providers on each get and passing them to ApiModule.provideDemandwareRetrofit. The static method
 * lets generated components call the module directly. A null result fails in
 * checkNotNullFromProvides.
 */
package jp.ralvivo.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofitプロバイダ
 */
public final class ApiModule_ProvideDemandwareRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDemandwareRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on each get, so whether the Gson and client are shared is decided
    // by the providers, not here.
    return provideDemandwareRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDemandwareRetrofitFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDemandwareRetrofitFactory(module, gsonProvider,
        okHttpClientProvider);
  }

  public static Retrofit provideDemandwareRetrofit(ApiModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemandwareRetrofit(gson,
        okHttpClient));
  }
}
