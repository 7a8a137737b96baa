/*
 * Creates CmsStoryDetailApi values on demand. Each time get() runs, the ApiModule's
 * providesCmsStoryDetailApi is called with a Retrofit fetched from the provider, and the result is
 * null-checked.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoryDetailApi;

import retrofit2.Retrofit;

/**
 * CMSストーリー詳細取得APIの取得
 */
public final class ApiModule_ProvidesCmsStoryDetailApiFactory
    implements Factory<CmsStoryDetailApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsStoryDetailApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsStoryDetailApi get() {
    return providesCmsStoryDetailApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsStoryDetailApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static creator that mirrors the constructor; it stores the arguments without touching them.
    return new ApiModule_ProvidesCmsStoryDetailApiFactory(module, retrofitProvider);
  }

  public static CmsStoryDetailApi providesCmsStoryDetailApi(ApiModule instance, Retrofit retrofit) {
    // The null check makes a null module result fail here with NullPointerException rather than
    // later, where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsStoryDetailApi(retrofit));
  }
}
