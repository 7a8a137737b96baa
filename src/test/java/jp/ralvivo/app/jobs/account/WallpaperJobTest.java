/*
 * Opens the settings list from the account tab as a guest and picks its first row to reach the
 * wallpaper grid. The test then previews the second of two wallpapers, building the preview screen
 * from the intent the grid tap recorded. Its setting button is enabled once the image has loaded.
 * Pressing it saves the wallpaper URL in SharedPreferencesManager and shows a dialog; the dialog's
 * positive button finishes the screen.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.setting.wallpaper.preview.WallpaperDetailActivity;

/** 設定「壁紙」→ 一覧 → プレビュー →「設定」でアカウント画面の壁紙に選ぶ. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void choosingAWallpaperSavesItForTheAccountScreen() {
        MainActivity main = AccountTabs.asGuest();
        AccountFragment account = (AccountFragment) AccountTabs.top(main);
        AccountTabs.tap(account.getView().findViewById(R.id.recyclerview), AccountFragment.Type.SETTING.ordinal());
        // Row 0 of the settings list opens the wallpaper list.
        AccountTabs.tap(AccountTabs.top(main).getView().findViewById(R.id.recyclerview), 0);

        RecyclerView grid = AccountTabs.top(main).getView().findViewById(R.id.recyclerview);
        // The grid fills after the server replies, so the count is polled; index 1 is the
        // wallpaper whose URL ends in sea.png.
        waitFor("wallpapers", () -> grid.getAdapter().getItemCount() == 2);
        AccountTabs.tap(grid, 1);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), preview.getComponent().getClassName());

        WallpaperDetailActivity screen = Robolectric.buildActivity(WallpaperDetailActivity.class, preview).setup().get();
        // 画像を読み終えると「設定」が押せる
        waitFor("preview loaded", () -> screen.findViewById(R.id.setting).isEnabled());
        screen.findViewById(R.id.setting).performClick();
        // Checked by suffix only, since the saved URL begins with the server's base address.
        assertTrue(SharedPreferencesManager.getInstance().getWallpaper().endsWith("/web/img/wallpapers/sea.png"));
        Dialog done = ShadowDialog.getLatestDialog();
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        // The positive button closes the preview as well as the dialog.
        assertTrue(screen.isFinishing());
    }
}
