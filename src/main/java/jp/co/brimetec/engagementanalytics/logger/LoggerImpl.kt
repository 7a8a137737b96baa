package jp.co.brimetec.engagementanalytics.logger

/**
 * デバッグ時のロガー（android.util.Log へ出力）
 */
class LoggerImpl : Logger
