/*
 * Supplies the CMS OkHttpClient to Dagger: get() calls ApiModule.provideCmsOkhttpClient through
 * the static helper, which rejects null. Each call builds a new client with its own timeouts and
 * interceptor, so sharing one instance depends on the singleton scope applied outside this class.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * OkHttpClientプロバイダ（CMS用）
 */
public final class ApiModule_ProvideCmsOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideCmsOkhttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideCmsOkhttpClient(module);
  }

  public static ApiModule_ProvideCmsOkhttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideCmsOkhttpClientFactory(module);
  }

  public static OkHttpClient provideCmsOkhttpClient(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmsOkhttpClient());
  }
}
