package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the SDK
 * entry point. It talks to no server; its managers keep in memory what they are given (the
 * contact key and attributes, the inbox, the tracked events, the pushes handled). init makes a
 * fresh instance each time, so the inbox starts empty. Requests made before init wait for it;
 * later ones are answered at once, on the caller's thread.
 */
public class MarketingCloudSdk {

    private static MarketingCloudSdk sInstance;
    private static final List<WhenReadyListener> sWaiting = new ArrayList<>();

    private final InitializationStatus mInitializationStatus =
            new InitializationStatus(InitializationStatus.Status.SUCCESS);
    private final RegistrationManager mRegistrationManager = new RegistrationManager();
    private final InboxMessageManager mInboxMessageManager = new InboxMessageManager();
    private final AnalyticsManager mAnalyticsManager = new AnalyticsManager();
    private final PushMessageManager mPushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        mPushMessageManager = new PushMessageManager(context, config);
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        List<WhenReadyListener> waiting;
        MarketingCloudSdk sdk = new MarketingCloudSdk(context.getApplicationContext(), config);
        synchronized (MarketingCloudSdk.class) {
            sInstance = sdk;
            waiting = new ArrayList<>(sWaiting);
            sWaiting.clear();
        }
        listener.complete(sdk.mInitializationStatus);
        for (WhenReadyListener next : waiting) {
            next.ready(sdk);
        }
    }

    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = sInstance;
            if (sdk == null) {
                sWaiting.add(listener);
                return;
            }
        }
        listener.ready(sdk);
    }

    public InitializationStatus getInitializationStatus() {
        return mInitializationStatus;
    }

    public RegistrationManager getRegistrationManager() {
        return mRegistrationManager;
    }

    public InboxMessageManager getInboxMessageManager() {
        return mInboxMessageManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return mAnalyticsManager;
    }

    public PushMessageManager getPushMessageManager() {
        return mPushMessageManager;
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }
}
