/*
 * Checks that the bookmark coach mark appears when the user comes back to the first tab of
 * MainActivity from another tab. It also checks that, once closed, the mark's showcase stops
 * changing its own alpha. Before each test, the local test server is started again and the
 * first-launch flag is cleared. backToStories makes the tab switch, and coachMark fetches the
 * dialog the first pager page keeps under the tag "TutorialUtil". step runs the main looper one
 * task at a time with a cap, so a looping animation cannot hang the test.
 */
package jp.ralvivo.app.jobs.start;

import static jp.ralvivo.app.AppTestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.amlcurran.showcaseview.ShowcaseView;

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

/** 初めて使うときのコーチマーク */
@RunWith(RobolectricTestRunner.class)
public class CoachMarkTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
        // The flag lives in shared preferences, so it is reset here rather than carried over from
        // an earlier test.
        SharedPreferencesManager.getInstance().setFirstLaunch(false);
    }

    private static DialogFragment coachMark(MainActivity main) {
        // ストーリーのタブの中の画面が出す
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The dialog sits in the child fragment manager of pager page 0, not in the activity's
        // manager. A missing tag gives null, which the caller's assertNotNull catches. A fragment
        // under that tag that is not a DialogFragment fails the cast.
        return (DialogFragment) ((MainViewPagerAdapter) pager.getAdapter()).getFragment(0)
                .getChildFragmentManager().findFragmentByTag("TutorialUtil");
    }

    /** 別のタブからストーリーのタブへ戻る */
    private static void backToStories(MainActivity main) {
        // The advances between clicks let each tab switch settle before the next click is made.
        advance(600);
        AHBottomNavigation navigation = main.findViewById(R.id.tab_layout_navigation);
        // Leaving for tab 1 and then clicking tab 0 is the return to the first tab that should
        // raise the mark.
        navigation.getViewAtPosition(1).performClick();
        advance(600);
        navigation.getViewAtPosition(0).performClick();
        advance(600);
    }

    @Test
    public void bookmarkCoachMarkShowsOnReturnToTheStoryTabAndEndsOnceClosed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backToStories(main);
        DialogFragment mark = coachMark(main);
        assertNotNull(mark);
        TextView text = mark.getDialog().findViewById(R.id.description);
        assertEquals(main.getString(R.string.account_tutorial_bookmark), text.getText().toString());

        // 閉じたマークは一度消えたら, もう消す動きを繰り返さない
        mark.getDialog().findViewById(R.id.close).performClick();
        // step is used instead of advance so that a hide animation that keeps rescheduling itself
        // still lets the test return.
        step(1000);
        ViewGroup content = main.findViewById(android.R.id.content);
        // The showcase is expected as the last child of the content frame, drawn above the
        // activity's own layout.
        View showcase = content.getChildAt(content.getChildCount() - 1);
        assertTrue(showcase instanceof ShowcaseView);
        // Alpha is forced back to 1 and the looper runs another second. If the hide animation were
        // still repeating, alpha would drop again and the zero-tolerance check below would fail.
        showcase.setAlpha(1f);
        step(1000);
        assertEquals(1f, showcase.getAlpha(), 0f);
    }

    /** 時計を進める. 繰り返しが止まらなくても戻るよう, 処理を一つずつ数を限って回す */
    private static void step(long millis) {
        // The deadline is fixed once from uptime before any task runs.
        long end = SystemClock.uptimeMillis() + millis;
        // The loop stops at whichever comes first: 500 tasks run, or uptime reaching the deadline.
        for (int i = 0; i < 500 && SystemClock.uptimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
