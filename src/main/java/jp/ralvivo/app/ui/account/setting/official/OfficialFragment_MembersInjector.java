/*
 * Supplies the CmsSnsApiService that OfficialFragment uses: injectMembers takes one instance from
 * the provider and assigns it straight to the fragment's field, which works only because that
 * field is visible within the package.
 */
package jp.ralvivo.app.ui.account.setting.official;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsSnsApiService;

public final class OfficialFragment_MembersInjector implements MembersInjector<OfficialFragment> {
  private final Provider<CmsSnsApiService> mCmsSnsApiServiceProvider;

  public OfficialFragment_MembersInjector(Provider<CmsSnsApiService> mCmsSnsApiServiceProvider) {
    this.mCmsSnsApiServiceProvider = mCmsSnsApiServiceProvider;
  }

  public static MembersInjector<OfficialFragment> create(
      Provider<CmsSnsApiService> mCmsSnsApiServiceProvider) {
    return new OfficialFragment_MembersInjector(mCmsSnsApiServiceProvider);
  }

  @Override
  public void injectMembers(OfficialFragment instance) {
    // get() is called on every injection; whether it returns a shared service depends on the
    // provider.
    injectMCmsSnsApiService(instance, mCmsSnsApiServiceProvider.get());
  }

  public static void injectMCmsSnsApiService(
      OfficialFragment instance, CmsSnsApiService mCmsSnsApiService) {
    instance.mCmsSnsApiService = mCmsSnsApiService;
  }
}
