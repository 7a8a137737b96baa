/*
 * Supplies CmsChatImageApiService to Dagger. get takes a CmsChatImageApi from its provider and
 * passes it to the module's providesCmsChatImageApiService, which must return a non-null service.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsChatImageApi;
import jp.ralvivo.app.api.cms.CmsChatImageApiService;

public final class ApiServiceModule_ProvidesCmsChatImageApiServiceFactory
    implements Factory<CmsChatImageApiService> {
  private final ApiServiceModule module;

  /**
   * Read each time get runs, not when the factory is built, so the api can be bound after this
   * factory exists.
   */
  private final Provider<CmsChatImageApi> cmsChatImageApiProvider;

  public ApiServiceModule_ProvidesCmsChatImageApiServiceFactory(
      ApiServiceModule module, Provider<CmsChatImageApi> cmsChatImageApiProvider) {
    this.module = module;
    this.cmsChatImageApiProvider = cmsChatImageApiProvider;
  }

  @Override
  public CmsChatImageApiService get() {
    // A new call to the module method happens on each invocation, because no result is stored
    // here.
    return providesCmsChatImageApiService(module, cmsChatImageApiProvider.get());
  }

  /**
   * Only stores the module and the provider, and calls neither.
   */
  public static ApiServiceModule_ProvidesCmsChatImageApiServiceFactory create(
      ApiServiceModule module, Provider<CmsChatImageApi> cmsChatImageApiProvider) {
    return new ApiServiceModule_ProvidesCmsChatImageApiServiceFactory(
        module, cmsChatImageApiProvider);
  }

  public static CmsChatImageApiService providesCmsChatImageApiService(
      ApiServiceModule instance, CmsChatImageApi cmsChatImageApi) {
    // Turns a null module result into an exception, so the chat-image service handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCmsChatImageApiService(cmsChatImageApi));
  }
}
