/*
 * Carries one batch of chat events together with the sequence and offset values received with it.
 * The fields are public, so the getters and setters are only one way to reach them.
 */
package jp.ralvivo.app.model.dw.chat;

import java.util.ArrayList;

public class ChatMessageResponse {
    public ArrayList<ChatMessage> messages;
    /**
     * Boxed Integer and Long stay null when their keys are missing, where primitives would default
     * to 0.
     */
    public Integer sequence;
    public Long offset;

    public ArrayList<ChatMessage> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<ChatMessage> message) {
        this.messages = message;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }
}
