/*
 * Fills the fragment's three @Inject fields from providers, with one static helper per field so
 * each field can be assigned on its own. Each time injectMembers runs, it asks every provider for
 * a value and assigns the values in field order. The fields are package-visible in the fragment,
 * which lets this class in the same package write them directly.
 */
package jp.ralvivo.app.ui.product.basket;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ProductBasketFragment_MembersInjector implements MembersInjector<ProductBasketFragment> {
  private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

  private final Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider;

  private final Provider<CmsProductApiService> mCmsProductApiServiceProvider;

  /**
   * The providers are stored, not resolved, so values are fetched only when injectMembers runs.
   */
  public ProductBasketFragment_MembersInjector(Provider<DemandwareApiService> mDemandwareApiServiceProvider, Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider, Provider<CmsProductApiService> mCmsProductApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    this.mDemandwareNewApiServiceProvider = mDemandwareNewApiServiceProvider;
    this.mCmsProductApiServiceProvider = mCmsProductApiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ProductBasketFragment> create(Provider<DemandwareApiService> mDemandwareApiServiceProvider, Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider, Provider<CmsProductApiService> mCmsProductApiServiceProvider) {
    return new ProductBasketFragment_MembersInjector(mDemandwareApiServiceProvider, mDemandwareNewApiServiceProvider, mCmsProductApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductBasketFragment instance) {
    // Each get() is resolved at injection time, so the provider's scope decides whether this
    // fragment shares an instance with other objects.
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    injectMDemandwareNewApiService(instance, mDemandwareNewApiServiceProvider.get());
    injectMCmsProductApiService(instance, mCmsProductApiServiceProvider.get());
  }

  /**
   * A direct field write that works because the fragment's field is package-visible.
   */
  public static void injectMDemandwareApiService(ProductBasketFragment instance, DemandwareApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }

  public static void injectMDemandwareNewApiService(ProductBasketFragment instance, DemandwareNewApiService mDemandwareNewApiService) {
    instance.mDemandwareNewApiService = mDemandwareNewApiService;
  }

  public static void injectMCmsProductApiService(ProductBasketFragment instance, CmsProductApiService mCmsProductApiService) {
    instance.mCmsProductApiService = mCmsProductApiService;
  }
}
