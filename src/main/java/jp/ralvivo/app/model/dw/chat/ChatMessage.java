/*
 * Models one event from a chat message stream: type names the kind of event and message holds its
 * payload. The is-methods compare type against fixed event names with the constant on the left, so
 * a null type gives false instead of throwing. The file-transfer checks also match the payload's
 * own type, which splits a FileTransfer event into requested, canceled, success and failure. The
 * text getters fall back to an empty string, so callers need no null checks.
 */
package jp.ralvivo.app.model.dw.chat;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;

public class ChatMessage {
    private SensitiveDataRule message;
    private String type;

    /**
     * Returns an empty string when either the payload or its text is null. getMessageName and
     * getPostChatUrlText follow the same rule for their own fields.
     */
    public String getMessageText() {
        if (getMessage() != null && getMessage().text != null) {
            return getMessage().text;
        }
        return "";
    }

    public String getMessageName() {
        if (getMessage() != null && getMessage().name != null) {
            return getMessage().name;
        }
        return "";
    }

    public String getPostChatUrlText() {
        if (getMessage() != null && getMessage().postChatUrl != null) {
            return getMessage().postChatUrl;
        }
        return "";
    }

    public SensitiveDataRule getMessage() {
        return message;
    }

    public void setMessage(SensitiveDataRule message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChatRequestSuccess() {
        return "ChatRequestSuccess".equals(getType());
    }

    public boolean isChatEstablished() {
        return "ChatEstablished".equals(getType());
    }

    public boolean isChatMessage() {
        return "ChatMessage".equals(getType());
    }

    public boolean isChatChatEnded() {
        return "ChatEnded".equals(getType());
    }

    public boolean isAgentTyping(){
        return "AgentTyping".equals(getType());
    }

    /**
     * True for the AgentNotTyping event name.
     */
    public boolean isAgentNoTyping(){
        return "AgentNotTyping".equals(getType());
    }

    /**
     * The && stops after the outer type check, so getMessage() is dereferenced only for
     * FileTransfer events. For those events the payload must be non-null.
     */
    public boolean isFileTransfer(){
        return ("FileTransfer".equals(getType()) && "Requested".equals(getMessage().getType()));
    }

    public boolean isFileTransferCancel(){
        return ("FileTransfer".equals(getType()) && "Canceled".equals(getMessage().getType()));
    }

    public boolean isFileTransferSuccess(){
        return ("FileTransfer".equals(getType()) && "Success".equals(getMessage().getType()));
    }

    public boolean isFailTransferFailure(){
        return ("FileTransfer".equals(getType()) && "Failure".equals(getMessage().getType()));
    }

    /**
     * This works on the argument rather than on this object. It overwrites the argument's payload
     * text with the chat_chasitor string resource and returns that same instance. The argument's
     * message must not be null, or setText is called on null.
     */
    public ChatMessage setAgentTypingMessage(ChatMessage chatMessage) {
        chatMessage.getMessage().setText(ResourceUtils.getString(R.string.chat_chasitor));
        return chatMessage;
    }

    public boolean isChatRequestFail() {
        return "ChatRequestFail".equals(getType());
    }

    public boolean isChatAgentDisconnect(){
        return "AgentDisconnect".equals(getType());
    }



    /**
     * Holds an event's payload, and ChatMessage reads its public fields directly. It is a
     * non-static inner class, so creating one in code needs an enclosing ChatMessage instance.
     */
    @SuppressWarnings("unused")
    public class SensitiveDataRule {

        public String name;
        public String text;
        public String agentId;
        public String id;
        public String replacement;
        public String actionType;
        public String uploadServletUrl;
        public String fileToken;
        public String postChatUrl;
        /**
         * This is the payload's own sub-type, separate from ChatMessage.type. The file-transfer
         * checks compare it with Requested, Canceled, Success and Failure.
         */
        public String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReplacement() {
            return replacement;
        }

        public void setReplacement(String replacement) {
            this.replacement = replacement;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getUploadServletUrl() {
            return uploadServletUrl;
        }

        public void setUploadServletUrl(String uploadServletUrl) {
            this.uploadServletUrl = uploadServletUrl;
        }

        public String getFileToken() {
            return fileToken;
        }

        public void setFileToken(String fileToken) {
            this.fileToken = fileToken;
        }

        public void setPostChatUrl(String postChatUrl) {
            this.postChatUrl = postChatUrl;
        }

        public String getPostChatUrl(){
            return this.postChatUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
