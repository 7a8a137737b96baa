package jp.co.brimetec.engagementanalytics

/**
 * ログイン情報（ログ（イベント）に含むユーザコードとユーザーID）
 */
data class UserInfo(
    val userCode: String?,
    val userId: String?
)
