/*
 * Assigns the two API services to SignInFragment's package-visible fields. One provider per field
 * is held. injectMembers asks each provider for a value and hands it to the matching static inject
 * method. The static methods can also be called on their own to set a single field without an
 * injector instance. SignInFragment calls the app component's inject in onCreate, before it uses
 * either field to build its presenter.
 */
package jp.ralvivo.app.ui.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

  private final Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider;

  public SignInFragment_MembersInjector(Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    this.mCmsConsumerApiServiceProvider = mCmsConsumerApiServiceProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider) {
    return new SignInFragment_MembersInjector(mDemandwareApiServiceProvider, mCmsConsumerApiServiceProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Fields are set in declaration order: the Demandware service first, then the CMS service.
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    injectMCmsConsumerApiService(instance, mCmsConsumerApiServiceProvider.get());
  }

  public static void injectMDemandwareApiService(SignInFragment instance,
      DemandwareApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }

  public static void injectMCmsConsumerApiService(SignInFragment instance,
      CmsConsumerApiService mCmsConsumerApiService) {
    instance.mCmsConsumerApiService = mCmsConsumerApiService;
  }
}
