package jp.elteFen.googlefirebaseanalytics

/**
 * 送信する Event
 */
data class GAEvent(
	val category: String,
	val action: String,
	val label: String? = null,
	val value: Long? = null
)
