/*
 * With notifications switched off, checks the reminder to turn them on. The first launch only
 * starts the timer and shows no reminder. A launch whose stored timestamp is eight days old shows
 * the reminder, moves the stored state to its second stage, and its positive button opens the
 * app's system settings page. reset marks the notification op as ignored for this app through the
 * AppOpsManager shadow, so notification checks see them as off.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.NotificationsUtils;
import jp.ralvivo.app.common.content.SharedPreferencesManager;

/** 通知が切られていると, 1 週間後に通知の設定を勧める */
@RunWith(RobolectricTestRunner.class)
public class PushNagTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // The mode is set for this app's uid and package only, and before any activity is built,
        // so the first launch already sees notifications as off.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_POST_NOTIFICATION,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
    }

    /**
     * Returns the newest alert dialog only while it is showing and its title is the
     * check_push_title string. Any other dialog counts as no reminder, which is what assertNull
     * relies on.
     */
    private static AlertDialog nag() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        String title = shadowOf(dialog).getTitle().toString();
        return title.equals(RuntimeEnvironment.getApplication().getString(R.string.check_push_title)) ? dialog : null;
    }

    @Test
    public void aWeekAfterTheFirstCheckTheNagOpensTheAppSettings() {
        // 初回: タイマーを始めるだけ
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(100);
        assertNull(nag());
        // After the first launch, the stored setting is at its first stage and no dialog has
        // appeared.
        assertEquals(NotificationsUtils.FIRST_NOTFICATION, SharedPreferencesManager.getInstance().getNotifiSetting());

        // 8 日後の起動
        SharedPreferencesManager.getInstance().setNotifiTimestamp(System.currentTimeMillis() - 8 * DAY);
        // A new activity is built for the second launch, and main is reassigned so the settings
        // intent is read from that instance.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(100);
        AlertDialog dialog = nag();
        assertNotNull(dialog);
        assertEquals(NotificationsUtils.SECOND_ONEWEEK, SharedPreferencesManager.getInstance().getNotifiSetting());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is a package: URI carrying the app's package name, so the settings screen opens
        // for this app.
        assertEquals("package:jp.ralvivo.app", settings.getDataString());
    }
}
