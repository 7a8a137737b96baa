/*
 * Copies the five dependencies that MyApplication declares with @Inject into its fields. A
 * provider for each one is passed in through the constructor or create, and injectMembers calls
 * get() on each provider and hands the result to the matching static setter, in field declaration
 * order. The static setters can also be called on their own to set a single field.
 */
package jp.ralvivo.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsConfigurationsApiService;
import jp.ralvivo.app.api.cms.CmsContactInformationApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.sf.SalesforceApiService;
import jp.ralvivo.app.common.SessionManager;

/**
 * Holds only providers; no dependency is fetched until injectMembers runs, so each call receives
 * whatever the provider returns at that moment.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<CmsContactInformationApiService>
      mCmsContactInformationApiServiceProvider;

  private final Provider<CmsConfigurationsApiService> mCmsConfigurationsApiServiceProvider;

  private final Provider<SalesforceApiService> mSalesforceApiServiceProvider;

  /**
   * Stores the providers as given; nothing is checked or resolved here.
   */
  public MyApplication_MembersInjector(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<CmsContactInformationApiService> mCmsContactInformationApiServiceProvider,
      Provider<CmsConfigurationsApiService> mCmsConfigurationsApiServiceProvider,
      Provider<SalesforceApiService> mSalesforceApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mCmsContactInformationApiServiceProvider = mCmsContactInformationApiServiceProvider;
    this.mCmsConfigurationsApiServiceProvider = mCmsConfigurationsApiServiceProvider;
    this.mSalesforceApiServiceProvider = mSalesforceApiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<MyApplication> create(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<CmsContactInformationApiService> mCmsContactInformationApiServiceProvider,
      Provider<CmsConfigurationsApiService> mCmsConfigurationsApiServiceProvider,
      Provider<SalesforceApiService> mSalesforceApiServiceProvider) {
    return new MyApplication_MembersInjector(
        mDemandwareApiServiceProvider,
        mSessionManagerProvider,
        mCmsContactInformationApiServiceProvider,
        mCmsConfigurationsApiServiceProvider,
        mSalesforceApiServiceProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Calls get() again on every injection, so whether two injections assign the same instance
    // depends on the provider.
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMCmsContactInformationApiService(
        instance, mCmsContactInformationApiServiceProvider.get());
    injectMCmsConfigurationsApiService(
        instance, mCmsConfigurationsApiServiceProvider.get());
    injectMSalesforceApiService(instance, mSalesforceApiServiceProvider.get());
  }

  public static void injectMDemandwareApiService(
      MyApplication instance, DemandwareApiService mDemandwareApiService) {
    // A direct field write, which works because MyApplication's @Inject fields have package access
    // and this class is in the same package.
    instance.mDemandwareApiService = mDemandwareApiService;
  }

  public static void injectMSessionManager(
      MyApplication instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMCmsContactInformationApiService(
      MyApplication instance, CmsContactInformationApiService mCmsContactInformationApiService) {
    instance.mCmsContactInformationApiService = mCmsContactInformationApiService;
  }

  public static void injectMCmsConfigurationsApiService(
      MyApplication instance, CmsConfigurationsApiService mCmsConfigurationsApiService) {
    instance.mCmsConfigurationsApiService = mCmsConfigurationsApiService;
  }

  public static void injectMSalesforceApiService(
      MyApplication instance, SalesforceApiService mSalesforceApiService) {
    instance.mSalesforceApiService = mSalesforceApiService;
  }
}
