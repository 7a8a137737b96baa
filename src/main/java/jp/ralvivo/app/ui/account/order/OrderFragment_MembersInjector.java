/*
 * Fills OrderFragment's two @Inject service fields from Dagger providers. create wraps the two
 * providers, and injectMembers takes one value from each and assigns it through the static
 * setters, which write the fields directly.
 */
package jp.ralvivo.app.ui.account.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.ralvivo.app.api.cms.CmsInquiryConditionApiService;
import jp.ralvivo.app.api.cms.CmsOrderInquiryApiService;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<CmsInquiryConditionApiService> mCmsInquiryConditionApiServiceProvider;

  private final Provider<CmsOrderInquiryApiService> mCmsOrderInquiryApiServiceProvider;

  public OrderFragment_MembersInjector(
      Provider<CmsInquiryConditionApiService> mCmsInquiryConditionApiServiceProvider,
      Provider<CmsOrderInquiryApiService> mCmsOrderInquiryApiServiceProvider) {
    this.mCmsInquiryConditionApiServiceProvider = mCmsInquiryConditionApiServiceProvider;
    this.mCmsOrderInquiryApiServiceProvider = mCmsOrderInquiryApiServiceProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<CmsInquiryConditionApiService> mCmsInquiryConditionApiServiceProvider,
      Provider<CmsOrderInquiryApiService> mCmsOrderInquiryApiServiceProvider) {
    return new OrderFragment_MembersInjector(
        mCmsInquiryConditionApiServiceProvider, mCmsOrderInquiryApiServiceProvider);
  }

  /**
   * Runs when OrderFragment.onCreate calls inject. Each call asks both providers for a value, so
   * whether instances are shared depends on how the providers are bound.
   */
  @Override
  public void injectMembers(OrderFragment instance) {
    injectMCmsInquiryConditionApiService(
        instance, mCmsInquiryConditionApiServiceProvider.get());
    injectMCmsOrderInquiryApiService(
        instance, mCmsOrderInquiryApiServiceProvider.get());
  }

  /**
   * Direct assignment works because OrderFragment's injected fields are package-private and this
   * class is in the same package.
   */
  public static void injectMCmsInquiryConditionApiService(
      OrderFragment instance, CmsInquiryConditionApiService mCmsInquiryConditionApiService) {
    instance.mCmsInquiryConditionApiService = mCmsInquiryConditionApiService;
  }

  public static void injectMCmsOrderInquiryApiService(
      OrderFragment instance, CmsOrderInquiryApiService mCmsOrderInquiryApiService) {
    instance.mCmsOrderInquiryApiService = mCmsOrderInquiryApiService;
  }
}
