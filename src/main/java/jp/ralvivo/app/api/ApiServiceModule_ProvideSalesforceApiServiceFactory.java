/*
 * Delivers SalesforceApiService to Dagger. The stored provider supplies a SalesforceApi, and the
 * module's provideSalesforceApiService turns it into the service, which must not be null.
 */
package jp.ralvivo.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.api.sf.SalesforceApi;
import jp.ralvivo.app.api.sf.SalesforceApiService;

public final class ApiServiceModule_ProvideSalesforceApiServiceFactory
    implements Factory<SalesforceApiService> {
  private final ApiServiceModule module;

  private final Provider<SalesforceApi> salesforceApiProvider;

  public ApiServiceModule_ProvideSalesforceApiServiceFactory(
      ApiServiceModule module, Provider<SalesforceApi> salesforceApiProvider) {
    this.module = module;
    this.salesforceApiProvider = salesforceApiProvider;
  }

  @Override
  public SalesforceApiService get() {
    // Resolves the api lazily at call time rather than at construction, so the factory can be
    // created before its dependency is ready.
    return provideSalesforceApiService(module, salesforceApiProvider.get());
  }

  /**
   * Just stores its arguments, so nothing is resolved yet.
   */
  public static ApiServiceModule_ProvideSalesforceApiServiceFactory create(
      ApiServiceModule module, Provider<SalesforceApi> salesforceApiProvider) {
    return new ApiServiceModule_ProvideSalesforceApiServiceFactory(module, salesforceApiProvider);
  }

  public static SalesforceApiService provideSalesforceApiService(
      ApiServiceModule instance, SalesforceApi salesforceApi) {
    // Throws when the module method returns null, so the injected service is always non-null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSalesforceApiService(salesforceApi));
  }
}
