/*
 * Sets the DemandwareNewApiService field of a StoreInventoryBaseListFragment through Dagger, using
 * a Provider held since construction. injectMembers asks the provider for a value on each call and
 * passes it to the static helper. The helper assigns the field directly, so that field must stay
 * non-private and visible in this package.
 */
package jp.ralvivo.app.ui.store.inventory.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class StoreInventoryBaseListFragment_MembersInjector implements MembersInjector<StoreInventoryBaseListFragment> {
  private final Provider<DemandwareNewApiService> mDemandWareNewApiServiceProvider;

  public StoreInventoryBaseListFragment_MembersInjector(
      Provider<DemandwareNewApiService> mDemandWareNewApiServiceProvider) {
    this.mDemandWareNewApiServiceProvider = mDemandWareNewApiServiceProvider;
  }

  public static MembersInjector<StoreInventoryBaseListFragment> create(
      Provider<DemandwareNewApiService> mDemandWareNewApiServiceProvider) {
    return new StoreInventoryBaseListFragment_MembersInjector(mDemandWareNewApiServiceProvider);
  }

  @Override
  public void injectMembers(StoreInventoryBaseListFragment instance) {
    // Calls get() on every injection, so whether fragments share one service depends on the
    // provider's scope.
    injectMDemandWareNewApiService(instance, mDemandWareNewApiServiceProvider.get());
  }

  public static void injectMDemandWareNewApiService(StoreInventoryBaseListFragment instance,
      DemandwareNewApiService mDemandWareNewApiService) {
    instance.mDemandWareNewApiService = mDemandWareNewApiService;
  }
}
