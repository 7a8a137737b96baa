/*
 * Shares an enable switch, an optional logger and a one-shot warned flag across the process; each
 * call returns System.currentTimeMillis.
 */
package jp.co.brimetec.engagementanalytics.system

import jp.co.brimetec.engagementanalytics.logger.Logger

/**
 * 端末時刻の補正（TrueTime）
 *
 * 補正に使う時刻サーバーはここにはないため、有効にしても端末時刻をそのまま返す。
 * 有効で補正できないときは一度だけロガーに出力する。
 */
object TrueTimeAdjuster {

    private var enable = false

    private var logger: Logger? = null

    private var warned = false

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    fun setLogger(logger: Logger?) {
        this.logger = logger
    }

    fun currentTimeMillis(): Long {
        // warned is set before logging, so a call made while the logger is null still uses up the
        // single notice.
        if (enable && !warned) {
            warned = true
            logger?.log("TrueTime is not available: the device clock is used")
        }
        return System.currentTimeMillis()
    }
}
