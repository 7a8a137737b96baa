/*
 * Supplies PasswordReminderFragment's API service field. create wraps a provider, and
 * injectMembers asks that provider for an instance on each call and writes it straight into the
 * fragment's package-visible mDemandwareApiService.
 */
package jp.ralvivo.app.ui.password_reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApiService;

public final class PasswordReminderFragment_MembersInjector implements MembersInjector<PasswordReminderFragment> {
    private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

    public PasswordReminderFragment_MembersInjector(Provider<DemandwareApiService> mDemandwareApiServiceProvider) {
        this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
    }

    public static MembersInjector<PasswordReminderFragment> create(Provider<DemandwareApiService> mDemandwareApiServiceProvider) {
        return new PasswordReminderFragment_MembersInjector(mDemandwareApiServiceProvider);
    }

    @Override
    public void injectMembers(PasswordReminderFragment instance) {
        injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance; it assigns whatever value is
     * passed, null included.
     */
    public static void injectMDemandwareApiService(PasswordReminderFragment instance, DemandwareApiService mDemandwareApiService) {
        instance.mDemandwareApiService = mDemandwareApiService;
    }
}
