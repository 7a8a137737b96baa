/*
 * Dagger members injector for BarcodeFragment: it holds a provider of CmsBarcodeApiService and,
 * when injectMembers runs, takes one instance from the provider and writes it into the fragment's
 * mCmsBarcodeApiService field through the static helper.
 */
package jp.ralvivo.app.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBarcodeApiService;

@SuppressWarnings("Unused")
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
    private final Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider;

    public BarcodeFragment_MembersInjector(Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider) {
        this.mCmsBarcodeApiServiceProvider = mCmsBarcodeApiServiceProvider;
    }

    public static MembersInjector<BarcodeFragment> create(Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider) {
        return new BarcodeFragment_MembersInjector(mCmsBarcodeApiServiceProvider);
    }

    @Override public void injectMembers(BarcodeFragment instance) {
        // The provider's get is called on every injection, so whether fragments share one service
        // instance depends on how the provider is bound.
        injectMCmsBarcodeApiService(instance, mCmsBarcodeApiServiceProvider.get());
    }

    /**
     * Static so a caller can set the field directly with an instance it already holds, without
     * going through the provider.
     */
    public static void injectMCmsBarcodeApiService(
            BarcodeFragment instance,
            CmsBarcodeApiService mCmsBarcodeApiService) {
        instance.mCmsBarcodeApiService = mCmsBarcodeApiService;
    }
}
