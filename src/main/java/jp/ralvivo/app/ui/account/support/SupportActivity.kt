/*
 * Shows SupportFragment.newInstance(true) inside the container of the activity_notification
 * layout, which is bound through data binding. onCreate sets the content view, and pushFragment
 * then places the fragment with replace.
 */
package jp.ralvivo.app.ui.account.support

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.ralvivo.app.R
import jp.ralvivo.app.activity.BaseActivity
import jp.ralvivo.app.databinding.ActivityNotificationBinding

class SupportActivity : BaseActivity() {

    private var mBinding: ActivityNotificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
            pushFragment()
        }
    }

    private fun pushFragment() {
        // Skips the transaction when the container already holds a fragment, such as one restored
        // after the activity was recreated.
        if (supportFragmentManager.findFragmentById(mBinding!!.container.id) != null) {
            return
        }
        supportFragmentManager.beginTransaction()
                .replace(mBinding!!.container.id, SupportFragment.newInstance(true))
                .commit()
    }

    companion object {
        fun getStartActivityIntent(context: Context): Intent {
            return Intent(context, SupportActivity::class.java)
        }
    }
}
