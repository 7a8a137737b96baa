/*
 * Carries one id, fixed at construction, for whoever handles the read action.
 */
package jp.ralvivo.app.event;

/**
 * お知らせ（イベント情報）を既読にしたときのイベント
 */
public class ReadEvent {
    private String id;

    public ReadEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
