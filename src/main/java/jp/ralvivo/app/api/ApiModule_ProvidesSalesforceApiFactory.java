/*
 * Produces SalesforceApi for injection by calling ApiModule.providesSalesforceApi with a Retrofit
 * obtained from the provider whenever get() is invoked.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.sf.SalesforceApi;

import retrofit2.Retrofit;

/**
 * SalesForce APIの取得
 */
public final class ApiModule_ProvidesSalesforceApiFactory implements Factory<SalesforceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSalesforceApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SalesforceApi get() {
    // The provider is queried here, at request time, so constructing the factory does not resolve
    // any dependency.
    return providesSalesforceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSalesforceApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Works the same as the constructor: the arguments are stored unchecked.
    return new ApiModule_ProvidesSalesforceApiFactory(module, retrofitProvider);
  }

  public static SalesforceApi providesSalesforceApi(ApiModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSalesforceApi(retrofit));
  }
}
