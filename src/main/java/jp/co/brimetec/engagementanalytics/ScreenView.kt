package jp.co.brimetec.engagementanalytics

/**
 * 送信する event（view）
 *
 * @param screenName スクリーン名（ログ category に含まれる）
 */
data class ScreenView(
    val screenName: String,
    val label: String? = null,
    val value: String? = null
)
