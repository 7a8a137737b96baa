/*
 * Dagger factory delegating each get to ApiModule.provideSalesforceOkhttpClient. It takes no
 * dependencies, so the client is built only from the module's own state.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * OkHttpClientプロバイダ（SalesForce用）
 */
public final class ApiModule_ProvideSalesforceOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideSalesforceOkhttpClientFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideSalesforceOkhttpClient(module);
  }

  public static ApiModule_ProvideSalesforceOkhttpClientFactory create(ApiModule module) {
    return new ApiModule_ProvideSalesforceOkhttpClientFactory(module);
  }

  /**
   * Static form that generated components use to call the module without a factory instance; a
   * null result raises an exception.
   */
  public static OkHttpClient provideSalesforceOkhttpClient(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesforceOkhttpClient());
  }
}
