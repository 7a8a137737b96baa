/*
 * Sets up the Dagger bindings for the app's HTTP stack: Gson converters, OkHttp clients and
 * Retrofit instances for the CMS, Demandware and Salesforce backends, and the API interfaces built
 * from them. Each backend follows the same path, where a Gson and an OkHttpClient feed a Retrofit
 * whose create call turns an API interface into a working service. @Named qualifiers keep the
 * several Gson, OkHttpClient and Retrofit bindings apart, so each consumer must name the qualifier
 * it needs. Every provider is @Singleton, so each object is built once per component, and values
 * read at build time, such as base URLs, stay fixed after that. Interceptors add the headers on
 * each request and read the CMS token and device info at call time.
 */
package jp.ralvivo.app.api;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApi;
import jp.ralvivo.app.api.cms.CmsBarcodeApi;
import jp.ralvivo.app.api.cms.CmsBookmarkApi;
import jp.ralvivo.app.api.cms.CmsCatalogApi;
import jp.ralvivo.app.api.cms.CmsChatImageApi;
import jp.ralvivo.app.api.cms.CmsConfigurationsApi;
import jp.ralvivo.app.api.cms.CmsConsumerApi;
import jp.ralvivo.app.api.cms.CmsContactInformationApi;
import jp.ralvivo.app.api.cms.CmsEventInfoApi;
import jp.ralvivo.app.api.cms.CmsEventInfoDetailApi;
import jp.ralvivo.app.api.cms.CmsInquiryConditionApi;
import jp.ralvivo.app.api.cms.CmsOrderInquiryApi;
import jp.ralvivo.app.api.cms.CmsProductApi;
import jp.ralvivo.app.api.cms.CmsSnsApi;
import jp.ralvivo.app.api.cms.CmsStoreApi;
import jp.ralvivo.app.api.cms.CmsStoreDetailApi;
import jp.ralvivo.app.api.cms.CmsStoryApi;
import jp.ralvivo.app.api.cms.CmsStoryDetailApi;
import jp.ralvivo.app.api.cms.CmsWallpaperApi;
import jp.ralvivo.app.api.dw.DemandwareApi;
import jp.ralvivo.app.api.dw.DemandwareNewApi;
import jp.ralvivo.app.api.dw.DemandwareStoreApi;
import jp.ralvivo.app.api.dw.UTCDateTypeAdapter;
import jp.ralvivo.app.api.sf.SalesforceApi;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API通信用モジュール
 */
@Module
public class ApiModule {

    /**
     * Connect, read and write timeout in seconds for the CMS, Demandware and Salesforce clients.
     * OkHttp's default is 10 s, so with this value a slow backend call can wait up to three
     * minutes in each phase.
     */
    private static final long TIMEOUT = 180L;
    /**
     * Label placed after the header name in the debug log, so a masked entry reads
     * "x-api-key(accessToken) : ****".
     */
    private static final String ACCESS_TOKEN = "(accessToken) : ";
    // ヘッダ定数
    private static final String X_DW_CLIENT_ID = "x-dw-client-id";
    /**
     * Both interceptors send this header, and its value is written as a literal in several places
     * inside them, including the User-Agent format argument, so each place changes only when it is
     * edited.
     */
    private static final String APPLICATION_VERSION = "application-version";
    private static final String USER_AGENT = "User-Agent";
    /**
     * This header carries the CMS access token from AccountManager, not a fixed key; the fixed CMS
     * key from resources goes in x-ptk.
     */
    private static final String X_API_KEY = "x-api-key";
    private static final String X_PTK = "x-ptk";
    private static final String OS = "os";
    /**
     * The trailing space separates the prefix from the release string, so release "13" produces
     * the os header "Android 13".
     */
    private static final String ANDROID = "Android ";
    private static final String TERM_NAME = "term-name";

    /**
     * Gsonプロバイダ（CMS用）
     * @return Gson
     */
    @Singleton
    @Provides
    Gson provideGson() {
        final GsonBuilder builder = new GsonBuilder();
        // CMS JSON uses snake_case keys, so a Java field userId maps to the key user_id when
        // reading and when writing.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return builder.create();
    }

