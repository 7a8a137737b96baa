package jp.ralvivo.app.jobs.catalog;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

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

/** J34: カタログタブがサーバーのカタログを最新の号から並べる */
@RunWith(RobolectricTestRunner.class)
public class CatalogBrowseTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    @Test
    public void catalogTabShowsTheNewestGroupsCatalogs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(600);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        navigation.getViewAtPosition(1).performClick();
        advance(600);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                main.findViewById(R.id.view_pager)).getAdapter();
        Fragment catalog = adapter.getFragment(1).getChildFragmentManager().findFragmentById(R.id.content);
        RecyclerView pager = catalog.getView().findViewById(R.id.recycler_view_pager);
        waitFor("catalogs", () -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        // 見本データの最新の号 (2024 春夏) の二冊
        assertEquals(2, pager.getAdapter().getItemCount());
    }
}
