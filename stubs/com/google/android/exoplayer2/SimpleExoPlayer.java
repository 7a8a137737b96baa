package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * a plain player that decodes and shows nothing. It keeps the source it was prepared with and
 * whether it should play, is stopped or released, so a test can see them.
 */
public class SimpleExoPlayer {

    private MediaSource mMediaSource;
    private boolean mPlayWhenReady;
    private boolean mStopped;
    private boolean mReleased;

    SimpleExoPlayer(TrackSelector trackSelector) {
    }

    public void prepare(MediaSource mediaSource) {
        mMediaSource = mediaSource;
        mStopped = false;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public void stop() {
        mStopped = true;
    }

    public void release() {
        mReleased = true;
    }

    public MediaSource getMediaSource() {
        return mMediaSource;
    }

    public boolean isStopped() {
        return mStopped;
    }

    public boolean isReleased() {
        return mReleased;
    }
}
