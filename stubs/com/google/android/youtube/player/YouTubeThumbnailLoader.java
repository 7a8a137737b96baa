package com.google.android.youtube.player;

import android.text.TextUtils;

/**
 * Stand-in for the YouTube Android Player API (not served by any registry here): loads the
 * thumbnail of one video into its view. It fetches no image; it reports the load to the
 * listener on the UI thread, after the caller has had the chance to set one. Nothing is reported
 * once it is released.
 */
public class YouTubeThumbnailLoader {

    private final YouTubeThumbnailView mView;
    private OnThumbnailLoadedListener mListener;
    private boolean mReleased;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        mView = view;
    }

    public void setVideo(String videoId) {
        mView.post(() -> {
            if (mReleased || mListener == null) {
                return;
            }
            if (TextUtils.isEmpty(videoId)) {
                mListener.onThumbnailError(mView, ErrorReason.INVALID_VIDEO_ID);
            } else {
                mListener.onThumbnailLoaded(mView, videoId);
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        mListener = listener;
    }

    public void release() {
        mReleased = true;
    }

    public enum ErrorReason {
        INVALID_VIDEO_ID
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }
}
