package jp.elteFen.googlefirebaseanalytics

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.firebase.analytics.FirebaseAnalytics
import jp.elteFen.googlefirebaseanalytics.configparser.ConfigParser
import jp.elteFen.googlefirebaseanalytics.logger.Logger

/**
 * Google Analytics（Universal Analytics、Firebase）でデータを送信するクライアント
 * This is a singleton class.
 */
class GoogleAnalyticsClient private constructor() {
	private val logger = Logger()
	
	/**
	 * GoogleAnalyticsTracker
	 * @see GoogleAnalyticsTracker
	 */
	var googleAnalyticsTracker: GoogleAnalyticsTracker? = null
		private set
	
	/**
	 * FirebaseAnalyticsTracker
	 * @see FirebaseAnalyticsTracker
	 */
	var firebaseAnalyticsTracker: FirebaseAnalyticsTracker? = null
		private set
	
	/** デバッグモード設定 */
	private var isDebug = false
	
	/**
	 * セッションの有効時間[秒]
	 * Google Analytics、Firebaseのトラッカーに設定される
	 */
	var sessionTimeoutSec = DEFAULT_SESSION_TIMEOUT_SEC
		set(value) {
			// Zero or negative values are ignored, leaving the stored value and both trackers
			// unchanged. Only trackers present at the time of assignment receive the value;
			// trackers set later do not.
			if (value <= 0) return
			this.googleAnalyticsTracker?.sessionTimeoutSec = value
			this.firebaseAnalyticsTracker?.sessionTimeoutSec = value
			field = value
		}
	
	companion object {
		/**
		 * 60 * 30 = 1800 seconds, i.e. 30 minutes.
		 */
		private const val DEFAULT_SESSION_TIMEOUT_SEC = (60 * 30).toLong()
		
		@Volatile
		private var instance: GoogleAnalyticsClient? = null
		
		@JvmStatic
		fun getInstance(): GoogleAnalyticsClient {
			// After the first call, the stored instance is returned without taking the lock. The
			// first call creates and stores the instance while holding the companion object's
			// lock.
			return instance ?: synchronized(this) {
				instance ?: GoogleAnalyticsClient().also {
					instance = it
				}
			}
		}
		
		/**
		 * Google Analytics初期化
		 * @param context Context
		 * @param xmlRes Xml Resource
		 * @return GoogleAnalyticsClient
		 * @exception IllegalArgumentException xml Resourceの設定に問題がある場合に発生
		 */
		@JvmStatic
		@Throws(IllegalArgumentException::class)
		fun initialize(context: Context, xmlRes: Int): GoogleAnalyticsClient {
			val config = ConfigParser.toConfig(context, xmlRes)
			val client = getInstance()
			// The GA tracker is created only when a tracking ID exists and GA is enabled.
			// Otherwise any earlier tracker is dropped, so calling initialize again can turn GA
			// off.
			if (config.gaTrackingId != null && config.gaEnable) {
				// An ID starting with "@" only triggers a warning. It is still passed unchanged to
				// the tracker.
				if (config.gaTrackingId.startsWith("@")) {
					client.logger.log("WARNING: GAトラッキングIDは文字列で指定してください。@stringsなどの文字列リソースは利用できません。")
				}
				client.googleAnalyticsTracker = GoogleAnalyticsTracker.create(context, config.gaTrackingId)
			} else {
				client.googleAnalyticsTracker = null
			}
			if (config.faEnable) {
				// Collection is set explicitly in both branches, so calling initialize again with
				// Firebase disabled turns collection off on the shared FirebaseAnalytics instance.
				FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
				client.firebaseAnalyticsTracker = FirebaseAnalyticsTracker.create(context)
			} else {
				FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
				client.firebaseAnalyticsTracker = null
			}
			return client
		}
	}
	
	/**
	 * デバッグモード設定
	 * @param context コンテキスト
	 * @param isDebug デバッグモード
	 * @return GoogleAnalyticsClient
	 */
	fun setDebug(context: Context, isDebug: Boolean): GoogleAnalyticsClient {
		val applicationInfo = context.applicationInfo
		// The client's own isDebug changes only when the app is built debuggable. The logger
		// follows the argument in every build.
		val canDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
		if (canDebug) {
			this.isDebug = isDebug
		}
		this.logger.isDebug = isDebug
		
		return this
	}
	
/*
 * ===============================================================
 * GoogleAnalytics
 * ===============================================================
 */
	
