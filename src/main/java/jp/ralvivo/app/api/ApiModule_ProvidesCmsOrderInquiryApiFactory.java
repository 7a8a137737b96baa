/*
 * Dagger factory for CmsOrderInquiryApi that, on each get(), obtains a Retrofit and delegates
 * creation to ApiModule.providesCmsOrderInquiryApi, rejecting a null result.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsOrderInquiryApi;

import retrofit2.Retrofit;

/**
 * 注文問い合わせAPIの取得
 */
public final class ApiModule_ProvidesCmsOrderInquiryApiFactory
    implements Factory<CmsOrderInquiryApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsOrderInquiryApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsOrderInquiryApi get() {
    // Each call asks the Retrofit provider again; that provider, not this class, decides whether
    // the same Retrofit comes back.
    return providesCmsOrderInquiryApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsOrderInquiryApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsOrderInquiryApiFactory(module, retrofitProvider);
  }

  public static CmsOrderInquiryApi providesCmsOrderInquiryApi(ApiModule instance,
      Retrofit retrofit) {
    // Can be called statically with an existing module and Retrofit, bypassing the provider
    // entirely; a null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCmsOrderInquiryApi(retrofit));
  }
}
