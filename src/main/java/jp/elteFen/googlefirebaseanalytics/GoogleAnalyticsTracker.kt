/*
 * Wraps a Google Analytics Tracker and routes screen and event hits through one send method that
 * attaches pending state. Persistent custom dimensions stay until they are removed or cleared.
 * One-time dimensions and the new-session flag are used up by the next hit.
 */
package jp.elteFen.googlefirebaseanalytics

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

/**
 * Google Analytics（Universal Analytics）のトラッカー
 * カスタムディメンション、新しいセッションの指定は次に送るヒットに付ける
 */
class GoogleAnalyticsTracker private constructor(private val tracker: Tracker) {

	companion object {
		@JvmStatic
		fun create(context: Context, trackingId: String): GoogleAnalyticsTracker {
			return GoogleAnalyticsTracker(GoogleAnalytics.getInstance(context).newTracker(trackingId))
		}
	}

	private val customDimensions = HashMap<Int, String>()
	private val oneTimeCustomDimensions = HashMap<Int, String>()
	private var newSession = false

	/**
	 * セッションの有効時間[秒]
	 */
	var sessionTimeoutSec: Long = 0L
		set(value) {
			field = value
			// The Tracker takes seconds, so the value passes through unconverted.
			tracker.setSessionTimeout(value)
		}

	fun sendScreenName(screenName: String) {
		// "&cd" is the hit's screen-name field.
		send(HitBuilders.ScreenViewBuilder().set("&cd", screenName))
	}

	fun sendEvent(category: String, action: String, label: String?, value: Long?) {
		val builder = HitBuilders.EventBuilder()
			.setCategory(category)
			.setAction(action)
		if (label != null) {
			builder.setLabel(label)
		}
		if (value != null) {
			builder.setValue(value)
		}
		send(builder)
	}

	fun startNewSession() {
		newSession = true
	}

	/**
	 * null を指定すると削除する
	 */
	fun setCustomDimension(key: Int, value: String?) {
		if (value == null) {
			customDimensions.remove(key)
		} else {
			customDimensions[key] = value
		}
	}

	fun setOneTimeCustomDimension(key: Int, value: String?) {
		if (value == null) {
			oneTimeCustomDimensions.remove(key)
		} else {
			oneTimeCustomDimensions[key] = value
		}
	}

	fun clearCustomDimensions() {
		customDimensions.clear()
		oneTimeCustomDimensions.clear()
	}

	fun hasCustomDimension(key: Int): Boolean = customDimensions.containsKey(key)

	/**
	 * 一回だけのカスタムディメンションは同じキーの値より優先し、送信後に消す
	 */
	private fun send(builder: HitBuilders.HitBuilder<*>) {
		if (newSession) {
			// The flag is reset here, so only the first hit after startNewSession starts a
			// session.
			builder.setNewSession()
			newSession = false
		}
		// Map plus keeps the right map's value on a key clash, so a one-time dimension overrides a
		// persistent one. With persistent {1:"a"} and one-time {1:"b"}, this hit sends 1="b" and
		// the next hit sends 1="a" again.
		for ((key, value) in customDimensions + oneTimeCustomDimensions) {
			builder.setCustomDimension(key, value)
		}
		oneTimeCustomDimensions.clear()
		tracker.send(builder.build())
	}
}