	/**
	 * GoogleAnalyticsTrackerを設定する
	 * 再設定なども可能
	 *
	 * @param tracker GoogleAnalyticsTracker
	 * @return GoogleAnalyticsClient
	 */
	fun setTracker(tracker: GoogleAnalyticsTracker): GoogleAnalyticsClient {
		// Replacing the tracker does not apply the stored sessionTimeoutSec to the new one.
		logger.log("setTacker: $tracker")
		this.googleAnalyticsTracker = tracker
		return this
	}
	
	/**
	 * FirebaseAnalyticsTrackerを設定する
	 * 再設定なども可能
	 *
	 * @param tracker FirebaseAnalyticsTracker
	 * @return GoogleAnalyticsClient
	 */
	fun setTracker(tracker: FirebaseAnalyticsTracker): GoogleAnalyticsClient {
		// Replacing the tracker does not apply the stored sessionTimeoutSec to the new one.
		logger.log("setTacker: $tracker")
		this.firebaseAnalyticsTracker = tracker
		return this
	}
	
	/**
	 * Google アナリティクスを無効にする
	 *
	 * @return GoogleAnalyticsClient
	 */
	fun removeGoogleAnalyticsTracker(): GoogleAnalyticsClient {
		logger.log("removeGoogleAnalyticsTracker")
		this.googleAnalyticsTracker = null
		return this
	}
	
	/**
	 * Firebase アナリティクスを無効にする
	 *
	 * @return GoogleAnalyticsClient
	 */
	fun removeFirebaseAnalyticsTracker(): GoogleAnalyticsClient {
		logger.log("removeFirebaseAnalyticsTracker")
		this.firebaseAnalyticsTracker = null
		return this
	}
	
	/**
	 * 画面遷移設定を送る
	 *
	 * @param activity Activity
	 * @param screenName 画面名
	 * @return GoogleAnalyticsClient
	 */
	fun sendScreenName(activity: Activity?, screenName: String): GoogleAnalyticsClient {
		logger.log("google analytics sendScreen: $screenName")
		this.googleAnalyticsTracker?.sendScreenName(screenName)
		// Firebase screen events need an Activity. With a null activity, only GA receives the
		// screen, and the Activity's simple class name is sent to Firebase alongside the screen
		// name.
		if (activity != null) {
			logger.log("firebase analytics sendScreen: $screenName (activity=$activity)")
			this.firebaseAnalyticsTracker?.sendScreenName(activity, screenName, activity.javaClass.simpleName)
		}
		return this
	}
	
	/**
	 * Event設定を送信する
	 *
	 * @param category Event カテゴリ
	 * @param action Event アクション
	 * @param label Event ラベル
	 * @param value Event 値
	 * @return GoogleAnalyticsClient
	 */
	fun sendEvent(category: String, action: String, label: String? = null, value: Long? = null): GoogleAnalyticsClient {
		logger.log("category=$category, action=$action, label=$label, value=$value")
		this.googleAnalyticsTracker?.sendEvent(category, action, label, value)
		this.firebaseAnalyticsTracker?.sendEvent(category, action, label, value)
		return this
	}
	
	fun sendEventValueString(category: String, action: String, label: String? = null, valueString: String? = null): GoogleAnalyticsClient {
		logger.log("category=$category, action=$action, label=$label, value=$valueString")
		// A string value goes to Firebase only; GA has no counterpart here.
		this.firebaseAnalyticsTracker?.sendEventValueString(category, action, label, valueString)
		return this
	}
	
	/**
	 * Event設定を送信する
	 *
	 * @param gaEvent GAEvent
	 * @return GoogleAnalyticsClient
	 * @see GAEvent
	 */
	fun sendEvent(gaEvent: GAEvent): GoogleAnalyticsClient {
		return sendEvent(gaEvent.category, gaEvent.action, gaEvent.label, gaEvent.value)
	}
	
	/**
	 * 新しいセッションを開始する
	 *
	 * @param clearCustomDimensions このメソッドで、予め設定したカスタムディメンション（setCustomDimensionメソッドでセットしたもの）を削除するかどうか。
	 * Falseであれば削除しない。Trueであれば削除する。
	 * もし、カスタムディメンションを削除しない場合、あとでclearCustomDimensionsを呼び、カスタムディメンションを削除すること。
	 * @return GoogleAnalyticsClient
	 */
	fun startNewSession(clearCustomDimensions: Boolean): GoogleAnalyticsClient {
		logger.log("startNewSession")
		if (clearCustomDimensions) {
			// Dimensions are cleared before the new session starts, so they are not attached to
			// its first hits. Clearing also resets the Firebase user code.
			clearCustomDimensions()
		}
		this.googleAnalyticsTracker?.startNewSession()
		return this
	}
	
