/*
 * Injected wrapper that forwards the period unchanged to CmsOrderInquiryApi and returns its
 * Observable without adding schedulers or error handling.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.OrderInquiryResponse;

import rx.Observable;

public class CmsOrderInquiryApiService {
    private CmsOrderInquiryApi mApi;

    @Inject
    public CmsOrderInquiryApiService(CmsOrderInquiryApi api) {
        mApi = api;
    }

    /**
     * 注文商品一覧取得APIを呼び出します
     * @return Observable
     */
    public Observable<OrderInquiryResponse> getResults(int period) {
        return mApi.getResults(period);
    }
}
