/*
 * Yields CmsStoreDetailApi for injection. On each get(), the stored ApiModule's
 * providesCmsStoreDetailApi receives a Retrofit drawn from the provider, and its result is
 * returned after a null check.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreDetailApi;

import retrofit2.Retrofit;

/**
 * CMS店舗詳細取得APIの取得
 */
public final class ApiModule_ProvidesCmsStoreDetailApiFactory
    implements Factory<CmsStoreDetailApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsStoreDetailApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsStoreDetailApi get() {
    // Nothing is cached, so repeated calls repeat both the provider lookup and the module call.
    return providesCmsStoreDetailApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsStoreDetailApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsStoreDetailApiFactory(module, retrofitProvider);
  }

  public static CmsStoreDetailApi providesCmsStoreDetailApi(ApiModule instance, Retrofit retrofit) {
    // Shared by get() and direct callers; a null result from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsStoreDetailApi(retrofit));
  }
}
