/*
 * Mutable event object carrying three independent flags: success, session refresh and
 * authentication failure. The constructor sets all three at once, and each can later be changed
 * through its own setter. Nothing in the class keeps the flags consistent with one another, so a
 * receiver may see any combination of them.
 */
package jp.ralvivo.app.event;

public class DwAuthEvent {
    private boolean isSuccess;
    private boolean isSessionRefresh;
    private boolean isAuthenticationFailed;

    public DwAuthEvent(boolean isSuccess, boolean isSessionRefresh, boolean isAuthenticationFailed) {
        this.isSuccess = isSuccess;
        this.isSessionRefresh = isSessionRefresh;
        this.isAuthenticationFailed = isAuthenticationFailed;
    }

    public boolean isSessionRefresh() {
        return isSessionRefresh;
    }

    public void setSessionRefresh(boolean sessionRefresh) {
        isSessionRefresh = sessionRefresh;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean succes) {
        isSuccess = succes;
    }

    public boolean isAuthenticationFailed() {
        return isAuthenticationFailed;
    }

    public void setAuthenticationFailed(boolean authenticationFailed) {
        isAuthenticationFailed = authenticationFailed;
    }
}