	/**
	 * カスタムディメンション設定をセットする。
	 * セットされたカスタムディメンションは、sendEventにより、イベントとともに送信される。
	 * @param key カスタムディメンションのキー
	 * @param value カスタムディメンションの値
	 * @return GoogleAnalyticsClient
	 * clearCustomDimensionsを呼ぶまで送信するイベントにカスタムディメンションが添付されるようになる。
	 */
	fun setCustomDimension(key: Int, value: String?): GoogleAnalyticsClient {
		logger.log("customDimension: key=$key, value=$value")
		this.googleAnalyticsTracker?.setCustomDimension(key, value)
		return this
	}
	
	/**
	 * カスタムディメンション設定を、一回だけイベント送信時にセットする
	 * @param key カスタムディメンションのキー
	 * @param value カスタムディメンションの値
	 * @return GoogleAnalyticsClient
	 */
	fun setOneTimeCustomDimension(key: Int, value: String?): GoogleAnalyticsClient {
		logger.log("oneTimeCustomDimension: key=$key, value=$value")
		this.googleAnalyticsTracker?.setOneTimeCustomDimension(key, value)
		return this
	}
	
	/**
	 * カスタムディメンションを削除する
	 * @return GoogleAnalyticsClient
	 */
	fun clearCustomDimensions(): GoogleAnalyticsClient {
		logger.log("clearCustomDimensions")
		this.googleAnalyticsTracker?.clearCustomDimensions()
		// Clearing dimensions also sets the Firebase user code to null, so setUserCode must be
		// called again afterwards.
		this.firebaseAnalyticsTracker?.setUserCode(null)
		return this
	}
	
	/**
	 * カスタムディメンションが設定されているか確認する
	 *
	 * @param key Custom Dimension Key
	 * @return true:Custom Dimension Has value / false:Custom Dimension hasn't value
	 */
	fun hasCustomDimension(key: Int): Boolean {
		logger.log("hasCustomDimension: key=$key")
		// Returns false when no GA tracker is set, whatever was set earlier.
		return this.googleAnalyticsTracker?.hasCustomDimension(key) ?: false
	}
	
	/**
	 * ユーザーコードのセット
	 *
	 * @param userCode
	 * @return GoogleAnalyticsClient
	 */
	fun setUserCode(userCode: String?): GoogleAnalyticsClient {
		logger.log("userCode=$userCode")
		this.firebaseAnalyticsTracker?.setUserCode(userCode)
		return this
	}
	
/*
 * ===============================================================
 * FirebaseAnalytics
 * ===============================================================
 */
	
	/**
	 * Firebase Analyticsプロパティ設定
	 * @param name Firebase Analytic 名前 ([a-zA-Z][a-zA-Z0-9_]*)
	 * @param value Firebase Analytic プロパティ値
	 */
	fun setProperty(name: String, value: String?) {
		logger.log("setProperty: name=$name, value=$value")
		this.firebaseAnalyticsTracker?.setProperty(name, value)
	}
	
	/**
	 * 流入元プロパティをセットする
	 * @param source 流入元
	 */
	fun sendSourceEvent(source: String?) {
		logger.log("setSourceProperty: source=$source")
		this.firebaseAnalyticsTracker?.sendSourceEvent(source)
	}
	
	/**
	 * お気に入り店舗プロパティをセットする
	 * @param storeIds お気に入り店舗ID
	 * @param separator 複数店舗ID区切り文字
	 */
	fun setFavoriteStoresProperty(storeIds: List<String>, separator: String = ",") {
		//Set property of favorite stores.
		val stores = storeIds.joinToString(separator)
		// An empty list joins to an empty string, which is still passed to the tracker. For
		// example, ["1","2"] with "," gives "1,2".
		logger.log("setFavoriteStoresProperty: favoriteStores=$stores")
		this.firebaseAnalyticsTracker?.setFavoriteStores(stores)
	}
	
	/**
	 * 来店プロパティをセットする
	 * @param storeId 来店店舗ID
	 */
	fun sendInStoreEvent(storeId: String?) {
		logger.log("setInStoreProperty: storeId=$storeId")
		this.firebaseAnalyticsTracker?.sendInStoreEvent(storeId)
	}
	
}
