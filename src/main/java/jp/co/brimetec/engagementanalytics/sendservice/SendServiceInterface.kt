/*
 * Contract for a sender that buffers recorded logs until flush, can cancel sending with stop, and
 * has a logger callers may swap.
 */
package jp.co.brimetec.engagementanalytics.sendservice

import jp.co.brimetec.engagementanalytics.LogItem
import jp.co.brimetec.engagementanalytics.logger.Logger

/**
 * ログ（イベント）の送信サービス
 * [recordLog] で溜めたログを [flush] で送信する
 */
interface SendServiceInterface {

    var logger: Logger

    /** 未送信のログのサイズ（byte） */
    val bufferingSize: Long

    fun recordLog(logItem: LogItem)

    fun flush()

    fun stop()
}
