/*
 * Helpers that hand SNS work to other apps. Three link actions open a URL inside one fixed app
 * package through startApp. startApp checks the package with isInstalled first and returns false
 * when the package is missing or no activity in it handles the view intent. showTextIntent builds
 * a share chooser for plain text whose targets are sorted by label. getSharedText builds the text
 * to share by trimming a caption to a fixed length and joining it to a URL with a colon.
 */
package jp.ralvivo.app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.fragment.common.BaseFragment;

public class SNSCellUtil {

    private static final int SHARE_TEXT_MAX_COUNT = 40;    //ツイート本文の最大文字数
    private static final String SHARE_TEXT_DELIMIT = ":";  //本文とURLの区切り文字
    private static final String SHARE_TEXT_END_TEXT = "..."; //ツイート本文が40文字を超えた場合に付与する文字列

    private static final String PACKAGENAME_TWITTER = "com.twitter.android"; //パッケージ名 Twitter
    private static final String PACKAGENAME_FACEBOOK = "com.facebook.katana"; //パッケージ名 Facebook
    private static final String PACKAGENAME_INSTAGRAM = "com.instagram.android"; //パッケージ名 Instagram



    /**
     * Launches from the fragment's current activity. It returns true only when the app was
     * actually started for the URL.
     */
    public static boolean linkActionFacebook(String pageURL, BaseFragment bf) {
        Activity activity = bf.getActivity();
        return startApp(activity, pageURL, PACKAGENAME_FACEBOOK);
    }
    public static boolean linkActionTwitter(String pageURL, BaseFragment bf) {
        Activity activity = bf.getActivity();
        return startApp(activity, pageURL, PACKAGENAME_TWITTER);
    }

    public static boolean linkActionInstagram(String pageURL, BaseFragment bf) {
        Activity activity = bf.getActivity();
        return startApp(activity, pageURL, PACKAGENAME_INSTAGRAM);
    }

    /**
     * 指定のSNSアプリでURLを開く（未インストールの場合はfalse）
     * @param activity
     * @param paramString
     * @param appName
     */
    private static boolean startApp(Activity activity, String paramString, String appName) {
        EAPLogger.d(paramString + ":" + appName);
        if (isInstalled(appName)) {
            // Setting the package limits the view intent to that single app, so no chooser or
            // browser handles it instead. An installed app with no activity for this URI makes
            // startActivity throw ActivityNotFoundException, which is logged and turned into
            // false.
            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(paramString)).setPackage(appName);
            try {
                activity.startActivity(localIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Uses the application's package manager, so no activity is needed. A NameNotFoundException
     * from getPackageInfo is the only way a missing package is detected, and it yields false.
     */
    private static boolean isInstalled(String appName) {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        boolean appInstalled;
        PackageInfo info;
        try {
            info = pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        appInstalled = info != null;
        return appInstalled;
    }

    /**
     * テキスト共有先の選択画面を表示
     * @param context
     * @param title
     * @param textDefault //デフォルトで挿入される文字列
     */
    public static void showTextIntent(Context context, String title, String textDefault){
        // Builds a single plain-text send intent, then asks the package manager which activities
        // can handle it by default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,textDefault);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // With no matching activity, a plain chooser over the base intent is shown.
        if (activityList.isEmpty()) {
            context.startActivity(Intent.createChooser(intent, title));
        } else {
            List<LabeledIntent> intentList = new ArrayList<>();
            // Sorting by display label fixes the order in which targets appear.
            Collections.sort(activityList,  new ResolveInfo.DisplayNameComparator(context.getPackageManager()));
            for (ResolveInfo info : activityList) {
                Intent shareIntent = new Intent(intent);
                // Each copy is pinned to one component, so picking it goes straight to that
                // activity. It is labelled with the package as source package and with the
                // activity's own label and icon.
                shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                intentList.add(new LabeledIntent(shareIntent,  info.activityInfo.packageName, info.loadLabel(pm), info.icon));
            }
            // The last sorted entry becomes the chooser's main intent and is removed, so it is
            // passed only once; the rest go in EXTRA_INITIAL_INTENTS. Example: with sorted targets
            // A, B and C, C is the main intent and A and B are the initial intents.
            Intent chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1), title);
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            context.startActivity(chooserIntent);
        }
    }

    /**
     * SNSにシェアする文言を作成・取得
     * テキストに対し、40文字制限など
     * @param text
     * @param url
     */
    public static String getSharedText(String text,String url){
        // A null URL yields null instead of share text.
        if(url == null){
            return null;
        }
        String setText = "";
        // A null or empty caption gives the URL alone, with no delimiter in front of it.
        if (TextUtils.isEmpty(text)) {
            setText = "";
        } else {
            // Length is counted in String units (UTF-16). A 50-unit caption becomes its first 40
            // units, then "...:", then the URL. A caption of exactly 40 is kept whole and gets
            // only ":".
            if(text.length() > SHARE_TEXT_MAX_COUNT) {
                setText = text.substring(0, SHARE_TEXT_MAX_COUNT) + SHARE_TEXT_END_TEXT + SHARE_TEXT_DELIMIT;
            } else {
                setText = text + SHARE_TEXT_DELIMIT;
            }
        }
        EAPLogger.d(setText + url);
        return setText + url;
    }

}
