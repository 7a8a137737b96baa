/*
 * Lets the single child be dragged freely and reports how far it has moved down from its laid-out
 * position as a rate to the listener. On release the listener's onFlingOut is called or the child
 * animates back. ViewDragHelper turns touch events into drag callbacks, onLayout records the base
 * point those callbacks measure from, and computeScroll drives the settle animation frame by
 * frame. A layout pass must happen before any drag, since basePoint is only set there.
 */
package jp.ralvivo.app.ui.mediaviewer

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

class FlingOutLayout(context: Context, val listener: FlingOutListener) : FrameLayout(context) {

    private val viewDragHelper = ViewDragHelper.create(this, 1.0f,
            object : ViewDragHelper.Callback() {

                override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                    // isDraggable is switched off by MediaViewPager while the image is zoomed, so
                    // the page cannot be dragged away mid-zoom.
                    return isDraggable && child.visibility == android.view.View.VISIBLE
                }

                override fun getViewVerticalDragRange(child: View): Int {
                    // Any positive value lets ViewDragHelper count vertical movement past touch
                    // slop as a drag; it is not a limit, because vertical positions are not
                    // clamped.
                    return 1;
                }

                override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                    // Both axes return the proposed position, so the child follows the finger
                    // anywhere.
                    return left;
                }

                override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                    return top;
                }

                override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                    super.onViewPositionChanged(changedView, left, top, dx, dy)
                    // With measuredHeight 2000 and basePoint.y 100, top 700 gives 600/2000 = 0.3,
                    // which is not above the threshold; top 800 gives 0.35 and dismissing. Upward
                    // drags give a negative rate, and the rate is capped at 1.0.
                    val flingingRate = Math.min(1.0f, (top - basePoint.y).toFloat() / measuredHeight)
                    isDismissing = FLING_OUT_RATE_THRESHOLD < flingingRate
                    listener.onFlinging(flingingRate, isDismissing)
                }

                override fun onViewReleased(releasedChild: View, x: Float, y: Float) {
                    super.onViewReleased(releasedChild, x, y)
                    // y is the vertical release velocity in pixels per second; downward is
                    // positive.
                    checkFlingOut(y);
                }
            })

    private fun checkFlingOut(velocity: Float) {
        // A downward fling faster than 1500 px/s dismisses even when the drag distance was short.
        if (FLING_OUT_VELOCITY_THRESHOLD < velocity || isDismissing) {
            // No settle is started, so the child stays where it was released while the listener
            // handles the dismissal.
            invalidate()
            listener.onFlingOut()
        } else {
            viewDragHelper.settleCapturedViewAt(basePoint.x, basePoint.y);
            invalidate();
        }
    }

    private lateinit var basePoint: Point;

    var isDraggable: Boolean = true
    var isDismissing = false
        private set

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling advances the settle animation one step and returns true while it is
        // still running, so the next frame is requested.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Exactly one child is required because the base point is read from child 0.
        if (childCount != 1) {
            throw IllegalStateException("対象となるViewを1つのみセットしてください。")
        }

        val targetBasePoint = Point(getChildAt(0).getLeft(), getChildAt(0).getTop())
        basePoint = targetBasePoint
    }

    companion object {
        private val FLING_OUT_VELOCITY_THRESHOLD = 1500
        private val FLING_OUT_RATE_THRESHOLD = 0.3F
    }

    interface FlingOutListener {
        fun onFlinging(flingingRate: Float, isFlingingOut: Boolean)
        fun onFlingOut()
    }
}
