/*
 * Carries a single read flag, reachable directly as a public field or through its accessors.
 */
package jp.ralvivo.app.model.dw.info;

public class InfoResponse {
    public boolean read;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

}
