/*
 * Retrofit POST that requests a barcode for the current user, sending the user id and code as form
 * fields.
 */
package jp.ralvivo.app.api.cms;

import jp.ralvivo.app.model.cms.BarcodeResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CmsBarcodeApi {
  @FormUrlEncoded
  @POST("v1/me/barcode")
  Observable<BarcodeResponse> getBarcode(@Field("service_user_id") String user_id, @Field("service_user_code") String user_code);
}
