/*
 * Sets the two API service fields of a StoryPagerItemFragment from Dagger providers. The
 * constructor or create captures the providers; injectMembers then gets one instance from each and
 * assigns it to the public field through the static helpers, which can also be called on their
 * own.
 */
package jp.ralvivo.app.ui.story;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsStoryApiService;

public final class StoryPagerItemFragment_MembersInjector implements MembersInjector<StoryPagerItemFragment> {
  private final Provider<CmsStoryApiService> mCmsStoryApiServiceProvider;

  private final Provider<CmsBookMarkApiService> mCmsBookMarkApiServiceProvider;

  public StoryPagerItemFragment_MembersInjector(
      Provider<CmsStoryApiService> mCmsStoryApiServiceProvider,
      Provider<CmsBookMarkApiService> mCmsBookMarkApiServiceProvider) {
    this.mCmsStoryApiServiceProvider = mCmsStoryApiServiceProvider;
    this.mCmsBookMarkApiServiceProvider = mCmsBookMarkApiServiceProvider;
  }

  public static MembersInjector<StoryPagerItemFragment> create(
      Provider<CmsStoryApiService> mCmsStoryApiServiceProvider,
      Provider<CmsBookMarkApiService> mCmsBookMarkApiServiceProvider) {
    return new StoryPagerItemFragment_MembersInjector(
        mCmsStoryApiServiceProvider, mCmsBookMarkApiServiceProvider);
  }

  @Override
  public void injectMembers(StoryPagerItemFragment instance) {
    // Calls get() each time, so whether instances are shared depends on how the providers are
    // scoped.
    injectMCmsStoryApiService(instance, mCmsStoryApiServiceProvider.get());
    injectMCmsBookMarkApiService(instance, mCmsBookMarkApiServiceProvider.get());
  }

  public static void injectMCmsStoryApiService(
      StoryPagerItemFragment instance, CmsStoryApiService mCmsStoryApiService) {
    // A direct field assignment, which is why the target fields cannot be private.
    instance.mCmsStoryApiService = mCmsStoryApiService;
  }

  public static void injectMCmsBookMarkApiService(
      StoryPagerItemFragment instance,
      CmsBookMarkApiService mCmsBookMarkApiService) {
    instance.mCmsBookMarkApiService = mCmsBookMarkApiService;
  }
}
