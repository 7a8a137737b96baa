package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (not served by any registry here): the outcome of
 * initializing a player or thumbnail view. The stand-in only fails when no API key is given.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INVALID_API_KEY
}
