/*
 * A Dagger MembersInjector for SettingFragment. create wraps an API service provider, and
 * injectMembers takes a value from it and assigns the fragment's package-visible
 * mDemandwareApiService field through the static setter.
 */
package jp.ralvivo.app.ui.account.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareApiService;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<DemandwareApiService> mDemandwareApiServiceProvider;

  public SettingFragment_MembersInjector(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider) {
    this.mDemandwareApiServiceProvider = mDemandwareApiServiceProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<DemandwareApiService> mDemandwareApiServiceProvider) {
    return new SettingFragment_MembersInjector(mDemandwareApiServiceProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectMDemandwareApiService(instance, mDemandwareApiServiceProvider.get());
  }

  /**
   * The static setter lets a caller assign the field directly without going through a provider.
   */
  public static void injectMDemandwareApiService(SettingFragment instance,
      DemandwareApiService mDemandwareApiService) {
    instance.mDemandwareApiService = mDemandwareApiService;
  }
}
