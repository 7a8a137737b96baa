/*
 * Dagger factory for the shop service: get takes the Retrofit interface from the stored provider
 * on each call and builds a new service with newInstance. create and newInstance are the static
 * hooks that generated components use.
 */
package jp.ralvivo.app.api.dw;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandwareApiService_Factory implements Factory<DemandwareApiService> {
  private final Provider<DemandwareApi> demandwareApiProvider;

  public DemandwareApiService_Factory(Provider<DemandwareApi> demandwareApiProvider) {
    this.demandwareApiProvider = demandwareApiProvider;
  }

  @Override
  public DemandwareApiService get() {
    return newInstance(demandwareApiProvider.get());
  }

  public static DemandwareApiService_Factory create(Provider<DemandwareApi> demandwareApiProvider) {
    return new DemandwareApiService_Factory(demandwareApiProvider);
  }

  public static DemandwareApiService newInstance(DemandwareApi demandwareApi) {
    return new DemandwareApiService(demandwareApi);
  }
}
