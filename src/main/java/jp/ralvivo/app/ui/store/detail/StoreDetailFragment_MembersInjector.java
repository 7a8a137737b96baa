/*
 * Dagger members injector for the store detail fragment's API service: injectMembers takes a value
 * from the provider and writes it into the fragment's field.
 */
package jp.ralvivo.app.ui.store.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreDetailApiService;

public final class StoreDetailFragment_MembersInjector implements MembersInjector<StoreDetailFragment> {
  private final Provider<CmsStoreDetailApiService> mCmsStoreDetailApiServiceProvider;

  public StoreDetailFragment_MembersInjector(
      Provider<CmsStoreDetailApiService> mCmsStoreDetailApiServiceProvider) {
    this.mCmsStoreDetailApiServiceProvider = mCmsStoreDetailApiServiceProvider;
  }

  public static MembersInjector<StoreDetailFragment> create(
      Provider<CmsStoreDetailApiService> mCmsStoreDetailApiServiceProvider) {
    return new StoreDetailFragment_MembersInjector(mCmsStoreDetailApiServiceProvider);
  }

  @Override
  public void injectMembers(StoreDetailFragment instance) {
    injectMCmsStoreDetailApiService(instance, mCmsStoreDetailApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so it depends on that field being visible within the package.
   */
  public static void injectMCmsStoreDetailApiService(StoreDetailFragment instance,
      CmsStoreDetailApiService mCmsStoreDetailApiService) {
    instance.mCmsStoreDetailApiService = mCmsStoreDetailApiService;
  }
}
