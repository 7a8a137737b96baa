/*
 * Dagger factory for CmsStoryApi. On get(), it resolves Retrofit through its provider and
 * delegates to ApiModule.providesCmsStoryApi, returning the checked result.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoryApi;

import retrofit2.Retrofit;

/**
 * CMSストーリーAPIの取得
 */
public final class ApiModule_ProvidesCmsStoryApiFactory implements Factory<CmsStoryApi> {
  /**
   * Both fields are final and set once, so the factory cannot change after construction.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsStoryApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsStoryApi get() {
    // Every call delegates to the module afresh and keeps nothing.
    return providesCmsStoryApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsStoryApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsStoryApiFactory(module, retrofitProvider);
  }

  public static CmsStoryApi providesCmsStoryApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsStoryApi(retrofit));
  }
}
