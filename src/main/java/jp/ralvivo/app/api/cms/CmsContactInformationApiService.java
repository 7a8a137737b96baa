/*
 * Injected wrapper that passes contact-information requests straight to CmsContactInformationApi
 * and returns its Observable, adding no parameters, caching, schedulers or error handling.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.ContactInformationResponse;

import rx.Observable;

public class CmsContactInformationApiService {
    private CmsContactInformationApi mApi;

    @Inject
    public CmsContactInformationApiService(CmsContactInformationApi api) {
        mApi = api;
    }

    /**
     * 公開お問い合わせ項目一覧取得APIを呼び出します
     * @return Observable
     */
    public Observable<ContactInformationResponse> getContactInformation() {
        return mApi.getContactInformation();
    }
}
