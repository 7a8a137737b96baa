package com.google.android.youtube.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API (not served by any registry here): a plain view
 * that plays nothing. initialize answers on the UI thread with a player that keeps the video id
 * it was asked to load, so a test can read it from {@link #getLoadedVideoId()}.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private String mLoadedVideoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        post(() -> {
            if (TextUtils.isEmpty(developerKey)) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_API_KEY);
            } else {
                listener.onInitializationSuccess(this, videoId -> mLoadedVideoId = videoId, false);
            }
        });
    }

    /** 最後に読み込まれた動画ID */
    public String getLoadedVideoId() {
        return mLoadedVideoId;
    }
}
