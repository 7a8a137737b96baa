/*
 * Walks a view tree recursively and gives each view a touch listener that dismisses the soft
 * keyboard when anything other than a text field is touched. Any touch listener those views
 * already had is replaced.
 */
package jp.ralvivo.app.common

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

object SoftwareKeyboardHideManager {

    @JvmStatic
    fun setUp(activity: Activity, view: View) {
        // EditText以外のViewにTouchListenerをセットする
        if (view !is EditText) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // ソフトキーボードを非表示にする
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only while an input method is taking text, using the
                    // window token of whichever view currently holds focus.
                    if (inputMethodManager.isAcceptingText) {
                        val focus = activity.currentFocus
                        inputMethodManager.hideSoftInputFromWindow(focus?.windowToken, 0)
                    }

                    // Returning true consumes the event, so the view's own click handling never
                    // runs; that is why performClick is called on ACTION_UP, and why DOWN is
                    // consumed only when a click listener exists.
                    return if (event.actionMasked == MotionEvent.ACTION_UP) v.performClick() else v.hasOnClickListeners()
                }
            })
        }

        // Children that are TextViews are neither given the listener nor descended into, and this
        // includes EditText and Button; only a root view can be a non-EditText TextView that gets
        // the listener.
        if (view is ViewGroup) {
            // 子Viewにも再帰的にTouchListenerをセットする
            (0 until view.childCount)
                    .map { view.getChildAt(it) to it }
                    .filterNot { (childView, _) -> childView is TextView }
                    .forEach { (childView, _) -> setUp(activity, childView) }
        }
    }
}
