/*
 * Dagger factory that builds a SessionManager from a provider of the API service. get asks the
 * provider for a value on each call and passes it to newInstance, which calls the injected
 * constructor directly.
 */
package jp.ralvivo.app.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApiService;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<DemandwareApiService> demandwareApiServiceProvider;

  public SessionManager_Factory(
      Provider<DemandwareApiService> demandwareApiServiceProvider) {
    this.demandwareApiServiceProvider = demandwareApiServiceProvider;
  }

  @Override
  public SessionManager get() {  
    return newInstance(
        demandwareApiServiceProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<DemandwareApiService> demandwareApiServiceProvider) {  
    return new SessionManager_Factory(demandwareApiServiceProvider);
  }

  /** Proxies {@link SessionManager#SessionManager(DemandwareApiService)}. */
  public static SessionManager newInstance(
      DemandwareApiService demandwareApiService) {  
    return new SessionManager(demandwareApiService);
  }
}
