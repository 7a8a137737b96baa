/*
 * Member-only account screens. Each test signs in on the sign-in screen and opens MainActivity
 * from the intent that screen starts. shown always reads the top fragment of pager page 4, so
 * these tests depend on the account tab being at that index. The tests cover the name and menu,
 * the barcode and QR card with its toggle and brightness, order history filtered by period, and
 * the repair link carrying the token. After each test, downloads are awaited before the sign-in is
 * forgotten.
 */
package jp.ralvivo.app.jobs.account;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.order.OrderFragment;
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity;
import jp.ralvivo.app.ui.account.setting.wallpaper.common.DownloadTask;

/** 会員証 (バーコード / QR), 購入履歴, 修理の受付 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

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
        // 会員証の画像の取得を終わらせてから (次のテストへ持ち越さない)
        waitFor("downloads", DownloadTask::hasCompleted);
        advance(600);
        SignInTest.forgetSignIn();
    }

    /** チュートリアルからログインし, アプリが開くメイン画面 (アカウントタブ) を返す. */
    private static MainActivity signInFromTutorial() {
        Activity signIn = Robolectric.buildActivity(SettingSignInActivity.class,
                SettingSignInActivity.getStartActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The test waits until the sign-in activity is finishing. By then it has started the
        // main-screen intent read on the next line.
        SignInTest.typeAndSubmit(signIn, "taro@example.com", "Passw0rd");
        waitFor("sign-in", signIn::isFinishing);
        Intent main = shadowOf(signIn).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        advance(600);
        return activity;
    }

    private static Fragment shown(MainActivity main) {
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        // The page index is fixed at 4 here, unlike AccountTabs.top, which uses the pager's
        // current item.
        return adapter.getFragment(4).getChildFragmentManager().findFragmentById(R.id.content);
    }

    private static void tapMenu(AccountFragment account, int row) {
        tapRow(account.getView().findViewById(R.id.recyclerview), row);
    }

    private static void tapRow(RecyclerView list, int row) {
        // measure(0, 0) passes UNSPECIFIED specs, and a fixed 1000 by 3000 layout then binds the
        // rows. Unlike AccountTabs.tap, no advance follows, so callers step on their own.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void memberSeesTheirNameMenuAndWallpaper() {
        MainActivity main = signInFromTutorial();
        AccountFragment account = (AccountFragment) shown(main);
        View view = account.getView();
        assertEquals("山田 太郎 様", ((TextView) view.findViewById(R.id.name_text)).getText().toString());
        // The menu has one row for each AccountFragment.Type value.
        assertEquals(AccountFragment.Type.values().length,
                ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertNotNull(view.findViewById(R.id.barcode));
        // String.valueOf turns a null preference into the text "null" instead of throwing, so the
        // wait simply keeps failing until a value ending in the file name is stored.
        waitFor("wallpaper", () -> String.valueOf(SharedPreferencesManager.getInstance().getDefaultWallpaper()).endsWith("mountain.png"));
    }

    @Test
    public void memberCardShowsBarcodeAndQrAndSwitchesBetweenThem() {
        MainActivity main = signInFromTutorial();
        AccountFragment account = (AccountFragment) shown(main);
        View view = account.getView();
        ImageView toggle = view.findViewById(R.id.editViewCode);
        // 設定 account.display = both: 切り替えボタンと二つの画像
        ImageView qr = view.findViewById(R.id.qr_code);
        // バーコードはサーバーの画像を落としたファイルから描かれる
        ImageView barcode = view.findViewById(R.id.barcode);
        // The toggle has to be visible and both images drawn before switching can be checked.
        waitFor("barcode download", () -> toggle.getVisibility() == View.VISIBLE && qr.getDrawable() != null
                && barcode.getDrawable() != null);
        advance(600);
        // The toggle's tag holds the drawable resource it shows, and one click flips it from the
        // QR icon to the barcode icon.
        assertEquals(R.drawable.ic_qr_scan, toggle.getTag());
        toggle.performClick();
        assertEquals(R.drawable.ic_barcode_scan, toggle.getTag());
        // タップで画面を最大の明るさに
        barcode.performClick();
        // screenBrightness 1f is full brightness, compared with zero tolerance.
        assertEquals(1f, main.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void orderHistoryListsOrdersAndFiltersByPeriod() {
        MainActivity main = signInFromTutorial();
        tapMenu((AccountFragment) shown(main), 0);
        advance(100);
        OrderFragment orders = (OrderFragment) shown(main);
        RecyclerView list = orders.getView().findViewById(R.id.recyclerview);
        waitFor("orders", () -> list.getVisibility() == View.VISIBLE);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // 期間「過去3ヶ月」: 見本の注文 (2024-04-02) は外れる
        waitFor("periods", () -> orders.getView().findViewById(R.id.spinner).hasOnClickListeners());
        orders.getView().findViewById(R.id.spinner).performClick();
        advance(100);
        // The period picker is the first child fragment of the order screen and lists four
        // periods. Row 1 is the one labelled as the past three months, as the last assert shows.
        DialogFragment sheet = (DialogFragment) orders.getChildFragmentManager().getFragments().get(0);
        RecyclerView periods = sheet.getDialog().findViewById(R.id.recycler_view);
        assertEquals(4, periods.getAdapter().getItemCount());
        tapRow(periods, 1);
        // When the filter leaves no orders, the nolist view becomes visible.
        waitFor("filtered", () -> orders.getView().findViewById(R.id.nolist).getVisibility() == View.VISIBLE);
        assertEquals("過去3ヶ月", ((TextView) orders.getView().findViewById(R.id.item)).getText().toString());
    }

    @Test
    public void repairOpensTheStorefrontRepairPageSignedIn() {
        MainActivity main = signInFromTutorial();
        // Intents started earlier are cleared, so the next one read is the one from the repair
        // tap.
        shadowOf(main).clearNextStartedActivities();
        tapMenu((AccountFragment) shown(main), 2);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri url = browser.getData();
        assertEquals("127.0.0.1", url.getHost());
        assertTrue(url.getPath().endsWith("Customer-SessionRedirect"));
        assertEquals("Page-Show", url.getQueryParameter("target"));
        assertEquals("jp-repairs", url.getQueryParameter("cid"));
        // The jwt query parameter must equal the bearer header without its "Bearer " prefix.
        assertEquals(AccountManager.getInstance().getBearerHeader(), "Bearer " + url.getQueryParameter("jwt"));
    }
}
