/*
 * Checks the story detail screen in three ways. It is opened by tapping the first row of the first
 * feed, or opened directly from an intent carrying only a story id. The third check is that a
 * store screen opened inside it is still shown after the activity is rebuilt.
 */
package jp.ralvivo.app.jobs.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;

/** 一覧の記事を押して詳細を読む */
@RunWith(RobolectricTestRunner.class)
public class StoryDetailTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void tappingAStoryOpensItsDetailWithTitleAndWebContent() {
        // Row 0 of feed 0 is story 106 (the first feed lists 106, 103, 101), which is why the
        // title and web URL below belong to 106.
        StoryDetailActivity detail = StoryTabs.detail(0, 0);
        assertEquals("冬の山を歩く", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The Robolectric shadow reports the URL last passed to loadUrl. The check matches a
        // substring so the host part is not fixed, and the URL itself is the failure message.
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/web/stories/106"));
    }

    @Test
    public void openedByIdTheDetailFetchesTheStory() {
        Intent intent = StoryDetailActivity.getStartActivityIntent(
                jp.ralvivo.app.MyApplication.getInstance(), "story", "104");
        StoryDetailActivity detail = Robolectric.buildActivity(StoryDetailActivity.class, intent).setup().get();
        // The title is awaited because here the activity has only the id and can show the story
        // only after fetching it.
        StoryTabs.await("story 104", () -> detail.findViewById(R.id.title) != null
                && "修理して長く着る".equals(((TextView) detail.findViewById(R.id.title)).getText().toString()));
    }

    /** 詳細から開いた店舗の画面は, 画面を回しても (作り直されても) そのまま出ている. */
    @Test
    public void aStoreOpenedFromTheStoryStaysAfterRotation() {
        Intent intent = StoryDetailActivity.getStartActivityIntent(
                jp.ralvivo.app.MyApplication.getInstance(), "story", "104");
        ActivityController<StoryDetailActivity> controller = Robolectric.buildActivity(StoryDetailActivity.class, intent).setup();
        controller.get().openFragment(StoreDetailFragment.class.getName(), "S001");
        // recreate destroys the activity and builds a new one as a configuration change would, so
        // the assertion reads the fragment manager of the new instance.
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof StoreDetailFragment);
    }
}
