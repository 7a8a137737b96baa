/*
 * Supplies SessionManager instances to Dagger by passing a DemandwareApiService, taken from its
 * provider, to AppModule.provideSessionManager.
 */
package jp.ralvivo.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.SessionManager;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<DemandwareApiService> demandwareApiServiceProvider;

  public AppModule_ProvideSessionManagerFactory(
      AppModule module, Provider<DemandwareApiService> demandwareApiServiceProvider) {
    this.module = module;
    this.demandwareApiServiceProvider = demandwareApiServiceProvider;
  }

  @Override
  public SessionManager get() {
    // Nothing is cached here: each get asks the provider for a service and calls the module again.
    return provideSessionManager(module, demandwareApiServiceProvider.get());
  }

  /**
   * The static create and provideSessionManager methods let generated code build this factory, or
   * call the module directly, without holding an instance.
   */
  public static AppModule_ProvideSessionManagerFactory create(
      AppModule module, Provider<DemandwareApiService> demandwareApiServiceProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, demandwareApiServiceProvider);
  }

  public static SessionManager provideSessionManager(
      AppModule instance, DemandwareApiService demandwareApiService) {
    // A null return from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSessionManager(demandwareApiService));
  }
}
