/*
 * Supplies CmsInquiryConditionApi. get() resolves the Retrofit dependency, calls
 * ApiModule.providesCmsInquiryConditionApi and returns the non-null result, and the factory holds
 * no cached instance.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsInquiryConditionApi;

import retrofit2.Retrofit;

/**
 * CMSお問い合わせ取得APIの取得
 */
public final class ApiModule_ProvidesCmsInquiryConditionApiFactory
    implements Factory<CmsInquiryConditionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor only records its arguments; neither the module nor the provider is touched
   * until get().
   */
  public ApiModule_ProvidesCmsInquiryConditionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsInquiryConditionApi get() {
    return providesCmsInquiryConditionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsInquiryConditionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsInquiryConditionApiFactory(module, retrofitProvider);
  }

  public static CmsInquiryConditionApi providesCmsInquiryConditionApi(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException, so a misbehaving module fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCmsInquiryConditionApi(retrofit));
  }
}
