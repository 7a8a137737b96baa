/*
 * Follows the forgotten-password flow from the sign-in screen opened from the account side. The
 * reminder fragment replaces the container. An address with nothing after @ keeps the send button
 * disabled, an unknown address brings an error dialog, and a known one shows the completion child
 * fragment and appears in the admin view's record. A second test pauses the activity between
 * sending and the answer, then checks that no progress dialog fragment remains after resume. Each
 * test ends by forgetting the sign-in.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.PatagoniaProgressDialog;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderCompleteFragment;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderFragment;

/** パスワードを忘れたとき (ログイン画面 →「パスワードを忘れた」→ 再設定メールの依頼) */
@RunWith(RobolectricTestRunner.class)
public class PasswordReminderTest {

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
    public void forget() {
        // Runs after each test, whatever its result.
        SignInTest.forgetSignIn();
    }

    @Test
    public void resetIsRequestedForAKnownAddressAndRefusedForAnUnknownOne() {
        FragmentActivity activity = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntentFromAcount(RuntimeEnvironment.getApplication())).setup().get();
        activity.findViewById(R.id.forgot_password).performClick();
        advance(100);
        // The forgot-password link puts PasswordReminderFragment into R.id.container, and later
        // checks go through this instance.
        Fragment reminder = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(reminder instanceof PasswordReminderFragment);
        TextView email = activity.findViewById(R.id.emailText);

        // 形式の違うアドレスでは送れない
        email.setText("taro@");
        // The button's enabled state follows the typed text. An address with nothing after @
        // leaves it disabled.
        assertFalse(activity.findViewById(R.id.send_password_rest_button).isEnabled());

        email.setText("nobody@example.com");
        activity.findViewById(R.id.send_password_rest_button).performClick();
        // The wait needs the dialog to be showing and to have a message view, not just to exist.
        waitFor("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals(activity.getString(R.string.error_password_reminder_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Dismissing the error dialog lets the next attempt be judged on its own dialogs.
        ShadowDialog.getLatestDialog().dismiss();

        email.setText("taro@example.com");
        activity.findViewById(R.id.send_password_rest_button).performClick();
        // Success shows up as PasswordReminderCompleteFragment under its TAG in the reminder's
        // child fragment manager.
        waitFor("completion", () -> reminder.getChildFragmentManager().findFragmentByTag(PasswordReminderCompleteFragment.TAG) != null);
        // The text returned by admin for password_resets must contain the submitted address.
        assertTrue(AppTestSupport.admin("password_resets").contains("taro@example.com"));
    }

    /** 送ったあと画面が一時停止している間に答えが来ても, 通信中の表示は残らない */
    @Test
    public void progressIsGoneWhenTheAnswerCameWhileThePageWasPaused() {
        // The controller is kept so the test can drive pause and resume by hand.
        ActivityController<SettingSignInActivity> controller = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntentFromAcount(RuntimeEnvironment.getApplication())).setup();
        FragmentActivity activity = controller.get();
        activity.findViewById(R.id.forgot_password).performClick();
        advance(100);
        Fragment reminder = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((TextView) activity.findViewById(R.id.emailText)).setText("taro@example.com");
        activity.findViewById(R.id.send_password_rest_button).performClick();
        // Pausing right after the click lets the answer arrive while the activity is paused.
        controller.pause();
        waitFor("completion", () -> reminder.getChildFragmentManager().findFragmentByTag(PasswordReminderCompleteFragment.TAG) != null);
        controller.resume();
        advance(100);
        // After resume and advance, nothing is found under the progress dialog's TAG.
        assertNull(reminder.getChildFragmentManager().findFragmentByTag(PatagoniaProgressDialog.TAG));
    }
}
