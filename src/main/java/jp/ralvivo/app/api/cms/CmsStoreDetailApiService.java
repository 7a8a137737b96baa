/*
 * Injected wrapper that passes the store id straight to CmsStoreDetailApi. Despite its name, the
 * constructor's cmsStoreApi parameter holds the detail API, not a CmsStoreApi.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.StoreDetailResponse;

import rx.Observable;

public class CmsStoreDetailApiService {

    private CmsStoreDetailApi mCmsStoreDetailApi;

    @Inject
    public CmsStoreDetailApiService(CmsStoreDetailApi cmsStoreApi) {
        mCmsStoreDetailApi = cmsStoreApi;
    }

    /**
     * 店舗詳細情報取得APIを呼び出します。
     * @param id ストアID
     * @return Observable
     */
    public Observable<StoreDetailResponse> getStoreDetail(String id) {
        return mCmsStoreDetailApi.getStoreDetail(id);
    }
}
