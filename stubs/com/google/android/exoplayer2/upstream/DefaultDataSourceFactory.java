package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Stand-in for the old ExoPlayer 2 API (not served here in the version the movie screen uses):
 * makes data sources that send the given user agent. The stand-in reads nothing.
 */
public class DefaultDataSourceFactory implements DataSource.Factory {

    private final String mUserAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        mUserAgent = userAgent;
    }

    public String getUserAgent() {
        return mUserAgent;
    }
}
