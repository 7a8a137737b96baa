package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * where media bytes are read from.
 */
public interface DataSource {

    interface Factory {
    }
}
