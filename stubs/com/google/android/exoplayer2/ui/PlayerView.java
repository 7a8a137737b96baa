package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * the view that shows a player (the movie screen's layout holds one as playerView). The stand-in
 * draws nothing; it keeps the player it was given.
 */
public class PlayerView extends FrameLayout {

    private SimpleExoPlayer mPlayer;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(SimpleExoPlayer player) {
        mPlayer = player;
    }

    public SimpleExoPlayer getPlayer() {
        return mPlayer;
    }
}
