/*
 * Dagger members injector that sets StoreMapFragment's cmsStoreApiService field. injectMembers
 * takes a value from the held Provider on every call and passes it to the static
 * injectCmsStoreApiService, which assigns the field directly.
 */
package jp.ralvivo.app.ui.store.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsStoreApiService;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<CmsStoreApiService> cmsStoreApiServiceProvider;

  public StoreMapFragment_MembersInjector(Provider<CmsStoreApiService> cmsStoreApiServiceProvider) {
    this.cmsStoreApiServiceProvider = cmsStoreApiServiceProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<CmsStoreApiService> cmsStoreApiServiceProvider) {
    return new StoreMapFragment_MembersInjector(cmsStoreApiServiceProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    injectCmsStoreApiService(instance, cmsStoreApiServiceProvider.get());
  }

  public static void injectCmsStoreApiService(StoreMapFragment instance,
      CmsStoreApiService cmsStoreApiService) {
    // The field is assigned from outside the fragment, so it must be at least package-visible in
    // StoreMapFragment.
    instance.cmsStoreApiService = cmsStoreApiService;
  }
}
