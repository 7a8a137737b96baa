/*
 * Fills SupportFragment's injected API service field from a provider. injectMembers asks the
 * provider for an instance on each call and assigns it through the static helper.
 */
package jp.ralvivo.app.ui.account.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsContactInformationApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<CmsContactInformationApiService> mCmsContactInformationApiServiceProvider;

  public SupportFragment_MembersInjector(
      Provider<CmsContactInformationApiService> mCmsContactInformationApiServiceProvider) {
    this.mCmsContactInformationApiServiceProvider = mCmsContactInformationApiServiceProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<CmsContactInformationApiService> mCmsContactInformationApiServiceProvider) {
    return new SupportFragment_MembersInjector(mCmsContactInformationApiServiceProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectMCmsContactInformationApiService(instance, mCmsContactInformationApiServiceProvider.get());
  }

  // Writes the field directly, which works because the field is package-private and this class
  // shares SupportFragment's package.
  public static void injectMCmsContactInformationApiService(SupportFragment instance,
      CmsContactInformationApiService mCmsContactInformationApiService) {
    instance.mCmsContactInformationApiService = mCmsContactInformationApiService;
  }
}
