/*
 * Wraps a FirebaseAnalytics instance to send screens, user properties, and generic events under
 * one fixed event name. sendEvent and sendEventValueString build the same category, action and
 * label bundle through eventBundle. They differ only in whether value goes in as a Long or as a
 * String. The source and in-store methods set a user property and also log an event of that same
 * name carrying the same value.
 */
package jp.elteFen.googlefirebaseanalytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analytics のトラッカー
 * イベントは "ga_event" に category / action / label / value のパラメータを付けて送る
 */
class FirebaseAnalyticsTracker private constructor(private val firebaseAnalytics: FirebaseAnalytics) {

	companion object {
		private const val EVENT_NAME = "ga_event"
		private const val PARAM_CATEGORY = "category"
		private const val PARAM_ACTION = "action"
		private const val PARAM_LABEL = "label"
		private const val PARAM_VALUE = "value"
		private const val PROPERTY_USER_CODE = "user_code"
		private const val PROPERTY_SOURCE = "source"
		private const val PROPERTY_FAVORITE_STORES = "favorite_stores"
		private const val PROPERTY_IN_STORE = "in_store"

		@JvmStatic
		fun create(context: Context): FirebaseAnalyticsTracker {
			return FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(context))
		}
	}

	/**
	 * セッションの有効時間[秒]
	 */
	var sessionTimeoutSec: Long = 0L
		set(value) {
			field = value
			// Firebase takes the timeout in milliseconds, so 1800 seconds becomes 1,800,000.
			firebaseAnalytics.setSessionTimeoutDuration(value * 1000L)
		}

	fun sendScreenName(activity: Activity, screenName: String, screenClass: String?) {
		firebaseAnalytics.setCurrentScreen(activity, screenName, screenClass)
	}

	fun sendEvent(category: String, action: String, label: String?, value: Long?) {
		val bundle = eventBundle(category, action, label)
		// A null value leaves the key out of the bundle rather than sending an empty parameter.
		if (value != null) {
			bundle.putLong(PARAM_VALUE, value)
		}
		firebaseAnalytics.logEvent(EVENT_NAME, bundle)
	}

	fun sendEventValueString(category: String, action: String, label: String?, valueString: String?) {
		val bundle = eventBundle(category, action, label)
		if (valueString != null) {
			bundle.putString(PARAM_VALUE, valueString)
		}
		firebaseAnalytics.logEvent(EVENT_NAME, bundle)
	}

	fun setUserCode(userCode: String?) {
		// A null userCode is passed through, and Firebase treats a null user property value as
		// removing the property.
		firebaseAnalytics.setUserProperty(PROPERTY_USER_CODE, userCode)
	}

	fun setProperty(name: String, value: String?) {
		firebaseAnalytics.setUserProperty(name, value)
	}

	/**
	 * 流入元をプロパティにセットし、イベントでも送る
	 */
	fun sendSourceEvent(source: String?) {
		firebaseAnalytics.setUserProperty(PROPERTY_SOURCE, source)
		// The event name and its single parameter key are both "source".
		firebaseAnalytics.logEvent(PROPERTY_SOURCE, Bundle().apply { putString(PROPERTY_SOURCE, source) })
	}

	fun setFavoriteStores(stores: String) {
		firebaseAnalytics.setUserProperty(PROPERTY_FAVORITE_STORES, stores)
	}

	/**
	 * 来店店舗をプロパティにセットし、イベントでも送る
	 */
	fun sendInStoreEvent(storeId: String?) {
		firebaseAnalytics.setUserProperty(PROPERTY_IN_STORE, storeId)
		firebaseAnalytics.logEvent(PROPERTY_IN_STORE, Bundle().apply { putString(PROPERTY_IN_STORE, storeId) })
	}

	private fun eventBundle(category: String, action: String, label: String?): Bundle {
		return Bundle().apply {
			putString(PARAM_CATEGORY, category)
			putString(PARAM_ACTION, action)
			// Label is optional: without it the event carries only category and action, plus value
			// when one is given.
			if (label != null) {
				putString(PARAM_LABEL, label)
			}
		}
	}
}
