/*
 * Holds the state of one chat session: the token and session key, counters for sent messages, ack
 * and pc, the active and read-only flags, the displayed message list and the file upload endpoint.
 * convert builds an instance from stored values and wraps each ChatLocalMessage in a
 * ChatMainViewModel. getLocalCatMessage turns the list back into ChatLocalMessage objects.
 * getFileUploadRequestUrl builds the upload URL from fileUpUrl, fileToken, an organization id
 * string resource and the first part of sessionKey. countUpSendMessageIndex also hands this object
 * to the ChatDataManager singleton, while countUpAck and countUpPc only change their field.
 */
package jp.ralvivo.app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.model.dw.chat.ChatLocalMessage;
import jp.ralvivo.app.ui.chat.ChatDataManager;
import jp.ralvivo.app.ui.chat.main.ChatMainViewModel;

public class ChatSessionData {
    private String token;
    private int sendMessageIndex;
    private String sessionKey;
    private int ack;
    private int pc;
    private boolean active;
    /**
     * Null until convert or setMessage sets it, and convert always creates a new list. While it is
     * null, addMessage does nothing and getMessageConvert returns an empty string, but
     * getLocalCatMessage needs it to be non-null.
     */
    private ArrayList<ChatMainViewModel> message;
    private boolean readOnly;
    private String fileUpUrl;
    private String fileToken;

    public String getToken() {
        return token;
    }

    public int getSendMessageIndex() {
        return sendMessageIndex;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getAck() {
        return ack;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    public int getPc() {
        return pc;
    }

    public void setPc(int pc) {
        this.pc = pc;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ArrayList<ChatMainViewModel> getMessage() {
        return message;
    }

    public void setMessage(ArrayList<ChatMainViewModel> message) {
        this.message = message;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getFileUpUrl() {
        return fileUpUrl;
    }

    public void setFileUpUrl(String fileUpUrl) {
        this.fileUpUrl = fileUpUrl;
    }

    public String getFileToken() {
        return fileToken;
    }

    public void setFileToken(String fileToken) {
        this.fileToken = fileToken;
    }

    /**
     * True only when both fileUpUrl and fileToken are non-empty. It builds the whole URL to decide
     * this, so it also needs sessionKey to be non-null.
     */
    public boolean hasFileUploadRequestUrl() {
        return getFileUploadRequestUrl() != null;
    }

    /**
     * Clears both parts, so hasFileUploadRequestUrl returns false until they are set again.
     */
    public void clearFileUploadRequestUrl() {
        fileUpUrl = null;
        fileToken = null;
    }

    public StringBuffer getFileUploadRequestUrl() {
        // If either part is missing or empty, the result is null rather than a partial URL.
        if (fileUpUrl == null || TextUtils.isEmpty(fileUpUrl)
                || fileToken == null || TextUtils.isEmpty(fileToken)
                ) {
            return null;
        }
        // Values are appended without URL encoding. For example, fileUpUrl "/up", sessionKey
        // "abc!def" and fileToken "t" give
        // "/up?orgId=<org>&chatKey=abc&fileToken=t&encoding=UTF-8". A key without "!" is used
        // whole.
        StringBuffer sb = new StringBuffer(fileUpUrl)
                .append("?")
                .append("orgId=")
                .append(ResourceUtils.getString(R.string.SF_ORGANIZATION_ID))
                .append("&")
                .append("chatKey=")
                .append(this.getSessionKey().split("!")[0])
                .append("&")
                .append("fileToken=")
                .append(fileToken)
                .append("&encoding=UTF-8");
        return sb;
    }

    /**
     * If chatLocalMessages is null, the result has an empty list rather than a null one.
     */
    public static ChatSessionData convert(String token, int sendMessageIndex, String sessionKey, int ack, int pc,
                                          String fileUpUrl, String fileToken,
                                          boolean active, ArrayList<ChatLocalMessage> chatLocalMessages, boolean readOnly) {
        ChatSessionData res = new ChatSessionData();
        res.token = token;
        res.sendMessageIndex = sendMessageIndex;
        res.sessionKey = sessionKey;
        res.ack = ack;
        res.pc = pc;
        res.fileUpUrl = fileUpUrl;
        res.fileToken = fileToken;
        res.active = active;
        res.message = new ArrayList<>();
        res.readOnly = readOnly;
        if (chatLocalMessages != null) {
            for (ChatLocalMessage chatLocalMessage : chatLocalMessages) {
                res.message.add(new ChatMainViewModel(chatLocalMessage));
            }
        }
        return res;
    }

    /**
     * Replaces the contents instead of appending. It keeps the same list instance, so a list
     * already obtained from getMessage sees the new items. If either list is null, nothing
     * changes.
     */
    public void addMessage(List<ChatMainViewModel> chatMainViewModels) {
        if (message != null && chatMainViewModels != null) {
            message.clear();
            message.addAll(chatMainViewModels);
        }
    }

    public ArrayList<ChatLocalMessage> getLocalCatMessage() {
        ArrayList<ChatLocalMessage> chatLocalMessages = new ArrayList<>();
        for (ChatMainViewModel messages : message) {
            chatLocalMessages.add(new ChatLocalMessage(messages));
        }
        return chatLocalMessages;
    }

    /**
     * Joins each message's getTextFromat, each followed by a newline. For example, "a" and "b"
     * give "a\nb\n".
     */
    public String getMessageConvert() {
        String result = "";
        if (message != null) {
            for (ChatMainViewModel chatMainViewModel : message) {
                result += chatMainViewModel.getTextFromat() + "\n";
            }
        }
        return result;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * Increments first and then passes this object to ChatDataManager, so the object it receives
     * already has the new index.
     */
    public void countUpSendMessageIndex() {
        sendMessageIndex++;
        ChatDataManager.getInstance().setChatData(this);
    }

    /**
     * Only changes the field and, unlike countUpSendMessageIndex, does not call ChatDataManager.
     */
    public void countUpAck() {
        ack++;
    }

    public void countUpPc() {
        pc++;
    }
}
