/*
 * Decides whether to prompt the user to turn on push notifications, keeping a counter and a
 * timestamp in SharedPreferencesManager across launches. While notifications are off, the first
 * check only records count 1 and the time. Later checks raise the count and show a settings prompt
 * once more than 7 days, then more than 30 days, then again more than 30 days have passed since
 * the last record. When the count has reached 4, or notifications are found on after the counter
 * has left 0, the counter is set to ALREADY_NOTIFY and nothing more happens.
 */
package jp.ralvivo.app.common;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;

/**
 * 【概要】
 * プッシュ通知の許可・拒否を確認するクラス
 * <p>
 * 【詳細】
 * 確認は4回（起動時．初回はダイアログを表示しない．1週間後，1か月後，1か月後）あとは通知済みとして表示しない
 */

public class NotificationsUtils {

    /**
     * 通知の種類ごとに種別用コードを振り分け
     */
    public static final int NO_NOTIFY = 0; //未通知（通知タイミングを把握するために使う）
    public static final int FIRST_NOTFICATION = 1;  //1回目
    public static final int SECOND_ONEWEEK = 2;     //2回目
    public static final int THIRD_ONEMONTH = 3;     //3回目
    public static final int LAST_NOTFICATION = 4;   //4回目
    /**
     * This is the final state: checkNotification returns at once when it is stored and
     * notifications are off.
     */
    public static final int ALREADY_NOTIFY = 999;

    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * メイン処理．
     * 通知設定ありの場合はタイミング無視
     * 通知OFFの場合は各タイミングの判定をして表示するしない制御
     *
     * @param context Context
     */
    public static void checkNotification(Context context) {
        // The stored counter is 0 before any check, 1 to 4 for the checks done so far, or
        // ALREADY_NOTIFY.
        int doneDisplay = SharedPreferencesManager.getInstance().getNotifiSetting();

        // プッシュ通知設定がされているかを確認
        if (isNotificationEnabled(context)) {
            // 一度でも確認ダイアログを出している場合はステータスを通知設定済みに更新し、以降表示しない
            if (doneDisplay != NO_NOTIFY && doneDisplay != ALREADY_NOTIFY) {
                SharedPreferencesManager.getInstance().setNotifiSetting(ALREADY_NOTIFY);
                EAPLogger.d("通知済み扱い");
            }
        } else {
            // 一度通知済みの場合すでに通知済みフラグが立っているので何もおこなわない
            if (doneDisplay == ALREADY_NOTIFY) {
                return;
            }

            // 以降は一度でも確認ダイアログを表示した場合か否かをタイマーを用いて判定をする
            checkState(context, doneDisplay);
        }
    }

