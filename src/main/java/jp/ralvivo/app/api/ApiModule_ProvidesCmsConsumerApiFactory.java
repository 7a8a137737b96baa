/*
 * Dagger Factory for CmsConsumerApi that defers all work to get(), which fetches the Retrofit and
 * asks ApiModule.providesCmsConsumerApi to produce the instance.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsConsumerApi;

import retrofit2.Retrofit;

/**
 * CMSコンシューマAPIの取得
 */
public final class ApiModule_ProvidesCmsConsumerApiFactory implements Factory<CmsConsumerApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsConsumerApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsConsumerApi get() {
    return providesCmsConsumerApi(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor that does no validation, so null arguments surface only
   * when get() dereferences them.
   */
  public static ApiModule_ProvidesCmsConsumerApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsConsumerApiFactory(module, retrofitProvider);
  }

  public static CmsConsumerApi providesCmsConsumerApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsConsumerApi(retrofit));
  }
}
