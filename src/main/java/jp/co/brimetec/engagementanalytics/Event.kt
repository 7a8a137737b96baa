package jp.co.brimetec.engagementanalytics

/**
 * 送信する event
 */
data class Event(
    val category: String,
    val action: String,
    val label: String? = null,
    val value: String? = null
)