    /**
     * プッシュ通知が有効か確認
     *
     */
    @SuppressWarnings("JavaReflectionInvocation")
    private static boolean isNotificationEnabled(Context context) {
        // AppOpsManager's checkOpNoThrow method and its OP_POST_NOTIFICATION constant are reached
        // by reflection; Field.get ignores its argument when it reads a static field.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
            // Any reflection failure counts as notifications off, so the prompt sequence goes on.
            e.printStackTrace();
            return false;
        }
    }

    /*
    * 通知状態を判定し，表示の可否を決める
    */
    private static void checkState(Context context, int setting) {
        // On the first check while off, the time is stored and notifyDialog raises the counter
        // from 0 to 1 without showing a dialog.
        if (setting == NO_NOTIFY) {
            //プッシュ通知状態で未通知だった場合起動時に通知
            SharedPreferencesManager.getInstance().setNotifiTimestamp(System.currentTimeMillis());
            //通知用ダイアログ表示
            notifyDialog(context, setting);
        } else {
            //起動時以外の場合は時間を計測して通知
            checkStamp(context, setting);
        }
    }

    /*
     * パターンごと（1週間後，1か月後）でタイムスタンプを判定し，ダイアログの表示をする
     * @param setting 現在の通知回数
     */
    private static void checkStamp(Context context, int setting) {
        // 開始時間
        Calendar start = Calendar.getInstance();
        // Both start and actionDay begin at the time of the last recorded check.
        start.setTimeInMillis(SharedPreferencesManager.getInstance().getNotifiTimestamp());

        // 現時点からの判定日
        Calendar actionDay = Calendar.getInstance();
        actionDay.setTimeInMillis(SharedPreferencesManager.getInstance().getNotifiTimestamp());

        // 判定日の基準値
        int datePattern;
        // The wait depends on the counter: 7 days after count 1 and 30 days after counts 2 and 3;
        // any other value, including 4, ends the sequence.
        if (setting == FIRST_NOTFICATION) {
            //1週間後
            datePattern = 7;
        } else if (setting == SECOND_ONEWEEK || setting == THIRD_ONEMONTH) {
            //1か月後
            datePattern = 30;
        } else {
            //どちらをも当てはまらない場合通知されたとみなす
            //一応LAST_NOTFICATIONもここに該当
            SharedPreferencesManager.getInstance().setNotifiSetting(ALREADY_NOTIFY);
            EAPLogger.d("通知済み扱い");
            return;
        }

        //現時点からデータを取ってデータが何日経過しているかを計測する
        actionDay.add(Calendar.DATE, datePattern);
        //現在時刻
        Calendar currentStatus = Calendar.getInstance();

        // 現在
        int today = getDiffDays(actionDay, currentStatus);

        //基準日
        int reference = getDiffDays(start, currentStatus);

        // Here today is the number of whole days since the due date, negative before that date,
        // and it is only logged.
        EAPLogger.d("通知予定日から:" + today + "日経過(基準日:" + datePattern + "日後　現在" + reference + "日経過　通知済ダイアログ" + setting + "回）");
        // The day count must be greater than the wait, so with a 7-day wait the prompt comes on
        // the eighth full day: a record 8 days old gives 8 minus 7 equals 1, which is positive.
        if (reference - datePattern > 0) {
            notifyDialog(context, setting);
        }
    }

    /*
    * 日数判定をする
    * @param start 基準日
    * @param end 判定日
     */
    private static int getDiffDays(Calendar start, Calendar end) {
        // A day is 86,400,000 ms, and the division truncates toward zero, so 36 hours gives 1 day
        // and any span under 24 hours gives 0.
        long milliSecPerDay = 24 * 60 * 60 * 1000;
        long diff = end.getTimeInMillis() - start.getTimeInMillis();
        return (int) (diff / milliSecPerDay);
    }

    /*
    * 通知回数と通知日を保存し，2回目以降は設定画面への誘導ダイアログを表示する
    * @param context Context
    * @param type 現在の通知回数
    */
    private static void notifyDialog(Context context, int type) {
        //種類の保存
        int doneDisplay = type + 1;
        // The counter and the timestamp are saved before any dialog appears, so the next wait is
        // measured from this check even if the dialog is dismissed.
        SharedPreferencesManager.getInstance().setNotifiSetting(doneDisplay);

        // 通知した日を保存
        SharedPreferencesManager.getInstance().setNotifiTimestamp(System.currentTimeMillis());

        // ダイアログ表示は4回目まで
        if (doneDisplay <= LAST_NOTFICATION) {
            EAPLogger.d("通知:" + doneDisplay + "回目");
            // Count 1 is the silent first-launch record; counts 2 to 4 show the prompt.
            if (doneDisplay != FIRST_NOTFICATION) {
                // Yes opens the system app-details screen for this package through a package: URI;
                // No has no listener and only dismisses.
                new AlertDialog.Builder(context)
                        .setTitle(R.string.check_push_title)
                        .setMessage(R.string.check_push_text)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            // 設定画面に遷移させる
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + context.getPackageName());
                            intent.setData(uri);
                            context.startActivity(intent);
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        }
    }
}
