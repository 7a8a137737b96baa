/*
 * Fills the @Inject field of StoreFragment. injectMembers takes a CmsStoreApiService from the
 * provider and writes it straight into mCmsStoreApiService. That field is package-private, so this
 * class in the same package can set it. StoreFragment.onCreate asks the app component to inject it
 * before any search runs.
 */
package jp.ralvivo.app.ui.store;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreApiService;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<CmsStoreApiService> mCmsStoreApiServiceProvider;

  public StoreFragment_MembersInjector(Provider<CmsStoreApiService> mCmsStoreApiServiceProvider) {
    this.mCmsStoreApiServiceProvider = mCmsStoreApiServiceProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<CmsStoreApiService> mCmsStoreApiServiceProvider) {
    return new StoreFragment_MembersInjector(mCmsStoreApiServiceProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    injectMCmsStoreApiService(instance, mCmsStoreApiServiceProvider.get());
  }

  public static void injectMCmsStoreApiService(StoreFragment instance, CmsStoreApiService mCmsStoreApiService) {
    instance.mCmsStoreApiService = mCmsStoreApiService;
  }
}
