/*
 * Declares the parameterless GET on v1/products/inquiry_condition, which returns inquiry
 * conditions as an Observable.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.InquiryConditionResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface CmsInquiryConditionApi {

    @GET("v1/products/inquiry_condition")
	Observable<InquiryConditionResponse> getConditions();

}
