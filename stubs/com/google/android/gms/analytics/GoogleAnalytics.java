package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Analytics v4 (its implementation is not served here): one instance per
 * process that makes trackers. Nothing is sent anywhere; each tracker keeps its hits, and this
 * instance keeps the trackers it made, so a test can see them.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private final List<Tracker> mTrackers = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /**
     * @param configResId トラッカー設定のxmlリソース
     */
    public synchronized Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker(configResId);
        mTrackers.add(tracker);
        return tracker;
    }

    public synchronized List<Tracker> getTrackers() {
        return new ArrayList<>(mTrackers);
    }
}
