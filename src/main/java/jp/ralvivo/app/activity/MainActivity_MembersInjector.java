/*
 * Fills MainActivity's two injected fields from providers. injectMembers asks each provider for a
 * value on every call and writes it straight into the activity's package-visible fields, so the
 * activity must live in this package.
 */
package jp.ralvivo.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.SessionManager;

/**
 * Both providers are held for the injector's life and are asked for values only when injection
 * happens.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider;

  public MainActivity_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mDemandwareNewApiServiceProvider = mDemandwareNewApiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SessionManager> mSessionManagerProvider,
      Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider) {
    return new MainActivity_MembersInjector(mSessionManagerProvider, mDemandwareNewApiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A new get on each injection means every MainActivity instance receives whatever its provider
    // returns at that time.
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMDemandwareNewApiService(instance, mDemandwareNewApiServiceProvider.get());
  }

  /**
   * Writes the field directly, with no check for null.
   */
  public static void injectMSessionManager(MainActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMDemandwareNewApiService(MainActivity instance,
      DemandwareNewApiService mDemandwareNewApiService) {
    instance.mDemandwareNewApiService = mDemandwareNewApiService;
  }
}
