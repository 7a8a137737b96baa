/*
 * CMS response with a barcode string and the user id and service user id it belongs to. The error
 * and status come from BaseCmsResponse.
 */
package jp.ralvivo.app.model.cms;

public class BarcodeResponse extends BaseCmsResponse {

    private String user_id; // ユーザID
    private String service_user_id; // サービスユーザID
    /**
     * Stored as a string exactly as received.
     */
    private String barcode;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getService_user_id() {
        return service_user_id;
    }

    public void setService_user_id(String service_user_id) {
        this.service_user_id = service_user_id;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
