/*
 * Mutable event object pairing a bookmark id string with an on/off flag. The constructor sets
 * both, and either can be replaced through its setter afterwards.
 */
package jp.ralvivo.app.event;

public class BookMarkUpdateEvent {
    private String bookMarkId;
    private boolean bookMarkOn;

    public BookMarkUpdateEvent(String bookMarkId, boolean bookMarkOn) {
        this.bookMarkId = bookMarkId;
        this.bookMarkOn = bookMarkOn;
    }

    public String getBookMarkId() {
        return bookMarkId;
    }

    public void setBookMarkId(String bookMarkId) {
        this.bookMarkId = bookMarkId;
    }

    public boolean isBookMarkOn() {
        return bookMarkOn;
    }

    public void setBookMarkOn(boolean bookMarkOn) {
        this.bookMarkOn = bookMarkOn;
    }
}
