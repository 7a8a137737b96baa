package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): how
 * the notification of a push is built: its small icon, the intent it opens and its channel.
 */
public class NotificationCustomizationOptions {

    private final int mSmallIconResId;
    private final LaunchIntentProvider mLaunchIntentProvider;
    private final ChannelIdProvider mChannelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId, LaunchIntentProvider launchIntentProvider,
                                             ChannelIdProvider channelIdProvider) {
        mSmallIconResId = smallIconResId;
        mLaunchIntentProvider = launchIntentProvider;
        mChannelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId, LaunchIntentProvider launchIntentProvider,
                                                          ChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }

    public int getSmallIconResId() {
        return mSmallIconResId;
    }

    public LaunchIntentProvider getLaunchIntentProvider() {
        return mLaunchIntentProvider;
    }

    public ChannelIdProvider getChannelIdProvider() {
        return mChannelIdProvider;
    }

    public interface LaunchIntentProvider {
        PendingIntent getLaunchIntent(Context context, NotificationMessage message);
    }

    public interface ChannelIdProvider {
        String getChannelId(Context context, NotificationMessage message);
    }
}
