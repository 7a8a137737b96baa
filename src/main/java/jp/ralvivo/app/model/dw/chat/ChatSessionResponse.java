/*
 * Holds the three values returned when a chat session is opened, the key, the id and the affinity
 * token, all exposed read-only through getters.
 */
package jp.ralvivo.app.model.dw.chat;

/**
 * Salesforce チャットのセッション（System/SessionId）.
 */
public class ChatSessionResponse {

    /** セッションキー（X-LIVEAGENT-SESSION-KEY） */
    private String key;

    /** セッションID */
    private String id;

    /** X-LIVEAGENT-AFFINITY */
    private String affinityToken;

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getAffinityToken() {
        return affinityToken;
    }
}
