/*
 * Supplies CmsProductApi to Dagger by reading a Retrofit from its provider on each get() and
 * passing it to ApiModule.provideCmsProductApi through the static helper. The factory caches
 * nothing itself.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsProductApi;

import retrofit2.Retrofit;

/**
 * 商品APIの取得
 */
public final class ApiModule_ProvideCmsProductApiFactory implements Factory<CmsProductApi> {
  private final ApiModule module;

  /**
   * This provider fills the module parameter qualified provideCmsRetrofit, so product calls use
   * the CMS host and headers.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCmsProductApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsProductApi get() {
    return provideCmsProductApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCmsProductApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCmsProductApiFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException instead of returning null.
   */
  public static CmsProductApi provideCmsProductApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCmsProductApi(retrofit));
  }
}
