/*
 * Writes debug messages under its own tag only while isDebug, which is false by default, is set.
 */
package jp.elteFen.googlefirebaseanalytics.logger

import android.util.Log

/**
 * デバッグモードのときのみ android.util.Log へ出力するロガー
 */
class Logger {

	var isDebug = false

	fun log(message: String) {
		if (isDebug) {
			Log.d(TAG, message)
		}
	}

	companion object {
		private const val TAG = "GoogleAnalyticsClient"
	}
}
