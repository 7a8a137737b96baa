/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages go to the
 * MarketingCloudSdkManager singleton unless they carry the AppsFlyer uninstall-tracking key. Each
 * refreshed registration token is logged and then forwarded to AppsFlyer as the uninstall token.
 */
package jp.ralvivo.app.service;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String KEY_NOTIFICATION = "KeyNotification";
    public static final String KEY_NOTIFICATION_ID = "KeyNotificationId";
    public static final String KEY_NOTIFICATION_URLSCHEME = "KeyNotificationUrlscheme";
    public static final String KEY_NOTIFICATION_TIMESTAMP = "KeyNotificationTimestamp";

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // AppsFlyerのUNINSTALL TOKENに関わるメッセージの場合は処理しない
        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            return;
        }

        // ExactTarget
        MarketingCloudSdkManager.getInstance().handleMessage(remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        EAPLogger.d("Refreshed token: " + s);
        // Forwarding every new token keeps AppsFlyer's uninstall tracking tied to the device's
        // current registration.
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
    }
}
