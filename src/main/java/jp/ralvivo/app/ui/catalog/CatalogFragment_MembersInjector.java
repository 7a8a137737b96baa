/*
 * Gives a CatalogFragment its CmsCatalogApiService. injectMembers takes one service from the
 * stored Provider and passes it to the static setter, which writes the fragment's
 * mCmsCatalogApiService field directly. That field must therefore stay visible within this
 * package.
 */
package jp.ralvivo.app.ui.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsCatalogApiService;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<CmsCatalogApiService> cmsCatalogApiServiceProvider;

  public CatalogFragment_MembersInjector(Provider<CmsCatalogApiService> cmsCatalogApiServiceProvider) {
    this.cmsCatalogApiServiceProvider = cmsCatalogApiServiceProvider;
  }

  public static MembersInjector<CatalogFragment> create(Provider<CmsCatalogApiService> cmsCatalogApiServiceProvider) {
    return new CatalogFragment_MembersInjector(cmsCatalogApiServiceProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // Provider.get() runs once per injection, so whether fragments share one service depends on
    // how the provider is bound.
    injectMCmsCatalogApiService(instance, cmsCatalogApiServiceProvider.get());
  }

  public static void injectMCmsCatalogApiService(CatalogFragment instance,
      CmsCatalogApiService mCmsCatalogApiService) {
    instance.mCmsCatalogApiService = mCmsCatalogApiService;
  }
}
