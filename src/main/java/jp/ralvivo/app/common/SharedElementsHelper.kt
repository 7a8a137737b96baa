/*
 * Builds shared-element pairs for the status bar and navigation bar backgrounds, so these views
 * can be passed to a window transition with their standard transition names.
 */
package jp.ralvivo.app.common

import android.view.View
import android.view.Window
import androidx.core.util.Pair

object SharedElementsHelper {

    /*
       ステータスバーとナビゲーションバーの背景についてのShared elementをPair形式のリストで返します
        */
    @JvmStatic
    fun createStatusBarAndNavigationBarPair(view: View): List<Pair<View, String>> {
        val pairs = arrayListOf<Pair<View, String>>()

        // A bar background view can be absent from the hierarchy, and a missing view is skipped,
        // so the list holds zero, one or two pairs.
        view.findViewById<View>(android.R.id.statusBarBackground)?.let {
            pairs.add(Pair.create(it, Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME))
        }

        view.findViewById<View>(android.R.id.navigationBarBackground)?.let {
            pairs.add(Pair.create(it, Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME))
        }

        return pairs
    }

    /*
     ListからArrayへ変換します。
      */
    @JvmStatic
    fun convertListToArray(pairs: List<Pair<View, String>>) = pairs.toTypedArray()
}
