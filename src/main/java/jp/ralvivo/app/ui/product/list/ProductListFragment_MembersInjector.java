/*
 * Supplies ProductListFragment's DemandwareNewApiService through the Dagger MembersInjector
 * interface. Each injectMembers call takes one instance from the provider and assigns it directly
 * to the fragment's field, so that field must stay non-private and accessible from this package.
 */
package jp.ralvivo.app.ui.product.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<DemandwareNewApiService> mDemandwareApiServiceProvider;

  public ProductListFragment_MembersInjector(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider) {
    return new ProductListFragment_MembersInjector(mDemandwareApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
  }

  /**
   * The instance is written straight into the field, so renaming it or making it private breaks
   * this assignment.
   */
  public static void injectMDemandwareApiService(ProductListFragment instance,
      DemandwareNewApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }
}
