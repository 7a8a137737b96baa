/*
 * Drives the real sign-in screen and checks the account state it leaves behind. typeAndSubmit
 * fills the email and password fields and presses the button, and signIn reuses it so other tests
 * can become a member. Completion is found by polling with waitFor in two steps. The activity
 * finishing marks the sign-in, and the CMS access token changing from the guest token read before
 * submitting marks the member authorize. The tests cover a refused password followed by the right
 * one, and a refusal that arrives while the screen is paused.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;

/** メールアドレスとパスワードでログイン (DW 認証 → CMS authorize → ほしい物リスト) */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    /**
     * 会員の状態は静的なシングルトンが前のテストのアプリの SharedPreferences ごと持ち続けるので,
     * ログインしたテストの後に捨て, 次のテストのアプリで作り直させる. 残ったエラーダイアログも同じ.
     */
    public static void forgetSignIn() {
        AppTestSupport.forgetSingletons();
    }


    /**
     * Runs after every test, including failed ones, so a signed-in state from one test does not
     * carry into the next.
     */
    @After
    public void forget() {
        forgetSignIn();
    }

    /** ログイン画面でメールアドレスとパスワードを入れてボタンを押す. */
    static void typeAndSubmit(Activity activity, String email, String password) {
        ((TextView) activity.findViewById(R.id.email_text)).setText(email);
        ((TextView) activity.findViewById(R.id.password_text)).setText(password);
        // Checks that the form accepted both fields before pressing. A failure then points at
        // validation rather than at a later wait timing out.
        assertTrue(activity.findViewById(R.id.sign_in_button).isEnabled());
        activity.findViewById(R.id.sign_in_button).performClick();
    }

    /** テスト用: 本物のログイン画面から会員としてログインする. */
    public static void signIn(String email, String password) {
        // Started with the intent used when the login dialog opens the screen; setup() takes it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntentFromLoginDialog(RuntimeEnvironment.getApplication())).setup().get();
        // Read before submitting because it is the baseline the CMS wait compares against. Without
        // it, the guest token that already exists would be taken for the member one.
        String guestToken = AccountManager.getInstance().getCmsAccessToken();
        typeAndSubmit(activity, email, password);
        // Finishing only ends the sign-in step; the second wait covers the later CMS authorize,
        // which callers of signIn depend on.
        waitFor("sign-in", activity::isFinishing);
        waitFor("CMS authorize", () -> AccountManager.getInstance().getCmsAccessToken() != null
                && !AccountManager.getInstance().getCmsAccessToken().equals(guestToken));
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        Activity activity = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntentFromLoginDialog(RuntimeEnvironment.getApplication())).setup().get();
        typeAndSubmit(activity, "taro@example.com", "wrong-pass1");
        // Polls until the latest dialog is showing and has the standard message view, which means
        // the refusal alert has been built.
        waitFor("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_login_message),
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // A refused login must leave the app as a guest and keep the screen open for another try.
        assertFalse(AccountManager.getInstance().isAlreadyRegistered());
        assertFalse(activity.isFinishing());
        // Closed so the second attempt starts with no dialog over the form.
        refusal.dismiss();

        String guestToken = AccountManager.getInstance().getCmsAccessToken();
        typeAndSubmit(activity, "taro@example.com", "Passw0rd");
        waitFor("sign-in", activity::isFinishing);
        // RESULT_OK is what the caller receives when the screen finishes after a successful login.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AccountManager account = AccountManager.getInstance();
        assertTrue(account.isAlreadyRegistered());
        assertEquals("c0001", account.getUserId());
        assertEquals("2900000000011", account.getBarcodeNo());
        // 会員としての CMS トークン (ゲストのものから替わる)
        waitFor("CMS authorize", () -> account.getCmsAccessToken() != null && !account.getCmsAccessToken().equals(guestToken));
        // Checked only after the CMS wait, since the wish list follows the member authorize.
        assertFalse(account.getWishListId().isEmpty());
    }

    /** 返事を待つ間に画面を離れても, 戻ると読み込み中の表示は消えている (ログインをやり直せる). */
    @Test
    public void aRefusalThatArrivesWhileAwayLeavesNoProgressBehind() {
        // Kept as a controller so the test can pause and resume the activity around the server's
        // reply.
        ActivityController<SettingSignInActivity> controller = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntentFromLoginDialog(RuntimeEnvironment.getApplication())).setup();
        typeAndSubmit(controller.get(), "taro@example.com", "wrong-pass1");
        // Paused right after submitting so the refusal is delivered while the screen is away.
        controller.pause();
        waitFor("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        controller.resume();
        // The sign-in fragment's child fragments hold the loading display, so an empty child list
        // means nothing is left that would block a new attempt.
        Fragment signIn = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor("progress gone", () -> signIn.getChildFragmentManager().getFragments().isEmpty());
    }
}
