package jp.ralvivo.app.jobs.store;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.store.StoreFragment;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.ui.store.detail.StoreDetailActivity;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryActivity;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryOfficialListFragment;

/** 店舗タブ: 地図 (J29), 都道府県別の一覧 (J30), キーワード検索 (J31), 店舗詳細 (J32) */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    private MainActivity main;
    private Fragment storeTab;

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void openStoreTab() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(600);
        ((AHBottomNavigation) main.findViewById(R.id.tab_layout_navigation)).setCurrentItem(3);
        advance(100);
        storeTab = ((MainViewPagerAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getFragment(3);
    }

    private StoreFragment storeFragment() {
        return (StoreFragment) storeTab.getChildFragmentManager().findFragmentByTag("rootFragment");
    }

    /** 表に出ている一番上の画面 (タブの中で積まれた画面) */
    private Fragment top() {
        java.util.List<Fragment> list = storeTab.getChildFragmentManager().getFragments();
        return list.get(list.size() - 1);
    }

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

    static View rowShowing(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void stockListShowsOfficialStoresWithTheSkuAndADealerSearch() {
        Gson gson = new Gson();
        Variant variant = gson.fromJson("{\"product_id\":\"10001-BLK-M\",\"c_color\":\"BLK\",\"c_size\":\"M\","
                + "\"image_groups\":[{\"view_type\":\"hi-res\",\"images\":[{\"disBaseLink\":\"http://127.0.0.1:18080/web/img/p.png\"}]}]}", Variant.class);
        Product product = gson.fromJson("{\"name\":\"メンズ・レイン・シェル・ジャケット\"}", Product.class);
        Intent intent = StoreInventoryActivity.Companion.getStartActivityIntent(main, variant, product);
        StoreInventoryActivity inventory = Robolectric.buildActivity(StoreInventoryActivity.class, intent).setup().get();
        advance(100);
        View root = inventory.getWindow().getDecorView();
        assertTrue(shows(root, "メンズ・レイン・シェル・ジャケット"));
        RecyclerView official = inventory.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreInventoryOfficialListFragment).findFirst().get()
                .getView().findViewById(R.id.store_recycler_view);
        waitFor("official stores", () -> rowShowing(official, "渋谷店") != null);
        assertEquals(null, rowShowing(official, "丸の内店"));
        rowShowing(official, "渋谷店").performClick();
        Intent detail = shadowOf(inventory).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());

        // 店舗詳細 (J32): 住所・営業時間を出し, 電話は確認のあと発信画面へ
        Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:03-0000-0001"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(dialer, new ResolveInfo() {{
            activityInfo = new ActivityInfo();
            activityInfo.packageName = "dialer";
            activityInfo.name = "Dial";
        }});
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, detail).setup().get();
        View storeRoot = store.getWindow().getDecorView();
        waitFor("store detail", () -> shows(storeRoot, "東京都渋谷区神宮前1-2-3"));
        assertTrue(shows(storeRoot, "11:00〜20:00"));
        store.findViewById(R.id.shopPhoneButton).performClick();
        advance(10);
        ((android.widget.Button) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1)).performClick();
        advance(10);
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03-0000-0001", dial.getDataString());
    }
}
