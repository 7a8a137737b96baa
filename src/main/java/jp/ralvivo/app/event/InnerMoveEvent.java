/*
 * Carries one destination value, set at construction and read back unchanged.
 */
package jp.ralvivo.app.event;

/**
 * アプリ内の別の画面へ移動するイベント。place は移動先（R.string.support など）
 */
public class InnerMoveEvent {
    private String place;

    public InnerMoveEvent(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }
}
