/*
 * Guards click and tab-select handlers against rapid repeat taps: each wrapper runs the caller's
 * listener, then disables a view and posts its re-enabling after a fixed delay, 1000 ms for plain
 * views and 500 ms for the bottom navigation.
 */
package jp.ralvivo.app.view

import android.view.View
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

object ClickEventUtils {

    /**
     * アイテムをクリックイベントしたときの二重処理 Util
     *
     * @param target
     * @param onclickListener
     */
    fun setViewOnClickListener(target: View, onclickListener: View.OnClickListener) {
        // The clicked view itself is the one disabled; the private overload lets a different view
        // be disabled instead.
        setViewOnClickListener(target, target, onclickListener)
    }

    /**
     * アイテムをクリックイベントしたときの二重処理 Util
     *
     *
     * ボタンの見た目が変化するイベントは、別のViewに伝播する。
     *
     * @param target 実際にリスナを設定する View
     * @param enabledView (ボタンの見た目が変わる) 無効化されるView
     * @param onclickListener
     */
     private fun setViewOnClickListener(target: View, enabledView: View, onclickListener: View.OnClickListener) {
        target.setOnClickListener { _ ->
            enabledView.isEnabled = false
            onclickListener.onClick(target)
            target.postDelayed(
                Runnable {
                    enabledView.isEnabled = true
                }, 1000)
        }
    }

    /**
     * BottomNavigation のタップイベントに対して二重タップ対策を行う
     */
    fun setViewOnClickListener(target: AHBottomNavigation, onclickListener: AHBottomNavigation.OnTabSelectedListener) {
        target.setOnTabSelectedListener { position, wasSelected ->
            if (!target.isEnabled) {
                return@setOnTabSelectedListener false
            }
            target.isEnabled = false
            target.postDelayed(Runnable {
                target.isEnabled = true
            }, 500L)
            return@setOnTabSelectedListener onclickListener.onTabSelected(position, wasSelected)
        }
    }
}
