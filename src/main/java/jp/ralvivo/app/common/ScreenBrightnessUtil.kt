/*
 * Sets an activity's window to full brightness and restores it after one minute. maxBrightness
 * first cancels any revert still pending from an earlier call and then posts a new one on a
 * main-looper handler. Repeated calls therefore extend the bright period instead of stacking
 * reverts.
 */
package jp.ralvivo.app.common

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.fragment.app.Fragment

class ScreenBrightnessUtil(val context: Context) {
    val revertHandle = Handler(context.mainLooper)
    private val MAX_SCREEN_BRIGHTNESS_TERM: Long = 60 * 1000 // 表示開始時点から何ミリ秒最大輝度を維持するか
    private var revertRunnable: Runnable? = null

    fun maxBrightness(fragment: Fragment, activity: Activity) {
        // 前回予約した輝度の復帰を取り消す
        revertRunnable?.let { revertHandle.removeCallbacks(it) }
        // The window is changed only while the fragment is attached; the revert is scheduled
        // either way.
        if (fragment.isAdded) {
            val lp = activity.getWindow().getAttributes()
            lp.screenBrightness = 1.0f
            activity.getWindow().setAttributes(lp)
        }
        val runnable = object : Runnable {
            override fun run() {
                revert(fragment, activity)
            }
        }
        revertRunnable = runnable
        revertHandle.postDelayed(runnable, MAX_SCREEN_BRIGHTNESS_TERM)
    }

    fun revert(fragment: Fragment, activity: Activity) {
        if (fragment.isAdded) {
            val lp = activity.getWindow().getAttributes()
            // -1.0f hands brightness control back to the system setting.
            lp.screenBrightness = -1.0f
            activity.getWindow().setAttributes(lp)
        }
    }
}
