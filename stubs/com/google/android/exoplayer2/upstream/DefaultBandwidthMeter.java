package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * a bandwidth meter. The stand-in transfers nothing, so it measures nothing.
 */
public class DefaultBandwidthMeter {
}
