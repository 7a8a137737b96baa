/*
 * Dagger factory for CmsInquiryConditionApiService. It stores the API provider and constructs a
 * new service from it on every get(), keeping no instance between calls.
 */
package jp.ralvivo.app.api.cms;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsInquiryConditionApiService_Factory implements Factory<CmsInquiryConditionApiService> {
  private final Provider<CmsInquiryConditionApi> apiProvider;
  
  public CmsInquiryConditionApiService_Factory(Provider<CmsInquiryConditionApi> apiProvider) {  
    this.apiProvider = apiProvider;
  }
  
  @Override
  public CmsInquiryConditionApiService get() {  
    // The provider is asked for an API each time, so whether the API is shared depends on how that
    // provider is scoped.
    return new CmsInquiryConditionApiService(apiProvider.get());
  }

  public static CmsInquiryConditionApiService_Factory create(Provider<CmsInquiryConditionApi> apiProvider) {  
    return new CmsInquiryConditionApiService_Factory(apiProvider);
  }

  /** Proxies {@link CmsInquiryConditionApiService#CmsInquiryConditionApiService(CmsInquiryConditionApi)}. */
  public static CmsInquiryConditionApiService newInstance(CmsInquiryConditionApi api) {
    // Builds the service directly from an existing API instance, without any provider.
    return new CmsInquiryConditionApiService(api);
  }
}
