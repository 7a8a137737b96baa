/*
 * Static helpers that read strings, string arrays, integers and colours through the Context
 * returned by MyApplication.getInstance(), so callers need no Context of their own. @JvmStatic
 * lets Java call them without going through INSTANCE.
 */
package jp.ralvivo.app.common

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import jp.ralvivo.app.MyApplication

object ResourceUtils {
    @JvmStatic
    fun getString(resId: Int): String =
        MyApplication.getInstance().resources.getString(resId)

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any): String =
        MyApplication.getInstance().resources.getString(resId, *formatArgs)

    @JvmStatic
    fun getStringArray(resId: Int): Array<String> =
        MyApplication.getInstance().resources.getStringArray(resId)

    @JvmStatic
    fun getInt(resId: Int): Int =
        MyApplication.getInstance().resources.getInteger(resId)

    @JvmStatic
    fun getColor(resId: Int): Int =
        ContextCompat.getColor(MyApplication.getInstance(), resId)

    /**
     * Can return null, because ContextCompat.getColorStateList returns a nullable result.
     */
    @JvmStatic
    fun getColorStateList(resId: Int): ColorStateList? =
        ContextCompat.getColorStateList(MyApplication.getInstance(), resId)
}
