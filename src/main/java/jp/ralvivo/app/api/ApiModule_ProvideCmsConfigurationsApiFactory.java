/*
 * Supplies CmsConfigurationsApi to Dagger: get() takes a Retrofit from the provider and hands it,
 * with the module, to the static method, which calls ApiModule.provideCmsConfigurationsApi.
 * Because the factory holds no result, a second get() asks the provider again and creates the API
 * again, unless a scope outside this class caches it.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsConfigurationsApi;

import retrofit2.Retrofit;

/**
 * アプリ設定取得API
 */
public final class ApiModule_ProvideCmsConfigurationsApiFactory implements Factory<CmsConfigurationsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCmsConfigurationsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsConfigurationsApi get() {
    return provideCmsConfigurationsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCmsConfigurationsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCmsConfigurationsApiFactory(module, retrofitProvider);
  }

  public static CmsConfigurationsApi provideCmsConfigurationsApi(ApiModule instance,
      Retrofit retrofit) {
    // A null return from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsConfigurationsApi(retrofit));
  }
}
