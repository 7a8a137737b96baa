/*
 * Dagger factory that yields a CmsBookmarkApi. Each get() pulls a Retrofit from the injected
 * provider and hands it to the ApiModule instance's providesCmsBookmarkApi, and the factory caches
 * nothing of its own.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBookmarkApi;

import retrofit2.Retrofit;

/**
 * CMSブックマークAPIの取得
 */
public final class ApiModule_ProvidesCmsBookmarkApiFactory implements Factory<CmsBookmarkApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsBookmarkApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsBookmarkApi get() {
    // The Retrofit provider is consulted only here and not in the constructor, so building the
    // factory does not resolve a Retrofit.
    return providesCmsBookmarkApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsBookmarkApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsBookmarkApiFactory(module, retrofitProvider);
  }

  public static CmsBookmarkApi providesCmsBookmarkApi(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsBookmarkApi(retrofit));
  }
}
