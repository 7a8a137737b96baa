/*
 * Dagger members injector for ChatTopActivity. When injectMembers is called, it takes a
 * DemandwareNewApiService from its provider and writes it straight into the activity's
 * package-visible field. That direct field write is why the class sits in the same package.
 */
package jp.ralvivo.app.ui.chat.top;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;

public final class ChatTopActivity_MembersInjector implements MembersInjector<ChatTopActivity> {
  private final Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider;

  public ChatTopActivity_MembersInjector(
      Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider) {
    this.mDemandwareNewApiServiceProvider = mDemandwareNewApiServiceProvider;
  }

  public static MembersInjector<ChatTopActivity> create(
      Provider<DemandwareNewApiService> mDemandwareNewApiServiceProvider) {
    return new ChatTopActivity_MembersInjector(mDemandwareNewApiServiceProvider);
  }

  @Override
  public void injectMembers(ChatTopActivity instance) {
    // The provider is asked again on every injection, so its scoping decides whether instances are
    // shared.
    injectMDemandwareNewApiService(instance, mDemandwareNewApiServiceProvider.get());
  }

  public static void injectMDemandwareNewApiService(
      ChatTopActivity instance, DemandwareNewApiService mDemandwareNewApiService) {
    instance.mDemandwareNewApiService = mDemandwareNewApiService;
  }
}
