/*
 * Checks bookmarking on the story tab against the server that AppTestSupport starts. A member
 * bookmarks a row of the first feed, then pages over to the bookmark page and must find only that
 * story listed. A guest who taps the same button must get the login dialog instead.
 */
package jp.ralvivo.app.jobs.story;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.ralvivo.app.AppTestSupport;
import jp.ralvivo.app.R;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.ui.story.StoryFragment;
import jp.ralvivo.app.ui.story.bookmark.StoryBookMarkFragment;
import jp.ralvivo.app.view.BookMarkButtonView;

/** 記事をブックマークし, ブックマーク一覧で見る (会員) */
@RunWith(RobolectricTestRunner.class)
public class StoryBookmarkTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    @Test
    public void aMemberBookmarksAStoryAndFindsItInTheBookmarkList() {
        StoryFragment story = StoryTabs.story(StoryTabs.asMember());
        // Row 1 of this list is story 103, so after the tap below the bookmark list is expected to
        // hold just [103].
        assertEquals("[106, 103, 101]", StoryTabs.shownIds(story).toString());
        // Passing R.id.bookmark_button_view clicks the button inside the row, not the row itself.
        StoryTabs.tap(StoryTabs.page(story).mRecyclerView, 1, R.id.bookmark_button_view);

        // ピックアップ → クリーネストライン → 動画 → ブックマーク
        ViewPager pager = StoryTabs.pager(story);
        // The move is relative to the current item, so it reaches the bookmark page only if the
        // pager still shows the first feed.
        pager.setCurrentItem(pager.getCurrentItem() + 3);
        // Both checks are needed: the pager may still report the previous page, or the bookmark
        // page may not have loaded yet. The type check also lets the cast further down succeed.
        StoryTabs.await("bookmark list", () -> StoryTabs.page(story) instanceof StoryBookMarkFragment
                && StoryTabs.page(story).mTotalCount > 0);
        assertEquals("[103]", StoryTabs.shownIds(story).toString());
        assertEquals(View.GONE, ((StoryBookMarkFragment) StoryTabs.page(story)).mBinding.emptyInfo.getVisibility());
    }

    @Test
    public void aGuestWhoTapsBookmarkIsAskedToSignIn() {
        StoryFragment story = StoryTabs.story(StoryTabs.asGuest());
        // The ids are not checked here; the call only waits until row 0 exists to be tapped.
        StoryTabs.shownIds(story);
        StoryTabs.tap(StoryTabs.page(story).mRecyclerView, 0, R.id.bookmark_button_view);
        StoryTabs.await("login prompt", () -> story.getChildFragmentManager()
                .findFragmentByTag(BookMarkButtonView.class.getSimpleName()) instanceof LoginDialogFragment);
    }
}
