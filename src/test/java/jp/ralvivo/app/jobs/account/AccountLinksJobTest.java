/*
 * Checks the account menu's link row for a guest. When no installed app can open the page, the tap
 * shows only a dialog. Once a browser is registered, the same tap starts an activity whose data is
 * the about-page URL.
 */
package jp.ralvivo.app.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.ui.account.AccountFragment;

/** アカウントメニューの「リンク」 */
@RunWith(RobolectricTestRunner.class)
public class AccountLinksJobTest {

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

    @Test
    public void linkRowOpensTheAboutPageOrSaysItCannot() {
        MainActivity main = AccountTabs.asGuest();
        AccountFragment account = (AccountFragment) AccountTabs.top(main);
        RecyclerView menu = account.getView().findViewById(R.id.recyclerview);
        // 開けるアプリがなければ知らせるだけ
        AccountTabs.tap(menu, AccountFragment.Type.LINK.ordinal());
        // A null next intent shows that nothing was started. The refusal appears only as the
        // dialog's message text.
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("ページを開けませんでした。", message.getText().toString());

        // Registering an http handler lets the second tap resolve to a view intent carrying the
        // page address.
        AccountTabs.browserInstalled();
        AccountTabs.tap(menu, AccountFragment.Type.LINK.ordinal());
        assertEquals("http://127.0.0.1:18080/web/account/inside", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
