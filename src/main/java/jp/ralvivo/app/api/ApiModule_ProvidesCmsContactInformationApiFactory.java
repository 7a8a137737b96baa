/*
 * Provides CmsContactInformationApi to dependency injection. On every call, get() obtains a
 * Retrofit from the provider, passes it to ApiModule.providesCmsContactInformationApi and returns
 * that method's result after a null check.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsContactInformationApi;

import retrofit2.Retrofit;

/**
 * 都度お問い合わせAPIの取得
 */
public final class ApiModule_ProvidesCmsContactInformationApiFactory
    implements Factory<CmsContactInformationApi> {
  private final ApiModule module;

  /**
   * This is kept as a Provider rather than a Retrofit, so the Retrofit is resolved lazily at each
   * get() and not when the factory is wired.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsContactInformationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsContactInformationApi get() {
    return providesCmsContactInformationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsContactInformationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsContactInformationApiFactory(module, retrofitProvider);
  }

  public static CmsContactInformationApi providesCmsContactInformationApi(ApiModule instance,
      Retrofit retrofit) {
    // A null return from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCmsContactInformationApi(retrofit));
  }
}
