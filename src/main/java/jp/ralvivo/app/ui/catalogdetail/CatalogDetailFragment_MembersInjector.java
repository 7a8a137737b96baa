/*
 * Gives a CatalogDetailFragment its CmsCatalogApiService. injectMembers takes one service from the
 * stored Provider and passes it to the static setter, which writes the fragment's
 * mCmsCatalogApiService field directly. That field must therefore stay visible within this
 * package.
 */
package jp.ralvivo.app.ui.catalogdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsCatalogApiService;

public final class CatalogDetailFragment_MembersInjector implements MembersInjector<CatalogDetailFragment> {
  private final Provider<CmsCatalogApiService> cmsCatalogApiServiceProvider;

  public CatalogDetailFragment_MembersInjector(Provider<CmsCatalogApiService> cmsCatalogApiServiceProvider) {
    this.cmsCatalogApiServiceProvider = cmsCatalogApiServiceProvider;
  }

  public static MembersInjector<CatalogDetailFragment> create(Provider<CmsCatalogApiService> cmsCatalogApiServiceProvider) {
    return new CatalogDetailFragment_MembersInjector(cmsCatalogApiServiceProvider);
  }

  @Override
  public void injectMembers(CatalogDetailFragment instance) {
    // A new get() call runs on every injection, so sharing depends on the provider's binding.
    injectMCmsCatalogApiService(instance, cmsCatalogApiServiceProvider.get());
  }

  public static void injectMCmsCatalogApiService(CatalogDetailFragment instance,
      CmsCatalogApiService mCmsCatalogApiService) {
    instance.mCmsCatalogApiService = mCmsCatalogApiService;
  }
}
