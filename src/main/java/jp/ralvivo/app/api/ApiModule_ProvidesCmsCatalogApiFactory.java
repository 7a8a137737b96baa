/*
 * Supplies CmsCatalogApi instances to the Dagger graph by delegating to
 * ApiModule.providesCmsCatalogApi with a Retrofit fetched from the provider at request time.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsCatalogApi;

import retrofit2.Retrofit;

/**
 * CMSカタログ検索APIの取得
 */
public final class ApiModule_ProvidesCmsCatalogApiFactory implements Factory<CmsCatalogApi> {
  /**
   * The module instance is held for the factory's lifetime, and every get() calls its provides
   * method on this same object.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsCatalogApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsCatalogApi get() {
    return providesCmsCatalogApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsCatalogApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsCatalogApiFactory(module, retrofitProvider);
  }

  public static CmsCatalogApi providesCmsCatalogApi(ApiModule instance, Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit build the API without a factory
    // instance; a null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsCatalogApi(retrofit));
  }
}
