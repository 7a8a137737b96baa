/*
 * Injected wrapper whose only method returns CmsSnsApi's Observable for v1/sns unchanged.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.SnsResponse;

import rx.Observable;

public class CmsSnsApiService {
    private CmsSnsApi mApi;

    @Inject
    public CmsSnsApiService(CmsSnsApi api) {
        mApi = api;
    }

    public Observable<SnsResponse> getSnses() {
        return mApi.getSnses();
    }
}
