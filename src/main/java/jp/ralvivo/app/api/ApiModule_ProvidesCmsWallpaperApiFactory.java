/*
 * Supplies CmsWallpaperApi for injection by passing a Retrofit from the provider to
 * ApiModule.providesCmsWallpaperApi on every get().
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsWallpaperApi;

import retrofit2.Retrofit;

/**
 * 壁紙取得APIの取得
 */
public final class ApiModule_ProvidesCmsWallpaperApiFactory implements Factory<CmsWallpaperApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsWallpaperApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsWallpaperApi get() {
    // The Retrofit lookup runs on each call, so whether callers share one Retrofit depends on how
    // the provider is scoped, which is decided outside this class.
    return providesCmsWallpaperApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsWallpaperApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsWallpaperApiFactory(module, retrofitProvider);
  }

  public static CmsWallpaperApi providesCmsWallpaperApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsWallpaperApi(retrofit));
  }
}
