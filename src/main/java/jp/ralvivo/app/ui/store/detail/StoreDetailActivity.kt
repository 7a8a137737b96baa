/*
 * Shows one store's detail screen. getStartActivityIntent puts the store id into an intent extra.
 * onCreate reads that id back and, only on a fresh launch, places a StoreDetailFragment built from
 * it into the layout's container.
 */
package jp.ralvivo.app.ui.store.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.BaseActivity
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.databinding.ActivityNotificationBinding

class StoreDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial))

        val binding = DataBindingUtil.setContentView<ActivityNotificationBinding>(
            this,
            R.layout.activity_notification
        )

        // Null when the extra is missing, for example when the intent was not built by
        // getStartActivityIntent; the value goes to the fragment unchecked.
        val targetDetailId = intent.getStringExtra(ARGS_TARGET_DETAIL_ID)
        // A recreated activity keeps the fragment restored with it.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                StoreDetailFragment.newInstance(
                    targetDetailId,
                    true
                )
            )
            .commit()
    }

    companion object {
        /**
         * Shared by getStartActivityIntent and onCreate, so writer and reader always agree on the
         * key.
         */
        private const val ARGS_TARGET_DETAIL_ID = "targetDetailId"

        // Defines start activity intent
        fun getStartActivityIntent(context: Context, storeId: String): Intent {
            val intent = Intent(context, StoreDetailActivity::class.java)
            intent.putExtra(ARGS_TARGET_DETAIL_ID, storeId)
            return intent
        }
    }
}
