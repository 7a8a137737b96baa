package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the
 * inbox, kept in memory. It starts empty and holds what the app or a test adds; a refresh has no
 * server to ask, so it reports the inbox as it is.
 */
public class InboxMessageManager {

    private final List<InboxMessage> mMessages = new ArrayList<>();

    public synchronized List<InboxMessage> getMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized void addMessage(InboxMessage message) {
        mMessages.add(message);
    }

    public void setMessageRead(InboxMessage message) {
        message.setRead();
    }

    public void refreshInbox(InboxRefreshListener listener) {
        listener.onRefreshComplete(true);
    }

    public interface InboxRefreshListener {
        void onRefreshComplete(boolean successful);
    }
}
