/*
 * Dagger members injector that fills ChatMainFragment's mSalesforceApiService field. injectMembers
 * calls the provider's get() on every call and passes the result to the static helper. create
 * wraps a provider in a new injector.
 */
package jp.ralvivo.app.ui.chat.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.sf.SalesforceApiService;

public final class ChatMainFragment_MembersInjector implements MembersInjector<ChatMainFragment> {
    private final Provider<SalesforceApiService> mSalesforceApiServiceProvider;

    public ChatMainFragment_MembersInjector(Provider<SalesforceApiService> mSalesforceApiServiceProvider) {
        this.mSalesforceApiServiceProvider = mSalesforceApiServiceProvider;
    }

    @Override
    public void injectMembers(ChatMainFragment instance) {
        injectMSalesforceApiService(instance, mSalesforceApiServiceProvider.get());
    }

    public static MembersInjector<ChatMainFragment> create(Provider<SalesforceApiService> mSalesforceApiServiceProvider) {
      return new ChatMainFragment_MembersInjector(mSalesforceApiServiceProvider);
    }


    /**
     * Assigns the field directly, which works only while the field is not private; it needs no
     * injector instance.
     */
    public static void injectMSalesforceApiService(ChatMainFragment instance, SalesforceApiService mSalesforceApiService) {
        instance.mSalesforceApiService = mSalesforceApiService;
    }
}
