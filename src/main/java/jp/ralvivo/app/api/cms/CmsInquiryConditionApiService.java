/*
 * Injected wrapper whose single method returns CmsInquiryConditionApi's Observable as is, so the
 * subscriber must handle errors and threading.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.InquiryConditionResponse;

import rx.Observable;

public class CmsInquiryConditionApiService {
    private CmsInquiryConditionApi mApi;

    @Inject
    public CmsInquiryConditionApiService(CmsInquiryConditionApi api) {
        mApi = api;
    }

    /**
     * 公開問い合わせ条件一覧取得APIを呼び出します
     * @return Observable
     */
    public Observable<InquiryConditionResponse> getConditions() {
        return mApi.getConditions();
    }
}
