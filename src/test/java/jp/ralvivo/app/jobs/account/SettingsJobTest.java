/*
 * Exercises the settings list reached from the account tab. A member sees four rows, and the
 * account-change row starts a session-redirect page. A guest sees two rows and reaches the version
 * screen. Sign-out clears the registration, stops the session timer, deletes the barcode file and
 * starts the tutorial. After every test, downloads are awaited.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.SessionManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.setting.version.VersionFragment;
import jp.ralvivo.app.ui.account.setting.wallpaper.common.DownloadTask;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

/** 設定メニュー (開発者メニューは出ない), サインアウト (会員証の画像も消す), バージョンとライセンス. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * startServer is called once before the class and again before each test.
     */
    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @After
    public void downloads() {
        // 会員証の画像の取得を終わらせてから (次のテストへ持ち越さない)
        waitFor("downloads", DownloadTask::hasCompleted);
    }

    @Test
    public void memberSettingsListFourRowsAndModifyOpensTheAccountPage() {
        MainActivity main = AccountTabs.asMember();
        RecyclerView rows = AccountTabs.settings(main);
        // 壁紙, 会員情報の変更, サインアウト, バージョン情報 (開発者メニューは常に出さない)
        assertEquals(4, rows.getAdapter().getItemCount());
        // A browser is registered before the tap. The link test shows that, without one, a dialog
        // appears instead of a started intent.
        AccountTabs.browserInstalled();
        AccountTabs.tap(rows, 1);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The data string is also passed as the assert message, so a failure prints the actual
        // URL.
        assertTrue(page.getDataString(), page.getDataString().contains("Customer-SessionRedirect?target=Account-Show&jwt="));
    }

    @Test
    public void signOutForgetsTheMemberStopsTheSessionTimerAndReturnsToTheTutorial() throws Exception {
        MainActivity main = AccountTabs.asMember();
        // The session manager is read by reflection from MyApplication's private field
        // mSessionManager. execute() starts it, so the test can see sign-out stop it.
        Field field = MyApplication.class.getDeclaredField("mSessionManager");
        field.setAccessible(true);
        SessionManager session = (SessionManager) field.get(MyApplication.getInstance());
        session.execute();
        assertTrue(session.isRunning());
        // 会員証の画像 (アプリ領域のファイル) はサインアウトで消える
        waitFor("barcode file", () -> DownloadTask.hasCompleted() && SharedPreferencesManager.getInstance().getBarcodePath() != null);
        File barcode = new File(SharedPreferencesManager.getInstance().getBarcodePath());
        assertTrue(barcode.exists());

        // signOut taps the sign-out row, confirms the dialog and advances.
        AccountTabs.signOut(main);

        assertFalse(AccountManager.getInstance().isAlreadyRegistered());
        assertFalse(session.isRunning());
        assertFalse(barcode.exists());
        assertEquals(TutorialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void guestSettingsShowTheVersionAndLicences() {
        MainActivity main = AccountTabs.asGuest();
        RecyclerView rows = AccountTabs.settings(main);
        // ゲストは 壁紙, バージョン情報 だけ
        assertEquals(2, rows.getAdapter().getItemCount());
        // For a guest, row 1 is the version-info row.
        AccountTabs.tap(rows, 1);
        VersionFragment version = (VersionFragment) AccountTabs.top(main);
        assertEquals("バージョン：2.12.0", ((TextView) version.getView().findViewById(R.id.version)).getText().toString());
        assertTrue(((TextView) version.getView().findViewById(R.id.licence)).getText().toString().startsWith("オープンソースライセンス"));
    }
}
