/*
 * Checks the screens that show media: the movie player, the YouTube player, the photo viewer, the
 * in-app web screen and the share chooser. tapMainImage gets a StoryDetailActivity from
 * StoryTabs.detail for a feed and row, clicks its main image, checks which activity was started
 * and returns that intent. Each media test then builds the activity from the intent and inspects
 * its player, pager, text or WebView. The web-screen test instead starts from AccountTabs.asGuest
 * and follows the link in the account description. startServer runs once for the class and again
 * before each test.
 */
package jp.ralvivo.app.jobs.media;

import static jp.ralvivo.app.AppTestSupport.advance;
import static jp.ralvivo.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayerView;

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
import jp.ralvivo.app.jobs.account.AccountTabs;
import jp.ralvivo.app.jobs.story.StoryTabs;
import jp.ralvivo.app.ui.mediaviewer.MediaViewPagerAdapter;
import jp.ralvivo.app.ui.mediaviewer.MediaViewerActivity;
import jp.ralvivo.app.ui.movie.MoviePlayerActivity;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;
import jp.ralvivo.app.ui.web.WebviewActivity;
import jp.ralvivo.app.ui.youtubeplayer.YoutubePlayerActivity;

/**
 * 動画, YouTube, 写真の全画面表示, アプリ内の Web 表示, 共有.
 * Web 表示はアカウントタブの説明のリンクから, ほかはストーリータブから開いた記事の詳細から開く.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    @Before
    public void reset() {
        AppTestSupport.startServer();
    }

    /** 記事の詳細でメイン画像を押し, 開く画面の Intent を返す. */
    private static Intent tapMainImage(int feed, int row, Class<?> opened) {
        StoryDetailActivity detail = StoryTabs.detail(feed, row);
        detail.findViewById(R.id.mainImage).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(opened.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void movieStoryPlaysItsFileWhileShownAndIsReleasedOnClose() {
        // 動画フィードの 2 件目 (記事 102, 表示の型 MOVIE)
        Intent intent = tapMainImage(2, 1, MoviePlayerActivity.class);
        // The controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<MoviePlayerActivity> controller = Robolectric.buildActivity(MoviePlayerActivity.class, intent).setup();
        SimpleExoPlayer player = ((PlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        // The source URI is BASE + web/movies/ + the article id + .mp4; for article 102 that is
        // BASE + web/movies/102.mp4.
        assertEquals(Uri.parse(AppTestSupport.BASE + "web/movies/102.mp4"), ((ExtractorMediaSource) player.getMediaSource()).getUri());
        assertTrue(player.getPlayWhenReady());
        // Pausing and then stopping the activity must clear playWhenReady.
        controller.pause().stop();
        assertFalse(player.getPlayWhenReady());
        // close_btn only finishes the activity; destroy is called explicitly afterwards so that
        // release can be checked.
        controller.get().findViewById(R.id.close_btn).performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertTrue(player.isReleased());
    }

    @Test
    public void youtubeStoryLoadsItsVideo() {
        // 動画フィードの 1 件目 (記事 105, 表示の型 YOUTUBE)
        Intent intent = tapMainImage(2, 0, YoutubePlayerActivity.class);
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        // The player gets 100 ms before the loaded video id is read.
        advance(100);
        assertEquals("local-video-105", ((YouTubePlayerView) activity.findViewById(R.id.video)).getLoadedVideoId());
    }

    @Test
    public void photoStoryOpensTheViewerAtItsFirstPhotoWithItsCaption() {
        // ピックアップの 2 件目 (記事 103, 表示の型 IMAGE)
        Intent intent = tapMainImage(0, 1, MediaViewerActivity.class);
        MediaViewerActivity activity = Robolectric.buildActivity(MediaViewerActivity.class, intent).setup().get();
        advance(100);
        // The viewer opens at pager index 0, the first photo.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.player_view)).getCurrentItem());
        // The caption and date shown are those of photo 0.
        assertEquals("森 1", ((TextView) activity.findViewById(R.id.media_text)).getText().toString());
        assertEquals("2024/02/29", ((TextView) activity.findViewById(R.id.create_at)).getText().toString());
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    /** 写真を拡大したあと画面の並べ直しがあっても, 拡大 (画面に合わせた大きさの 3 倍) のまま */
    @Test
    public void zoomedPhotoStaysZoomedOnTheNextLayoutPass() {
        Intent intent = tapMainImage(0, 1, MediaViewerActivity.class);
        MediaViewerActivity activity = Robolectric.buildActivity(MediaViewerActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.player_view);
        MediaViewPagerAdapter adapter = (MediaViewPagerAdapter) pager.getAdapter();
        // Each page's image carries the tag MAIN_IMAGE_TAG_PREFIX plus its index; index 0 is the
        // first photo.
        ImageView photo = pager.findViewWithTag("MAIN_IMAGE_TAG_PREFIX0");
        // advance runs inside each check, so the image load can move forward between checks until
        // a drawable is set.
        waitFor("photo", () -> {
            advance(50);
            return photo.getDrawable() != null;
        });
        advance(100);
        // The scale is set to 3 without animation, and requestLayout forces the layout pass that
        // must keep it.
        adapter.getMAttacher().setScale(3f, false);
        photo.requestLayout();
        advance(100);
        assertEquals(3f, adapter.getMAttacher().getScale(), 0.01f);
        // The displayed width must be 3 times the view width, within 1 px; a 1080 px view gives
        // 3240.
        assertEquals(3f * photo.getWidth(), adapter.getMAttacher().getDisplayRect().width(), 1f);
    }

    @Test
    public void guestAboutLinkLoadsTheAboutPageInTheWebScreen() {
        MainActivity main = AccountTabs.asGuest();
        TextView description = AccountTabs.top(main).getView().findViewById(R.id.description);
        Spanned text = (Spanned) description.getText();
        // The first ClickableSpan in the description is called directly, which follows the link
        // inside the text.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(description);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        android.webkit.WebView web = activity.findViewById(R.id.container);
        // The web screen must load BASE + web/account/about into its WebView.
        assertEquals(AppTestSupport.BASE + "web/account/about", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storyShareButtonSharesTheTitleAndOriginalUrl() {
        // Uses the first article of feed 0.
        StoryDetailActivity detail = StoryTabs.detail(0, 0);
        detail.findViewById(R.id.shareButtonView).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the title, a colon and the story URL; here that is 冬の山を歩く, then ":", then
        // BASE + web/stories/106.
        assertEquals("冬の山を歩く:" + AppTestSupport.BASE + "web/stories/106", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
