/*
 * Dagger members injector for TutorialFragment. It holds a provider for CmsConsumerApiService, and
 * on each injectMembers call it takes one instance from the provider and assigns it to the
 * fragment's package-visible field. The static helper does the same assignment with an instance
 * passed in directly.
 */
package jp.ralvivo.app.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsConsumerApiService;

public final class TutorialFragment_MembersInjector
    implements MembersInjector<TutorialFragment> {
  private final Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider;

  public TutorialFragment_MembersInjector(
      Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider) {
    this.mCmsConsumerApiServiceProvider = mCmsConsumerApiServiceProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider) {
    return new TutorialFragment_MembersInjector(mCmsConsumerApiServiceProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    // The provider is asked once per injection, so whether fragments share one service depends on
    // how it is bound.
    injectMCmsConsumerApiService(instance, mCmsConsumerApiServiceProvider.get());
  }

  public static void injectMCmsConsumerApiService(TutorialFragment instance,
      CmsConsumerApiService mCmsConsumerApiService) {
    instance.mCmsConsumerApiService = mCmsConsumerApiService;
  }
}
