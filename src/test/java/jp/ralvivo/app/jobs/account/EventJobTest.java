/*
 * Enters the account tab as a guest and opens the event list. A row without text starts nothing,
 * and a row with text starts the detail activity. The test builds that activity from the intent,
 * checks its text and link label, then waits for the news flag in preferences to become true.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailActivity;
import jp.ralvivo.app.ui.account.event.EventFragment;

/** アカウントタブ「イベント」→ 一覧 → 本文のあるイベントの詳細 (既読を送る). */
@RunWith(RobolectricTestRunner.class)
public class EventJobTest {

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
    public void eventListOpensTheDetailOfAnEventWithText() {
        MainActivity main = AccountTabs.asGuest();
        AccountFragment account = (AccountFragment) AccountTabs.top(main);
        // The ordinal of Type.EVENT is used as the menu row.
        AccountTabs.tap(account.getView().findViewById(R.id.recyclerview), AccountFragment.Type.EVENT.ordinal());

        EventFragment events = (EventFragment) AccountTabs.top(main);
        RecyclerView list = events.getView().findViewById(R.id.recyclerview);
        // The list fills asynchronously, so the test waits for exactly three rows.
        waitFor("events", () -> list.getAdapter().getItemCount() == 3);
        // 本文のない「夏のセール」(2 行目) は詳細を開かない
        AccountTabs.tap(list, 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        AccountTabs.tap(list, 0);
        // Robolectric only records the started intent, so the test builds the detail activity
        // itself from it below.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EventNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());

        EventNoticeDetailActivity screen = Robolectric.buildActivity(EventNoticeDetailActivity.class, detail).setup().get();
        assertEquals("渋谷店で服の修理ワークショップを開きます。", ((TextView) screen.findViewById(R.id.text)).getText().toString());
        assertEquals("店舗を見る", ((TextView) screen.findViewById(R.id.link)).getText().toString());
        // いちばん新しいイベントを読んだので, サーバーが newest を返しお知らせ既読になる
        waitFor("read sent", () -> SharedPreferencesManager.getInstance().getNews());
        assertTrue(SharedPreferencesManager.getInstance().getNews());
    }
}
