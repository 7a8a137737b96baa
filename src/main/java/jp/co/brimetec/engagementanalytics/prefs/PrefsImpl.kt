/*
 * Keeps the installed flag in a private SharedPreferences file and reads false when it was never
 * written.
 */
package jp.co.brimetec.engagementanalytics.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences に保存する [Prefs]
 */
class PrefsImpl(context: Context) : Prefs {

    companion object {
        private const val PREFS_NAME = "jp.co.brimetec.engagementanalytics"
        private const val KEY_INSTALLED = "installed"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override var isInstalled: Boolean
        get() = preferences.getBoolean(KEY_INSTALLED, false)
        set(value) {
            // apply writes to disk in the background, while the new value is visible to the next
            // read at once.
            preferences.edit().putBoolean(KEY_INSTALLED, value).apply()
        }
}
