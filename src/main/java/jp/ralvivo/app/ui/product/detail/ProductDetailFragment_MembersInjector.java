/*
 * Fills ProductDetailFragment's service fields through Dagger's MembersInjector. The four
 * providers are captured at construction. Each injectMembers call then takes one value from every
 * provider and assigns it through the matching static helper. The fragment's fields stay unset
 * until injectMembers runs, so it must be called before the fragment uses any of the services. The
 * direct field writes need those fields to be non-private and visible from this package.
 */
package jp.ralvivo.app.ui.product.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsAgeVerificationApiService;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
    private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

    private final Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider;

    private final Provider<CmsProductApiService> mCmsProductApiServiceProvider;

    private final Provider<CmsAgeVerificationApiService> mCmsAgeVerificationApiServiceProvider;

    public ProductDetailFragment_MembersInjector(Provider<DemandwareApiService> mDemandwareApiServiceProvider, Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider, Provider<CmsProductApiService> mCmsProductApiServiceProvider, Provider<CmsAgeVerificationApiService> mCmsAgeVerificationApiServiceProvider) {
        this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
        this.mDemandwareNewApiServiceProvider = mDemandwareNewApiServiceProvider;
        this.mCmsProductApiServiceProvider = mCmsProductApiServiceProvider;
        this.mCmsAgeVerificationApiServiceProvider = mCmsAgeVerificationApiServiceProvider;
    }

    /**
     * Static factory with the same effect as the constructor, taking the providers in the same
     * order.
     */
    public static MembersInjector<ProductDetailFragment> create(Provider<DemandwareApiService> mDemandwareApiServiceProvider, Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider, Provider<CmsProductApiService> mCmsProductApiServiceProvider, Provider<CmsAgeVerificationApiService> mCmsAgeVerificationApiServiceProvider) {
        return new ProductDetailFragment_MembersInjector(mDemandwareApiServiceProvider, mDemandwareNewApiServiceProvider, mCmsProductApiServiceProvider, mCmsAgeVerificationApiServiceProvider);
    }

    @Override
    public void injectMembers(ProductDetailFragment instance) {
        // get() is called on each injection, so whether two fragments share a service instance
        // depends on how each binding is scoped.
        injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
        injectMDemandwareNewApiService(instance, mDemandwareNewApiServiceProvider.get());
        injectMCmsProductApiService(instance, mCmsProductApiServiceProvider.get());
        // The four assignments are plain field writes, so none depends on another having been set
        // first.
        injectMCmsAgeVerificationApiService(instance, mCmsAgeVerificationApiServiceProvider.get());
    }

    /**
     * Each static setter writes one field and can be called on its own, without the providers.
     */
    public static void injectMDemandwareApiService(ProductDetailFragment instance, DemandwareApiService mDemandwareApiService) {
        instance.mDemandwareApiService = mDemandwareApiService;
    }

    public static void injectMDemandwareNewApiService(ProductDetailFragment instance, DemandwareNewApiService mDemandwareNewApiService) {
        instance.mDemandwareNewApiService = mDemandwareNewApiService;
    }

    public static void injectMCmsProductApiService(ProductDetailFragment instance, CmsProductApiService mCmsProductApiService) {
        instance.mCmsProductApiService = mCmsProductApiService;
    }

    public static void injectMCmsAgeVerificationApiService(ProductDetailFragment instance,
                                                           CmsAgeVerificationApiService mCmsAgeVerificationApiService) {
        instance.mCmsAgeVerificationApiService = mCmsAgeVerificationApiService;
    }
}
