/*
 * Full-screen video player: onCreate reads a URL from the KEY_URL intent extra, builds an
 * ExoPlayer whose adaptive track selection and data source share one bandwidth meter, prepares it
 * with that URL and attaches it to the layout's player view. Playback then follows the lifecycle:
 * onStart sets it to play, onStop pauses it and onDestroy releases it. The close button just
 * finishes the activity.
 */
package jp.ralvivo.app.ui.movie;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.ActivityMoviePlayerBinding;

public class MoviePlayerActivity extends AppCompatActivity {

    public static final String KEY_URL = "KEY_URL";

    private ActivityMoviePlayerBinding mBinding;

    private SimpleExoPlayer mSimpleExoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_movie_player);

        mBinding.closeBtn.setOnClickListener(view -> finish());

        // Callers pass the video address under KEY_URL; a missing extra is not treated as an error
        // here.
        String url = getIntent().hasExtra(KEY_URL) ? getIntent().getStringExtra(KEY_URL) : "";

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The same meter is also handed to the data source factory below, so the throughput it
        // measures while loading drives the adaptive choice of video track.
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        Uri video = Uri.parse(url);
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "AppName"), bandwidthMeter);
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(video);

        // prepare only starts loading; playback waits for setPlayWhenReady(true) in onStart, which
        // runs after onCreate.
        mSimpleExoPlayer.prepare(videoSource);

        mBinding.playerView.setPlayer(mSimpleExoPlayer);

    }

    @Override
    public void onStart() {
        super.onStart();
        if(mSimpleExoPlayer != null){
            mSimpleExoPlayer.setPlayWhenReady(true);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pausing instead of releasing keeps the prepared media and the playback position for when
        // the activity returns to onStart.
        if(mSimpleExoPlayer != null){
            mSimpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(mSimpleExoPlayer != null){
            // Releasing frees the player's decoders and loaders; clearing the field makes the null
            // checks in onStart and onStop skip a player that has already been released.
            mSimpleExoPlayer.stop();
            mSimpleExoPlayer.release();
            mSimpleExoPlayer = null;
        }
    }
}
