package jp.ralvivo.app.common.customtabs.shared;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Receives connect and disconnect events for a Custom Tabs service binding.
 */
public interface ServiceConnectionCallback {
    /**
     * Callback when the service is connected.
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Callback when the service is disconnected.
     */
    void onServiceDisconnected();
}
