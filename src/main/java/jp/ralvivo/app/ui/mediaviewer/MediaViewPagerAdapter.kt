/*
 * Builds each page as a FlingOutLayout holding a FrameLayout that holds a PhotoView. Both views
 * are tagged with their position so they can be found again later. When ViewPager sets the primary
 * page, the adapter reports a media change to mListener and builds a PhotoViewAttacher for that
 * page's image. MediaViewPager reads mAttacher and mFlingOutLayout to decide whether to page or
 * zoom. Drag and fling events from every page's layout are forwarded to the same mListener.
 */
package jp.ralvivo.app.ui.mediaviewer

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ImageManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.model.cms.Media
import uk.co.senab.photoview.DefaultOnDoubleTapListener
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * ViewPager用のAdapter
 * FlingOutLayout#FlingOutListenerを使うので、これを実装しなければならない
 */
class MediaViewPagerAdapter(private val mMediaViewerModel: MediaViewerModel, val mListener: OnViewEventListener) : PagerAdapter() {
    /**
     * Attacher for the image of the current page.
     */
    var mAttacher: PhotoViewAttacher? = null
        private set

    /**
     * Set in setPrimaryItem just before mAttacher and left unset until the first call.
     */
    lateinit var mFlingOutLayout: FlingOutLayout
        private set

    /**
     * Null until the first setPrimaryItem, so the first call always counts as a page change.
     */
    private var mIndex: Int? = null

    /**
     * The image the attacher was built with. An image loaded later on the same page needs a new one.
     */
    private var mAttachedDrawable: Drawable? = null

    /**
     * instantiateItem returns the page view itself as its key, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun getCount(): Int {
        return mMediaViewerModel.media.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): View {
        val item = mMediaViewerModel.media[position]

        val context = viewGroup.context;
        val listener = object : FlingOutLayout.FlingOutListener {
            override fun onFlinging(flingingRate: Float, isFlingingOut: Boolean) {
                mListener.onFlinging(flingingRate, isFlingingOut)
            }

            override fun onFlingOut() {
                mListener.onFlingOut()
            }
        }
        val flingOutLayout = FlingOutLayout(context, listener)
        // For position 2 the tag is "FLING_LAYOUT_TAG_PREFIX2"; setPrimaryItem uses it to find
        // this layout.
        flingOutLayout.tag = getFlingLayoutTag(position)
        val flingOutLayoutPadding = context.resources.getDimensionPixelSize(R.dimen.photo_viewer_item_interval)
        // Horizontal padding leaves a gap between neighbouring pages while swiping.
        flingOutLayout.setPadding(flingOutLayoutPadding, 0, flingOutLayoutPadding, 0)
        viewGroup.addView(flingOutLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val viewGroupView = FrameLayout(viewGroup.context)
        val imageView = PhotoView(viewGroupView.context)
        viewGroupView.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageManager.loadImage(imageView, item.file)
        imageView.tag = getImageViewTag(position)

        EAPLogger.d("load:" + item.file)
        viewGroupView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mListener.onToggleInformationVisibilityCue()
            }
        })

        // The layout ends with exactly one child, which FlingOutLayout's onLayout requires.
        flingOutLayout.addView(viewGroupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return flingOutLayout
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        // ViewPager can call this repeatedly for the same page. The attacher is rebuilt only when
        // the page or its loaded image changes, so the user's zoom is kept. The old attacher is
        // released before a new one is made, so only the current page ever has one.
        val rebuild = mIndex != position || mAttacher?.imageView?.drawable !== mAttachedDrawable
        if (rebuild) mAttacher?.cleanup()

        // The listener is told only on a real page change, not when an attacher is rebuilt for a
        // newly loaded image on the same page.
        if (mIndex != position) {
            mListener.onMediaChange(mMediaViewerModel.media[position], position)
        }

        if (rebuild) {
            // The tag lookup depends on ViewPager keeping at most one page per position in the
            // container.
            mFlingOutLayout = container.findViewWithTag<FlingOutLayout>(getFlingLayoutTag(position))
            mAttacher = createAttacher(container, position)
            mAttachedDrawable = mAttacher?.imageView?.drawable
        }

        mIndex = position
        super.setPrimaryItem(container, position, any)
    }

    private fun createAttacher(container: ViewGroup, position: Int): PhotoViewAttacher {
        val imageView = container.findViewWithTag<ImageView>(getImageViewTag(position))
        val attacher = PhotoViewAttacher(imageView)
        attacher.minimumScale = IMAGE_MIN_SCALE
        attacher.maximumScale = IMAGE_MAX_SCALE
        attacher.setOnDoubleTapListener(object : DefaultOnDoubleTapListener(attacher) {
            override fun onDoubleTap(ev: MotionEvent): Boolean {
                val currentScale = attacher.scale
                // Double-tap toggles between the limits: from scale 1.0 or 2.0 it zooms to 3.0,
                // and at 3.0 it returns to 1.0, which lets MediaViewPager page again.
                val newValue = if (currentScale < IMAGE_MAX_SCALE) {
                    IMAGE_MAX_SCALE
                } else {
                    IMAGE_MIN_SCALE
                }
                attacher.setScale(newValue, ev.x, ev.y, true);
                return true;
            }
        })
        return attacher
    }

    private fun getImageViewTag(position: Int): String {
        // Position 0 gives "MAIN_IMAGE_TAG_PREFIX0".
        return String.format("%s%d", MAIN_IMAGE_TAG_PREFIX, position)
    }

    private fun getFlingLayoutTag(position: Int): String {
        return String.format("%s%d", FLING_LAYOUT_TAG_PREFIX, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The key passed in is the FlingOutLayout returned by instantiateItem, so removing it
        // drops the whole page.
        container.removeView(any as View)
    }

    interface OnViewEventListener {
        fun onToggleInformationVisibilityCue()

        fun onMediaChange(media: Media, index: Int)

        fun onFlinging(flingingRate: Float, isFlingingOut: Boolean)

        fun onFlingOut()
    }

    companion object {
        private val FLING_LAYOUT_TAG_PREFIX = "FLING_LAYOUT_TAG_PREFIX"
        private val MAIN_IMAGE_TAG_PREFIX = "MAIN_IMAGE_TAG_PREFIX"
        private val IMAGE_MIN_SCALE = 1.0f
        private val IMAGE_MAX_SCALE = 3.0f
    }
}
