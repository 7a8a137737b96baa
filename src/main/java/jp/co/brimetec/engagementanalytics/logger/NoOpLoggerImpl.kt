/*
 * Overrides each of Logger's three calls with an empty body, so nothing is written.
 */
package jp.co.brimetec.engagementanalytics.logger

/**
 * 何も出力しないロガー（デバッグでないとき）
 */
class NoOpLoggerImpl : Logger {

    override fun log(message: String) {}

    override fun logWarn(throwable: Throwable) {}

    override fun logWarn(message: String) {}
}
