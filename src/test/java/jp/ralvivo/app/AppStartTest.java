/*
 * Launch-flow tests against the local test server, which is started once per class and again
 * before each test. A first launch goes from the splash screen to the tutorial and finishes the
 * splash. After setFirstLaunch(false), the splash opens MainActivity once time is advanced, and
 * its pager and bottom navigation both hold five tabs, each page fragment added. A maintenance
 * answer sets the application lock flag, shows a dialog with the server's message and keeps the
 * splash from opening the main screen.
 */
package jp.ralvivo.app;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.splash.SplashActivity;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

/** アプリの起動: MyApplication → SplashActivity → チュートリアル / メイン画面 (置き換えサーバー相手) */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void firstLaunchShowsTheTutorial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No time is advanced here, yet the tutorial is already the next activity, so the
        // first-launch path does not wait like the later-launch path.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchReachesTheMainScreenWithItsFiveTabs() {
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds are advanced before the next activity is read, so the splash's delayed move
        // to the main screen has run.
        advance(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the intent the splash started, so anything that intent
        // carries reaches MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A short advance lets work posted during setup run before the tabs are checked.
        advance(100);
        ViewPager pager = main.findViewById(R.id.view_pager);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) pager.getAdapter();
        assertEquals(5, adapter.getCount());
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        assertEquals(5, navigation.getItemsCount());
        for (int i = 0; i < 5; i++) {
            assertNotNull("tab " + i, adapter.getFragment(i));
            assertTrue("tab " + i, adapter.getFragment(i).isAdded());
        }
    }

    @Test
    public void maintenanceAnswerLocksTheAppAndShowsTheServersMessage() {
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        AppTestSupport.admin("maintenance?on=true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 起動時の設定読み込みの答えが, 表に出ている画面へ届く
        MyApplication.getInstance().loadConfigurations(true, null);
        waitFor("maintenance dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(MyApplication.getInstance().lockApplicationFlag);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("メンテナンス"));
        // ロック中はメイン画面へ進まない
        advance(2000);
        // The same two-second advance as in the later-launch test, here leaving no started
        // activity.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
