/*
 * Shows a list of media full screen in a swipeable pager, with the current item's text, a creation
 * label and a close button laid over it. createIntent packs the media model, start index and
 * creation label into extras, and the lazy properties read them back on first use. onCreate must
 * bind the layout before setupViews runs. setupViews then fills the overlay for the start item,
 * attaches the pager adapter and jumps to the start page. Each page change goes through the mIndex
 * setter, which writes the index back into the activity's intent and returns it to the caller as
 * an OK result.
 */
package jp.ralvivo.app.ui.mediaviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.databinding.ActivityMediaViewerBinding
import jp.ralvivo.app.model.cms.Media

class MediaViewerActivity : AppCompatActivity() {

    companion object {
        private const val VIEWEE_MODEL_KEY = "viewee"
        private const val MEDIA_INDEX_KEY = "media_index"
        private const val MEDIA_CREATE_AT = "MEDIA_CREATE_AT"

        /**
         * @param medias 再生するメディア一覧
         * @param index 初期で開くview pagerのindex
         * @return 表示activity
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(medias: List<Media>, createAt: String?, index: Int = 0): Intent {
            return Intent().apply {
                val appContext = MyApplication.getInstance()
                setClass(appContext, MediaViewerActivity::class.java)
                putExtra(VIEWEE_MODEL_KEY, MediaViewerModel(medias))
                putExtra(MEDIA_INDEX_KEY, index)
                putExtra(MEDIA_CREATE_AT, createAt)
            }
        }
    }

    private lateinit var mBinding: ActivityMediaViewerBinding

    /**
     * Resolved on first access from the launching intent; a missing model throws here rather than
     * leaving an empty pager.
     */
    private val mMediaViewerModel: MediaViewerModel by lazy {
        intent?.extras?.getParcelable<MediaViewerModel>(VIEWEE_MODEL_KEY)
                ?: throw IllegalStateException("viewee must be set.")
    }

    private val mCreateAt: String by lazy {
        intent?.extras?.getString(MEDIA_CREATE_AT) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_viewer)
        setupViews()
    }

    override fun onStart() {
        super.onStart()

        mBinding.mediaInfo.visibility = View.VISIBLE
        mBinding.closeBtn.visibility = View.VISIBLE
    }

    /**
     * The getter re-reads the intent on every access, so after the setter has stored a new index,
     * later reads see the current page rather than the start page.
     */
    private var mIndex: Int
        get() {
            return intent?.extras?.getInt(MEDIA_INDEX_KEY) ?: 0
        }
        set(index) {
            intent.putExtra(MEDIA_INDEX_KEY, index)
            val result = Intent().apply {
                this.putExtra(MEDIA_INDEX_KEY, index)
            }

            setResult(Activity.RESULT_OK, result)
        }

    private fun setupViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Only the start item is shown here; later items update the overlay through onMediaChange.
        val media = mMediaViewerModel.media[mIndex]
        val text = media?.text ?: ""
        mBinding.mediaText.text = text
        mBinding.createAt.text = mCreateAt

        mBinding.closeBtn.setOnClickListener {
            finish()
        }

        mBinding.playerView.adapter = MediaViewPagerAdapter(mMediaViewerModel, object : MediaViewPagerAdapter.OnViewEventListener {
            override fun onFlinging(flingingRate: Float, isFlingingOut: Boolean) {
                // Fades the whole layout as the user drags, e.g. a rate of 0.25 gives alpha 0.75.
                mBinding.coordinatorLayout.alpha = 1 - flingingRate
            }

            override fun onFlingOut() {
                finish()
            }

            override fun onMediaChange(media: Media, index: Int) {
                mIndex = index
                mBinding.mediaText.text = media.text
                // Formats a one-based position against the total, e.g. index 2 of 5 items passes 3
                // and 5.
                val countStr = ResourceUtils.getString(R.string.number_delimiter, index + 1, mMediaViewerModel.media.size)
                mBinding.imageCountText.text = countStr
            }

            override fun onToggleInformationVisibilityCue() {
                // The close button follows the info panel's state, so the two always toggle
                // together.
                val visibility = if (mBinding.mediaInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                mBinding.mediaInfo.visibility = visibility
                mBinding.closeBtn.visibility = visibility
            }

        })

        // Passing false jumps straight to the start page without a scroll animation.
        mBinding.playerView.setCurrentItem(mIndex, false)
    }


}
