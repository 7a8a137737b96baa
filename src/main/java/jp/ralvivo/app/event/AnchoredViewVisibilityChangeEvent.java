/*
 * Mutable event object carrying one visibility flag, set by the constructor and replaceable
 * through its setter.
 */
package jp.ralvivo.app.event;

public class AnchoredViewVisibilityChangeEvent {
    private boolean mIsVisible;

    public AnchoredViewVisibilityChangeEvent(boolean isVisible) {
        mIsVisible = isVisible;
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setVisible(boolean visible) {
        mIsVisible = visible;
    }
}
