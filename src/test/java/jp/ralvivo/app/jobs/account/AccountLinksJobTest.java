package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import jp.ralvivo.app.ui.account.setting.official.OfficialFragment;

/** J52 アカウントメニューの「リンク」, J51 公式 SNS 一覧 (アプリの中に開く所がないので, アカウントタブに積む). */
@RunWith(RobolectricTestRunner.class)
public class AccountLinksJobTest {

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
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("ページを開けませんでした。", message.getText().toString());

        AccountTabs.browserInstalled();
        AccountTabs.tap(menu, AccountFragment.Type.LINK.ordinal());
        assertEquals("http://127.0.0.1:18080/web/account/inside", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void officialSnsListOpensTheChosenAccountAfterConfirming() {
        MainActivity main = AccountTabs.asGuest();
        ((AccountFragment) AccountTabs.top(main)).pushFragment(OfficialFragment.newInstance());
        RecyclerView list = AccountTabs.top(main).getView().findViewById(R.id.recyclerview);
        waitFor("sns accounts", () -> list.getAdapter().getItemCount() == 2);
        AccountTabs.browserInstalled();
        AccountTabs.tap(list, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals("http://127.0.0.1:18080/web/sns/youtube", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
