/*
 * Supplies CmsAgeVerificationApi to Dagger by passing a Retrofit from the injected provider to
 * ApiModule.provideCmsAgeVerificationApi. Each get() asks the provider for a Retrofit and forwards
 * it to the static method, which rejects a null result. The factory keeps no instance, so any
 * reuse comes from the scope applied around it.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsAgeVerificationApi;

import retrofit2.Retrofit;

/**
 * 年齢確認API
 */
public final class ApiModule_ProvideCmsAgeVerificationApiFactory implements Factory<CmsAgeVerificationApi> {
  private final ApiModule module;

  /**
   * The module method requests the Retrofit qualified provideCmsRetrofit, and this provider
   * supplies that argument.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCmsAgeVerificationApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsAgeVerificationApi get() {
    return provideCmsAgeVerificationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCmsAgeVerificationApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCmsAgeVerificationApiFactory(module, retrofitProvider);
  }

  public static CmsAgeVerificationApi provideCmsAgeVerificationApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsAgeVerificationApi(retrofit));
  }
}
