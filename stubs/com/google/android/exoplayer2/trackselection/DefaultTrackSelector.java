package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * the default track selector. The stand-in has no tracks to choose from.
 */
public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
