/*
 * Runs as a guest and pages through the first three feeds of the story tab, checking which story
 * ids each one lists. Each setCurrentItem moves one page to the right of the current one, and
 * shownIds then waits for that page's list to load before reading it.
 */
package jp.ralvivo.app.jobs.story;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.ui.story.StoryFragment;

/** ストーリータブの各フィード (ピックアップ, クリーネストライン, 動画) */
@RunWith(RobolectricTestRunner.class)
public class StoryFeedsTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void eachFeedShowsTheStoriesOfItsTag() {
        StoryFragment story = StoryTabs.story(StoryTabs.asGuest());
        ViewPager pager = StoryTabs.pager(story);
        assertEquals("[106, 103, 101]", StoryTabs.shownIds(story).toString());
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        // Story 101 appears here as well as in the first feed, so one story can be listed in more
        // than one feed.
        assertEquals("[104, 101]", StoryTabs.shownIds(story).toString());
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertEquals("[105, 102]", StoryTabs.shownIds(story).toString());
    }
}
