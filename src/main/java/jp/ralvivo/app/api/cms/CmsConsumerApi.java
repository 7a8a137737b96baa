/*
 * Retrofit calls for consumer flows: sign-in by posting a parameter map, an address lookup by zip
 * code, and server-side validation of sign-up input.
 */
package jp.ralvivo.app.api.cms;

import java.util.HashMap;

import jp.ralvivo.app.model.cms.CmsAuthorizeResponse;
import jp.ralvivo.app.model.cms.GeocodeResponse;
import jp.ralvivo.app.model.cms.signup.SignUpValidateResponse;
import jp.ralvivo.app.model.cms.signup.SignUpValidation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CmsConsumerApi {
  /**
   * The map is serialized as the request body by the configured converter. A null map is refused
   * by Retrofit.
   */
  @POST("v1/authorize")
  Observable<CmsAuthorizeResponse> signIn(@Body HashMap<String, Object> params);

  /**
   * Sent as a query parameter, and a null zip code leaves it out of the URL.
   */
  @GET("v1/geocode")
  Observable<GeocodeResponse> getGeocode(@Query("zip_code") String zip_code);

  /**
   * The validation object is posted as the request body, with the result describing the outcome.
   */
  @POST("v1/query_items/validate")
  Observable<SignUpValidateResponse> queryItemsValidate(@Body SignUpValidation validation);
}
