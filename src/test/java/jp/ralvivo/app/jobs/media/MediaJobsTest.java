package jp.ralvivo.app.jobs.media;

import static jp.ralvivo.app.AppTestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.SNSCellUtil;
import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.ui.mediaviewer.MediaViewerActivity;
import jp.ralvivo.app.ui.movie.MoviePlayerActivity;
import jp.ralvivo.app.ui.web.WebviewActivity;
import jp.ralvivo.app.ui.youtubeplayer.YoutubePlayerActivity;
import jp.ralvivo.app.view.ShareButtonView;

/** 動画 (J56), YouTube (J57), 写真の全画面表示 (J58), アプリ内の Web 表示 (J59), 共有 (J60) */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    private static final String MOVIE = "http://127.0.0.1:18080/web/movie.mp4";

    @Test
    public void moviePlaysTheGivenFileWhileShownAndIsReleasedOnClose() {
        Intent intent = new Intent(MyApplication.getInstance(), MoviePlayerActivity.class)
                .putExtra(MoviePlayerActivity.KEY_URL, MOVIE);
        ActivityController<MoviePlayerActivity> controller = Robolectric.buildActivity(MoviePlayerActivity.class, intent).setup();
        SimpleExoPlayer player = ((PlayerView) controller.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals(Uri.parse(MOVIE), ((ExtractorMediaSource) player.getMediaSource()).getUri());
        assertTrue(player.getPlayWhenReady());
        controller.pause().stop();
        assertFalse(player.getPlayWhenReady());
        controller.get().findViewById(R.id.close_btn).performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertTrue(player.isReleased());
    }

    @Test
    public void youtubePlayerLoadsTheGivenVideo() {
        Intent intent = new Intent(MyApplication.getInstance(), YoutubePlayerActivity.class)
                .putExtra(YoutubePlayerActivity.YOUTUBEID, "abcDEF12345");
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        advance(100);
        assertEquals("abcDEF12345", ((YouTubePlayerView) activity.findViewById(R.id.video)).getLoadedVideoId());
    }

    @Test
    public void photoViewerOpensAtTheGivenPhotoWithItsCaption() {
        List<Media> medias = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            Media media = new Media();
            media.setFile("http://127.0.0.1:18080/web/img/photo" + i + ".png");
            media.setText("写真" + i);
            medias.add(media);
        }
        Intent intent = MediaViewerActivity.createIntent(medias, "2024.01.02", 1);
        MediaViewerActivity activity = Robolectric.buildActivity(MediaViewerActivity.class, intent).setup().get();
        advance(100);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.player_view)).getCurrentItem());
        assertEquals("写真2", ((TextView) activity.findViewById(R.id.media_text)).getText().toString());
        assertEquals("2024.01.02", ((TextView) activity.findViewById(R.id.create_at)).getText().toString());
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webScreenLoadsTheGivenPage() {
        String url = "http://127.0.0.1:18080/web/about";
        Intent intent = new Intent(MyApplication.getInstance(), WebviewActivity.class).putExtra(WebviewActivity.KEY_URL, url);
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        android.webkit.WebView web = activity.findViewById(R.id.container);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareButtonSharesItsTextAndATapBeforeTheTextIsSetDoesNothing() {
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class).setup().get();
        ShareButtonView share = new ShareButtonView(activity, null);
        share.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        share.setTag(SNSCellUtil.getSharedText("春の新作", "http://127.0.0.1:18080/web/stories/1"));
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("春の新作:http://127.0.0.1:18080/web/stories/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
