package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics v4 (its implementation is not served here): a tracker that sends
 * nothing and keeps a copy of every hit it was given, in order.
 */
public class Tracker {

    private final int mConfigResId;
    private final List<Map<String, String>> mHits = new ArrayList<>();
    private boolean mExceptionReporting;

    Tracker(int configResId) {
        mConfigResId = configResId;
    }

    public void enableExceptionReporting(boolean enable) {
        mExceptionReporting = enable;
    }

    public synchronized void send(Map<String, String> hit) {
        mHits.add(new HashMap<>(hit));
    }

    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(mHits);
    }

    public int getConfigResId() {
        return mConfigResId;
    }

    public boolean isExceptionReportingEnabled() {
        return mExceptionReporting;
    }
}
