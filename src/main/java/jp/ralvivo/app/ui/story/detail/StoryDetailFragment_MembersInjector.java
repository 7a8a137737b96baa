/*
 * Sets the three CMS API service fields of a StoryDetailFragment from Dagger providers. The
 * providers are captured once, through the constructor or create, and each call to injectMembers
 * takes a value from every provider and hands it to the matching static inject method. That method
 * writes the fragment's field directly. The static methods can also be called on their own to set
 * a single field.
 */
package jp.ralvivo.app.ui.story.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsStoryApiService;
import jp.ralvivo.app.api.cms.CmsStoryDetailApiService;

public final class StoryDetailFragment_MembersInjector implements MembersInjector<StoryDetailFragment> {
  private final Provider<CmsStoryApiService> mCmsStoryApiServiceProvider;

  private final Provider<CmsBookMarkApiService> mCmsBookMarkApiServiceProvider;

  private final Provider<CmsStoryDetailApiService> mCmsStoryDetailApiServiceProvider;

  public StoryDetailFragment_MembersInjector(
      Provider<CmsStoryApiService> mCmsStoryApiServiceProvider,
      Provider<CmsBookMarkApiService> mCmsBookMarkApiServiceProvider,
      Provider<CmsStoryDetailApiService> mCmsStoryDetailApiServiceProvider) {
    this.mCmsStoryApiServiceProvider = mCmsStoryApiServiceProvider;
    this.mCmsBookMarkApiServiceProvider = mCmsBookMarkApiServiceProvider;
    this.mCmsStoryDetailApiServiceProvider = mCmsStoryDetailApiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<StoryDetailFragment> create(
      Provider<CmsStoryApiService> mCmsStoryApiServiceProvider,
      Provider<CmsBookMarkApiService> mCmsBookMarkApiServiceProvider,
      Provider<CmsStoryDetailApiService> mCmsStoryDetailApiServiceProvider) {
    return new StoryDetailFragment_MembersInjector(mCmsStoryApiServiceProvider, mCmsBookMarkApiServiceProvider, mCmsStoryDetailApiServiceProvider);
  }

  /**
   * Calls get() on each provider every time a fragment is injected, so the instances follow
   * whatever scope their bindings define; fields are set in the order story, bookmark, then story
   * detail.
   */
  @Override
  public void injectMembers(StoryDetailFragment instance) {
    injectMCmsStoryApiService(instance, mCmsStoryApiServiceProvider.get());
    injectMCmsBookMarkApiService(instance, mCmsBookMarkApiServiceProvider.get());
    injectMCmsStoryDetailApiService(instance, mCmsStoryDetailApiServiceProvider.get());
  }

  /**
   * Assigns the fragment field directly, so the field must be reachable from this package; the
   * value is stored as given, null included.
   */
  public static void injectMCmsStoryApiService(StoryDetailFragment instance,
      CmsStoryApiService mCmsStoryApiService) {
    instance.mCmsStoryApiService = mCmsStoryApiService;
  }

  public static void injectMCmsBookMarkApiService(StoryDetailFragment instance,
      CmsBookMarkApiService mCmsBookMarkApiService) {
    instance.mCmsBookMarkApiService = mCmsBookMarkApiService;
  }

  public static void injectMCmsStoryDetailApiService(StoryDetailFragment instance,
      CmsStoryDetailApiService mCmsStoryDetailApiService) {
    instance.mCmsStoryDetailApiService = mCmsStoryDetailApiService;
  }
}
