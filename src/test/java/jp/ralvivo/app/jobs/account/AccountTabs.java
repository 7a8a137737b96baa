/*
 * Shared steps for the account job tests. One entry method goes through the tutorial as a guest
 * and the other through the sign-in screen as a member. Both build MainActivity from the intent
 * the previous screen started. top, settings and signOut then work on that activity, reading
 * whatever fragment sits on top of the current tab. tap, signOut and open call advance after
 * acting, so callers can assert straight away.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import jp.ralvivo.app.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.setting.SettingFragment;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

import androidx.viewpager.widget.ViewPager;

/**
 * アカウントまわりのジョブのテスト共通: チュートリアル (ゲスト) かログイン画面 (会員) から
 * アプリ自身の流れでメイン画面のアカウントタブに入り, 一覧の行を押す.
 */
public final class AccountTabs {

    /**
     * Not instantiable; every member is static.
     */
    private AccountTabs() {
    }

    /** チュートリアルの「ゲストで使う」からアカウントタブを開いたメイン画面. */
    public static MainActivity asGuest() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.use_guest_text).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still consume it on the next line.
        waitFor("guest sign-in", () -> shadowOf(tutorial).peekNextStartedActivity() != null);
        return open(shadowOf(tutorial).getNextStartedActivity());
    }

    /** チュートリアルからのログイン (見本会員 taro) でアカウントタブを開いたメイン画面. */
    public static MainActivity asMember() {
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        SettingSignInActivity signIn = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntent(MyApplication.getInstance())).setup().get();
        ((TextView) signIn.findViewById(R.id.email_text)).setText("taro@example.com");
        ((TextView) signIn.findViewById(R.id.password_text)).setText("Passw0rd");
        signIn.findViewById(R.id.sign_in_button).performClick();
        waitFor("member sign-in", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        return open(shadowOf(signIn).getNextStartedActivity());
    }

    /**
     * Builds MainActivity from the captured intent, so whatever the previous screen put into it
     * reaches the new activity.
     */
    private static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        advance(100);
        return main;
    }

    /** 開いているタブの, いま表に出ている画面 (タブの中に積まれた一番上). */
    public static Fragment top(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) pager.getAdapter();
        advance(100);
        // Each pager page has its own child fragment manager. The tab's visible screen is whatever
        // sits in R.id.content there, so screens pushed over the account menu are returned in its
        // place.
        return adapter.getFragment(pager.getCurrentItem()).getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** アカウントメニューの「設定」を押し, 設定の一覧を返す. */
    static RecyclerView settings(MainActivity main) {
        AccountFragment account = (AccountFragment) top(main);
        // The Type enum's ordinal is used as the row position, so the menu's row order must match
        // the enum order.
        tap(account.getView().findViewById(R.id.recyclerview), AccountFragment.Type.SETTING.ordinal());
        // After the tap, top returns the settings screen that was pushed over the account
        // fragment.
        return top(main).getView().findViewById(R.id.recyclerview);
    }

    /** 設定の「サインアウト」を押し, 確かめのダイアログで「はい」を押す. */
    public static void signOut(MainActivity main) {
        tap(settings(main), SettingFragment.Type.SIGNOUT.ordinal());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
    }

    /** 一覧の position 行目を押す. */
    static void tap(RecyclerView list, int position) {
        // A detached RecyclerView has no size and binds no rows. It is measured at exactly 1080
        // wide and at most 4000 tall, then laid out, so findViewHolderForAdapterPosition can find
        // the row holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        advance(100);
    }

    /** 文の中の語 word に掛かったリンクを押す (掛かっていなければ失敗). */
    static void tapLink(TextView text, String word) {
        Spanned spanned = (Spanned) text.getText();
        // Every ClickableSpan is checked against the exact text it covers. The first exact match
        // is clicked; if none matches, the test fails and prints the whole text.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (word.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                span.onClick(text);
                return;
            }
        }
        fail("no link on " + word + " in: " + spanned);
    }

    /** 端末にブラウザーがある (http/https を開ける画面がある) ことにする. */
    static void browserInstalled() {
        // Registers a fake activity with VIEW filters for http, https and tel and a DIAL filter
        // for tel, so those intents resolve. addActivityIfNotPresent avoids registering the
        // component twice when this is called again.
        ShadowPackageManager pm = shadowOf(MyApplication.getInstance().getPackageManager());
        ComponentName browser = new ComponentName("test.browser", "test.browser.Main");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        filter.addDataScheme("tel");
        pm.addIntentFilterForActivity(browser, filter);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        pm.addIntentFilterForActivity(browser, dial);
    }
}
