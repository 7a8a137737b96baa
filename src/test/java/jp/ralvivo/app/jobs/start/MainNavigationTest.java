/*
 * Drives the bottom navigation of MainActivity across its five tabs. The pager, the navigation bar
 * and getPagerNum must agree after each click, and each tab page must hold a content fragment. A
 * second test recreates the activity, opens the settings screen inside the account tab, then
 * leaves that tab and returns. The settings screen must still be on top. accountTop finds the
 * account tab through the activity's fragment list and returns the fragment in that tab's content
 * slot.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.adapter.MainViewPagerAdapter;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.ui.account.AccountFragment;
import jp.ralvivo.app.ui.account.AccountTabFragment;
import jp.ralvivo.app.ui.account.setting.SettingFragment;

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
        // The tabs are visited in a mixed order, each exactly once, so every click changes the
        // page. Ending on 0 also covers going back to the start tab.
        for (int tab : new int[]{3, 1, 4, 2, 0}) {
            navigation.getViewAtPosition(tab).performClick();
            advance(600);
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(tab, navigation.getCurrentItem());
            assertEquals(tab, main.getPagerNum());
            // Each tab page must have loaded a child fragment into its content container, not just
            // been selected.
            assertTrue("tab " + tab, adapter.getFragment(tab).getChildFragmentManager()
                    .findFragmentById(R.id.content) != null);
        }
    }

    /** 作り直した (回転などの) メイン画面でも, タブを行き来すると, そのタブで開いていた画面に戻る */
    @Test
    public void afterTheScreenIsRecreatedATabKeepsTheScreenOpenedInIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        advance(600);
        // recreate returns a new activity instance, so main is taken from the controller
        // afterwards. Views from the first instance would be stale.
        MainActivity main = controller.recreate().get();
        advance(600);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        navigation.getViewAtPosition(4).performClick();
        advance(600);
        RecyclerView menu = accountTop(main).getView().findViewById(R.id.recyclerview);
        // A RecyclerView lays out no rows until it is measured and laid out. Measuring it 1080
        // wide and up to 4000 tall creates the view holders that the next lookup needs.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        // The row position is taken from the enum ordinal, which assumes the menu rows follow the
        // order of AccountFragment.Type.
        menu.findViewHolderForAdapterPosition(AccountFragment.Type.SETTING.ordinal()).itemView.performClick();
        advance(600);
        assertTrue(accountTop(main) instanceof SettingFragment);

        // Going to tab 0 and back to tab 4 is the round trip after which the opened screen must
        // still be shown.
        navigation.getViewAtPosition(0).performClick();
        advance(600);
        navigation.getViewAtPosition(4).performClick();
        advance(600);
        assertTrue(accountTop(main) instanceof SettingFragment);
    }

    /** アカウントタブ (ページャーが持っているもの) の中で表に出ている画面 */
    private static Fragment accountTop(MainActivity main) {
        // The search walks the activity's fragments and picks the first AccountTabFragment. With
        // none, it returns null, and the callers' checks fail.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AccountTabFragment) {
                return tab.getChildFragmentManager().findFragmentById(R.id.content);
            }
        }
        return null;
    }
}
