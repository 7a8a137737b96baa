/*
 * Supplies CmsOrderInquiryApiService to Dagger by constructing a new service around the provider's
 * API on every get(), and offers static helpers for creating the factory or a service.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsOrderInquiryApiService_Factory implements Factory<CmsOrderInquiryApiService> {
  private final Provider<CmsOrderInquiryApi> apiProvider;
  
  public CmsOrderInquiryApiService_Factory(Provider<CmsOrderInquiryApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }
  
  @Override
  public CmsOrderInquiryApiService get() {  
    // No instance is reused between calls.
    return new CmsOrderInquiryApiService(apiProvider.get());
  }

  public static CmsOrderInquiryApiService_Factory create(Provider<CmsOrderInquiryApi> apiProvider) {  
    return new CmsOrderInquiryApiService_Factory(apiProvider);
  }

  /** Proxies {@link CmsOrderInquiryApiService#CmsOrderInquiryApiService(CmsOrderInquiryApi)}. */
  public static CmsOrderInquiryApiService newInstance(CmsOrderInquiryApi api) {
    // Builds the service from an API the caller already holds.
    return new CmsOrderInquiryApiService(api);
  }
}
