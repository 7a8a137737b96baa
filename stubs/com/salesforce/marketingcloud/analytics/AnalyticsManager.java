package com.salesforce.marketingcloud.analytics;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the
 * SDK's event tracking. It sends nothing; it keeps the inbox messages whose opening was tracked.
 */
public class AnalyticsManager {

    private final List<InboxMessage> mOpenedInboxMessages = new ArrayList<>();

    public synchronized void trackInboxOpenEvent(InboxMessage message) {
        mOpenedInboxMessages.add(message);
    }

    public synchronized List<InboxMessage> getOpenedInboxMessages() {
        return new ArrayList<>(mOpenedInboxMessages);
    }
}
