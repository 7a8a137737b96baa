/*
 * Fills the three API service fields of a SignUpFragment. Each service is fetched from its own
 * Provider each time injectMembers runs. The instance injectMembers calls the three static inject
 * methods, one per field, and these can also be called on their own. create is a static factory
 * that builds the same object the constructor does.
 */
package jp.ralvivo.app.ui.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBarcodeApiService;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;

/**
 * Keeps only the providers, not the services, so a new get() happens on every injection.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

  private final Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider;

  private final Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider;

  public SignUpFragment_MembersInjector(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider,
      Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    this.mCmsConsumerApiServiceProvider = mCmsConsumerApiServiceProvider;
    this.mCmsBarcodeApiServiceProvider = mCmsBarcodeApiServiceProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<CmsConsumerApiService> mCmsConsumerApiServiceProvider,
      Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider) {
    return new SignUpFragment_MembersInjector(
        mDemandwareApiServiceProvider,
        mCmsConsumerApiServiceProvider,
        mCmsBarcodeApiServiceProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each provider's get() is called once per injected fragment. The fields are assigned in this
    // order: Demandware, then consumer, then barcode.
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    injectMCmsConsumerApiService(instance, mCmsConsumerApiServiceProvider.get());
    injectMCmsBarcodeApiService(instance, mCmsBarcodeApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field in SignUpFragment must be visible to this package and
   * must not be private.
   */
  public static void injectMDemandwareApiService(
      SignUpFragment instance, DemandwareApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }

  public static void injectMCmsConsumerApiService(
      SignUpFragment instance, CmsConsumerApiService mCmsConsumerApiService) {
    instance.mCmsConsumerApiService = mCmsConsumerApiService;
  }

  public static void injectMCmsBarcodeApiService(
      SignUpFragment instance, CmsBarcodeApiService mCmsBarcodeApiService) {
    instance.mCmsBarcodeApiService = mCmsBarcodeApiService;
  }
}
