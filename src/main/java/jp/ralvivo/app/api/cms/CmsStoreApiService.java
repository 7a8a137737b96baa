/*
 * Injected wrapper over CmsStoreApi that returns the store list unchanged and splits a map LatLng
 * into the separate lat and lng values the search endpoint expects.
 */
package jp.ralvivo.app.api.cms;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.StoreResponse;
import jp.ralvivo.app.model.dw.store.StoreListResponse;

import rx.Observable;

public class CmsStoreApiService {

    private CmsStoreApi mCmsStoreApi;

    @Inject
    public CmsStoreApiService(CmsStoreApi cmsStoreApi) {
        mCmsStoreApi = cmsStoreApi;
    }

    public Observable<StoreListResponse> getStoreList() {

        return mCmsStoreApi.getStoreList();
    }

    /**
     *
     * @param latlng 座標
     * @param searchText 検索文字列
     * @return Observable
     */
    public Observable<StoreResponse> getStoreSearch(LatLng latlng, String searchText) {

        // Passing both values as null makes Retrofit omit lat and lng, so the search uses the text
        // alone; a null searchText likewise drops q.
        if (latlng == null) {
            return mCmsStoreApi.getStoreSearch(null, null, searchText);
        } else {
            return mCmsStoreApi.getStoreSearch(latlng.latitude, latlng.longitude, searchText);
        }
    }
}
