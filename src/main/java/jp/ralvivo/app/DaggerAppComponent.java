/*
 * Builds the app's object graph and fills the injected fields of the application, its activities
 * and its fragments. A Builder collects three modules, the private constructor wires one memoized
 * Provider per shared object in initialize, and each inject overload passes the matching screen to
 * a helper that sets its fields through the per-class MembersInjector calls. Networking is
 * layered: a Gson and an OkHttpClient feed a Retrofit, the Retrofit feeds an API interface, and
 * the API feeds a service wrapper. There are three such stacks (CMS, Demandware, Salesforce).
 * Nothing is built when the component is constructed; each object is created on the first get()
 * that reaches it. Objects held behind fields are then shared for the life of the component, while
 * the private helper methods return a new service on each call, wrapped around a shared API
 * instance.
 */
package jp.ralvivo.app;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.activity.MainActivity_MembersInjector;
import jp.ralvivo.app.activity.NotificationActivity;
import jp.ralvivo.app.activity.NotificationActivity_MembersInjector;
import jp.ralvivo.app.api.ApiModule;
import jp.ralvivo.app.api.ApiModule_ProvideCmsAgeVerificationApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvideCmsConfigurationsApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvideCmsOkhttpClientFactory;
import jp.ralvivo.app.api.ApiModule_ProvideCmsProductApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvideCmsRetrofitFactory;
import jp.ralvivo.app.api.ApiModule_ProvideDemandwareGsonFactory;
import jp.ralvivo.app.api.ApiModule_ProvideDemandwareOkhttpClientFactory;
import jp.ralvivo.app.api.ApiModule_ProvideDemandwareRetrofitFactory;
import jp.ralvivo.app.api.ApiModule_ProvideGsonFactory;
import jp.ralvivo.app.api.ApiModule_ProvideSalesforceGsonFactory;
import jp.ralvivo.app.api.ApiModule_ProvideSalesforceOkhttpClientFactory;
import jp.ralvivo.app.api.ApiModule_ProvideSalesforceRetrofitFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsBarcodeApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsBookmarkApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsCatalogApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsChatImageApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsConsumerApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsContactInformationApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsInformationApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsInformationDetailApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsInquiryConditionApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsOrderInquiryApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsSnsApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsStoreDetailApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsStoreInfoApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsStoryApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsStoryDetailApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesCmsWallpaperApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesDemandwareApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesDemandwareNewApiFactory;
import jp.ralvivo.app.api.ApiModule_ProvidesSalesforceApiFactory;
import jp.ralvivo.app.api.ApiServiceModule;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsAgeVerificationApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsCatalogApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsConsumerApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsStoreApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsStoreDetailApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsStoryApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideCmsStoryDetailApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideDemandwareApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideDemandwareNewApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvideSalesforceApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvidesCmsBookmarkApiServiceFactory;
import jp.ralvivo.app.api.ApiServiceModule_ProvidesCmsChatImageApiServiceFactory;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApi;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApiService;
import jp.ralvivo.app.api.cms.CmsBarcodeApi;
import jp.ralvivo.app.api.cms.CmsBarcodeApiService;
import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsBookmarkApi;
import jp.ralvivo.app.api.cms.CmsCatalogApi;
import jp.ralvivo.app.api.cms.CmsCatalogApiService;
import jp.ralvivo.app.api.cms.CmsChatImageApi;
import jp.ralvivo.app.api.cms.CmsChatImageApiService;
import jp.ralvivo.app.api.cms.CmsConfigurationsApi;
import jp.ralvivo.app.api.cms.CmsConfigurationsApiService;
import jp.ralvivo.app.api.cms.CmsConsumerApi;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.api.cms.CmsContactInformationApi;
import jp.ralvivo.app.api.cms.CmsContactInformationApiService;
import jp.ralvivo.app.api.cms.CmsEventInfoApi;
import jp.ralvivo.app.api.cms.CmsEventInfoApiService;
import jp.ralvivo.app.api.cms.CmsEventInfoDetailApi;
import jp.ralvivo.app.api.cms.CmsEventInfoDetailApiService;
import jp.ralvivo.app.api.cms.CmsInquiryConditionApi;
import jp.ralvivo.app.api.cms.CmsInquiryConditionApiService;
import jp.ralvivo.app.api.cms.CmsOrderInquiryApi;
import jp.ralvivo.app.api.cms.CmsOrderInquiryApiService;
import jp.ralvivo.app.api.cms.CmsProductApi;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.cms.CmsSnsApi;
import jp.ralvivo.app.api.cms.CmsSnsApiService;
import jp.ralvivo.app.api.cms.CmsStoreApi;
import jp.ralvivo.app.api.cms.CmsStoreApiService;
import jp.ralvivo.app.api.cms.CmsStoreDetailApi;
import jp.ralvivo.app.api.cms.CmsStoreDetailApiService;
import jp.ralvivo.app.api.cms.CmsStoryApi;
import jp.ralvivo.app.api.cms.CmsStoryApiService;
import jp.ralvivo.app.api.cms.CmsStoryDetailApi;
import jp.ralvivo.app.api.cms.CmsStoryDetailApiService;
import jp.ralvivo.app.api.cms.CmsWallpaperApi;
import jp.ralvivo.app.api.cms.CmsWallpaperApiService;
import jp.ralvivo.app.api.dw.DemandwareApi;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApi;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.api.sf.SalesforceApi;
import jp.ralvivo.app.api.sf.SalesforceApiService;
import jp.ralvivo.app.common.SessionManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.AccountFragment_MembersInjector;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment_MembersInjector;
import jp.ralvivo.app.ui.account.event.EventFragment;
import jp.ralvivo.app.ui.account.event.EventFragment_MembersInjector;
import jp.ralvivo.app.ui.account.order.OrderFragment;
import jp.ralvivo.app.ui.account.order.OrderFragment_MembersInjector;
import jp.ralvivo.app.ui.account.setting.SettingFragment;
import jp.ralvivo.app.ui.account.setting.SettingFragment_LogoutDialogFragment_MembersInjector;
import jp.ralvivo.app.ui.account.setting.SettingFragment_MembersInjector;
import jp.ralvivo.app.ui.account.setting.official.OfficialFragment;
import jp.ralvivo.app.ui.account.setting.official.OfficialFragment_MembersInjector;
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment;
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment_MembersInjector;
import jp.ralvivo.app.ui.account.support.SupportFragment;
import jp.ralvivo.app.ui.account.support.SupportFragment_MembersInjector;
import jp.ralvivo.app.ui.catalog.CatalogFragment;
import jp.ralvivo.app.ui.catalog.CatalogFragment_MembersInjector;
import jp.ralvivo.app.ui.catalogdetail.CatalogDetailFragment;
import jp.ralvivo.app.ui.catalogdetail.CatalogDetailFragment_MembersInjector;
import jp.ralvivo.app.ui.chat.main.ChatMainFragment;
import jp.ralvivo.app.ui.chat.main.ChatMainFragment_MembersInjector;
import jp.ralvivo.app.ui.chat.preform.ChatPreformFragment;
import jp.ralvivo.app.ui.chat.preform.ChatPreformFragment_MembersInjector;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity_MembersInjector;
import jp.ralvivo.app.ui.chat.top.ChatTopFragment;
import jp.ralvivo.app.ui.chat.top.ChatTopFragment_MembersInjector;
import jp.ralvivo.app.ui.common.BarcodeFragment;
import jp.ralvivo.app.ui.common.BarcodeFragment_MembersInjector;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderFragment;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderFragment_MembersInjector;
import jp.ralvivo.app.ui.product.ProductFragment;
import jp.ralvivo.app.ui.product.basket.ProductBasketFragment;
import jp.ralvivo.app.ui.product.basket.ProductBasketFragment_MembersInjector;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment;
import jp.ralvivo.app.ui.product.category.ProductCategoryFragment_MembersInjector;
import jp.ralvivo.app.ui.product.detail.ProductDetailFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailFragment_MembersInjector;
import jp.ralvivo.app.ui.product.detail.footprint.FootPrintFragment;
import jp.ralvivo.app.ui.product.detail.material_technology.ProductMaterialTechnologyFragment;
import jp.ralvivo.app.ui.product.detail.review.ReviewFragment;
import jp.ralvivo.app.ui.product.detail.review.ReviewFragment_MembersInjector;
import jp.ralvivo.app.ui.product.detail.review.input.ReviewInputFragment;
import jp.ralvivo.app.ui.product.detail.review.input.ReviewInputFragment_MembersInjector;
import jp.ralvivo.app.ui.product.list.ProductListFragment;
import jp.ralvivo.app.ui.product.list.ProductListFragment_MembersInjector;
import jp.ralvivo.app.ui.product.relation_products.RelationProductsFragment;
import jp.ralvivo.app.ui.product.relation_products.RelationProductsFragment_MembersInjector;
import jp.ralvivo.app.ui.product.search.ProductSearchFragment;
import jp.ralvivo.app.ui.product.search.ProductSearchFragment_MembersInjector;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment;
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment_MembersInjector;
import jp.ralvivo.app.ui.signin.SignInFragment;
import jp.ralvivo.app.ui.signin.SignInFragment_MembersInjector;
import jp.ralvivo.app.ui.signup.SignUpFragment;
import jp.ralvivo.app.ui.signup.SignUpFragment_MembersInjector;
import jp.ralvivo.app.ui.store.StoreFragment;
import jp.ralvivo.app.ui.store.StoreFragment_MembersInjector;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment_MembersInjector;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryActivity;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryDealerListFragment;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryOfficialListFragment;
import jp.ralvivo.app.ui.store.inventory.base.StoreInventoryBaseListFragment_MembersInjector;
import jp.ralvivo.app.ui.store.list.StoreListFragment;
import jp.ralvivo.app.ui.store.list.StoreListFragment_MembersInjector;
import jp.ralvivo.app.ui.store.map.StoreMapFragment;
import jp.ralvivo.app.ui.store.map.StoreMapFragment_MembersInjector;
import jp.ralvivo.app.ui.story.StoryPagerItemFragment;
import jp.ralvivo.app.ui.story.StoryPagerItemFragment_MembersInjector;
import jp.ralvivo.app.ui.story.detail.StoryDetailFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailFragment_MembersInjector;
import jp.ralvivo.app.ui.tutorial.TutorialFragment;
import jp.ralvivo.app.ui.tutorial.TutorialFragment_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Every Provider field below is a DoubleCheck wrapper assigned once in initialize. Its first get()
 * runs the module method and stores the result, and each later get() returns that same object, so
 * these values live exactly as long as this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Built from the Demandware API service, so its first get() also creates the whole Demandware
   * stack if no earlier call has done so.
   */
  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * Converter for the CMS Retrofit only; Demandware and Salesforce each have their own Gson
   * provider.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideCmsOkhttpClientProvider;

  /**
   * Shared base for every CMS API below and also for the Demandware "new" API, so one client and
   * one converter serve all of those interfaces.
   */
  private Provider<Retrofit> provideCmsRetrofitProvider;

  /**
   * Demandware stack: this Gson and the client below feed provideDemandwareRetrofitProvider, which
   * is the only input of providesDemandwareApiProvider.
   */
  private Provider<Gson> provideDemandwareGsonProvider;

  private Provider<OkHttpClient> provideDemandwareOkhttpClientProvider;

  private Provider<Retrofit> provideDemandwareRetrofitProvider;

  /**
   * Input to the Demandware service, which is used by sign-in, sign-up, account, settings, basket
   * and the session manager.
   */
  private Provider<DemandwareApi> providesDemandwareApiProvider;

  private Provider<DemandwareApiService> provideDemandwareApiServiceProvider;

  /**
   * Salesforce stack, built the same way as the Demandware one but with its own converter, client
   * and Retrofit; the chat fragments and the application share the resulting service.
   */
  private Provider<Gson> provideSalesforceGsonProvider;

  private Provider<OkHttpClient> provideSalesforceOkhttpClientProvider;

  private Provider<Retrofit> provideSalesforceRetrofitProvider;

  private Provider<SalesforceApi> providesSalesforceApiProvider;

  private Provider<SalesforceApiService> provideSalesforceApiServiceProvider;

  /**
   * Created from the CMS Retrofit, not from the Demandware Retrofit, despite the name.
   */
  private Provider<DemandwareNewApi> providesDemandwareNewApiProvider;

  private Provider<DemandwareNewApiService> provideDemandwareNewApiServiceProvider;

  /**
   * Holds a CmsEventInfoDetailApi, made by the InformationDetail factory. No service provider is
   * kept for it; cmsEventInfoDetailApiService() wraps it again on each call.
   */
  private Provider<CmsEventInfoDetailApi> providesCmsInformationDetailApiProvider;

  private Provider<CmsStoryApi> providesCmsStoryApiProvider;

  private Provider<CmsStoryApiService> provideCmsStoryApiServiceProvider;

  private Provider<CmsBookmarkApi> providesCmsBookmarkApiProvider;

  /**
   * One bookmark service shared by the story pager items and the story detail screen.
   */
  private Provider<CmsBookMarkApiService> providesCmsBookmarkApiServiceProvider;

  /**
   * Holds the CmsStoreApi, made by the StoreInfo factory. Its service below is shared by the
   * store, store map and store list fragments.
   */
  private Provider<CmsStoreApi> providesCmsStoreInfoApiProvider;

  private Provider<CmsStoreApiService> provideCmsStoreApiServiceProvider;

  private Provider<CmsStoreDetailApi> providesCmsStoreDetailApiProvider;

  private Provider<CmsStoreDetailApiService> provideCmsStoreDetailApiServiceProvider;

  private Provider<CmsStoryDetailApi> providesCmsStoryDetailApiProvider;

  private Provider<CmsStoryDetailApiService> provideCmsStoryDetailApiServiceProvider;

  /**
   * Product API with no matching service field; cmsProductApiService() builds a new wrapper around
   * this shared instance for each fragment that asks for one.
   */
  private Provider<CmsProductApi> provideCmsProductApiProvider;

  private Provider<CmsChatImageApi> providesCmsChatImageApiProvider;

  private Provider<CmsChatImageApiService> providesCmsChatImageApiServiceProvider;

  private Provider<CmsCatalogApi> providesCmsCatalogApiProvider;

  private Provider<CmsCatalogApiService> provideCmsCatalogApiServiceProvider;

  private Provider<CmsConsumerApi> providesCmsConsumerApiProvider;

  private Provider<CmsConsumerApiService> provideCmsConsumerApiServiceProvider;

  /**
   * The APIs from here to the order inquiry one have no service provider field. Their services are
   * created by the private helper methods, one new object per injected field.
   */
  private Provider<CmsBarcodeApi> providesCmsBarcodeApiProvider;

  private Provider<CmsWallpaperApi> providesCmsWallpaperApiProvider;

  private Provider<CmsEventInfoApi> providesCmsInformationApiProvider;

  private Provider<CmsContactInformationApi> providesCmsContactInformationApiProvider;

  private Provider<CmsSnsApi> providesCmsSnsApiProvider;

  private Provider<CmsConfigurationsApi> provideCmsConfigurationsApiProvider;

  private Provider<CmsInquiryConditionApi> providesCmsInquiryConditionApiProvider;

  private Provider<CmsOrderInquiryApi> providesCmsOrderInquiryApiProvider;

  /**
   * Age verification has both a memoized API and a memoized service; only the product detail
   * screen receives the service.
   */
  private Provider<CmsAgeVerificationApi> provideCmsAgeVerificationApiProvider;

  private Provider<CmsAgeVerificationApiService> provideCmsAgeVerificationApiServiceProvider;

  /**
   * Reached only through Builder.build(), which guarantees three non-null modules. All the work is
   * done in initialize, which wires the providers but calls no get().
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      ApiServiceModule apiServiceModuleParam) {

    initialize(appModuleParam, apiModuleParam, apiServiceModuleParam);

  }

  /**
   * Each builder is independent. Calling build() on two builders gives two components that share
   * no memoized objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new service on each call, around the one shared API. MyApplication and SupportFragment
   * therefore each hold their own CmsContactInformationApiService, but both talk through the same
   * CmsContactInformationApi.
   */
  private CmsContactInformationApiService cmsContactInformationApiService() {
    return new CmsContactInformationApiService(providesCmsContactInformationApiProvider.get());
  }

  /**
   * Called only while injecting MyApplication, so in practice one configurations service exists
   * per application injection.
   */
  private CmsConfigurationsApiService cmsConfigurationsApiService() {
    return new CmsConfigurationsApiService(provideCmsConfigurationsApiProvider.get());
  }

  /**
   * Used by NotificationActivity and EventNoticeDetailFragment; each receives a distinct wrapper.
   */
  private CmsEventInfoDetailApiService cmsEventInfoDetailApiService() {
    return new CmsEventInfoDetailApiService(providesCmsInformationDetailApiProvider.get());
  }

  /**
   * Called by five screens (category, detail, basket, review list, review input). Each call makes
   * a separate CmsProductApiService, so any state a wrapper keeps is not shared between them.
   */
  private CmsProductApiService cmsProductApiService() {
    return new CmsProductApiService(provideCmsProductApiProvider.get());
  }

  /**
   * Shared by sign-up, account and barcode screens as separate wrapper instances over one
   * CmsBarcodeApi.
   */
  private CmsBarcodeApiService cmsBarcodeApiService() {
    return new CmsBarcodeApiService(providesCmsBarcodeApiProvider.get());
  }

  /**
   * Used by the account and wallpaper screens, each getting its own wrapper.
   */
  private CmsWallpaperApiService cmsWallpaperApiService() {
    return new CmsWallpaperApiService(providesCmsWallpaperApiProvider.get());
  }

  /**
   * Only the event list screen calls this.
   */
  private CmsEventInfoApiService cmsEventInfoApiService() {
    return new CmsEventInfoApiService(providesCmsInformationApiProvider.get());
  }

  /**
   * Only the official-accounts screen calls this.
   */
  private CmsSnsApiService cmsSnsApiService() {
    return new CmsSnsApiService(providesCmsSnsApiProvider.get());
  }

  /**
   * This and the order inquiry helper below are both called once per OrderFragment injection.
   */
  private CmsInquiryConditionApiService cmsInquiryConditionApiService() {
    return new CmsInquiryConditionApiService(providesCmsInquiryConditionApiProvider.get());
  }

  private CmsOrderInquiryApiService cmsOrderInquiryApiService() {
    return new CmsOrderInquiryApiService(providesCmsOrderInquiryApiProvider.get());
  }

  /**
   * Wires providers in dependency order. Each factory's create() receives the Provider fields it
   * depends on, so a field must be assigned before any later line passes it. Moving a line above
   * its inputs would hand a null provider to the factory, which would fail only when get() is
   * first called. The cast warnings are suppressed because the typed factories are stored in
   * Provider fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final ApiServiceModule apiServiceModuleParam) {

    // Assigned first because the CMS Retrofit factory below takes it as an input.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));

    // Also needed by the CMS Retrofit, so it too must come before that line.
    this.provideCmsOkhttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideCmsOkhttpClientFactory.create(apiModuleParam));

    // Captures the two providers above and does not call them yet. The first get() here builds the
    // Gson, the client and then the Retrofit, and caches the Retrofit.
    this.provideCmsRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCmsRetrofitFactory.create(
                apiModuleParam, provideGsonProvider, provideCmsOkhttpClientProvider));

    // Start of the Demandware stack. It is independent of the CMS objects, so its relative
    // position to them does not matter.
    this.provideDemandwareGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideDemandwareGsonFactory.create(apiModuleParam));

    this.provideDemandwareOkhttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDemandwareOkhttpClientFactory.create(apiModuleParam));

    // Needs the Demandware Gson and client assigned on the two statements above.
    this.provideDemandwareRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDemandwareRetrofitFactory.create(
                apiModuleParam, provideDemandwareGsonProvider, provideDemandwareOkhttpClientProvider));

    // The API interface is created from the Demandware Retrofit on its first get().
    this.providesDemandwareApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesDemandwareApiFactory.create(
                apiModuleParam, provideDemandwareRetrofitProvider));

    // The service factory takes the API provider, so this line must follow the Demandware API
    // line.
    this.provideDemandwareApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideDemandwareApiServiceFactory.create(
                apiServiceModuleParam, providesDemandwareApiProvider));

    // Placed after the Demandware service because the session manager factory takes that provider.
    // Its first get() creates the whole chain: service, API, Retrofit, Gson and client.
    this.provideSessionManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSessionManagerFactory.create(
                appModuleParam, provideDemandwareApiServiceProvider));

    // Salesforce stack: Gson, client, Retrofit, API and service are assigned in that dependency
    // order over the next five statements.
    this.provideSalesforceGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideSalesforceGsonFactory.create(apiModuleParam));

    this.provideSalesforceOkhttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSalesforceOkhttpClientFactory.create(apiModuleParam));

    // Uses only the Salesforce converter and client, so Salesforce requests are unaffected by the
    // CMS or Demandware configuration.
    this.provideSalesforceRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSalesforceRetrofitFactory.create(
                apiModuleParam, provideSalesforceGsonProvider, provideSalesforceOkhttpClientProvider));

    this.providesSalesforceApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesSalesforceApiFactory.create(
                apiModuleParam, provideSalesforceRetrofitProvider));

    // Shared by MyApplication and the three chat fragments through this one memoized service.
    this.provideSalesforceApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideSalesforceApiServiceFactory.create(
                apiServiceModuleParam, providesSalesforceApiProvider));

    // Takes provideCmsRetrofitProvider, so the "new" Demandware interface is served by the same
    // Retrofit instance as the CMS APIs.
    this.providesDemandwareNewApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesDemandwareNewApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    // Service over the API above. Many product, store inventory, chat and event screens share this
    // instance.
    this.provideDemandwareNewApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideDemandwareNewApiServiceFactory.create(
                apiServiceModuleParam, providesDemandwareNewApiProvider));

    // From here on, every API factory takes the CMS Retrofit provider assigned near the top of
    // this method. Creating any one of them first builds that shared Retrofit, and later API calls
    // reuse it.
    this.providesCmsInformationDetailApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsInformationDetailApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    // Story API, wrapped by the story service on the next statement. Both the pager item and
    // detail fragments share that service.
    this.providesCmsStoryApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsStoryApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsStoryApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsStoryApiServiceFactory.create(
                apiServiceModuleParam, providesCmsStoryApiProvider));

    // Bookmark API and its service, each memoized once per component.
    this.providesCmsBookmarkApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsBookmarkApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsBookmarkApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesCmsBookmarkApiServiceFactory.create(
                apiServiceModuleParam, providesCmsBookmarkApiProvider));

    // Store API, made by the StoreInfo factory, with its service built on the next statement.
    this.providesCmsStoreInfoApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsStoreInfoApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsStoreApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsStoreApiServiceFactory.create(
                apiServiceModuleParam, providesCmsStoreInfoApiProvider));

    // Store detail API and its memoized service, used only by StoreDetailFragment.
    this.providesCmsStoreDetailApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsStoreDetailApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsStoreDetailApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsStoreDetailApiServiceFactory.create(
                apiServiceModuleParam, providesCmsStoreDetailApiProvider));

    // Story detail API and service. Only StoryDetailFragment receives this service, together with
    // the story and bookmark services.
    this.providesCmsStoryDetailApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsStoryDetailApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsStoryDetailApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsStoryDetailApiServiceFactory.create(
                apiServiceModuleParam, providesCmsStoryDetailApiProvider));

    // Memoized product API. No service provider follows it, because cmsProductApiService() builds
    // services on demand.
    this.provideCmsProductApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCmsProductApiFactory.create(apiModuleParam, provideCmsRetrofitProvider));

    // Chat image API and service, injected only into ChatTopFragment alongside the Salesforce
    // service.
    this.providesCmsChatImageApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsChatImageApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsChatImageApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvidesCmsChatImageApiServiceFactory.create(
                apiServiceModuleParam, providesCmsChatImageApiProvider));

    // Catalog API and its service, shared by the catalog list and catalog detail fragments.
    this.providesCmsCatalogApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsCatalogApiFactory.create(apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsCatalogApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsCatalogApiServiceFactory.create(
                apiServiceModuleParam, providesCmsCatalogApiProvider));

    // Consumer API and its service, shared by sign-up, sign-in and tutorial fragments.
    this.providesCmsConsumerApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsConsumerApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsConsumerApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsConsumerApiServiceFactory.create(
                apiServiceModuleParam, providesCmsConsumerApiProvider));

    // The APIs assigned from here to the order inquiry API are only inputs to the private helper
    // methods, which wrap them in a new service on each call.
    this.providesCmsBarcodeApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsBarcodeApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsWallpaperApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsWallpaperApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsInformationApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsInformationApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsContactInformationApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsContactInformationApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsSnsApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsSnsApiFactory.create(apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsConfigurationsApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCmsConfigurationsApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsInquiryConditionApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsInquiryConditionApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.providesCmsOrderInquiryApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCmsOrderInquiryApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    // Age verification API followed by its service, which is the last provider assigned. No
    // earlier line depends on it.
    this.provideCmsAgeVerificationApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCmsAgeVerificationApiFactory.create(
                apiModuleParam, provideCmsRetrofitProvider));

    this.provideCmsAgeVerificationApiServiceProvider =
        DoubleCheck.provider(
            ApiServiceModule_ProvideCmsAgeVerificationApiServiceFactory.create(
                apiServiceModuleParam, provideCmsAgeVerificationApiProvider));
  }

  /**
   * Sets five fields on the application. Within this, the session manager reuses the Demandware
   * service created by the first injection step.
   */
  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(NotificationActivity notificationActivity) {
    injectNotificationActivity(notificationActivity);
  }

  @Override
  public void inject(StoryPagerItemFragment storyPagerItemFragment) {
    injectStoryPagerItemFragment(storyPagerItemFragment);
  }

  @Override
  public void inject(StoreFragment storeFragment) {
    injectStoreFragment(storeFragment);
  }

  /**
   * Sets no fields; the activity passed in is left unchanged.
   */
  @Override
  public void inject(StoreInventoryActivity storeInventoryActivity) {}

  @Override
  public void inject(StoreInventoryOfficialListFragment storeInventoryOfficialListFragment) {
    // The official and dealer list fragments are both filled through the base-list injector, so
    // they share one field definition and receive the same memoized service.
    injectStoreInventoryOfficialListFragment(storeInventoryOfficialListFragment);
  }

  @Override
  public void inject(StoreInventoryDealerListFragment storeInventoryDealerListFragment) {
    injectStoreInventoryDealerListFragment(storeInventoryDealerListFragment);
  }

  @Override
  public void inject(StoreMapFragment storeMapFragment) {
    injectStoreMapFragment(storeMapFragment);
  }

  @Override
  public void inject(StoreListFragment storeListFragment) {
    injectStoreListFragment(storeListFragment);
  }

  @Override
  public void inject(StoreDetailFragment storeDetailFragment) {
    injectStoreDetailFragment(storeDetailFragment);
  }

  @Override
  public void inject(StoryDetailFragment storyDetailFragment) {
    injectStoryDetailFragment(storyDetailFragment);
  }

  @Override
  public void inject(ProductCategoryFragment productCategoryFragment) {
    injectProductCategoryFragment(productCategoryFragment);
  }

  @Override
  public void inject(ProductSearchFragment productSearchFragment) {
    injectProductSearchFragment(productSearchFragment);
  }

  /**
   * Sets no fields on the product fragment.
   */
  @Override
  public void inject(ProductFragment productFragment) {}

  @Override
  public void inject(ChatTopActivity chatTopActivity) {
    injectChatTopActivity(chatTopActivity);
  }

  @Override
  public void inject(ChatTopFragment chatTopFragment) {
    injectChatTopFragment(chatTopFragment);
  }

  @Override
  public void inject(ChatMainFragment chatMainFragment) {
    injectChatMainFragment(chatMainFragment);
  }

  @Override
  public void inject(ChatPreformFragment chatPreformFragment) {
    injectChatPreformFragment(chatPreformFragment);
  }

  @Override
  public void inject(CatalogFragment catalogFragment) {
    injectCatalogFragment(catalogFragment);
  }

  @Override
  public void inject(CatalogDetailFragment catalogDetailFragment) {
    injectCatalogDetailFragment(catalogDetailFragment);
  }

  @Override
  public void inject(ProductListFragment productListFragment) {
    injectProductListFragment(productListFragment);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(PasswordReminderFragment passwordReminderFragment) {
    injectPasswordReminderFragment(passwordReminderFragment);
  }

  @Override
  public void inject(TutorialFragment tutorialFragment) {
    injectTutorialFragment(tutorialFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  @Override
  public void inject(EventFragment eventFragment) {
    injectEventFragment(eventFragment);
  }

  @Override
  public void inject(EventNoticeDetailFragment eventNoticeDetailFragment) {
    injectEventNoticeDetailFragment(eventNoticeDetailFragment);
  }

  @Override
  public void inject(WallpaperFragment wallpaperFragment) {
    injectWallpaperFragment(wallpaperFragment);
  }

  @Override
  public void inject(OfficialFragment officialFragment) {
    injectOfficialFragment(officialFragment);
  }

  @Override
  public void inject(BarcodeFragment barcodeFragment) {
    injectBarcodeFragment(barcodeFragment);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectSettingFragment(settingFragment);
  }

  /**
   * The only overload that injects without a helper method. It sets the session manager directly,
   * the same memoized instance that MyApplication, MainActivity and AccountFragment receive.
   */
  @Override
  public void inject(SettingFragment.LogoutDialogFragment logoutDialogFragment) {
    SettingFragment_LogoutDialogFragment_MembersInjector.injectMSessionManager(
        logoutDialogFragment, provideSessionManagerProvider.get());
  }

  @Override
  public void inject(SupportFragment supportFragment) {
    injectSupportFragment(supportFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    injectOrderFragment(orderFragment);
  }

  @Override
  public void inject(RelationProductsFragment relationProductsFragment) {
    injectRelationProductsFragment(relationProductsFragment);
  }

  @Override
  public void inject(ProductDetailFragment productDetailFragment) {
    injectProductDetailFragment(productDetailFragment);
  }

  @Override
  public void inject(ProductWishListFragment productWishListFragment) {
    injectProductWishListFragment(productWishListFragment);
  }

  @Override
  public void inject(ProductBasketFragment productBasketFragment) {
    injectProductBasketFragment(productBasketFragment);
  }

  /**
   * This overload and the next one set no fields.
   */
  @Override
  public void inject(FootPrintFragment footPrintFragment) {}

  @Override
  public void inject(ProductMaterialTechnologyFragment productMaterialTechnologyFragment) {}

  @Override
  public void inject(ReviewFragment reviewFragment) {
    injectReviewFragment(reviewFragment);
  }

  @Override
  public void inject(ReviewInputFragment reviewInputFragment) {
    injectReviewInputFragment(reviewInputFragment);
  }

  /**
   * Each helper writes fields through the class's MembersInjector and returns the instance. The
   * inject overloads discard that return value.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    // The first get() in the app's lifetime here builds the full Demandware chain. Example: if
    // this is the first injection, the Demandware Gson, client, Retrofit, API and service are
    // created in that order, and the session manager on the next statement receives that same
    // service.
    MyApplication_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    MyApplication_MembersInjector.injectMSessionManager(instance, provideSessionManagerProvider.get());
    // Both CMS services here are new wrappers, but creating either one triggers the shared CMS
    // Retrofit on its first use.
    MyApplication_MembersInjector.injectMCmsContactInformationApiService(
        instance, cmsContactInformationApiService());
    MyApplication_MembersInjector.injectMCmsConfigurationsApiService(
        instance, cmsConfigurationsApiService());
    // Builds the Salesforce stack on its first use; the chat fragments later receive this same
    // object.
    MyApplication_MembersInjector.injectMSalesforceApiService(
        instance, provideSalesforceApiServiceProvider.get());
    return instance;
  }

  /**
   * The session manager and the new-API service are both memoized, so each MainActivity instance
   * receives the objects already held by the component.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMSessionManager(
        instance, provideSessionManagerProvider.get());
    MainActivity_MembersInjector.injectMDemandwareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  /**
   * Receives a fresh event detail service, separate from the one given to
   * EventNoticeDetailFragment.
   */
  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    NotificationActivity_MembersInjector.injectMCmsEventInfoDetailApiService(
        instance, cmsEventInfoDetailApiService());
    return instance;
  }

  /**
   * Story and bookmark services here are the same instances that StoryDetailFragment receives.
   */
  private StoryPagerItemFragment injectStoryPagerItemFragment(StoryPagerItemFragment instance) {
    StoryPagerItemFragment_MembersInjector.injectMCmsStoryApiService(
        instance, provideCmsStoryApiServiceProvider.get());
    StoryPagerItemFragment_MembersInjector.injectMCmsBookMarkApiService(
        instance, providesCmsBookmarkApiServiceProvider.get());
    return instance;
  }

  private StoreFragment injectStoreFragment(StoreFragment instance) {
    StoreFragment_MembersInjector.injectMCmsStoreApiService(
        instance, provideCmsStoreApiServiceProvider.get());
    return instance;
  }

  /**
   * Uses the base-class injector, so the field being set is declared on the shared base list
   * fragment.
   */
  private StoreInventoryOfficialListFragment injectStoreInventoryOfficialListFragment(
      StoreInventoryOfficialListFragment instance) {
    StoreInventoryBaseListFragment_MembersInjector.injectMDemandWareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  private StoreInventoryDealerListFragment injectStoreInventoryDealerListFragment(
      StoreInventoryDealerListFragment instance) {
    StoreInventoryBaseListFragment_MembersInjector.injectMDemandWareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  /**
   * Same memoized store service as StoreFragment and StoreListFragment; only the injector method
   * name differs.
   */
  private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
    StoreMapFragment_MembersInjector.injectCmsStoreApiService(
        instance, provideCmsStoreApiServiceProvider.get());
    return instance;
  }

  private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
    StoreListFragment_MembersInjector.injectMCmsStoreApiService(
        instance, provideCmsStoreApiServiceProvider.get());
    return instance;
  }

  private StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {
    StoreDetailFragment_MembersInjector.injectMCmsStoreDetailApiService(
        instance, provideCmsStoreDetailApiServiceProvider.get());
    return instance;
  }

  /**
   * Three services set in sequence. The first two are shared with StoryPagerItemFragment, and the
   * third is used only here.
   */
  private StoryDetailFragment injectStoryDetailFragment(StoryDetailFragment instance) {
    StoryDetailFragment_MembersInjector.injectMCmsStoryApiService(
        instance, provideCmsStoryApiServiceProvider.get());
    StoryDetailFragment_MembersInjector.injectMCmsBookMarkApiService(
        instance, providesCmsBookmarkApiServiceProvider.get());
    StoryDetailFragment_MembersInjector.injectMCmsStoryDetailApiService(
        instance, provideCmsStoryDetailApiServiceProvider.get());
    return instance;
  }

  /**
   * Receives the new-API service in its mDemandwareApiService field, plus a new product service
   * wrapper.
   */
  private ProductCategoryFragment injectProductCategoryFragment(
      ProductCategoryFragment instance) {
    ProductCategoryFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    ProductCategoryFragment_MembersInjector.injectMCmsProductApiService(
        instance, cmsProductApiService());
    return instance;
  }

  /**
   * As with the category and list screens, the field named for the Demandware service receives the
   * new-API service.
   */
  private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment instance) {
    ProductSearchFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  private ChatTopActivity injectChatTopActivity(ChatTopActivity instance) {
    ChatTopActivity_MembersInjector.injectMDemandwareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  /**
   * Two memoized services. The Salesforce one is the same object that the application and the
   * other chat fragments receive.
   */
  private ChatTopFragment injectChatTopFragment(ChatTopFragment instance) {
    ChatTopFragment_MembersInjector.injectMSalesforceApiService(
        instance, provideSalesforceApiServiceProvider.get());
    ChatTopFragment_MembersInjector.injectMCmsChatImageApiService(
        instance, providesCmsChatImageApiServiceProvider.get());
    return instance;
  }

  private ChatMainFragment injectChatMainFragment(ChatMainFragment instance) {
    ChatMainFragment_MembersInjector.injectMSalesforceApiService(
        instance, provideSalesforceApiServiceProvider.get());
    return instance;
  }

  private ChatPreformFragment injectChatPreformFragment(ChatPreformFragment instance) {
    ChatPreformFragment_MembersInjector.injectMSalesforceApiService(
        instance, provideSalesforceApiServiceProvider.get());
    return instance;
  }

  private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
    CatalogFragment_MembersInjector.injectMCmsCatalogApiService(
        instance, provideCmsCatalogApiServiceProvider.get());
    return instance;
  }

  private CatalogDetailFragment injectCatalogDetailFragment(CatalogDetailFragment instance) {
    CatalogDetailFragment_MembersInjector.injectMCmsCatalogApiService(
        instance, provideCmsCatalogApiServiceProvider.get());
    return instance;
  }

  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    ProductListFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  /**
   * Mixes the memoized Demandware and consumer services with a new barcode service wrapper made by
   * the helper.
   */
  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    SignUpFragment_MembersInjector.injectMCmsConsumerApiService(
        instance, provideCmsConsumerApiServiceProvider.get());
    // A separate wrapper from the ones given to AccountFragment and BarcodeFragment.
    SignUpFragment_MembersInjector.injectMCmsBarcodeApiService(
        instance, cmsBarcodeApiService());
    return instance;
  }

  /**
   * Uses the same memoized Demandware and consumer services as SignUpFragment.
   */
  private SignInFragment injectSignInFragment(SignInFragment instance) {
    SignInFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    SignInFragment_MembersInjector.injectMCmsConsumerApiService(
        instance, provideCmsConsumerApiServiceProvider.get());
    return instance;
  }

  private PasswordReminderFragment injectPasswordReminderFragment(
      PasswordReminderFragment instance) {
    PasswordReminderFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    return instance;
  }

  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    TutorialFragment_MembersInjector.injectMCmsConsumerApiService(
        instance, provideCmsConsumerApiServiceProvider.get());
    return instance;
  }

  /**
   * Sets four fields. The barcode and wallpaper services are new per injection, while the
   * Demandware service and session manager are the component-wide instances.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectMCmsBarcodeApiService(
        instance, cmsBarcodeApiService());
    AccountFragment_MembersInjector.injectMCmsWallpaperApiService(
        instance, cmsWallpaperApiService());
    AccountFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    AccountFragment_MembersInjector.injectMSessionManager(
        instance, provideSessionManagerProvider.get());
    return instance;
  }

  private EventFragment injectEventFragment(EventFragment instance) {
    EventFragment_MembersInjector.injectMCmsEventInfoApiService(
        instance, cmsEventInfoApiService());
    return instance;
  }

  /**
   * Receives both the memoized new-API service and a new event detail wrapper.
   */
  private EventNoticeDetailFragment injectEventNoticeDetailFragment(
      EventNoticeDetailFragment instance) {
    EventNoticeDetailFragment_MembersInjector.injectMDemandwareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    EventNoticeDetailFragment_MembersInjector.injectMCmsEventInfoDetailApiService(
        instance, cmsEventInfoDetailApiService());
    return instance;
  }

  private WallpaperFragment injectWallpaperFragment(WallpaperFragment instance) {
    WallpaperFragment_MembersInjector.injectMCmsWallpaperApiService(
        instance, cmsWallpaperApiService());
    return instance;
  }

  private OfficialFragment injectOfficialFragment(OfficialFragment instance) {
    OfficialFragment_MembersInjector.injectMCmsSnsApiService(
        instance, cmsSnsApiService());
    return instance;
  }

  private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
    BarcodeFragment_MembersInjector.injectMCmsBarcodeApiService(
        instance, cmsBarcodeApiService());
    return instance;
  }

  /**
   * Settings gets only the Demandware service. Its logout dialog is injected separately with the
   * session manager.
   */
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    return instance;
  }

  private SupportFragment injectSupportFragment(SupportFragment instance) {
    SupportFragment_MembersInjector.injectMCmsContactInformationApiService(
        instance, cmsContactInformationApiService());
    return instance;
  }

  /**
   * Two new wrappers, one over the inquiry condition API and one over the order inquiry API.
   */
  private OrderFragment injectOrderFragment(OrderFragment instance) {
    OrderFragment_MembersInjector.injectMCmsInquiryConditionApiService(
        instance, cmsInquiryConditionApiService());
    OrderFragment_MembersInjector.injectMCmsOrderInquiryApiService(
        instance, cmsOrderInquiryApiService());
    return instance;
  }

  private RelationProductsFragment injectRelationProductsFragment(
      RelationProductsFragment instance) {
    RelationProductsFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  /**
   * Sets four fields, the most of any fragment. Both Demandware services are memoized, the product
   * service is new, and the age verification service is the component's single instance.
   */
  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    ProductDetailFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    ProductDetailFragment_MembersInjector.injectMDemandwareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    ProductDetailFragment_MembersInjector.injectMCmsProductApiService(
        instance, cmsProductApiService());
    ProductDetailFragment_MembersInjector.injectMCmsAgeVerificationApiService(
        instance, provideCmsAgeVerificationApiServiceProvider.get());
    return instance;
  }

  /**
   * Gets both the original and the new Demandware services, each memoized.
   */
  private ProductWishListFragment injectProductWishListFragment(
      ProductWishListFragment instance) {
    ProductWishListFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    ProductWishListFragment_MembersInjector.injectMDemandwareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    return instance;
  }

  /**
   * Same two Demandware services as the wish list, plus its own product service wrapper.
   */
  private ProductBasketFragment injectProductBasketFragment(ProductBasketFragment instance) {
    ProductBasketFragment_MembersInjector.injectMDemandwareApiService(
        instance, provideDemandwareApiServiceProvider.get());
    ProductBasketFragment_MembersInjector.injectMDemandwareNewApiService(
        instance, provideDemandwareNewApiServiceProvider.get());
    ProductBasketFragment_MembersInjector.injectMCmsProductApiService(
        instance, cmsProductApiService());
    return instance;
  }

  /**
   * The review list and the review input screen below each receive their own product service
   * wrapper.
   */
  private ReviewFragment injectReviewFragment(ReviewFragment instance) {
    ReviewFragment_MembersInjector.injectMCmsProductApiService(
        instance, cmsProductApiService());
    return instance;
  }

  private ReviewInputFragment injectReviewInputFragment(ReviewInputFragment instance) {
    ReviewInputFragment_MembersInjector.injectCmsProductApiService(
        instance, cmsProductApiService());
    return instance;
  }

  /**
   * Holds the modules until build(). Each setter rejects null, and build() checks that the one
   * module without a default was supplied.
   */
  public static final class Builder {
    /**
     * Has no default, so build() fails if this was never set.
     */
    private AppModule appModule;

    private ApiModule apiModule;

    private ApiServiceModule apiServiceModule;

    /**
     * Private so that builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Passing null throws a NullPointerException at once, not at build time. A second call
     * replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; if never called, build() supplies a new ApiModule.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Optional; if never called, build() supplies a new ApiServiceModule.
     */
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    /**
     * Checks, fills defaults, then constructs. Calling it twice on one builder reuses the same
     * module objects but gives two components, each with its own memoized providers.
     */
    public AppComponent build() {
      // Throws an IllegalStateException naming AppModule if appModule was never set, before any
      // default is filled in.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Stores the default in the field, so a later build() on this builder reuses the same
      // ApiModule.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Same default handling for the service module.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      // The constructor only wires providers, so build() returns without creating any network
      // object.
      return new DaggerAppComponent(appModule, apiModule, apiServiceModule);
    }
  }
}
