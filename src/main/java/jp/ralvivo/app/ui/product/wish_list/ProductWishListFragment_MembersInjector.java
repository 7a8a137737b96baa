/*
 * Sets the fragment's two injected service fields from providers. create builds an injector around
 * both providers. On every call, injectMembers takes one instance from each provider and assigns
 * it through the static helpers, which write the package-private fields directly and so must be in
 * the fragment's package.
 */
package jp.ralvivo.app.ui.product.wish_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ProductWishListFragment_MembersInjector implements MembersInjector<ProductWishListFragment> {
  private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

  private final Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider;

  public ProductWishListFragment_MembersInjector(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    this.mDemandwareNewApiServiceProvider = mDemandwareNewApiServiceProvider;
  }

  public static MembersInjector<ProductWishListFragment> create(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider) {
    return new ProductWishListFragment_MembersInjector(
        mDemandwareApiServiceProvider, mDemandwareNewApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductWishListFragment instance) {
    // Each get call may return a new or a shared instance, depending on the provider's scope.
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    injectMDemandwareNewApiService(instance, mDemandwareNewApiServiceProvider.get());
  }

  /**
   * Can set this one field without touching the other.
   */
  public static void injectMDemandwareApiService(
      ProductWishListFragment instance, DemandwareApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }

  public static void injectMDemandwareNewApiService(
      ProductWishListFragment instance, DemandwareNewApiService mDemandwareNewApiService) {
    instance.mDemandwareNewApiService = mDemandwareNewApiService;
  }
}
