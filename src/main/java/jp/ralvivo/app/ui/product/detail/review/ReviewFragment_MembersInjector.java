/*
 * Sets ReviewFragment's package-visible mCmsProductApiService field from a Provider of
 * CmsProductApiService. injectMembers fetches an instance from the provider on each call and
 * assigns it through the static helper.
 */
package jp.ralvivo.app.ui.product.detail.review;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsProductApiService;

public final class ReviewFragment_MembersInjector implements MembersInjector<ReviewFragment> {
  private final Provider<CmsProductApiService> mCmsProductApiServiceProvider;

  public ReviewFragment_MembersInjector(Provider<CmsProductApiService> mCmsProductApiServiceProvider) {
    this.mCmsProductApiServiceProvider = mCmsProductApiServiceProvider;
  }

  public static MembersInjector<ReviewFragment> create(Provider<CmsProductApiService> mCmsProductApiServiceProvider) {
    return new ReviewFragment_MembersInjector(mCmsProductApiServiceProvider);
  }

  @Override
  public void injectMembers(ReviewFragment instance) {
    injectMCmsProductApiService(instance, mCmsProductApiServiceProvider.get());
  }

  /**
   * Also usable directly to assign a given service without going through a Provider.
   */
  public static void injectMCmsProductApiService(ReviewFragment instance, CmsProductApiService mCmsProductApiService) {
    instance.mCmsProductApiService = mCmsProductApiService;
  }
}
