package com.salesforce.marketingcloud.messages.push;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): push
 * messages. A push is the SDK's when its data carries a message id ("_m"); handling one shows a
 * notification built from the configured options ("title" as its title; "_od", when present, is
 * the URL it opens) and keeps the message, so a test can see it. The stand-in registers with no
 * push service, so its push token stays empty.
 */
public class PushMessageManager {

    private static final String KEY_MESSAGE_ID = "_m";
    private static final String KEY_OPEN_DIRECT = "_od";
    private static final String KEY_TITLE = "title";

    private final Context mContext;
    private final MarketingCloudConfig mConfig;
    private final List<NotificationMessage> mHandledMessages = new ArrayList<>();

    public PushMessageManager(Context context, MarketingCloudConfig config) {
        mContext = context;
        mConfig = config;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && message.getData().containsKey(KEY_MESSAGE_ID);
    }

    public String getPushToken() {
        return "";
    }

    /**
     * @return 自分のプッシュでなければ false（通知しない）
     */
    public boolean handleMessage(RemoteMessage remoteMessage) {
        if (!isMarketingCloudPush(remoteMessage)) {
            return false;
        }
        Map<String, String> data = remoteMessage.getData();
        NotificationMessage message = new NotificationMessage(data.get(KEY_MESSAGE_ID), data.get(KEY_OPEN_DIRECT), data);
        synchronized (this) {
            mHandledMessages.add(message);
        }
        NotificationCustomizationOptions options = mConfig.notificationCustomizationOptions();
        if (options == null) {
            return true;
        }
        PendingIntent launchIntent = options.getLaunchIntentProvider().getLaunchIntent(mContext, message);
        String channelId = options.getChannelIdProvider().getChannelId(mContext, message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId)
                .setSmallIcon(options.getSmallIconResId())
                .setContentTitle(data.get(KEY_TITLE))
                .setContentIntent(launchIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(mContext).notify(message.id().hashCode(), builder.build());
        return true;
    }

    public synchronized List<NotificationMessage> getHandledMessages() {
        return new ArrayList<>(mHandledMessages);
    }
}
