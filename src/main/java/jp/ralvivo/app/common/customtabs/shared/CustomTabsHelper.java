/*
 * Picks a browser package that can host Custom Tabs: it gathers every app able to view a web URL
 * and lets CustomTabsClient choose among them.
 */
package jp.ralvivo.app.common.customtabs.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Tabs を表示するブラウザを選ぶ
 */
public class CustomTabsHelper {

    /**
     * @return 既定のブラウザが Custom Tabs に対応していればそのパッケージ、なければ対応している
     * ほかのブラウザのパッケージ。対応するものがなければ null
     */
    public static String getPackageNameToUse(Context context) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        List<String> browsers = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(viewIntent, 0)) {
            browsers.add(info.activityInfo.packageName);
        }
        // The list of packages that handle web links is the candidate set CustomTabsClient chooses
        // from.
        return CustomTabsClient.getPackageName(context, browsers);
    }
}
