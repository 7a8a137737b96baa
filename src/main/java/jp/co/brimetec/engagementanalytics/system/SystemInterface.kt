package jp.co.brimetec.engagementanalytics.system

/**
 * 時刻とセッション ID の取得元
 */
interface SystemInterface {
    fun currentTimeMillis(): Long

    /** 新しいセッション ID */
    fun sessionString(): String
}
