/*
 * Injected wrapper that passes the event id straight to CmsEventInfoDetailApi. No range check is
 * made here, so zero or negative ids go into the path exactly as given.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.EventInfoDetailResponse;

import rx.Observable;

public class CmsEventInfoDetailApiService {
    private CmsEventInfoDetailApi mApi;

    @Inject
    public CmsEventInfoDetailApiService(CmsEventInfoDetailApi api) {
        mApi = api;
    }

    /**
     * 公開イベント詳細取得API
     * @param id イベントID
     * @return Observable
     */
    public Observable<EventInfoDetailResponse> getDetail(int id) {
        return mApi.getDetail(id);
    }
}
