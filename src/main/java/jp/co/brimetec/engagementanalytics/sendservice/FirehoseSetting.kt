package jp.co.brimetec.engagementanalytics.sendservice

/**
 * Firehose 送信の設定
 *
 * @param endpoint ログを POST する URL
 */
data class FirehoseSetting(
    val identityPoolId: String,
    val streamName: String,
    val region: String,
    val endpoint: String
)
