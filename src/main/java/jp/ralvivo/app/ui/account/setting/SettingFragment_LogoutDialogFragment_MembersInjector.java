/*
 * A Dagger MembersInjector for LogoutDialogFragment. create wraps a SessionManager provider, and
 * injectMembers takes a value from that provider and writes it into the dialog's package-visible
 * mSessionManager field through the static setter.
 */
package jp.ralvivo.app.ui.account.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.common.SessionManager;

public final class SettingFragment_LogoutDialogFragment_MembersInjector implements MembersInjector<SettingFragment.LogoutDialogFragment> {
  private final Provider<SessionManager> mSessionManagerProvider;

  public SettingFragment_LogoutDialogFragment_MembersInjector(
      Provider<SessionManager> mSessionManagerProvider) {
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<SettingFragment.LogoutDialogFragment> create(
      Provider<SessionManager> mSessionManagerProvider) {
    return new SettingFragment_LogoutDialogFragment_MembersInjector(mSessionManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment.LogoutDialogFragment instance) {
    // Calls get on every injectMembers call; whether each call yields a shared instance depends on
    // the provider's binding.
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  public static void injectMSessionManager(SettingFragment.LogoutDialogFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
