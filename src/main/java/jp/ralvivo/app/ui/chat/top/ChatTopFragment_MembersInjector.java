/*
 * Dagger members injector for ChatTopFragment. It holds one provider each for the Salesforce and
 * CMS chat-image services. The static create method and the constructor both just store them.
 * injectMembers then fetches one instance from each provider and assigns them through the static
 * inject methods, which write the fragment's package-visible fields directly. ChatTopFragment
 * triggers this from onCreate through the application component.
 */
package jp.ralvivo.app.ui.chat.top;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsChatImageApiService;
import jp.ralvivo.app.api.sf.SalesforceApiService;

public final class ChatTopFragment_MembersInjector implements MembersInjector<ChatTopFragment> {
  private final Provider<SalesforceApiService> mSalesforceApiServiceProvider;

  private final Provider<CmsChatImageApiService> mCmsChatImageApiServiceProvider;

  public ChatTopFragment_MembersInjector(
      Provider<SalesforceApiService> mSalesforceApiServiceProvider,
      Provider<CmsChatImageApiService> mCmsChatImageApiServiceProvider) {
    this.mSalesforceApiServiceProvider = mSalesforceApiServiceProvider;
    this.mCmsChatImageApiServiceProvider = mCmsChatImageApiServiceProvider;
  }

  /**
   * Factory used by the component; it is equivalent to calling the constructor.
   */
  public static MembersInjector<ChatTopFragment> create(
      Provider<SalesforceApiService> mSalesforceApiServiceProvider,
      Provider<CmsChatImageApiService> mCmsChatImageApiServiceProvider) {
    return new ChatTopFragment_MembersInjector(
        mSalesforceApiServiceProvider, mCmsChatImageApiServiceProvider);
  }

  @Override
  public void injectMembers(ChatTopFragment instance) {
    // The Salesforce service is assigned before the CMS service, and each provider is asked once
    // per injection.
    injectMSalesforceApiService(instance, mSalesforceApiServiceProvider.get());
    injectMCmsChatImageApiService(instance, mCmsChatImageApiServiceProvider.get());
  }

  /**
   * Public static so other generated code can inject this single field without a full injector.
   */
  public static void injectMSalesforceApiService(
      ChatTopFragment instance, SalesforceApiService mSalesforceApiService) {
    instance.mSalesforceApiService = mSalesforceApiService;
  }

  public static void injectMCmsChatImageApiService(
      ChatTopFragment instance,
      CmsChatImageApiService mCmsChatImageApiService) {
    instance.mCmsChatImageApiService = mCmsChatImageApiService;
  }
}
