/*
 * Walks from the account tab to the support screen as a guest and checks what it shows and opens.
 * The tap on the SUPPORT row only records an intent, so the test builds SupportActivity from that
 * intent. It then waits for the contact text from the server and presses the FAQ and mail links.
 * AccountTabs.browserInstalled is called before either link is pressed. The mail link first shows
 * a confirmation dialog and starts nothing until its positive button is pressed.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.support.SupportActivity;

/** アカウントタブ「サポート」→ 問い合わせ先 (サーバーの文言と番号), FAQ, メールフォーム. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void supportShowsTheContactsAndOpensFaqAndTheMailForm() {
        MainActivity main = AccountTabs.asGuest();
        AccountFragment account = (AccountFragment) AccountTabs.top(main);
        // The row position is the enum's ordinal, so the list order must match
        // AccountFragment.Type.
        AccountTabs.tap(account.getView().findViewById(R.id.recyclerview), AccountFragment.Type.SUPPORT.ordinal());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), open.getComponent().getClassName());

        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, open).setup().get();
        TextView phone = support.findViewById(R.id.phone_cell_number);
        // contentEquals compares against the CharSequence the TextView holds, and the wait lasts
        // until the server's number is shown.
        waitFor("contact information", () -> "03-0000-0000".contentEquals(phone.getText()));
        assertEquals("よくある質問を見る", ((TextView) support.findViewById(R.id.faq_link)).getText().toString());
        // The out-of-service notice is expected to be visible with the contacts.
        assertEquals(View.VISIBLE, support.findViewById(R.id.both_out_service).getVisibility());

        AccountTabs.browserInstalled();
        support.findViewById(R.id.faq_link).performClick();
        // Lets 100 ms pass before the started activity is read; the same is done after the dialog
        // button below.
        advance(100);
        assertEquals("/web/support/faq", shadowOf(support).getNextStartedActivity().getData().getPath());
        // メールフォームは確認してから開く
        support.findViewById(R.id.mail_link).performClick();
        // Nothing has started yet, because the mail form waits for the confirmation dialog.
        assertEquals(null, shadowOf(support).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals("/web/support/contact", shadowOf(support).getNextStartedActivity().getData().getPath());
    }
}
