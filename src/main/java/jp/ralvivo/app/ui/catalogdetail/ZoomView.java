/*
 * Scales and pans its first child through view transforms instead of redrawing it. Touches go to a
 * ScaleGestureDetector for pinches and a GestureDetector for drags and taps. Both update the
 * shared zoom and pan fields through zoomTo or onScroll, and apply clamps the pan and copies all
 * three values to the child. Listener callbacks mark the start, progress and end of each zoom.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 中身（最初の子ビュー）をピンチとダブルタップで拡大し、拡大中はドラッグで動かせるビュー
 * <p>
 * 倍率は 1（等倍）から MAX_ZOOM まで。拡大中は親（ViewPager）にタッチを取られないようにする。
 */
public class ZoomView extends FrameLayout {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    /**
     * Current scale, kept between 1 and MAX_ZOOM by both the pinch path and the double-tap path.
     */
    private float mZoom = 1f;
    /**
     * Child translation in pixels; apply keeps it between size*(1-zoom) and 0, so the scaled child
     * always covers the view.
     */
    private float mPanX = 0f;
    private float mPanY = 0f;
    private boolean mTouchable = true;
    /**
     * Set on the first onScale of a pinch so onZoomStarted fires once per gesture, and cleared in
     * onScaleEnd.
     */
    private boolean mPinching = false;
    private ZoomViewListener mListener;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public interface ZoomViewListener {
        /** 拡大縮小を始めたとき（zoom は始めた直後の倍率、x, y は中心） */
        void onZoomStarted(float zoom, float zoomX, float zoomY);

        void onZooming(float zoom, float zoomX, float zoomY);

        void onZoomEnded(float zoom, float zoomX, float zoomY);

        /** 等倍まで戻ったとき */
        void onMinScale();

        /** 一回タップしたとき */
        void onSingleTap();
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new scale: zoom 3.5 times factor 1.4 gives 4.9, cut to 4; zoom 1.2
                // times factor 0.5 gives 0.6, raised to 1.
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * detector.getScaleFactor()));
                if (!mPinching) {
                    mPinching = true;
                    if (mListener != null) {
                        mListener.onZoomStarted(zoom, detector.getFocusX(), detector.getFocusY());
                    }
                }
                zoomTo(zoom, detector.getFocusX(), detector.getFocusY());
                if (mListener != null) {
                    mListener.onZooming(zoom, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mPinching) {
                    mPinching = false;
                    endZoom(detector.getFocusX(), detector.getFocusY());
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the child fills the view, so there is nothing to pan; returning false
                // leaves the drag unhandled here.
                if (mZoom <= 1f) {
                    return false;
                }
                // distanceX is the previous position minus the new one, so subtracting it moves
                // the content along with the finger.
                mPanX -= distanceX;
                mPanY -= distanceY;
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 拡大中なら等倍に、等倍なら DOUBLE_TAP_ZOOM 倍にする
                float zoom = mZoom > 1f ? 1f : DOUBLE_TAP_ZOOM;
                if (mListener != null) {
                    // Unlike a pinch, the start, the jump to the new scale and the end all happen
                    // within this one call.
                    mListener.onZoomStarted(zoom, e.getX(), e.getY());
                }
                zoomTo(zoom, e.getX(), e.getY());
                endZoom(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public void setListener(ZoomViewListener listener) {
        mListener = listener;
    }

    /**
     * ページを外すとき：等倍に戻し、画像を手放す
     */
    public void recycle() {
        mListener = null;
        // Resets before apply so the child goes back to 1x with no offset.
        mZoom = 1f;
        mPanX = 0f;
        mPanY = 0f;
        apply();
        releaseImages(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch away from the children while touchable, so the detectors here see
        // whole gestures.
        return mTouchable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTouchable) {
            return false;
        }
        // Both detectors get every event, so a pinch and a drag can be tracked at the same time.
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        if (getParent() != null) {
            // While zoomed in, or with two fingers down, the parent is stopped from intercepting
            // so the pager does not turn the page mid-gesture; at 1x with one finger it may still
            // swipe.
            getParent().requestDisallowInterceptTouchEvent(mZoom > 1f || ev.getPointerCount() > 1);
        }
        return true;
    }

    private void endZoom(float x, float y) {
        if (mListener != null) {
            mListener.onZoomEnded(mZoom, x, y);
            // onMinScale follows when the gesture leaves the scale at 1x, for example after a
            // double tap while zoomed in.
            if (mZoom <= 1f) {
                mListener.onMinScale();
            }
        }
    }

    /**
     * (x, y) の位置を動かさずに倍率を変える
     */
    private void zoomTo(float zoom, float x, float y) {
        // Keeps the content point under (x, y) fixed. Example: pan 0, going from zoom 1 to 2 at
        // x=300 gives a pan of -300, and content point 300 still shows at -300+300*2=300. mZoom is
        // never below 1, so the division is safe from zero.
        mPanX = x - (x - mPanX) * zoom / mZoom;
        mPanY = y - (y - mPanY) * zoom / mZoom;
        mZoom = zoom;
        apply();
    }

    /**
     * 中身がはみ出さない範囲に位置を収めて、最初の子ビューに反映する
     */
    private void apply() {
        // Clamp example: width 1000 at zoom 2 allows a pan from -1000 to 0, so the 2000-pixel
        // scaled child always covers the view; at zoom 1 the range collapses to 0.
        mPanX = Math.min(0f, Math.max(getWidth() * (1f - mZoom), mPanX));
        mPanY = Math.min(0f, Math.max(getHeight() * (1f - mZoom), mPanY));
        // The pan is clamped even when there is no child, so the stored state stays valid.
        if (getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // Pivot at the top-left so scale and translation combine exactly as the zoomTo formula
        // assumes.
        child.setPivotX(0f);
        child.setPivotY(0f);
        child.setScaleX(mZoom);
        child.setScaleY(mZoom);
        child.setTranslationX(mPanX);
        child.setTranslationY(mPanY);
    }

    /**
     * Clears the drawable of every ImageView below the given view, depth first, so a recycled page
     * lets go of its images.
     */
    private static void releaseImages(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseImages(group.getChildAt(i));
            }
        }
    }
}
