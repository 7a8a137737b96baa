/*
 * Produces CmsEventInfoDetailApi for the graph. It passes a Retrofit, taken from the provider on
 * each request, to ApiModule.providesCmsInformationDetailApi and null-checks the outcome.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsEventInfoDetailApi;

import retrofit2.Retrofit;

/**
 * イベント情報詳細APIの取得
 */
public final class ApiModule_ProvidesCmsInformationDetailApiFactory
    implements Factory<CmsEventInfoDetailApi> {
  /**
   * The same ApiModule object serves every call, so any state it keeps is shared by all the APIs
   * this factory yields.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsInformationDetailApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsEventInfoDetailApi get() {
    return providesCmsInformationDetailApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsInformationDetailApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsInformationDetailApiFactory(module, retrofitProvider);
  }

  public static CmsEventInfoDetailApi providesCmsInformationDetailApi(ApiModule instance,
      Retrofit retrofit) {
    // get() and direct callers both go through this one static method, so the null check applies
    // to both paths.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCmsInformationDetailApi(retrofit));
  }
}
