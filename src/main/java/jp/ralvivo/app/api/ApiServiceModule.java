/*
 * Dagger module that turns API interfaces into service objects. Each @Provides method receives its
 * API from the graph by type and wraps it in a newly constructed service. Every method is
 * @Singleton, so a singleton-scoped component builds each service once and injects that one
 * instance wherever it is requested. Bindings match by type alone, with no qualifiers, so the
 * graph must hold exactly one binding for each API type and each service type.
 */
package jp.ralvivo.app.api;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.ralvivo.app.api.cms.CmsAgeVerificationApi;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApiService;
import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsBookmarkApi;
import jp.ralvivo.app.api.cms.CmsCatalogApi;
import jp.ralvivo.app.api.cms.CmsCatalogApiService;
import jp.ralvivo.app.api.cms.CmsChatImageApi;
import jp.ralvivo.app.api.cms.CmsChatImageApiService;
import jp.ralvivo.app.api.cms.CmsConsumerApi;
import jp.ralvivo.app.api.cms.CmsConsumerApiService;
import jp.ralvivo.app.api.cms.CmsStoreApi;
import jp.ralvivo.app.api.cms.CmsStoreApiService;
import jp.ralvivo.app.api.cms.CmsStoreDetailApi;
import jp.ralvivo.app.api.cms.CmsStoreDetailApiService;
import jp.ralvivo.app.api.cms.CmsStoryApi;
import jp.ralvivo.app.api.cms.CmsStoryApiService;
import jp.ralvivo.app.api.cms.CmsStoryDetailApi;
import jp.ralvivo.app.api.cms.CmsStoryDetailApiService;
import jp.ralvivo.app.api.dw.DemandwareApi;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApi;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.api.sf.SalesforceApi;
import jp.ralvivo.app.api.sf.SalesforceApiService;

/**
 * APIサービス用モジュール（画面間で共有するサービス）
 */
@Module
public class ApiServiceModule {

    /**
     * Demandware APIサービスの取得
     * @param demandwareApi DemandwareApi
     * @return DemandwareApiService
     */
    @Singleton
    @Provides
    public DemandwareApiService provideDemandwareApiService(DemandwareApi demandwareApi) {
        // Because of @Singleton this runs once per component, and the DemandwareApi passed in is
        // whatever the graph binds to that type.
        return new DemandwareApiService(demandwareApi);
    }

    /**
     * DemandwareNew APIサービスの取得
     * @param demandwareApi DemandwareNewApi
     * @return DemandwareNewApiService
     */
    @Singleton
    @Provides
    public DemandwareNewApiService provideDemandwareNewApiService(DemandwareNewApi demandwareApi) {
        // The parameter is named demandwareApi but typed DemandwareNewApi; Dagger resolves by
        // type, so it receives the DemandwareNewApi binding.
        return new DemandwareNewApiService(demandwareApi);
    }

    /**
     * SalesForce APIサービスの取得
     * @param salesforceApi SalesforceApi
     * @return SalesforceApiService
     */
    @Singleton
    @Provides
    public SalesforceApiService provideSalesforceApiService(SalesforceApi salesforceApi) {
        // If any of these methods returns null, checkNotNullFromProvides makes Dagger throw
        // NullPointerException, so each one must return a service.
        return new SalesforceApiService(salesforceApi);
    }

    /**
     * CMSストーリーAPIサービスの取得
     * @param cmsStoryApi CmsStoryApi
     * @return CmsStoryApiService
     */
    @Singleton
    @Provides
    public CmsStoryApiService provideCmsStoryApiService(CmsStoryApi cmsStoryApi) {
        // One CmsStoryApiService is shared across injections, so any state it holds is visible to
        // all of its users.
        return new CmsStoryApiService(cmsStoryApi);
    }

