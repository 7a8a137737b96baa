/*
 * Builds DemandwareApiService through the module's provideDemandwareApiService. A DemandwareApi
 * comes from the provider and goes into the module method, and a null result is rejected.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApi;
import jp.ralvivo.app.api.dw.DemandwareApiService;

public final class ApiServiceModule_ProvideDemandwareApiServiceFactory
    implements Factory<DemandwareApiService> {
  private final ApiServiceModule module;

  private final Provider<DemandwareApi> demandwareApiProvider;

  public ApiServiceModule_ProvideDemandwareApiServiceFactory(
      ApiServiceModule module, Provider<DemandwareApi> demandwareApiProvider) {
    this.module = module;
    this.demandwareApiProvider = demandwareApiProvider;
  }

  @Override
  public DemandwareApiService get() {
    // Keeps no cached service, so every call reaches the provider and the module again.
    return provideDemandwareApiService(module, demandwareApiProvider.get());
  }

  /**
   * Takes no action beyond capturing its two arguments, so construction has no side effects.
   */
  public static ApiServiceModule_ProvideDemandwareApiServiceFactory create(
      ApiServiceModule module, Provider<DemandwareApi> demandwareApiProvider) {
    return new ApiServiceModule_ProvideDemandwareApiServiceFactory(module, demandwareApiProvider);
  }

  public static DemandwareApiService provideDemandwareApiService(
      ApiServiceModule instance, DemandwareApi demandwareApi) {
    // A null from the module method is turned into an exception here instead of reaching the code
    // that injects the service.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDemandwareApiService(demandwareApi));
  }
}
