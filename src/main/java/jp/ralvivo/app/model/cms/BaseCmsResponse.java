/*
 * Base for the CMS response classes that extend it, holding the error text and status they all
 * share.
 */
package jp.ralvivo.app.model.cms;

public class BaseCmsResponse {
    private String error;
    private BaseStatus status;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public BaseStatus getStatus() {
        return status;
    }

    public void setStatus(BaseStatus status) {
        this.status = status;
    }
}