    /**
     * CMSストーリー詳細取得APIサービスの取得
     * @param cmsStoryDetailApi CmsStoryDetailApi
     * @return CmsStoryDetailApiService
     */
    @Singleton
    @Provides
    public CmsStoryDetailApiService provideCmsStoryDetailApiService(CmsStoryDetailApi cmsStoryDetailApi) {
        // Story detail gets its own singleton service, separate from the story service above.
        return new CmsStoryDetailApiService(cmsStoryDetailApi);
    }

    /**
     * CMSブックマークAPIサービスの取得
     * @param cmsBookmarkApi CmsBookmarkApi
     * @return CmsBookMarkApiService
     */
    @Singleton
    @Provides
    public CmsBookMarkApiService providesCmsBookmarkApiService(CmsBookmarkApi cmsBookmarkApi) {
        // This method name starts with providesCms rather than provideCms, and Dagger derives its
        // factory class name from the method name, so renaming the method renames that factory.
        return new CmsBookMarkApiService(cmsBookmarkApi);
    }

    /**
     * チャット画像送信APIサービスの取得
     * @param cmsChatImageApi CmsChatImageApi
     * @return CmsChatImageApiService
     */
    @Singleton
    @Provides
    public CmsChatImageApiService providesCmsChatImageApiService(CmsChatImageApi cmsChatImageApi) {
        // The service receives the single CmsChatImageApi that the graph binds.
        return new CmsChatImageApiService(cmsChatImageApi);
    }

    /**
     * 年齢確認APIサービスの取得
     * @param cmsAgeVerificationApi CmsAgeVerificationApi
     * @return CmsAgeVerificationApiService
     */
    @Singleton
    @Provides
    public CmsAgeVerificationApiService provideCmsAgeVerificationApiService(
            CmsAgeVerificationApi cmsAgeVerificationApi) {
        // Each call constructs a new service, so sharing relies solely on the @Singleton scope;
        // without that annotation every injection point would get its own instance.
        return new CmsAgeVerificationApiService(cmsAgeVerificationApi);
    }

    /**
     * CMSカタログ検索APIサービスの取得
     * @param cmsCatalogApi CmsCatalogApi
     * @return CmsCatalogApiService
     */
    @Singleton
    @Provides
    public CmsCatalogApiService provideCmsCatalogApiService(CmsCatalogApi cmsCatalogApi) {
        // The catalog search service is built once per singleton component from the bound
        // CmsCatalogApi.
        return new CmsCatalogApiService(cmsCatalogApi);
    }

    /**
     * CMSコンシューマAPIサービスの取得
     * @param cmsConsumerApi CmsConsumerApi
     * @return CmsConsumerApiService
     */
    @Singleton
    @Provides
    public CmsConsumerApiService provideCmsConsumerApiService(CmsConsumerApi cmsConsumerApi) {
        // Dagger invokes this when a CmsConsumerApiService is needed, not when the module object
        // is created.
        return new CmsConsumerApiService(cmsConsumerApi);
    }

    /**
     * CMS店舗情報一覧取得APIサービスの取得
     * @param cmsStoreApi CmsStoreApi
     * @return CmsStoreApiService
     */
    @Singleton
    @Provides
    public CmsStoreApiService provideCmsStoreApiService(CmsStoreApi cmsStoreApi) {
        // CmsStoreApi is received by type, so any binding for that type supplies it, whatever its
        // provides method is named.
        return new CmsStoreApiService(cmsStoreApi);
    }

    /**
     * CMS店舗詳細取得APIサービスの取得
     * @param cmsStoreDetailApi CmsStoreDetailApi
     * @return CmsStoreDetailApiService
     */
    @Singleton
    @Provides
    public CmsStoreDetailApiService provideCmsStoreDetailApiService(CmsStoreDetailApi cmsStoreDetailApi) {
        // The store detail service is kept distinct from the store list service and is shared as a
        // singleton like the others.
        return new CmsStoreDetailApiService(cmsStoreDetailApi);
    }
}
