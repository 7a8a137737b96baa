package com.google.android.exoplayer2.source;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * the media a player is prepared with.
 */
public interface MediaSource {
}
