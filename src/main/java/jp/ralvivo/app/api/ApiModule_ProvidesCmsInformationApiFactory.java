/*
 * Dagger factory bound to the CmsEventInfoApi type. Injection points ask for that type, and this
 * factory answers by calling ApiModule.providesCmsInformationApi with a Retrofit fetched from its
 * provider.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsEventInfoApi;

import retrofit2.Retrofit;

/**
 * イベント情報一覧取得APIの取得
 */
public final class ApiModule_ProvidesCmsInformationApiFactory implements Factory<CmsEventInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsInformationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsEventInfoApi get() {
    // Dagger matches this binding by its return type, so the method name differing from
    // CmsEventInfoApi has no effect on injection.
    return providesCmsInformationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsInformationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsInformationApiFactory(module, retrofitProvider);
  }

  public static CmsEventInfoApi providesCmsInformationApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsInformationApi(retrofit));
  }
}
