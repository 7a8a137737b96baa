package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): one
 * inbox message, shown between its send and end dates. Only its read flag changes, through the
 * {@link InboxMessageManager}.
 */
public class InboxMessage {

    private final String mId;
    private final String mTitle;
    private final String mSubject;
    private final String mUrl;
    private final Date mSendDateUtc;
    private final Date mEndDateUtc;
    private boolean mRead;

    public InboxMessage(String id, String title, String subject, String url, Date sendDateUtc, Date endDateUtc) {
        mId = id;
        mTitle = title;
        mSubject = subject;
        mUrl = url;
        mSendDateUtc = sendDateUtc;
        mEndDateUtc = endDateUtc;
    }

    public String id() {
        return mId;
    }

    public String title() {
        return mTitle;
    }

    public String subject() {
        return mSubject;
    }

    public String url() {
        return mUrl;
    }

    public Date sendDateUtc() {
        return mSendDateUtc;
    }

    public Date endDateUtc() {
        return mEndDateUtc;
    }

    public synchronized boolean read() {
        return mRead;
    }

    synchronized void setRead() {
        mRead = true;
    }
}
