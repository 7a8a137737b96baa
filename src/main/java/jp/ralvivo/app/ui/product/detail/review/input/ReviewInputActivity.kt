/*
 * Hosts the review input screen by setting a data-bound layout whose toolbar left button closes
 * the activity, then placing a ReviewInputFragment in the container. Callers launch it with the
 * intent from getStartActivityIntent, which stores product id, name and image under private keys.
 * onCreate reads those keys back and hands them to the fragment, turning any missing value into an
 * empty string.
 */
package jp.ralvivo.app.ui.product.detail.review.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.BaseActivity
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.ActivityProductionReviewInputBinding

class ReviewInputActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding = DataBindingUtil.setContentView<ActivityProductionReviewInputBinding>(
            this,
            R.layout.activity_production_review_input
        )

        activityBinding.toolbar.title = ResourceUtils.getString(R.string.product_input_review_title)
        activityBinding.toolbarLeftButton.setOnClickListener { finish() }

        // The id is read from the intent twice, once for the log and once for the fragment
        // arguments.
        EAPLogger.d(intent?.getStringExtra(KEY_PRODUCT_ID))
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second replace would rebuild it; it is tagged
        // with its class name.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ReviewInputFragment.newInstance(
                        intent?.getStringExtra(KEY_PRODUCT_ID) ?: "",
                        intent?.getStringExtra(KEY_PRODUCT_NAME) ?: "",
                        intent?.getStringExtra(KEY_PRODUCT_IMAGE) ?: ""
                    ), ReviewInputFragment::class.java.name)
                .commit()
    }

    companion object {
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        private const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
        private const val KEY_PRODUCT_IMAGE = "KEY_PRODUCT_IMAGE"

        /**
         * image may be null, and onCreate then substitutes an empty string when reading it back.
         */
        fun getStartActivityIntent(
            context: Context,
            productId: String,
            name: String,
            image: String?
        ): Intent {
            val intent = Intent(context, ReviewInputActivity::class.java)
            intent.putExtra(KEY_PRODUCT_ID,  productId)
            intent.putExtra(KEY_PRODUCT_NAME, name)
            intent.putExtra(KEY_PRODUCT_IMAGE, image)
            return intent
        }
    }
}
