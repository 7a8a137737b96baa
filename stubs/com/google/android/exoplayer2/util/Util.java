package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * the user agent helper.
 */
public final class Util {

    private Util() {
    }

    /**
     * "名前/バージョン (Android リリース)" の形のユーザーエージェント。バージョンが取れなければ "?"。
     */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
