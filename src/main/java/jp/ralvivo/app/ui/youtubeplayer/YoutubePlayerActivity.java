/*
 * Plays one YouTube video full screen, with the video id taken from the YOUTUBEID intent extra.
 * onCreate only reads the id and wires the close button. The player view is initialized with the
 * API key on the first onResume, and again after onDestroy clears the field. Once initialization
 * succeeds the video is loaded, and getYouTubePlayerProvider gives the failure-recovery base class
 * the same view.
 */
package jp.ralvivo.app.ui.youtubeplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import jp.ralvivo.app.R;

public class YoutubePlayerActivity extends YouTubeFailureRecoveryActivity implements YouTubePlayer.OnInitializedListener {

    private YouTubePlayerView video;
    private String youtubeId;

    public final static String YOUTUBEID = "YOUTUBEID";

    //終了ボタン設定など
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_youtube_plaer);

        // 終了ボタン
        findViewById(R.id.close_btn).setOnClickListener(view -> {
            finish();
        });
        Intent intent = getIntent();
        if (intent !=null){
            youtubeId = intent.getStringExtra(YOUTUBEID);
        }
    }

    /**
     * YoutubePlayerViewを設定
     */
    private void findView() {
        video = (YouTubePlayerView) findViewById(R.id.video);
        // If initialize throws IllegalStateException, the stack trace is printed and the activity
        // finishes rather than staying open with an uninitialized player.
        try {
            video.initialize(getString(R.string.patagonia_google_api_key), this);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check makes initialization happen once per view reference instead of on every
        // resume.
        if (video == null) {
            findView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video = null;
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        if (video == null) {
            // Looks the view up without initializing it when this is called before findView has
            // set the field.
            video = (YouTubePlayerView) findViewById(R.id.video);
        }
        return video;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // youtubeId stays null if onCreate found no intent.
        player.loadVideo(youtubeId);
    }
}
