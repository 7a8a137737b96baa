/*
 * Dagger factory that builds a Retrofit by taking a Gson and an OkHttpClient from its two
 * providers at each get and handing them to ApiModule.provideSalesforceRetrofit. The static create
 * and provide methods let generated code build the factory or call the module directly. A null
 * Retrofit throws.
 */
package jp.ralvivo.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofitプロバイダ（SalesForce用）
 */
public final class ApiModule_ProvideSalesforceRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideSalesforceRetrofitFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, so a Singleton-scoped provider hands back the same
    // instance each time while an unscoped one builds anew.
    return provideSalesforceRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideSalesforceRetrofitFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideSalesforceRetrofitFactory(module, gsonProvider,
        okHttpClientProvider);
  }

  public static Retrofit provideSalesforceRetrofit(ApiModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesforceRetrofit(gson,
        okHttpClient));
  }
}
