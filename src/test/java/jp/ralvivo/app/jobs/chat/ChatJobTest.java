/*
 * Drives the chat feature end to end under Robolectric. liveChat opens MainActivity and taps the
 * chat icon on the product tab, then builds ChatTopActivity from the intent that tap fires. It
 * steps through the start button, the pre-form and the confirm dialog, and returns the view of the
 * ChatMainFragment once that fragment sits in R.id.container. All steps share the top and dialog
 * helpers, which read the fragment in that container and the AlertDialogFragment found by its tag.
 * AppTestSupport.startServer runs once for the class and again before each test.
 */
package jp.ralvivo.app.jobs.chat;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.databinding.FragmentChatPreformBinding;
import jp.ralvivo.app.fragment.common.AlertDialogFragment;
import jp.ralvivo.app.ui.chat.main.ChatMainAdapter;
import jp.ralvivo.app.ui.chat.main.ChatMainFragment;
import jp.ralvivo.app.ui.chat.main.ChatMainViewModel;
import jp.ralvivo.app.ui.chat.preform.ChatPreformFragment;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;
import jp.ralvivo.app.ui.chat.top.ChatTopFragment;

/** 商品タブのチャットアイコン → ChatTopActivity → 事前入力 → チャット (置き換えサーバーの担当者と) */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /**
     * Before each test, startServer is called again and the first-launch preference is set to
     * false before any activity is built.
     */
    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    /**
     * Two messages are sent one after the other. For each one, the test waits until some row of
     * mStoryArrayList holds a message starting with 「text」について承りました, so the second send only
     * begins after the first reply is in the list.
     */
    @Test
    public void chatIconLeadsThroughThePreFormToALiveChatWithTheAgent() {
        View page = liveChat();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // 二通目からは一覧が空でないので「入力中」の行が出る: 返事の後には残らない
        for (String text : new String[] {"サイズ交換", "返品"}) {
            ((EditText) page.findViewById(R.id.put_message_text)).setText(text);
            page.findViewById(R.id.put_message_button).performClick();
            // The condition reads list.getAdapter() on every check instead of holding one adapter,
            // so it sees whatever list the adapter holds at that moment.
            waitFor("agent reply", () -> {
                for (ChatMainViewModel row : ((ChatMainAdapter) list.getAdapter()).mStoryArrayList) {
                    if (String.valueOf(row.mMessage.get()).startsWith("「" + text + "」について承りました")) {
                        return true;
                    }
                }
                return false;
            });
        }
        // After both replies, every row is compared with the chat_chasitor string; an equal row
        // would be a leftover typing row.
        for (ChatMainViewModel row : ((ChatMainAdapter) list.getAdapter()).mStoryArrayList) {
            assertNotEquals(page.getContext().getString(R.string.chat_chasitor), row.mMessage.get());
        }
    }

    /** 開始を確かめたあと, セッションの応答より先に事前入力を閉じると画面が閉じる */
    @Test
    public void closingThePreFormBeforeTheSessionArrivesClosesTheChat() {
        // 商品タブのチャットアイコンと同じく, 受付時間を読んでから開く
        MyApplication.getInstance().checkChatActive(null);
        // ChatTopActivity is built only after the open-hours flag in preferences turns true.
        waitFor("chat hours", () -> SharedPreferencesManager.getInstance().isChatOpenService());
        ChatTopActivity chat = Robolectric.buildActivity(ChatTopActivity.class).setup().get();
        // The condition checks both the fragment type and a non-null view, because the click below
        // needs the view.
        waitFor("chat top", () -> top(chat) instanceof ChatTopFragment && top(chat).getView() != null);
        top(chat).getView().findViewById(R.id.start_button).performClick();
        // The pre-form wait also needs a ChatPreform model on the binding, because the loding
        // check below reads that model.
        waitFor("pre-form", () -> top(chat) instanceof ChatPreformFragment && top(chat).getView() != null
                && ((FragmentChatPreformBinding) DataBindingUtil.getBinding(top(chat).getView())).getChatPreform() != null);
        // The pre-form has its own button with the same start_button id; clicking it opens the
        // confirm dialog.
        top(chat).getView().findViewById(R.id.start_button).performClick();
        waitFor("confirm dialog", () -> dialog(chat) != null);
        dialog(chat).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 押した処理だけを走らせ, セッションの応答はまだ受け取らない
        shadowOf(Looper.getMainLooper()).runOneTask();
        // After one main-looper task, the pre-form is still in the container and its loding flag
        // is true: the start was sent, but the session has not yet been established.
        FragmentChatPreformBinding form = DataBindingUtil.getBinding(top(chat).getView());
        assertTrue(form.getChatPreform().loding.get());
        // Closing the pre-form while it is loading must finish the whole activity.
        top(chat).getView().findViewById(R.id.close_btn).performClick();
        assertTrue(chat.isFinishing());
    }

    /** メイン画面のフロートボタンからチャットのトップへ */
    @Test
    public void floatingButtonOnTheMainScreenOpensTheChatTopFromTheFab() {
        // setup() takes the activity through create, start and resume, so the FAB is attached and
        // clickable.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Under Robolectric the started intent is only recorded, not launched, so
        // getNextStartedActivity can read it back.
        main.findViewById(R.id.rotate_fab).performClick();
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatTopActivity.class.getName(), chatIntent.getComponent().getClassName());
        // The extra defaults to false here, so the assertion passes only if the FAB click set
        // fromFab to true.
        assertTrue(chatIntent.getBooleanExtra("fromFab", false));
    }

    /** メイン画面の商品タブのチャットアイコン → 事前入力 → 確認 → 担当者とのチャット画面 */
    public static View liveChat() {
        // Public and static so other tests can reach the live chat screen; MainActivity is built
        // from an explicit intent for itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MyApplication.getInstance(), MainActivity.class)).setup().get();
        // Posted work gets 1000 ms before the bottom navigation is switched.
        advance(1000);
        ((AHBottomNavigation) main.findViewById(R.id.tab_layout_navigation)).setCurrentItem(2);
        // Index 2 is used both for setCurrentItem and for getFragment, so productTab is the
        // fragment of the selected tab.
        Fragment productTab = ((MainViewPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getFragment(2);
        // The condition waits until the product tab's toolbar contains menu_chat before it is
        // clicked.
        waitFor("product tab toolbar", () -> productTab.getView().findViewById(R.id.menu_chat) != null);
        productTab.getView().findViewById(R.id.menu_chat).performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        waitFor("chat top started", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatTopActivity.class.getName(), chatIntent.getComponent().getClassName());

        // ChatTopActivity is built from the intent the chat icon produced, so its extras are the
        // ones the icon set.
        ChatTopActivity chat = Robolectric.buildActivity(ChatTopActivity.class, chatIntent).setup().get();
        waitFor("chat top", () -> top(chat) instanceof ChatTopFragment);
        top(chat).getView().findViewById(R.id.start_button).performClick();
        waitFor("pre-form", () -> top(chat) instanceof ChatPreformFragment && top(chat).getView() != null);
        top(chat).getView().findViewById(R.id.start_button).performClick();
        waitFor("confirm dialog", () -> dialog(chat) != null);
        dialog(chat).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The result is ready only when ChatMainFragment has replaced the pre-form and has a view.
        waitFor("chat established", () -> top(chat) instanceof ChatMainFragment && top(chat).getView() != null);
        return top(chat).getView();
    }

    /**
     * Returns null when nothing is in the container; the callers' instanceof checks treat that as
     * not ready yet.
     */
    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns null while no fragment carries AlertDialogFragment.TAG, which lets the waitFor
     * conditions test for null; otherwise the fragment's dialog is cast to AlertDialog.
     */
    private static AlertDialog dialog(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.TAG);
        return f == null ? null : (AlertDialog) ((AlertDialogFragment) f).getDialog();
    }
}
