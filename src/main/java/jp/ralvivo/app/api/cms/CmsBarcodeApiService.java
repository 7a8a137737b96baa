/*
 * Passes a user's id and code to the barcode Retrofit call and returns its Observable unchanged.
 */
package jp.ralvivo.app.api.cms;

import javax.inject.Inject;

import jp.ralvivo.app.model.cms.BarcodeResponse;

import rx.Observable;

public class CmsBarcodeApiService {
  private CmsBarcodeApi mApi;

  @Inject
  public CmsBarcodeApiService(CmsBarcodeApi api) {
    mApi = api;
  }

  /**
   * Arguments keep their order: the id goes to service_user_id, then the code goes to
   * service_user_code.
   */
  public Observable<BarcodeResponse> getBarcode(String user_id,String user_code){
    return mApi.getBarcode(user_id,user_code);
  }
}
