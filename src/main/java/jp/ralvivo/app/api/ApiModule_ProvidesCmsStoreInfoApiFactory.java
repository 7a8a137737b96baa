/*
 * Binds the CmsStoreApi type. get() fetches a Retrofit and passes it to
 * ApiModule.providesCmsStoreInfoApi, whose non-null return becomes the injected CmsStoreApi.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreApi;

import retrofit2.Retrofit;

/**
 * CMS店舗情報一覧取得APIの取得
 */
public final class ApiModule_ProvidesCmsStoreInfoApiFactory implements Factory<CmsStoreApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsStoreInfoApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsStoreApi get() {
    // The Retrofit is resolved on each call rather than at construction.
    return providesCmsStoreInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsStoreInfoApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsStoreInfoApiFactory(module, retrofitProvider);
  }

  public static CmsStoreApi providesCmsStoreInfoApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module fails fast with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsStoreInfoApi(retrofit));
  }
}
