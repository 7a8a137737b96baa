/*
 * Builds CmsChatImageApi objects for injection. The factory stores the module and a Retrofit
 * provider, then on each get() resolves the Retrofit and routes it through
 * ApiModule.providesCmsChatImageApi.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsChatImageApi;

import retrofit2.Retrofit;

/**
 * チャット画像送信APIの取得
 */
public final class ApiModule_ProvidesCmsChatImageApiFactory implements Factory<CmsChatImageApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCmsChatImageApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CmsChatImageApi get() {
    // Nothing is memoized here, so two get() calls invoke the module method twice; any sharing
    // depends on how the component scopes this binding.
    return providesCmsChatImageApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCmsChatImageApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCmsChatImageApiFactory(module, retrofitProvider);
  }

  public static CmsChatImageApi providesCmsChatImageApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCmsChatImageApi(retrofit));
  }
}
