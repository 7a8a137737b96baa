/*
 * Supplies SalesforceApiService instances to Dagger by pulling a SalesforceApi from the held
 * provider on each get call. It keeps only that provider and builds a new service every time.
 */
package jp.ralvivo.app.api.sf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceApiService_Factory implements Factory<SalesforceApiService> {
  private final Provider<SalesforceApi> salesforceApiProvider;

  public SalesforceApiService_Factory(Provider<SalesforceApi> salesforceApiProvider) {  
    this.salesforceApiProvider = salesforceApiProvider;
  }

  @Override
  public SalesforceApiService get() {  
    // No instance is cached, so each get call asks the provider again and constructs a separate
    // service.
    return newInstance(salesforceApiProvider.get());
  }

  public static SalesforceApiService_Factory create(Provider<SalesforceApi> salesforceApiProvider) {  
    return new SalesforceApiService_Factory(salesforceApiProvider);
  }

  /** Proxies {@link SalesforceApiService#SalesforceApiService(SalesforceApi)}. */
  public static SalesforceApiService newInstance(SalesforceApi salesforceApi) {
    return new SalesforceApiService(salesforceApi);
  }
}
