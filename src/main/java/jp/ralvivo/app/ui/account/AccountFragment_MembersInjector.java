/*
 * Fills the four injected service fields of an AccountFragment. The Providers passed to the
 * constructor or to create are kept, and injectMembers asks each of them for an instance and
 * assigns it straight to the fragment's package-visible field. The static inject methods assign a
 * single field from a ready instance, without going through a Provider. Fields are written in a
 * fixed order: barcode service, wallpaper service, Demandware service, then session manager.
 */
package jp.ralvivo.app.ui.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsBarcodeApiService;
import jp.ralvivo.app.api.cms.CmsWallpaperApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.SessionManager;

/**
 * アカウント
 */
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
    /**
     * Providers are held instead of instances, so whether each injectMembers call gets the same or
     * new objects depends on how each Provider is scoped.
     */
    private final Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider;

    private final Provider<CmsWallpaperApiService> mCmsWallpaperApiServiceProvider;

    private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

    private final Provider<SessionManager> mSessionManagerProvider;

    public AccountFragment_MembersInjector(
            Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider,
            Provider<CmsWallpaperApiService> mCmsWallpaperApiServiceProvider,
            Provider<DemandwareApiService> mDemandwareApiServiceProvider,
            Provider<SessionManager> mSessionManagerProvider) {
        this.mCmsBarcodeApiServiceProvider = mCmsBarcodeApiServiceProvider;
        this.mCmsWallpaperApiServiceProvider = mCmsWallpaperApiServiceProvider;
        this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same four Providers in the
     * same order.
     */
    public static MembersInjector<AccountFragment> create(
            Provider<CmsBarcodeApiService> mCmsBarcodeApiServiceProvider,
            Provider<CmsWallpaperApiService> mCmsWallpaperApiServiceProvider,
            Provider<DemandwareApiService> mDemandwareApiServiceProvider,
            Provider<SessionManager> mSessionManagerProvider) {
        return new AccountFragment_MembersInjector(
                mCmsBarcodeApiServiceProvider,
                mCmsWallpaperApiServiceProvider,
                mDemandwareApiServiceProvider,
                mSessionManagerProvider);
    }

    /**
     * Calls get() on each Provider at this moment, so injection has to happen before the fragment
     * uses any of these fields; if one Provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(AccountFragment instance) {
        instance.mCmsBarcodeApiService = mCmsBarcodeApiServiceProvider.get();
        instance.mCmsWallpaperApiService = mCmsWallpaperApiServiceProvider.get();
        instance.mDemandwareApiService = mDemandwareApiServiceProvider.get();
        instance.mSessionManager = mSessionManagerProvider.get();
    }

    /**
     * Sets only the barcode service; the other three fields keep whatever they already held.
     */
    public static void injectMCmsBarcodeApiService(
            AccountFragment instance, CmsBarcodeApiService mCmsBarcodeApiService) {
        instance.mCmsBarcodeApiService = mCmsBarcodeApiService;
    }

    public static void injectMCmsWallpaperApiService(
            AccountFragment instance, CmsWallpaperApiService mCmsWallpaperApiService) {
        instance.mCmsWallpaperApiService = mCmsWallpaperApiService;
    }

    public static void injectMDemandwareApiService(
            AccountFragment instance, DemandwareApiService mDemandwareApiService) {
        instance.mDemandwareApiService = mDemandwareApiService;
    }

    public static void injectMSessionManager(
            AccountFragment instance, SessionManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }
}
