/*
 * Dagger members injector that fills ReviewInputFragment's cmsProductApiService field.
 * injectMembers takes a value from the provider and passes it to the static setter, which assigns
 * the field directly, so that field cannot be private.
 */
package jp.ralvivo.app.ui.product.detail.review.input;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsProductApiService;

public final class ReviewInputFragment_MembersInjector implements MembersInjector<ReviewInputFragment> {
  private final Provider<CmsProductApiService> cmsProductApiServiceProvider;

  public ReviewInputFragment_MembersInjector(Provider<CmsProductApiService> cmsProductApiServiceProvider) {
    this.cmsProductApiServiceProvider = cmsProductApiServiceProvider;
  }

  public static MembersInjector<ReviewInputFragment> create(Provider<CmsProductApiService> cmsProductApiServiceProvider) {
    return new ReviewInputFragment_MembersInjector(cmsProductApiServiceProvider);
  }

  @Override
  public void injectMembers(ReviewInputFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one service
    // depends on how it is bound.
    injectCmsProductApiService(instance, cmsProductApiServiceProvider.get());
  }

  public static void injectCmsProductApiService(ReviewInputFragment instance,
      CmsProductApiService cmsProductApiService) {
    instance.cmsProductApiService = cmsProductApiService;
  }
}
