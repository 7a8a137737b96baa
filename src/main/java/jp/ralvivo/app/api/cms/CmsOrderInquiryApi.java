/*
 * Declares GET v1/me/order_inquiries with an int period query parameter that is always sent; for
 * example, period 3 produces ?period=3.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.OrderInquiryResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CmsOrderInquiryApi {

	@GET("v1/me/order_inquiries")
	public Observable<OrderInquiryResponse> getResults(
			@Query("period") int period);

}
