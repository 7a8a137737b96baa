package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (not served by any registry here): the player that a
 * {@link Provider} hands to its listener. Plays nothing; the stand-in view keeps the loaded id.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    /** A view that can make a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
