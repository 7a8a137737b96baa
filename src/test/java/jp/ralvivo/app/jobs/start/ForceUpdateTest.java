/*
 * Checks the forced-update path. The test server is told through an admin call to demand a higher
 * minimum version, and the app configuration is reloaded. The splash screen must then show a
 * dialog mentioning update, set the application lock flag and start nothing further. Pressing the
 * positive button must send a VIEW intent for the store page. reset also clears a static dialog
 * held by NetworkObserver, so a dialog left by an earlier test cannot stand in the way.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.splash.SplashActivity;

/** 強制アップデート (CMS の 1005) でアプリを止め, ストアのページへ送る */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    /**
     * Both the registered resolver and the final data-string check compare against this exact URI,
     * so it has to equal the link the app builds.
     */
    private static final String STORE = "http://127.0.0.1:18080/web/apps/details?id=jp.ralvivo.app";

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        // 前のテストの画面に残ったエラーダイアログ (端末ならその画面と共に消える) を外す
        try {
            // The field is looked up by name. If it is renamed, every test here fails in setup
            // with IllegalStateException.
            java.lang.reflect.Field shown = NetworkObserver.class.getDeclaredField("mAlertDialog");
            shown.setAccessible(true);
            // The field is static, so the target object passed is null; the value set is also
            // null.
            shown.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void olderAppVersionIsLockedAndSentToTheStore() {
        // The minimum version sent to the server is above the running app's version, which is what
        // marks this app as too old.
        AppTestSupport.admin("min_version?version=9.0.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // ストアのページを開けるアプリがあることにする
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE));
        // A ResolveInfo is registered for exactly the STORE intent, so that intent has an activity
        // to resolve to when the button is pressed.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(store, browser);

        // The configuration is reloaded on demand, so the minimum-version answer is read now
        // rather than at some later launch.
        MyApplication.getInstance().loadConfigurations(true, null);
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString(), message.getText().toString().contains("アップデート"));
        assertTrue(MyApplication.getInstance().lockApplicationFlag);
        // Two seconds pass with the dialog up. No activity should start in that time, which shows
        // the splash stays locked instead of moving on.
        advance(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        // getNextStartedActivity also takes the intent off the queue, so it can be read only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(STORE, next.getDataString());
    }
}
