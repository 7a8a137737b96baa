/*
 * Sends the engagement analytics library's warnings to Crashlytics as non-fatal exceptions, while
 * plain log messages go only to the inherited Logger behaviour.
 */
package jp.ralvivo.app.common.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import jp.co.brimetec.engagementanalytics.logger.Logger

class EngagementAnalyticsLogger: Logger {

    override fun log(message: String) {
        super.log(message)
        /*
         * 現状ではError Loggingのみ
         */
    }

    override fun logWarn(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun logWarn(message: String) {
        // A message-only warning is wrapped in a RuntimeException so Crashlytics can record it
        // like a throwable.
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
    }
}
