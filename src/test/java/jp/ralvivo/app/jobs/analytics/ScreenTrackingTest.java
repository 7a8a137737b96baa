/*
 * Checks screen names sent to Google Analytics and the EngagementAnalytics post. screens() takes
 * the last tracker created on the GoogleAnalytics instance and maps each of its hits to the &cd
 * screen-name field. The tutorial test pauses and stops the activity to put the app in the
 * background. It then polls AppTestSupport.get on ea/ until the posted records include the
 * tutorial. The story test shows the pickup list, taps its first story and builds the detail
 * screen from the recorded intent.
 */
package jp.ralvivo.app.jobs.analytics;

import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.stream.Collectors;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.jobs.story.StoryTabs;
import jp.ralvivo.app.ui.story.StoryFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;
import jp.ralvivo.app.ui.tutorial.TutorialActivity;

/** 画面表示の記録 (GA のヒットと, バックグラウンドで /ea/ へ送る EngagementAnalytics) */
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
        // Setup alone records the first tutorial page, named with page number 1.
        assertTrue(screens().contains("install_tutorial/1"));

        // アプリがバックグラウンドへ行くと溜めた記録を送る
        tutorial.pause().stop();
        // Polled because the post is sent in the background after the stop.
        waitFor("EA post", () -> AppTestSupport.get("ea/").contains("install_tutorial"));
    }

    /** 起動して最初に出るピックアップの一覧と, そこから開いた記事の詳細を記録する */
    @Test
    public void launchAndAStoryDetailRecordTheirScreens() {
        MainActivity main = StoryTabs.asGuest();
        StoryFragment story = StoryTabs.story(main);
        StoryTabs.shownIds(story);
        assertTrue(screens().contains("story_pickup"));

        StoryTabs.tap(StoryTabs.page(story).mRecyclerView, 0, 0);
        Robolectric.buildActivity(StoryDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // The detail's screen name carries the opened story's id, here 106 for the first pickup
        // item.
        assertTrue(screens().contains("story_detail/story/106"));
    }

    /** GA に送った画面名 */
    private static List<String> screens() {
        List<Tracker> trackers = GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).getTrackers();
        // Only the newest tracker is read; a hit without a screen name maps to null in the list.
        return trackers.get(trackers.size() - 1).getHits().stream().map(hit -> hit.get("&cd")).collect(Collectors.toList());
    }
}
