package jp.ralvivo.app.model.dw;

import jp.ralvivo.app.api.dw.RegisterCustomerErrorResponse;

/**
 * Demandware のエラーボディ {"fault":{"type","message"}}。形は会員登録エラーと同じなので、それを引き継ぐ.
 */
public class DemandwareErrorResponse extends RegisterCustomerErrorResponse {
}
