package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * the choice of track to play.
 */
public interface TrackSelection {

    interface Factory {
    }
}
