/*
 * Logging calls whose default bodies write to android.util.Log under one shared tag; implementers
 * override them to redirect or silence output.
 */
package jp.co.brimetec.engagementanalytics.logger

import android.util.Log

/**
 * ログ出力先
 * 既定の実装は android.util.Log へ出力する
 */
interface Logger {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logWarn(throwable: Throwable) {
        Log.w(TAG, throwable)
    }

    fun logWarn(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        const val TAG = "EngagementAnalytics"
    }
}
