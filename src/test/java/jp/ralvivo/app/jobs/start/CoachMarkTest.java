package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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

/** J8: 初めて使うときのコーチマーク */
@RunWith(RobolectricTestRunner.class)
public class CoachMarkTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    private static DialogFragment coachMark(MainActivity main) {
        // ストーリーのタブの中の画面が出す
        ViewPager pager = main.findViewById(R.id.view_pager);
        return (DialogFragment) ((MainViewPagerAdapter) pager.getAdapter()).getFragment(0)
                .getChildFragmentManager().findFragmentByTag("TutorialUtil");
    }

    /** 別のタブからストーリーのタブへ戻る */
    private static void backToStories(MainActivity main) {
        advance(600);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        navigation.getViewAtPosition(1).performClick();
        advance(600);
        navigation.getViewAtPosition(0).performClick();
        advance(600);
    }

    @Test
    public void bookmarkCoachMarkShowsOnReturnToTheStoryTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backToStories(main);
        DialogFragment mark = coachMark(main);
        assertNotNull(mark);
        TextView text = mark.getDialog().findViewById(R.id.description);
        assertEquals(main.getString(R.string.account_tutorial_bookmark), text.getText().toString());
    }
}