    /**
     * Gsonプロバイダ（SalesForce用）
     * @return Gson
     */
    @Named("provideSalesforceGson")
    @Singleton
    @Provides
    Gson provideSalesforceGson() {
        // No naming policy is set, so Salesforce model field names must match the JSON keys
        // exactly, including case.
        final GsonBuilder builder = new GsonBuilder();
        return builder.create();
    }

    /**
     * Gsonプロバイダ（Demandware用）
     * @return Gson
     */
    @Named("provideDemandwareGson")
    @Singleton
    @Provides
    Gson provideDemandwareGson() {
        final GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Date fields are converted by UTCDateTypeAdapter instead of Gson's built-in date
        // handling; the field naming is the same snake_case as the CMS Gson.
        builder.registerTypeAdapter(Date.class, new UTCDateTypeAdapter());
        return builder.create();
    }

    /**
     * OkHttpClientプロバイダ
     * @return OkHttpClient OkHttpClient
     */
    @Singleton
    @Provides
    OkHttpClient provideOkhttpClient() {
        // This unqualified client uses OkHttp's default timeouts and has no header interceptor.
        // Each builder below creates a separate client with its own connection pool, so the
        // backends share no connections.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder.build();
    }

    /**
     * OkHttpClientプロバイダ（CMS用）
     * @return OkHttpClient OkHttpClient
     */
    @Named("provideCmsOkhttpClient")
    @Singleton
    @Provides
    OkHttpClient provideCmsOkhttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        // The CMS interceptor adds the token and device headers to every request this client
        // sends. This also covers DemandwareNewApi, because that interface is built on the CMS
        // Retrofit.
        builder.addInterceptor(createCmsHeaderInterceptor());
        return builder.build();
    }

    /**
     * OkHttpClientプロバイダ（DW用）
     * @return OkHttpClient
     */
    @Named("provideDemandwareOkhttpClient")
    @Singleton
    @Provides
    OkHttpClient provideDemandwareOkhttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        // Every request gets the Demandware User-Agent, client id and version headers.
        builder.addInterceptor(createDemandwareHeaderInterceptor());
        return builder.build();
    }

    /**
     * OkHttpClientプロバイダ（SalesForce用）
     * @return OkHttpClient
     */
    @Named("provideSalesforceOkhttpClient")
    @Singleton
    @Provides
    OkHttpClient provideSalesforceOkhttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        // This client uses the same Demandware header interceptor, so Salesforce requests carry
        // the Demandware User-Agent, client id and version headers.
        builder.addInterceptor(createDemandwareHeaderInterceptor());
        return builder.build();
    }

    /**
     * Retrofitプロバイダ
     * @param gson 　Gson
     * @param okHttpClient okHttpClient
     * @return Retrofit Retrofit
     */
    @Named("provideDemandwareRetrofit")
    @Singleton
    @Provides
    Retrofit provideDemandwareRetrofit(
            @Named("provideDemandwareGson") Gson gson, @Named("provideDemandwareOkhttpClient") OkHttpClient okHttpClient) {
        // DemandwareApi is built on this instance. It converts with the Demandware Gson, adapts
        // calls to RxJava through RxJavaCallAdapterFactory, and reads its base URL from a string
        // resource once, when the singleton is first built.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ResourceUtils.getString(R.string.DEMANDWARE_BASE_URL))
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofitプロバイダ（DW用）
     * @param gson Gson
     * @param okHttpClient okHttpClient
     * @return Retrofit
     */
    @Named("provideDemandwareStoreRetrofit")
    @Singleton
    @Provides
    Retrofit provideDemandwareStoreRetrofit(
            @Named("provideDemandwareGson") Gson gson, @Named("provideDemandwareOkhttpClient") OkHttpClient okHttpClient) {
        // The Gson and client are the same as for the Demandware Retrofit; only the base URL
        // differs, so DemandwareStoreApi paths resolve against the store-front resource instead.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ResourceUtils.getString(R.string.DEMANDWARE_STORE_FRONT))
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofitプロバイダ（SalesForce用）
     * @param gson Gson
     * @param okHttpClient okHttpClient
     * @return Retrofit
     */
    @Named("provideSalesforceRetrofit")
    @Singleton
    @Provides
    Retrofit provideSalesforceRetrofit(
            @Named("provideSalesforceGson") Gson gson, @Named("provideSalesforceOkhttpClient") OkHttpClient okHttpClient) {
        // A chat URL saved in preferences takes priority over the resource host. It is read only
        // when this singleton is first requested, so a URL saved later does not change this
        // Retrofit.
        String baseUrl = SharedPreferencesManager.getInstance().getChatUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            // This fallback applies when nothing usable is stored (TextUtils.isEmpty treats null
            // and "" alike) and appends "/chat/rest" to the resource host.
            baseUrl = ResourceUtils.getString(R.string.SF_HOSTS) + "/chat/rest";
        }

        // Retrofit rejects a base URL that does not end in "/", so one is appended: a value ending
        // in "/chat/rest" becomes ".../chat/rest/". Relative endpoint paths then resolve under
        // rest/ instead of replacing that last segment.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl + "/")
                .client(okHttpClient)
                .build();
    }

    /**
     * Retrofitプロバイダ（CMS用）
     * @param gson Gson
     * @param okHttpClient okHttpClient
     * @return Retrofit Retrofit
     */
    @Named("provideCmsRetrofit")
    @Singleton
    @Provides
    Retrofit provideCmsRetrofit(Gson gson, @Named("provideCmsOkhttpClient") OkHttpClient okHttpClient) {
        // This Retrofit takes the unqualified snake_case Gson and uses
        // RxErrorHandlingCallAdapterFactory instead of the plain RxJava adapter. Every CMS API
        // below, and DemandwareNewApi, shares this call adapter and the CMS header client.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .baseUrl(ResourceUtils.getString(R.string.CMS_HOSTS))
                .client(okHttpClient)
                .build();
    }

    /**
     * DemandwareNew APIの取得（CMSホスト経由）
     * @param retrofit Retrofit
     * @return DemandwareNewApi
     */
    @Singleton
    @Provides
    public DemandwareNewApi providesDemandwareNewApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        // Despite its name, this interface is created on the CMS Retrofit, so its calls go to the
        // CMS host with CMS headers and snake_case conversion.
        return retrofit.create(DemandwareNewApi.class);
    }

    /**
     * Demandware APIの取得
     *
     * @param retrofit Retrofit
     * @return DemandwareApi API群
     */
    @Singleton
    @Provides
    public DemandwareApi providesDemandwareApi(@Named("provideDemandwareRetrofit") Retrofit retrofit) {
        // retrofit.create returns a proxy whose methods send requests through the Demandware
        // Retrofit; because it is a singleton, every injection site shares one proxy.
        return retrofit.create(DemandwareApi.class);
    }

    /**
     * Demandware （店舗）APIの取得
     *
     * @param retrofit Retrofit
     * @return DemandwareStoreApi API群
     */
    @Singleton
    @Provides
    public DemandwareStoreApi providesDemandwareStoreApi(@Named("provideDemandwareStoreRetrofit") Retrofit retrofit) {
        return retrofit.create(DemandwareStoreApi.class);
    }

    /**
     * SalesForce APIの取得
     * @param retrofit Retrofit
     * @return SalesforceApi API群
     */
    @Singleton
    @Provides
    public SalesforceApi providesSalesforceApi(@Named("provideSalesforceRetrofit") Retrofit retrofit) {
        // This interface is bound to the Salesforce Retrofit, so its base URL is whichever chat
        // URL was chosen when that Retrofit was first built.
        return retrofit.create(SalesforceApi.class);
    }

    /**
     * チャット画像送信APIの取得
     * @param retrofit Retrofit
     * @return CMSチャット画像送信用API
     */
    @Singleton
    @Provides
    public CmsChatImageApi providesCmsChatImageApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        // From here on, each CMS interface is created from the same CMS Retrofit, so all of them
        // share one client, connection pool, header set and error-handling call adapter.
        return retrofit.create(CmsChatImageApi.class);
    }

    /**
     * CMSブックマークAPIの取得
     * @param retrofit Retrofit
     * @return CMSブックマークAPI
     */
    @Singleton
    @Provides
    public CmsBookmarkApi providesCmsBookmarkApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsBookmarkApi.class);
    }

    /**
     * CMSストーリーAPIの取得
     * @param retrofit Retrofit
     * @return CMSストーリーAPI
     */
    @Singleton
    @Provides
    public CmsStoryApi providesCmsStoryApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsStoryApi.class);
    }

    /**
     * CMSストーリー詳細取得APIの取得
     * @param retrofit Retrofit
     * @return CMSストーリー詳細取得API
     */
    @Singleton
    @Provides
    public CmsStoryDetailApi providesCmsStoryDetailApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsStoryDetailApi.class);
    }

    /**
     * CMSカタログ検索APIの取得
     * @param retrofit Retrofit
     * @return CMSカタログ検索API
     */
    @Singleton
    @Provides
    public CmsCatalogApi providesCmsCatalogApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsCatalogApi.class);
    }

    /**
     * CMS店舗情報一覧取得APIの取得
     * @param retrofit Retrofit
     * @return CMS店舗情報一覧取得API
     */
    @Singleton
    @Provides
    public CmsStoreApi providesCmsStoreInfoApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsStoreApi.class);
    }

    /**
     * CMS店舗詳細取得APIの取得
     * @param retrofit Retrofit
     * @return CMS店舗詳細取得API
     */
    @Singleton
    @Provides
    public CmsStoreDetailApi providesCmsStoreDetailApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsStoreDetailApi.class);
    }

    /**
     * CMSコンシューマAPIの取得
     * @param retrofit Retrofit
     * @return CmsConsumerApi
     */
    @Singleton
    @Provides
    public CmsConsumerApi providesCmsConsumerApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsConsumerApi.class);
    }

    /**
     * イベント情報一覧取得APIの取得
     * @param retrofit Retrofit
     * @return CMSイベント情報一覧取得API
     */
    @Singleton
    @Provides
    public CmsEventInfoApi providesCmsInformationApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsEventInfoApi.class);
    }

    /**
     * イベント情報詳細APIの取得
     * @param retrofit Retrofit
     * @return CMSイベント情報詳細取得API
     */
    @Singleton
    @Provides
    public CmsEventInfoDetailApi providesCmsInformationDetailApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsEventInfoDetailApi.class);
    }

    /**
     * 壁紙取得APIの取得
     *
     * @param retrofit Retrofit
     * @return CMS壁紙取得API
     */
    @Singleton
    @Provides
    public CmsWallpaperApi providesCmsWallpaperApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsWallpaperApi.class);
    }

    /**
     * バーコード送信APIの取得
     * @param retrofit Retrofit
     * @return CMSバーコード送信API
     */
    @Singleton
    @Provides
    public CmsBarcodeApi providesCmsBarcodeApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsBarcodeApi.class);
    }

    /**
     * SNS取得APIの取得
     * @param retrofit Retrofit
     * @return CMSSNSAPI
     */
    @Singleton
    @Provides
    public CmsSnsApi providesCmsSnsApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsSnsApi.class);
    }

    /**
     * CMSお問い合わせ取得APIの取得
     * @param retrofit Retrofit
     * @return CmsInquiryConditionApi
     */
    @Singleton
    @Provides
    public CmsInquiryConditionApi providesCmsInquiryConditionApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsInquiryConditionApi.class);
    }

    /**
     * 注文問い合わせAPIの取得
     * @param retrofit Retrofit
     * @return CmsOrderInquiryApi
     */
    @Singleton
    @Provides
    public CmsOrderInquiryApi providesCmsOrderInquiryApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsOrderInquiryApi.class);
    }

    /**
     * 都度お問い合わせAPIの取得
     * @param retrofit Retrofit
     * @return CMSお問い合わせAPI
     */
    @Singleton
    @Provides
    public CmsContactInformationApi providesCmsContactInformationApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsContactInformationApi.class);
    }

    /**
     * 商品APIの取得
     * @param retrofit Retrofit
     * @return CmsProductApi
     */
    @Singleton
    @Provides
    public CmsProductApi provideCmsProductApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsProductApi.class);
    }

    /**
     * 年齢確認API
     * @param retrofit retrofit
     * @return CmsAgeVerificationApi
     */
    @Singleton
    @Provides
    public CmsAgeVerificationApi provideCmsAgeVerificationApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsAgeVerificationApi.class);
    }

    /**
     * アプリ設定取得API
     * @param retrofit retrofit
     * @return CMS設定値API
     */
    @Singleton
    @Provides
    public CmsConfigurationsApi provideCmsConfigurationsApi(@Named("provideCmsRetrofit") Retrofit retrofit) {
        return retrofit.create(CmsConfigurationsApi.class);
    }

    /**
     * Demadware用ヘッダインターセプター
     * @return Interceptor
     */
    private static Interceptor createDemandwareHeaderInterceptor() {
        // The interceptor runs once per request. A Request cannot be modified, so the headers are
        // set on a copy made with newBuilder, and that copy is passed on.
        return chain -> {
            final Request original = chain.request();
            final Request.Builder builder = original.newBuilder();
            // header() replaces any value of the same name already on the request. The User-Agent
            // text comes from a resource format string filled with the version string.
            builder.header(USER_AGENT, ResourceUtils.getString(R.string.DEMAND_WARE_USER_AGENT, "2.12.0"))
                    .header(X_DW_CLIENT_ID, ResourceUtils.getString(R.string.DEMANDWARE_CLIENT_ID))
                    .header(APPLICATION_VERSION, "2.12.0");
            // proceed passes the rebuilt request to the rest of the chain and returns its response
            // unchanged.
            return chain.proceed(builder.build());
        };
    }

    /**
     * CMS用ヘッダインターセプター
     * @return Interceptor
     */
    private static Interceptor createCmsHeaderInterceptor() {
        return chain -> {
            final Request original = chain.request();
            final Request.Builder builder = original.newBuilder();
            // The token is read on every request, not when the client is built, so a login or
            // logout takes effect on the next call without rebuilding the singleton client.
            final String accessToken = AccountManager.getInstance().getCmsAccessToken();
            // 秘密値はログに出さない
            EAPLogger.d(X_API_KEY + ACCESS_TOKEN + (TextUtils.isEmpty(accessToken) ? "" : "****"));
            // With no token the x-api-key header is left off entirely instead of being sent empty.
            // addHeader appends, so a request that already carries x-api-key would end up with two
            // values.
            if (!TextUtils.isEmpty(accessToken)) {
                builder.addHeader(X_API_KEY, accessToken);
            }
            // The fixed CMS key from resources is sent on every request regardless of login state,
            // and only a masked form is logged.
            builder.addHeader(X_PTK, ResourceUtils.getString(R.string.CMS_API_KEY));
            EAPLogger.d(X_PTK + " : ****");
            // Device headers are skipped when the platform value is empty, so the server can
            // receive requests without os or term-name.
            if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
                builder.addHeader(OS, ANDROID + Build.VERSION.RELEASE);
                EAPLogger.d(OS + " : " + ANDROID + Build.VERSION.RELEASE);
            }
            if (!TextUtils.isEmpty(Build.MODEL)) {
                builder.addHeader(TERM_NAME, Build.MODEL);
                EAPLogger.d(TERM_NAME + " : " + Build.MODEL);
            }
            // The version header is added on every request. Unlike the Demandware interceptor,
            // this one uses addHeader, so any existing header of the same name is kept alongside
            // the new value.
            builder.addHeader(APPLICATION_VERSION, "2.12.0");
            EAPLogger.d(APPLICATION_VERSION + " : " + "2.12.0");
            return chain.proceed(builder.build());
        };
    }
}
