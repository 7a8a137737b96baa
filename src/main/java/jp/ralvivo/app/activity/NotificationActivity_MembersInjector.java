/*
 * Fills NotificationActivity's injected service field. injectMembers takes one value from the
 * provider on each call and hands it to the static helper. That helper writes the field directly,
 * so the field must stay non-private and visible from this package.
 */
package jp.ralvivo.app.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsEventInfoDetailApiService;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<CmsEventInfoDetailApiService> mCmsEventInfoDetailApiServiceProvider;

  public NotificationActivity_MembersInjector(
      Provider<CmsEventInfoDetailApiService> mCmsEventInfoDetailApiServiceProvider) {
    this.mCmsEventInfoDetailApiServiceProvider = mCmsEventInfoDetailApiServiceProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<CmsEventInfoDetailApiService> mCmsEventInfoDetailApiServiceProvider) {
    return new NotificationActivity_MembersInjector(mCmsEventInfoDetailApiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // get() is called on every injection. Whether each call returns the same service instance
    // depends on the provider's scope.
    injectMCmsEventInfoDetailApiService(instance, mCmsEventInfoDetailApiServiceProvider.get());
  }

  public static void injectMCmsEventInfoDetailApiService(NotificationActivity instance,
      CmsEventInfoDetailApiService mCmsEventInfoDetailApiService) {
    instance.mCmsEventInfoDetailApiService = mCmsEventInfoDetailApiService;
  }
}
