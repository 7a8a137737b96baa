/*
 * Runs the store tab end to end under Robolectric, with the PlayServicesHost shadows supplying
 * location, settings and maps. Each test starts the server and builds a fresh MainActivity.
 * openStoreTab optionally grants location permission, selects tab 3 and keeps its page in
 * storeTab. That field is what storeFragment, page and top read, so openStoreTab must run before
 * them. shows and rowShowing search view trees for text. The tests cover the map after a simulated
 * fix, the prefecture list when location is denied, keyword search with its analytics hits, store
 * stock reached from a product, and the map button with and without an app to handle it.
 */
package jp.ralvivo.app.jobs.store;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.databinding.FragmentStoreTabBinding;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.store.StoreFragment;
import jp.ralvivo.app.ui.store.detail.StoreDetailActivity;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryActivity;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryOfficialListFragment;
import jp.ralvivo.app.ui.store.list.StoreListFragment;
import jp.ralvivo.app.ui.store.map.StoreMapFragment;

/** 店舗タブ: 地図, 都道府県別の一覧, キーワード検索, 店舗詳細, 在庫のある店舗 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlayServicesHost.FusedLocation.class, PlayServicesHost.LocationSettings.class, PlayServicesHost.MapFragment.class})
public class StoreJobsTest {

    // Replaced before each test, so state from an earlier activity is never reused.
    private MainActivity main;
    // Set only by openStoreTab; the tests that skip the tab (stock list, map button) never read
    // it.
    private Fragment storeTab;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void startApp() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(600);
    }

    /** 店舗タブを開く (地図のページはここで位置情報の設定と許可を確かめ, 位置の購読を始める). */
    private void openStoreTab(boolean locationAllowed) {
        // Permission is granted before the tab is selected, because the map page checks it on
        // opening. Passing false leaves it missing, so the page asks for it.
        if (locationAllowed) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        ((AHBottomNavigation) main.findViewById(R.id.tab_layout_navigation)).setCurrentItem(3);
        advance(100);
        // Pager page 3 is the store tab. Its child manager holds the StoreFragment and any screens
        // stacked above it.
        storeTab = ((MainViewPagerAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getFragment(3);
    }

    private StoreFragment storeFragment() {
        // Null if no fragment has the tag "rootFragment", which makes the callers fail with
        // NullPointerException.
        return (StoreFragment) storeTab.getChildFragmentManager().findFragmentByTag("rootFragment");
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Returns the first child fragment of the requested type. If there is none, get() throws
        // NoSuchElementException.
        return storeFragment().getChildFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** 表に出ている一番上の画面 (タブの中で積まれた画面) */
    private Fragment top() {
        List<Fragment> list = storeTab.getChildFragmentManager().getFragments();
        // The last fragment in the list is taken as the one on top. An empty list throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }

    /** 積まれた店舗詳細が text を出すまで待つ. */
    private void storeDetailShows(String text) {
        // top() is read again on every poll, so the condition waits through the fragment
        // transaction as well as the data load.
        waitFor("store detail " + text, () -> top() instanceof StoreDetailFragment && top().getView() != null && shows(top().getView(), text));
    }

    // A depth-first search that matches on contains, not equality. So "渋谷店" also matches a longer
    // label, and shows(root, "東京都東京都") is true only if the text really repeats the prefecture.
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Only rows currently attached to the list are searched. A row scrolled out of view or not yet
    // laid out gives null.
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** 位置が取れると, 地図に全店舗のマーカーと現在地, 近くの店舗の一覧 (近い順, 距離は単位ひとつ); マーカーの吹き出しと行から店舗詳細へ. */
    @Test
    public void mapShowsStoresAndTheNearbyListAroundTheFix() throws Exception {
        openStoreTab(true);
        // 東京駅の少し西で位置が取れる
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.6795);
        here.setLongitude(139.7600);
        // The fix goes through the shadow LocationManager to the listener that FusedLocation
        // registered, which passes it to the app's LocationCallback.
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(here);
        StoreMapFragment map = page(StoreMapFragment.class);
        // Shadow.extract gives the shadow of the map fragment, and with it the FakeMap that
        // records markers and camera.
        PlayServicesHost.FakeMap host = Shadow.<PlayServicesHost.MapFragment>extract(map.getSupportMapFragment()).map;
        RecyclerView nearby = map.getBinding().storeRecyclerView;
        waitFor("nearby stores", () -> nearby.getChildCount() == 5);
        assertTrue(shows(nearby.getChildAt(0), "丸の内店"));
        assertTrue(shows(nearby.getChildAt(1), "渋谷店"));
        TextView distance = nearby.getChildAt(1).findViewById(R.id.distance);
        assertEquals("km", ((TextView) nearby.getChildAt(1).findViewById(R.id.distance_info)).getText().toString());
        // The distance must be whole digits, a dot and one digit, as in "3.2".
        assertTrue(distance.getText().toString(), distance.getText().toString().matches("\\d+\\.\\d"));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(new LatLng(35.6795, 139.7600), host.camera);
        // Titles follow the order of addMarker calls: the five stores, then one marker added
        // without a title, which shows as null.
        assertEquals(Arrays.asList("渋谷店", "丸の内店", "梅田店", "山の道具 札幌", "アウトドア福岡", null),
                host.markers.values().stream().map(m -> m.getTitle()).collect(Collectors.toList()));

        // This calls the info-window listener the app set on the map, as if that marker's bubble
        // were pressed.
        host.tapInfoWindow("梅田店");
        storeDetailShows("大阪府大阪市北区梅田3-4-5");
        // Back pops the detail screen so the nearby list is visible again before a row is clicked.
        main.onBackPressed();
        advance(100);
        rowShowing(nearby, "渋谷店").performClick();
        storeDetailShows("東京都渋谷区神宮前1-2-3");
    }

    /** 地図で位置情報を許可しないと, 案内のあと一覧のページへ. 都道府県を押すとその店舗が開き, 店舗の行から詳細へ. */
    @Test
    public void withoutLocationTheListOfPrefecturesOpensAStore() {
        openStoreTab(false);
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        // Two denials are sent, one for each of the two location permissions granted in the
        // allowed case.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor("gps dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.store_errer_gps_message)));
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        advance(100);
        // Page 1 of the store pager is the list page that the denied path switches to.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) storeFragment().getView().findViewById(R.id.storePager)).getCurrentItem());

        RecyclerView list = page(StoreListFragment.class).getView().findViewById(R.id.store_recycler_view);
        // Four prefecture rows are shown and no store rows, until a prefecture is opened.
        waitFor("prefectures", () -> list.getChildCount() == 4);
        assertTrue(shows(list.getChildAt(0), "東京都"));
        assertEquals(null, rowShowing(list, "丸の内店"));
        // Opening the first prefecture inserts its stores after its header row, which is why 渋谷店
        // is expected at index 1.
        list.getChildAt(0).performClick();
        waitFor("tokyo stores", () -> rowShowing(list, "丸の内店") != null);
        assertTrue(shows(list.getChildAt(1), "渋谷店"));
        rowShowing(list, "丸の内店").performClick();
        storeDetailShows("東京都千代田区丸の内2-3-4");
    }

    /** 語を含む店舗だけ (ふたつの語は両方を含む店舗); 空の欄は問い合わせない; 行から詳細へ; キャンセルで消え, 同じ語でまた探せる. */
    @Test
    public void keywordSearchFindsStoresWithEveryWord() {
        openStoreTab(true);
        // The binding is taken from the StoreFragment's root view, so its fields are the same
        // views the fragment uses.
        FragmentStoreTabBinding tab = DataBindingUtil.getBinding(storeFragment().getView());
        RecyclerView results = tab.storeRecyclerView;
        tab.editKeywordText.performClick();
        tab.editKeywordText.setText("渋谷");
        waitFor("one word", () -> results.getChildCount() == 1 && shows(results, "渋谷店"));
        tab.editKeywordText.setText("東京都 丸の内");
        waitFor("two words", () -> results.getChildCount() == 1 && shows(results, "丸の内店"));
        // Clearing the field between words must send no query. The analytics list below holds
        // exactly three labels, with none for the empty text.
        tab.editKeywordText.setText("");
        tab.editKeywordText.setText("梅田");
        waitFor("next word", () -> results.getChildCount() == 1 && shows(results, "梅田店"));
        List<String> sent = GoogleAnalytics.getInstance(main).getTrackers().stream().flatMap(t -> t.getHits().stream())
                .filter(hit -> "keyword_search".equals(hit.get("&ea"))).map(hit -> hit.get("&el").replaceAll("^[^,]*,[^,]*,", ""))
                .collect(Collectors.toList());
        assertEquals(List.of("渋谷", "東京都,丸の内", "梅田"), sent);

        // At this point the only result row is the one for 梅田店, so index 0 is that store.
        results.getChildAt(0).performClick();
        storeDetailShows("大阪府大阪市北区梅田3-4-5");
        main.onBackPressed();
        advance(100);
        tab.editKeywardCancel.performClick();
        assertEquals("", tab.editKeywordText.getText().toString());
        // Cancel must clear the text, hide the list and empty its adapter.
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());
        // キャンセルのあと同じ語でもう一度探しても結果が出る
        tab.editKeywordText.performClick();
        tab.editKeywordText.setText("梅田");
        waitFor("same word after cancel", () -> results.getChildCount() == 1 && shows(results, "梅田店"));
    }

    /** 商品詳細の「在庫のある店舗を探す」から直営店の在庫 (在庫の度合い) へ; 行から店舗詳細, 電話は確認のあと発信画面へ. */
    @Test
    public void stockListFromProductDetailOpensTheStore() {
        FragmentActivity product = Robolectric.buildActivity(ProductDetailActivity.class,
                ProductDetailActivity.getStartActivityIntent(main, "30001", null)).setup().get();
        // The button is polled until it is enabled and carries this exact label; a click any
        // earlier would not start the inventory screen.
        waitFor("store stock", () -> product.findViewById(R.id.search_store_button).isEnabled()
                && ((TextView) product.findViewById(R.id.search_store_button)).getText().toString().equals("在庫のある店舗を探す"));
        product.findViewById(R.id.search_store_button).performClick();
        Intent stock = shadowOf(product).getNextStartedActivity();
        // The inventory screen is built from the captured intent, so it receives exactly the
        // extras the product screen sent.
        StoreInventoryActivity inventory = Robolectric.buildActivity(StoreInventoryActivity.class, stock).setup().get();
        View root = inventory.getWindow().getDecorView();
        assertTrue(shows(root, "トラベル・ダッフル 40L"));
        RecyclerView official = inventory.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreInventoryOfficialListFragment).findFirst().get()
                .getView().findViewById(R.id.store_recycler_view);
        waitFor("official stores", () -> rowShowing(official, "渋谷店") != null);
        // Exactly one official store has stock for this product.
        assertEquals(1, official.getChildCount());
        assertTrue(shows(official.getChildAt(0), "在庫あり"));
        official.getChildAt(0).performClick();
        Intent detail = shadowOf(inventory).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());

        Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:03-0000-0001"));
        // The dial intent is given a resolving activity before the store screen opens. Its number
        // must match the store's number exactly, or the intent would not resolve.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(dialer, new ResolveInfo() {{
            activityInfo = new ActivityInfo();
            activityInfo.packageName = "dialer";
            activityInfo.name = "Dial";
        }});
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, detail).setup().get();
        View storeRoot = store.getWindow().getDecorView();
        waitFor("store detail", () -> shows(storeRoot, "東京都渋谷区神宮前1-2-3"));
        // The address must not start with the prefecture twice.
        assertFalse(shows(storeRoot, "東京都東京都"));
        assertTrue(shows(storeRoot, "11:00〜20:00"));
        store.findViewById(R.id.shopPhoneButton).performClick();
        advance(10);
        // The phone button first shows a confirmation dialog. Only its positive button starts the
        // dial intent.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        advance(10);
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03-0000-0001", dial.getDataString());
    }

    /** 地図のボタンは店舗の位置 (緯度,経度) を地図のアプリで開き, そのアプリがなければ案内を出す. */
    @Test
    public void mapButtonOpensTheStoreLocation() {
        // With activity checking on, starting an intent that nothing resolves throws instead of
        // being recorded, so the first click meets no map app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class,
                StoreDetailActivity.Companion.getStartActivityIntent(main, "S001")).setup().get();
        View storeRoot = store.getWindow().getDecorView();
        waitFor("store detail", () -> shows(storeRoot, "東京都渋谷区神宮前1-2-3"));
        store.findViewById(R.id.shopMapButton).performClick();
        advance(10);
        // With no app for the geo intent, the screen shows a dialog with the
        // error_account_official text.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.error_account_official)));

        // A geo URI of latitude, longitude and the store name as the query. Once it is registered,
        // the same click resolves and starts it.
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:35.6702,139.7027?q=渋谷店"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(map, new ResolveInfo() {{
            activityInfo = new ActivityInfo();
            activityInfo.packageName = "maps";
            activityInfo.name = "Map";
        }});
        store.findViewById(R.id.shopMapButton).performClick();
        assertEquals("geo:35.6702,139.7027?q=渋谷店", shadowOf(store).getNextStartedActivity().getDataString());
    }
}
