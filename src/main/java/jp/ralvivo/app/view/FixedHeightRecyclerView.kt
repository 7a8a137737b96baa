/*
 * Measures the list with the device's display height as an upper bound, ignoring whatever height
 * constraint the parent passed in.
 */
package jp.ralvivo.app.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 画面の高さを上限として高さを計算する RecyclerView
 */

class FixedHeightRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Example: on a 1920 px display, 3000 px of content measures at 1920 px, while 600 px of
        // content measures at 600 px.
        val displayHeight = getScreenHeightPxs()

        // 画面そのものの高さを最大値として計算を行う
        super.onMeasure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(
                displayHeight,
                View.MeasureSpec.AT_MOST
            )
        )
    }

    private fun getScreenHeightPxs(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels
    }

}
