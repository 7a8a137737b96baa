/*
 * Mutable event object pairing an id string with a dismiss flag. Both come from the constructor
 * and can be replaced by setters.
 */
package jp.ralvivo.app.event;

public class StoryEvent {
    private String id;
    private boolean dismiss;

    public StoryEvent(String id, boolean dismiss) {
        this.id = id;
        this.dismiss = dismiss;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismis) {
        this.dismiss = dismis;
    }
}
