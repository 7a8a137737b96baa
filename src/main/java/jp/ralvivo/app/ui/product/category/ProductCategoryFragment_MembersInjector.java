/*
 * Fills the two API service fields of ProductCategoryFragment. The constructor, or create, stores
 * one provider per service; injectMembers asks each provider for a value and assigns it through
 * the static setters, which write the package-visible fields directly.
 */
package jp.ralvivo.app.ui.product.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ProductCategoryFragment_MembersInjector
    implements MembersInjector<ProductCategoryFragment> {
  private final Provider<DemandwareNewApiService> mDemandwareApiServiceProvider;

  private final Provider<CmsProductApiService> mCmsProductApiServiceProvider;

  public ProductCategoryFragment_MembersInjector(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider,
      Provider<CmsProductApiService> mCmsProductApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    this.mCmsProductApiServiceProvider = mCmsProductApiServiceProvider;
  }

  public static MembersInjector<ProductCategoryFragment> create(
      Provider<DemandwareNewApiService> mDemandwareApiServiceProvider,
      Provider<CmsProductApiService> mCmsProductApiServiceProvider) {
    return new ProductCategoryFragment_MembersInjector(
        mDemandwareApiServiceProvider, mCmsProductApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductCategoryFragment instance) {
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    injectMCmsProductApiService(instance, mCmsProductApiServiceProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; the direct field write
   * needs this class to share the fragment's package.
   */
  public static void injectMDemandwareApiService(
      ProductCategoryFragment instance, DemandwareNewApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }

  public static void injectMCmsProductApiService(
      ProductCategoryFragment instance, CmsProductApiService mCmsProductApiService) {
    instance.mCmsProductApiService = mCmsProductApiService;
  }
}
