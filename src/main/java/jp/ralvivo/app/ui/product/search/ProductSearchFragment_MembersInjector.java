/*
 * Dagger members injector for the fragment. Each time injectMembers runs, it fills the
 * package-visible mDemandwareApiService field with a fresh get() from its provider. The static
 * injectMDemandwareApiService does only the plain field assignment and can be called directly with
 * a service that is already built.
 */
package jp.ralvivo.app.ui.product.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ProductSearchFragment_MembersInjector
    implements MembersInjector<ProductSearchFragment> {
  private final Provider<DemandwareNewApiService> mDemandwareApiServiceProvider;

  public ProductSearchFragment_MembersInjector(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
  }

  public static MembersInjector<ProductSearchFragment> create(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider) {
    return new ProductSearchFragment_MembersInjector(mDemandwareApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    // The provider is asked once per injection, so its scoping decides whether fragments share a
    // single service.
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
  }

  public static void injectMDemandwareApiService(
      ProductSearchFragment instance, DemandwareNewApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }
}
