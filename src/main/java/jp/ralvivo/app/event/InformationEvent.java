/*
 * Event object carrying one flag, set only through the constructor and read back afterwards.
 */
package jp.ralvivo.app.event;

public class InformationEvent {
    private boolean isNewInfoRead;

    public InformationEvent(boolean isNewInfoRead) {
        this.isNewInfoRead = isNewInfoRead;
    }

    public boolean isNewInfoRead() {
        return isNewInfoRead;
    }
}
