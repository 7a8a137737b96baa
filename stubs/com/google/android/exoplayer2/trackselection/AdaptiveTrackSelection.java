package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * a track choice that would follow the measured bandwidth. The stand-in chooses nothing.
 */
public class AdaptiveTrackSelection implements TrackSelection {

    public static class Factory implements TrackSelection.Factory {

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
