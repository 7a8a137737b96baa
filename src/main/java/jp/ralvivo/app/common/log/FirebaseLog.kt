/*
 * Forwards ERROR and WARN log calls to Crashlytics as exceptions whose message is prefixed with
 * the level, and drops every other priority.
 */
package jp.ralvivo.app.common.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseLog: EAPLogger.Log() {
    override fun log(priority: Int, tag: String?, message: String?, e: Throwable?) {
        when (priority) {
            android.util.Log.ERROR -> {
                // Only the message is recorded, not the tag or e, and a null message appears as
                // the text "null" after the prefix.
                FirebaseCrashlytics.getInstance().recordException(Exception("[ERROR]$message"))
            }
            android.util.Log.WARN -> {
                FirebaseCrashlytics.getInstance().recordException(Exception("[WARN]$message"))
            }
            else -> {
                return
            }
        }
    }
}
