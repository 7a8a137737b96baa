/*
 * Seeds three inbox messages into the messaging SDK: two still valid and one already ended. It
 * opens MainActivity on its current tab and moves one page left to the notice list. Opening the
 * newer message's detail and finishing its page load marks only that message read. The read-all
 * button on the header row then marks the other. Read state is checked directly on each
 * InboxMessage.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.information.detail.InformationDetailActivity;
import jp.ralvivo.app.ui.information.list.InformationListFragment;

/** ストーリータブ「お知らせ」→ 一覧 → 詳細を読むと既読, 「すべて既読」で残りも既読. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void readingANoticeMarksItReadAndReadAllMarksTheRest() {
        // All dates are relative to now. newer starts 60,000 ms ago and older 120,000 ms ago, and
        // both end 86,400,000 ms ahead. expired ended 1,000 ms ago, so only two messages are
        // listed.
        long now = System.currentTimeMillis();
        InboxMessage newer = new InboxMessage("n2", "新しいお知らせ", "", AppTestSupport.BASE + "web/", new Date(now - 60000), new Date(now + 86400000));
        InboxMessage older = new InboxMessage("n1", "前のお知らせ", "", AppTestSupport.BASE + "web/", new Date(now - 120000), new Date(now + 86400000));
        InboxMessage expired = new InboxMessage("n0", "終わったお知らせ", "", AppTestSupport.BASE + "web/", new Date(now - 180000), new Date(now - 1000));
        // requestSdk hands the SDK instance to this callback, where the messages are added to its
        // inbox manager.
        MarketingCloudSdk.requestSdk(sdk -> {
            sdk.getInboxMessageManager().addMessage(older);
            sdk.getInboxMessageManager().addMessage(newer);
            sdk.getInboxMessageManager().addMessage(expired);
        });
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // top returns the fragment of the current tab, which holds its own ViewPager of pages.
        Fragment story = AccountTabs.top(main);
        ViewPager pages = story.getView().findViewById(R.id.view_pager);
        // 「お知らせ」はストーリーのひとつ左のページ
        pages.setCurrentItem(pages.getCurrentItem() - 1, false);
        advance(100);
        InformationListFragment notices = null;
        // The child fragments are scanned for the notice list. The last match wins, and if none is
        // found notices stays null and the next line throws.
        for (Fragment f : story.getChildFragmentManager().getFragments()) {
            if (f instanceof InformationListFragment) {
                notices = (InformationListFragment) f;
            }
        }
        RecyclerView rows = notices.getView().findViewById(R.id.recyclerView);
        // 見出し + 期間内の 2 件
        waitFor("notices", () -> rows.getAdapter().getItemCount() == 3);

        // Row 1 is the first message below the header. The read check below shows it is newer.
        AccountTabs.tap(rows, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), open.getComponent().getClassName());
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        assertEquals(AppTestSupport.BASE + "web/", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView loads nothing, so onPageFinished is called on its client by hand.
        // After this, newer is expected to become read.
        shadowOf(web).getWebViewClient().onPageFinished(web, AppTestSupport.BASE + "web/");
        waitFor("newest read", newer::read);
        assertFalse(older.read());

        // Row 0 is the header row, and the read-all button sits in its view holder.
        AccountTabs.tap(rows, 0);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.read_all_button).performClick();
        waitFor("all read", older::read);
    }
}
