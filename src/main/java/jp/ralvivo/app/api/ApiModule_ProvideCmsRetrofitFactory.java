/*
 * Supplies the CMS Retrofit to Dagger by taking a Gson and an OkHttpClient from two providers and
 * passing both to ApiModule.provideCmsRetrofit. Each get() reads both providers, the Gson first
 * and then the client, and the static helper rejects a null Retrofit.
 */
package jp.ralvivo.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofitプロバイダ（CMS用）
 */
public final class ApiModule_ProvideCmsRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * This provider fills the unqualified Gson parameter, which the module binds to the snake_case
   * converter.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * This provider fills the parameter qualified provideCmsOkhttpClient, so the Retrofit carries
   * the CMS header interceptor and the 180 s timeouts.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideCmsRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCmsRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideCmsRetrofitFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideCmsRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideCmsRetrofit(ApiModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmsRetrofit(gson, okHttpClient));
  }
}
