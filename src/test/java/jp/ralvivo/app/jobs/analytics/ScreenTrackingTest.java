package jp.ralvivo.app.jobs.analytics;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

/** J66: 画面表示の記録 (GA のヒットと, バックグラウンドで /ea/ へ送る EngagementAnalytics) */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void tutorialPageViewReachesGaAndIsPostedToEaOnBackground() {
        ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class).setup();

        List<Tracker> trackers = GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).getTrackers();
        Tracker tracker = trackers.get(trackers.size() - 1);
        assertTrue(tracker.getHits().stream().anyMatch(hit -> "install_tutorial/1".equals(hit.get("&cd"))));

        // アプリがバックグラウンドへ行くと溜めた記録を送る
        tutorial.pause().stop();
        waitFor("EA post", () -> AppTestSupport.get("ea/").contains("install_tutorial"));
    }
}
