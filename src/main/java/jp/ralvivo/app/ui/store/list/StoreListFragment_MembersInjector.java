/*
 * Fills the mCmsStoreApiService field of a StoreListFragment from a Provider. injectMembers
 * fetches a value from the provider on each call and assigns the package-visible field through the
 * static helper.
 */
package jp.ralvivo.app.ui.store.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreApiService;

public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  private final Provider<CmsStoreApiService> mCmsStoreApiServiceProvider;

  public StoreListFragment_MembersInjector(
      Provider<CmsStoreApiService> mCmsStoreApiServiceProvider) {
    this.mCmsStoreApiServiceProvider = mCmsStoreApiServiceProvider;
  }

  public static MembersInjector<StoreListFragment> create(
      Provider<CmsStoreApiService> mCmsStoreApiServiceProvider) {
    return new StoreListFragment_MembersInjector(mCmsStoreApiServiceProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    injectMCmsStoreApiService(instance, mCmsStoreApiServiceProvider.get());
  }

  public static void injectMCmsStoreApiService(StoreListFragment instance,
      CmsStoreApiService mCmsStoreApiService) {
    // Writes the field directly, so the field in StoreListFragment must not become private.
    instance.mCmsStoreApiService = mCmsStoreApiService;
  }
}
