/*
 * Drives the catalog tab of MainActivity, covering covers, page downloads and cancels, the reader,
 * related products and the catalog request page. openCatalogTab builds a fresh MainActivity,
 * switches to the catalog tab and keeps the catalog fragment and cover list in fields. The other
 * helpers read those fields, so openCatalogTab must run before tapFirstCover, progress or next.
 * Downloads are saved in CatalogDownloader's cache directories, which reset() empties before each
 * test. Tests that pause a download swap the RxJava IO scheduler for a TestScheduler, and the
 * @After hook restores the defaults.
 */
package jp.ralvivo.app.jobs.catalog;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.catalog.CatalogDownloader;
import jp.ralvivo.app.ui.catalog.progress.CatalogProgressDialog;
import jp.ralvivo.app.ui.catalogdetail.CatalogDetailActivity;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.relation_products.RelationProductsActivity;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** カタログタブから, 表紙のダウンロードと取り消し, ページを読む, 関連商品, カタログ請求 */
@RunWith(RobolectricTestRunner.class)
public class CatalogBrowseTest {

    /**
     * Kept so a test can pause, stop and destroy the activity in the middle of a download.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private Fragment catalog;
    private RecyclerView covers;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        // 保存先はクラスを読んだときのアプリのキャッシュの下: 前のテストのページを消す
        CatalogDownloader.deleteDirectory(new File(CatalogDownloader.getCacheDir("")));
    }

    @After
    public void schedulers() {
        // Removes the IO scheduler override so that one test's TestScheduler cannot hold back the
        // next test's downloads.
        RxJavaHooks.reset();
    }

    private void openCatalogTab() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // Advances 600 ms after setup and again after the tab press, giving each step's delayed
        // work time to run.
        advance(600);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        // Position 1 is the catalog tab; the same index picks its page fragment from the ViewPager
        // adapter.
        navigation.getViewAtPosition(1).performClick();
        advance(600);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter();
        // The catalog screen is a child fragment held in the tab page's R.id.content container.
        catalog = adapter.getFragment(1).getChildFragmentManager().findFragmentById(R.id.content);
        covers = catalog.getView().findViewById(R.id.recycler_view_pager);
        waitFor("catalogs", () -> covers.getAdapter() != null && covers.getAdapter().getItemCount() > 0);
    }

    /** 最新の号の一冊目 (3 ページ) の表紙を押す */
    private void tapFirstCover() {
        // Scrolls back first because a holder for position 0 exists only while that row is laid
        // out.
        covers.scrollToPosition(0);
        waitFor("first cover", () -> covers.findViewHolderForAdapterPosition(0) != null);
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private CatalogProgressDialog progress() {
        // Looked up by tag in the catalog fragment's parent manager; null when no download dialog
        // is present.
        return (CatalogProgressDialog) catalog.getParentFragmentManager().findFragmentByTag(CatalogProgressDialog.TAG);
    }

    private Intent next(Activity activity) {
        // peek leaves the intent queued while waiting; get then removes it, so each call consumes
        // exactly one started activity.
        waitFor("next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One single-pointer event stamped now; callers send matching DOWN, MOVE and UP events to
        // form a gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * 最新の号の表紙が並ぶ. 取り消すと知らせて途中のページを残さず, 次に押すと 3 ページを落として
     * 読む画面を開く. 落としたカタログはもう一度押すとそのまま開く.
     */
    @Test
    public void coverDownloadsAfterACancelAndOpensTheReader() {
        openCatalogTab();
        // 見本データの最新の号 (2024 春夏) の二冊
        assertEquals(2, covers.getAdapter().getItemCount());
        // ページの保存はテストが進めるまで待たせ, 取り消しを確実に途中に挟む
        TestScheduler io = new TestScheduler();
        // Schedulers.io() now yields the test scheduler, so queued page saves run only when
        // triggerActions is called.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        tapFirstCover();
        waitFor("progress", () -> progress() != null && progress().getDialog() != null);
        progress().getDialog().findViewById(R.id.cancel_btn).performClick();
        // Flushes the queued IO work after the cancel, so the checks below see what the cancelled
        // download leaves behind.
        io.triggerActions();
        waitFor("cancelled", () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            TextView message = latest == null ? null : latest.findViewById(android.R.id.message);
            return message != null && message.getText().toString().equals("キャンセルしました。");
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Cancelling must not open the reader, and the catalog's directory must not exist at all,
        // not even partly filled.
        assertNull(shadowOf(main).peekNextStartedActivity());
        File pages = new File(CatalogDownloader.getCacheDir("C2024SS"));
        assertFalse(pages.exists());

        tapFirstCover();
        waitFor("progress again", () -> progress() != null && progress().getDialog() != null);
        // The bar's maximum is the page count: 3 for this catalog.
        assertEquals(3, ((ProgressBar) progress().getDialog().findViewById(R.id.progress_bar)).getMax());
        io.triggerActions();
        Intent reader = next(main);
        assertEquals(CatalogDetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("C2024SS", reader.getStringExtra(CatalogDetailActivity.ARGS_ID));
        // ページと縮小画像が 3 組
        assertEquals(6, pages.list().length);

        // 保存済み: io を進めなくても開く
        tapFirstCover();
        // The catalog is already stored, so the reader opens without advancing io and no progress
        // dialog is added.
        assertEquals("C2024SS", next(main).getStringExtra(CatalogDetailActivity.ARGS_ID));
        assertNull(progress());
    }

    /** ページを落としている間にアプリを閉じても落ちず, 落とし終えたカタログは次に押すとそのまま開く. */
    @Test
    public void closingTheAppDuringADownloadKeepsThePages() {
        openCatalogTab();
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        tapFirstCover();
        waitFor("progress", () -> progress() != null && progress().getDialog() != null);
        // Destroys the activity while the page saves are still queued, then lets them run with
        // nothing on screen.
        mainController.pause().stop().destroy();
        io.triggerActions();
        advance(600);
        // All 3 pairs are saved even though the screen was gone.
        assertEquals(6, new File(CatalogDownloader.getCacheDir("C2024SS")).list().length);

        // A new MainActivity finds the stored pages on disk and opens them without a download.
        openCatalogTab();
        tapFirstCover();
        assertEquals("C2024SS", next(main).getStringExtra(CatalogDetailActivity.ARGS_ID));
        assertNull(progress());
    }

    /** 二冊を保存した端末でも, いちばん古い, 途中までしか落ちていない号は落とし直して開く. */
    @Test
    public void theOldestPartlyStoredCatalogDownloadsAgain() {
        // C2024SS gets an empty directory dated 1000 ms after the epoch, which makes it the oldest
        // and incomplete store. The other two catalogs get empty directories as well.
        File pages = new File(CatalogDownloader.getCacheDir("C2024SS"));
        assertTrue(pages.mkdirs());
        assertTrue(pages.setLastModified(1000));
        assertTrue(new File(CatalogDownloader.getCacheDir("C2023FW")).mkdirs());
        assertTrue(new File(CatalogDownloader.getCacheDir("C2024GEAR")).mkdirs());
        openCatalogTab();
        tapFirstCover();
        assertEquals("C2024SS", next(main).getStringExtra(CatalogDetailActivity.ARGS_ID));
        // Six files afterwards show the pages were fetched again, rather than the empty directory
        // being opened as it was.
        assertEquals(6, pages.list().length);
    }

    /** 読む画面でページを送り, シークで飛び, 関連商品でそのページの商品がサーバーから並ぶ. */
    @Test
    public void readerPagesThroughAndListsAPagesProducts() {
        openCatalogTab();
        tapFirstCover();
        Activity reader = Robolectric.buildActivity(CatalogDetailActivity.class, next(main)).setup().get();
        // 初回は案内が出る: 始める
        waitFor("guide", () -> reader.findViewById(R.id.start_button) != null && reader.findViewById(R.id.start_button).isEnabled());
        // Dismisses the first-time guide; the 600 ms that follow let the reader settle before the
        // taps.
        reader.findViewById(R.id.start_button).performClick();
        advance(600);
        // 案内の後, 操作欄はページのタップごとに隠れては出る (案内の間は出ていた扱いなので二度目で出る)
        ViewPager pages = reader.findViewById(R.id.viewpager);
        for (int tap = 0; tap < 2; tap++) {
            // A DOWN and an UP at the same point on the current page make one tap.
            touch(pages.getChildAt(0), MotionEvent.ACTION_DOWN, 100, 100);
            touch(pages.getChildAt(0), MotionEvent.ACTION_UP, 100, 100);
            advance(1000);
        }
        assertTrue(reader.findViewById(R.id.catalogControlArea).isShown());
        assertEquals("1", text(reader, R.id.current_page));
        assertEquals("3", text(reader, R.id.pages_size));
        // The related-products button is disabled on page 1 and enabled from page 2.
        assertFalse(reader.findViewById(R.id.relation_products_button).isEnabled());

        pages.setCurrentItem(1);
        advance(600);
        assertEquals("2", text(reader, R.id.current_page));
        assertTrue(reader.findViewById(R.id.relation_products_button).isEnabled());

        // シークバーを右端まで引くと 3 ページ目へ
        View seek = reader.findViewById(R.id.seek_bar);
        // Starts the drag at the bar's centre and ends at its right edge, which maps to the last
        // page.
        touch(seek, MotionEvent.ACTION_DOWN, seek.getWidth() / 2f, seek.getHeight() / 2f);
        touch(seek, MotionEvent.ACTION_MOVE, seek.getWidth(), seek.getHeight() / 2f);
        touch(seek, MotionEvent.ACTION_UP, seek.getWidth(), seek.getHeight() / 2f);
        advance(1000);
        // Zero-based index 2 is the third page, shown to the user as 3.
        assertEquals(2, pages.getCurrentItem());
        assertEquals("3", text(reader, R.id.current_page));

        // 3 ページ目の商品 (1 点) と末尾の読み込み行
        reader.findViewById(R.id.relation_products_button).performClick();
        Intent intent = next(reader);
        assertEquals(RelationProductsActivity.class.getName(), intent.getComponent().getClassName());
        Activity related = Robolectric.buildActivity(RelationProductsActivity.class, intent).setup().get();
        RecyclerView list = related.findViewById(R.id.recycler_view);
        waitFor("products", () -> list.getAdapter().getItemCount() == 2);
        // The large progress bar is hidden once the products are listed.
        assertEquals(View.GONE, related.findViewById(R.id.progressbar_large).getVisibility());
        waitFor("rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = next(related);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // 30001 is the product listed for page 3.
        assertEquals("30001", product.getStringExtra(ProductDetailActivity.ARGS_TARGET_PRODUCT_MASTER_ID));
    }

    /** サーバーが商品を返さないページの関連商品でも, 引いて更新した印は止まる. */
    @Test
    public void pullingToRefreshAPageWithoutProductsStopsTheSpinner() throws ReflectiveOperationException {
        // Opened directly with page id C2024SS-1, without going through the reader.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationProductsActivity.class)
                .putExtra(RelationProductsActivity.ARGS_CATALOG_PAGE_ID, "C2024SS-1");
        Activity related = Robolectric.buildActivity(RelationProductsActivity.class, intent).setup().get();
        SwipeRefreshLayout swipe = related.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener field to fire a refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first so the wait below passes only when the screen itself stops the spinner for a
        // page with no products.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor("spinner stops", () -> !swipe.isRefreshing());
    }

    /** 横向きの見開き (2・3 ページ) で関連商品を押すと, 空白ではなくその見開きのページの商品を出す. */
    @Test
    public void landscapeSpreadListsItsOwnPagesProducts() {
        // Hides the first-time guide so the landscape reader shows its pages straight away.
        SharedPreferencesManager.getInstance().setHiddenCatalogGuide(true);
        openCatalogTab();
        tapFirstCover();
        Intent open = next(main);
        // Switched to landscape only after the portrait tab produced the intent, so only the
        // reader is built in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        Activity reader = Robolectric.buildActivity(CatalogDetailActivity.class, open).setup().get();
        advance(600);
        ViewPager pages = reader.findViewById(R.id.viewpager);
        // Three pages give two items in landscape: page 1 alone, then the spread of pages 2 and 3.
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1);
        advance(600);
        reader.findViewById(R.id.relation_products_button).performClick();
        // The related-products screen receives the spread's first page, C2024SS-2.
        assertEquals("C2024SS-2", next(reader).getStringExtra(RelationProductsActivity.ARGS_CATALOG_PAGE_ID));
    }

    /** カタログ請求のボタンで請求のページを開く. */
    @Test
    public void requestButtonOpensTheRequestPage() {
        openCatalogTab();
        catalog.getView().findViewById(R.id.request_catalog_button).performClick();
        Uri page = next(main).getData();
        // The query is stripped before the address is compared, and the waad parameter is checked
        // on its own.
        assertEquals("http://127.0.0.1:18080/web/catalog/request", page.buildUpon().clearQuery().toString());
        assertEquals("local-antenna", page.getQueryParameter("waad"));
    }
}
