/*
 * Receives one event in detail with its fields at the top level, and turns them into EventInfo for
 * the screens.
 */
package jp.ralvivo.app.model.cms;

import java.util.List;

/**
 * お知らせ・イベント情報詳細のレスポンス。項目は EventInfo と同じでトップレベルに並ぶ.
 */
public class EventInfoDetailResponse extends BaseCmsResponse {

    private String id;
    private String title;
    private String text;
    private String free_text;
    private List<Media> media;
    private String url;
    private String deep_link;
    private String deep_link_text;
    private String publish_from;

    /**
     * 画面で使う EventInfo に変換する.
     */
    public EventInfo convert() {
        // Builds a new EventInfo on each call; the media list is passed by reference, not copied.
        return new EventInfo(id, title, text, free_text, media, url, deep_link, deep_link_text, publish_from);
    }
}
