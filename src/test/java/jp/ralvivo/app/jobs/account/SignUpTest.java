/*
 * Exercises the member registration screen. fillForm opens the screen, types every field and blurs
 * the last one, so that per-field validation enables the register button. A new address registers
 * and leaves the account signed in with a barcode. An address already registered, the one
 * SignInTest signs in with, is caught only by the full validation on submit, because the mail
 * field never lost focus. assertLinkOpens taps a word through AccountTabs.tapLink and reads the
 * url extra of the next started activity. Sign-in state is dropped after each test through
 * SignInTest.forgetSignIn.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.ui.account.setting.login.SettingSignUpActivity;

/** 会員登録 (項目の検証 → DW ゲスト認証 → 会員作成 → 住所 → CMS authorize → バーコード) */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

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
        SignInTest.forgetSignIn();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** 説明文とプライバシーポリシー・利用規約の文の, リンクの語を押すとそのページが開く. */
    @Test
    public void descriptionPrivacyPolicyAndTermsLinksOpenTheirPages() {
        Activity activity = Robolectric.buildActivity(SettingSignUpActivity.class,
                SettingSignUpActivity.getStartActivityIntentFromAcount(RuntimeEnvironment.getApplication())).setup().get();
        TextView terms = activity.findViewById(R.id.sign_up_privacy_policy_terms_of_service_text);
        // The description link is matched on account/about alone, while the two policy pages are
        // matched with a trailing ? because their urls carry a query string.
        assertLinkOpens(activity, activity.findViewById(R.id.sign_up_description), "アカウントについて", "account/about");
        assertLinkOpens(activity, terms, "プライバシーポリシー", "privacy_policy?");
        assertLinkOpens(activity, terms, "利用規約", "terms_of_use?");
    }

    private static void assertLinkOpens(Activity activity, TextView text, String word, String page) {
        AccountTabs.tapLink(text, word);
        // getNextStartedActivity removes the intent from the queue, so each following check sees
        // only the start caused by its own tap.
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The url itself is the assertion message, so a failure shows the address that was
        // actually opened.
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/web/" + page));
    }

    /** 全項目を入れ, 最後の項目からフォーカスを外して (項目ごとの検証で) 登録ボタンを有効にする. */
    private static Activity fillForm(String email) {
        Activity activity = Robolectric.buildActivity(SettingSignUpActivity.class,
                SettingSignUpActivity.getStartActivityIntentFromAcount(RuntimeEnvironment.getApplication())).setup().get();
        type(activity, R.id.lastName, "鈴木");
        type(activity, R.id.firstName, "次郎");
        type(activity, R.id.lastNameKana, "スズキ");
        type(activity, R.id.firstNameKana, "ジロウ");
        type(activity, R.id.phoneNumber, "09012345678");
        type(activity, R.id.mailAddress, email);
        type(activity, R.id.password, "Jir0pass1");
        type(activity, R.id.passwordConfirm, "Jir0pass1");
        type(activity, R.id.stateCode, "東京都");
        type(activity, R.id.city, "渋谷区神宮前");
        type(activity, R.id.address1, "1-2-3");
        View address = activity.findViewById(R.id.address1);
        // Calls the last field's focus listener with hasFocus false, as when the field is left,
        // which runs that field's validation and lets the button become enabled.
        address.getOnFocusChangeListener().onFocusChange(address, false);
        // Enabling happens after validation rather than at once, so the test polls instead of
        // asserting.
        waitFor("submit enabled", () -> activity.findViewById(R.id.regist_customer_button).isEnabled());
        return activity;
    }

    @Test
    public void newMemberIsRegisteredAndSignedIn() {
        Activity activity = fillForm("jiro@example.com");
        activity.findViewById(R.id.regist_customer_button).performClick();
        waitFor("registration", activity::isFinishing);
        // RESULT_OK is what the caller receives when registration finishes successfully.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(AccountManager.getInstance().isAlreadyRegistered());
        assertEquals("jiro@example.com", AccountManager.getInstance().getLoginId());
        // Only the 29 prefix is checked, because the rest of the number is assigned during
        // registration.
        assertTrue(AccountManager.getInstance().getBarcodeNo().startsWith("29"));
    }

    @Test
    public void fullValidationOnSubmitChecksTheMailAddress() {
        // メール欄からはフォーカスを外していない: 送信時の全項目検証だけが登録済みを見つける
        Activity activity = fillForm("taro@example.com");
        activity.findViewById(R.id.regist_customer_button).performClick();
        TextInputLayout mail = activity.findViewById(R.id.mailAddressTextInput);
        // Polls until the full validation on submit has set the error on the mail field's layout.
        waitFor("mail error", () -> mail.getError() != null);
        assertEquals("このメールアドレスは登録済みです", mail.getError().toString());
        // Lets 500 ms pass so a delayed finish or sign-in would have happened before the checks
        // below.
        advance(500);
        assertFalse(activity.isFinishing());
        assertFalse(AccountManager.getInstance().isAlreadyRegistered());
    }
}
