package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/**
 * Stand-in for the Marketing Cloud SDK (not served by any registry here): the
 * settings the SDK is started with. The stand-in keeps them as given; only the notification
 * options change what it does.
 */
public class MarketingCloudConfig {

    private final Builder mBuilder;

    private MarketingCloudConfig(Builder builder) {
        // The config keeps the builder itself rather than its own copy of the values, so a setter
        // called on that builder after build still changes what this config returns; of those
        // values, only the notification options can be read back here, while the SDK's config
        // exposes its settings.
        mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public NotificationCustomizationOptions notificationCustomizationOptions() {
        return mBuilder.notificationCustomizationOptions;
    }

    public static class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String marketingCloudServerUrl;
        private String mid;
        private boolean analyticsEnabled;
        private boolean piAnalyticsEnabled;
        private boolean inboxEnabled;
        private boolean geofencingEnabled;
        private boolean proximityEnabled;
        private boolean markMessageReadOnInboxNotificationOpen;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
            this.marketingCloudServerUrl = marketingCloudServerUrl;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean analyticsEnabled) {
            this.analyticsEnabled = analyticsEnabled;
            return this;
        }

        public Builder setPiAnalyticsEnabled(boolean piAnalyticsEnabled) {
            this.piAnalyticsEnabled = piAnalyticsEnabled;
            return this;
        }

        public Builder setInboxEnabled(boolean inboxEnabled) {
            this.inboxEnabled = inboxEnabled;
            return this;
        }

        public Builder setGeofencingEnabled(boolean geofencingEnabled) {
            this.geofencingEnabled = geofencingEnabled;
            return this;
        }

        public Builder setProximityEnabled(boolean proximityEnabled) {
            this.proximityEnabled = proximityEnabled;
            return this;
        }

        public Builder setMarkMessageReadOnInboxNotificationOpen(boolean markRead) {
            this.markMessageReadOnInboxNotificationOpen = markRead;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
