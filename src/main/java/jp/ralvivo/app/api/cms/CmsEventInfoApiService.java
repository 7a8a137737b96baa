/*
 * Injected wrapper that forwards offset and limit unchanged to CmsEventInfoApi. Because both are
 * primitive ints, the query always includes both values.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.EventInfoResponse;

import rx.Observable;

public class CmsEventInfoApiService {
    private CmsEventInfoApi mApi;

    @Inject
    public CmsEventInfoApiService(CmsEventInfoApi api) {
        mApi = api;
    }

    /**
     * 公開イベント一覧取得API
     * @param offset 取得オフセット
     * @param limit 取得数
     * @return Observable
     */
    public Observable<EventInfoResponse> getEventInfo(int offset, int limit) {
        return mApi.getEventInfo(offset, limit);
    }
}
