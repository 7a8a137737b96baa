package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * what a player chooses its tracks with.
 */
public abstract class TrackSelector {
}
