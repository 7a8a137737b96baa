/*
 * Keeps page swiping and pinch zoom from fighting over touches. The pager only intercepts touches
 * while the current page's image is at scale 1.0, and only then lets its FlingOutLayout be
 * dragged; when the image is zoomed, touches go to the image. Every touch also passes through a
 * gesture detector whose confirmed single tap asks the adapter's listener to toggle the
 * information overlay.
 */
package jp.ralvivo.app.ui.mediaviewer

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import jp.ralvivo.app.common.log.EAPLogger

/**
 * ViewPager which supports zoomable PhotoView pages.
 */
class MediaViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val adapter: MediaViewPagerAdapter? = adapter as? MediaViewPagerAdapter
        val attacher = adapter?.mAttacher
        val pagerLayout = adapter?.mFlingOutLayout
        // Until the adapter has set up a primary page there is no attacher, and the pager behaves
        // like a plain ViewPager.
        if (adapter == null || attacher == null || pagerLayout == null) {
            return super.onInterceptTouchEvent(ev)
        } else if (attacher.scale == ZOOM_TRIGGER_SCALE) {
            pagerLayout.isDraggable = true
            try {
                return super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                EAPLogger.w(e.message)
                return false;
            }
        } else {
            pagerLayout.isDraggable = false
            return false;
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val adapter = adapter as MediaViewPagerAdapter?
        // Single taps are detected only while an image attacher is active
        if (adapter?.mAttacher != null) {
            mGestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev)
    }

    private var mGestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        // A confirmed single tap fires only after the double-tap timeout, so a double-tap zoom
        // does not also toggle the overlay.
        override fun onSingleTapConfirmed(ev: MotionEvent): Boolean {
            (adapter as? MediaViewPagerAdapter)?.let { it.mListener.onToggleInformationVisibilityCue() }
            return super.onSingleTapConfirmed(ev)
        }
    })

    companion object {
        private val ZOOM_TRIGGER_SCALE = 1.0f
    }
}
