package jp.co.brimetec.engagementanalytics

/**
 * 送信するログ（イベント）に固定で含む設定値
 */
data class Config(
    val tenant: String,
    val service: String,
    val env: String
)
