/*
 * CMS response with the age check result for one product: its product id and the verification
 * flag, plus the error and status inherited from BaseCmsResponse.
 */
package jp.ralvivo.app.model.cms;

public class AgeVerificationResponse extends BaseCmsResponse {
    private String product_id;
    private boolean verification;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String productId) {
        this.product_id = productId;
    }

    public boolean isVerification() {
        return verification;
    }

    public void setVerification(boolean verification) {
        this.verification = verification;
    }
}
