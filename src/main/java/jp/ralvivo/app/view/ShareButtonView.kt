package jp.ralvivo.app.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ShareCompat

import jp.ralvivo.app.common.log.EAPLogger

class ShareButtonView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    // クリック時に tag の内容をシェアする
    private fun init() {
        isClickable = true

        this.setOnClickListener {
            // The shared text is tag.toString(); a tap before the tag is set shares nothing.
            onShare(it.tag?.toString(), getRequiredActivity(it))
        }
    }

    // View の Context から Activity を取得する
    private fun getRequiredActivity(view: View): Activity? {
        var context: Context? = view.context
        // This unwraps ContextWrapper layers, such as theme wrappers, until an Activity is found.
        // If none is found it returns null and onShare does nothing.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = (context as ContextWrapper).baseContext
        }
        return null
    }

    /**
     * Share Intent を呼び出す
     *
     * @param title タイトル
     * @param act Activity
     */
    private fun onShare(title: String?, act: Activity?) {
        EAPLogger.d("Share Title:" + title)
        if (title != null && act != null) {
            ShareCompat.IntentBuilder.from(act)
                .setText(title)
                .setType("text/plain")
                .startChooser()
        }
    }
}
