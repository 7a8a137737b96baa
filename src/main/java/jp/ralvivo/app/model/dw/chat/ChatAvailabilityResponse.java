/*
 * Reads the nested chat availability reply shown in the class comment and reduces it to one flag.
 * getTargetAvailable walks every message and every result inside it, and returns true at the first
 * result marked available.
 */
package jp.ralvivo.app.model.dw.chat;

import java.util.List;

/**
 * Salesforce チャットの空き状況（Visitor/Availability）.
 * {"messages":[{"type":"Availability","message":{"results":[{"id":"...","isAvailable":true}]}}]}
 */
public class ChatAvailabilityResponse {

    private List<Message> messages;

    /**
     * 問い合わせたボタンのどれかが受付中なら true.
     */
    public boolean getTargetAvailable() {
        // A missing messages list counts as unavailable rather than throwing.
        if (messages == null) {
            return false;
        }
        for (Message message : messages) {
            // Entries without a body or results are skipped instead of failing the whole check.
            if (message.message == null || message.message.results == null) {
                continue;
            }
            for (Result result : message.message.results) {
                if (result.isAvailable) {
                    return true;
                }
            }
        }
        return false;
    }

    private static class Message {
        private Body message;
    }

    private static class Body {
        private List<Result> results;
    }

    private static class Result {
        private boolean isAvailable;
    }
}
