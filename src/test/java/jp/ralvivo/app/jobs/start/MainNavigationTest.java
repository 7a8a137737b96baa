package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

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

/** 下部ナビゲーションで五つの領域を行き来する */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {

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
    public void tappingEachTabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(600);
        ViewPager pager = main.findViewById(R.id.view_pager);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) pager.getAdapter();
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        for (int tab : new int[]{3, 1, 4, 2, 0}) {
            navigation.getViewAtPosition(tab).performClick();
            advance(600);
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(tab, navigation.getCurrentItem());
            assertEquals(tab, main.getPagerNum());
            assertTrue("tab " + tab, adapter.getFragment(tab).getChildFragmentManager()
                    .findFragmentById(R.id.content) != null);
        }
    }
}
