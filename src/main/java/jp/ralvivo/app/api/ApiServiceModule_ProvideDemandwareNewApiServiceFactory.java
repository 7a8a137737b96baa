/*
 * Produces DemandwareNewApiService for Dagger. get draws a DemandwareNewApi from the provider and
 * lets the module's provideDemandwareNewApiService wrap it, and a null from the module method is
 * refused.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApi;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ApiServiceModule_ProvideDemandwareNewApiServiceFactory
    implements Factory<DemandwareNewApiService> {
  private final ApiServiceModule module;

  /**
   * Despite its name, this field yields DemandwareNewApi. get calls it once for each service it
   * requests.
   */
  private final Provider<DemandwareNewApi> demandwareApiProvider;

  public ApiServiceModule_ProvideDemandwareNewApiServiceFactory(
      ApiServiceModule module, Provider<DemandwareNewApi> demandwareApiProvider) {
    this.module = module;
    this.demandwareApiProvider = demandwareApiProvider;
  }

  @Override
  public DemandwareNewApiService get() {
    // Nothing is cached between calls, so two get calls run the module method twice.
    return provideDemandwareNewApiService(module, demandwareApiProvider.get());
  }

  public static ApiServiceModule_ProvideDemandwareNewApiServiceFactory create(
      ApiServiceModule module, Provider<DemandwareNewApi> demandwareApiProvider) {
    return new ApiServiceModule_ProvideDemandwareNewApiServiceFactory(module, demandwareApiProvider);
  }

  public static DemandwareNewApiService provideDemandwareNewApiService(
      ApiServiceModule instance, DemandwareNewApi demandwareApi) {
    // Fails fast on a null module result, so no consumer is handed a null service.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDemandwareNewApiService(demandwareApi));
  }
}
