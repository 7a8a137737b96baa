/*
 * Retrofit GET that fetches the age-verification response for one product.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.AgeVerificationResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface CmsAgeVerificationApi {
  /**
   * The id fills the path segment. Retrofit URL-encodes it and rejects null.
   */
  @GET("v1/products/{product_id}/age_verification")
  Observable<AgeVerificationResponse> getAgeVerification(@Path("product_id") String product_id);
}
