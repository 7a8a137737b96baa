/*
 * Dagger members injector that fills RelationProductsFragment's @Inject field: each injectMembers
 * call asks the provider with get() and assigns the result straight to mDemandwareApiService, an
 * assignment that works because the field is package-visible and this class sits in the same
 * package.
 */
package jp.ralvivo.app.ui.product.relation_products;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class RelationProductsFragment_MembersInjector implements MembersInjector<RelationProductsFragment> {
  private final Provider<DemandwareNewApiService> mDemandwareApiServiceProvider;

  public RelationProductsFragment_MembersInjector(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
  }

  public static MembersInjector<RelationProductsFragment> create(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider) {
    return new RelationProductsFragment_MembersInjector(mDemandwareApiServiceProvider);
  }

  @Override
  public void injectMembers(RelationProductsFragment instance) {
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
  }

  /**
   * Assigns a given service directly, without going through the provider.
   */
  public static void injectMDemandwareApiService(
      RelationProductsFragment instance, DemandwareNewApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }
}
