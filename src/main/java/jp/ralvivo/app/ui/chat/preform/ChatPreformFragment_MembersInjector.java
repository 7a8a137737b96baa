/*
 * Dagger members injector that fills ChatPreformFragment's mSalesforceApiService field.
 * injectMembers calls the provider's get() on every call and passes the result to the static
 * helper. create wraps a provider in a new injector.
 */
package jp.ralvivo.app.ui.chat.preform;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.sf.SalesforceApiService;

public final class ChatPreformFragment_MembersInjector implements MembersInjector<ChatPreformFragment> {
    private final Provider<SalesforceApiService> mSalesforceApiServiceProvider;

    public ChatPreformFragment_MembersInjector(Provider<SalesforceApiService> mSalesforceApiServiceProvider) {
        super();
        this.mSalesforceApiServiceProvider = mSalesforceApiServiceProvider;
    }

    @Override
    public void injectMembers(ChatPreformFragment instance) {
        injectMSalesforceApiService(instance, mSalesforceApiServiceProvider.get());
    }

    public static MembersInjector<ChatPreformFragment> create(Provider<SalesforceApiService> mSalesforceApiServiceProvider) {
        return new ChatPreformFragment_MembersInjector(mSalesforceApiServiceProvider);
    }


    /**
     * Assigns the field directly, which works only while the field is not private; callers can use
     * it without building an injector.
     */
    public static void injectMSalesforceApiService(ChatPreformFragment instance, SalesforceApiService mSalesforceApiService) {
        instance.mSalesforceApiService = mSalesforceApiService;
    }
}
