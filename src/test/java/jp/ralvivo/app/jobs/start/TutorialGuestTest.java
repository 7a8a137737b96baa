/*
 * Covers the first-run tutorial. It has four pages. The sign-up and sign-in buttons start their
 * screens, and the guest choice gets a CMS access token, clears the first-launch flag, finishes
 * the tutorial and starts MainActivity asking for the account tab. A second test stops the
 * tutorial right after the guest tap and checks that the token still gets stored. Unlike the other
 * start tests, reset does not touch the first-launch flag; the first test reads it only after the
 * guest choice.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.account.setting.login.SettingSignUpActivity;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

/** 初回のチュートリアル → ゲスト / 会員登録 / ログインの選択 */
@RunWith(RobolectricTestRunner.class)
public class TutorialGuestTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void guestGetsACmsTokenAndReachesTheAccountTab() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        // Each button's started intent is taken off the queue here, so the next check sees only
        // the screen started by the next click.
        tutorial.findViewById(R.id.sign_up_button).performClick();
        assertEquals(SettingSignUpActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        tutorial.findViewById(R.id.sign_in_button).performClick();
        assertEquals(SettingSignInActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());

        tutorial.findViewById(R.id.use_guest_text).performClick();
        // peek leaves the intent queued, so the following line can still take it.
        waitFor("main screen", () -> shadowOf(tutorial).peekNextStartedActivity() != null);
        Intent next = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with a false default, so a missing extra fails the check.
        assertTrue(next.getBooleanExtra("showAccountTab", false));
        assertNotNull(AccountManager.getInstance().getCmsAccessToken());
        assertFalse(SharedPreferencesManager.getInstance().isFirstLaunch());
        assertTrue(tutorial.isFinishing());
    }

    /** ゲストの登録の応答が画面を離れたあとに届いても, 落ちずにトークンを受け取る. */
    @Test
    public void aGuestSignInAnsweredAfterTheScreenStoppedKeepsTheToken() {
        ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class).setup();
        controller.get().findViewById(R.id.use_guest_text).performClick();
        // The activity is paused and stopped before the guest answer arrives. The token must still
        // be stored after the screen has gone to the background.
        controller.pause().stop();
        waitFor("guest token", () -> AccountManager.getInstance().getCmsAccessToken() != null);
    }
}
