/*
 * Dagger members injector that fills the fragment's mCmsEventInfoApiService field: injectMembers
 * takes a service from the provider and passes it to the static setter, which assigns the field
 * directly, so that field must stay non-private and in this package.
 */
package jp.ralvivo.app.ui.account.event;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsEventInfoApiService;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<CmsEventInfoApiService> mCmsEventInfoApiServiceProvider;

  public EventFragment_MembersInjector(
      Provider<CmsEventInfoApiService> mCmsEventInfoApiServiceProvider) {
    this.mCmsEventInfoApiServiceProvider = mCmsEventInfoApiServiceProvider;
  }

  public static MembersInjector<EventFragment> create(
      Provider<CmsEventInfoApiService> mCmsEventInfoApiServiceProvider) {
    return new EventFragment_MembersInjector(mCmsEventInfoApiServiceProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // The provider is asked on every injection; whether that yields a new service depends on how
    // it is bound.
    injectMCmsEventInfoApiService(instance, mCmsEventInfoApiServiceProvider.get());
  }

  public static void injectMCmsEventInfoApiService(EventFragment instance,
      CmsEventInfoApiService mCmsEventInfoApiService) {
    instance.mCmsEventInfoApiService = mCmsEventInfoApiService;
  }
}
