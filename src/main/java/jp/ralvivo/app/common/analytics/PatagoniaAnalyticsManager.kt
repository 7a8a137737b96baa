/*
 * Forwards page views, events, custom dimensions and user identity to two analytics backends, a
 * Google/Firebase analytics client and an engagement analytics SDK, on top of the handling in the
 * AnalyticsManager base class. One shared instance is created by init, which must run before
 * getInstance or any tracking call because both SDK clients are lateinit companion fields assigned
 * there. User identity is a UUID kept in SharedPreferencesManager plus the account barcode, and it
 * is pushed to both SDKs when login or new-user events are sent. A push notice ID is stored
 * between calls so the next notice detail view is reported as coming from a push.
 */
package jp.ralvivo.app.common.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.UUID

import jp.co.brimetec.engagementanalytics.EngagementAnalytics
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.UserInfo
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient
import jp.ralvivo.app.R
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.content.SharedPreferencesManager
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.common.log.EngagementAnalyticsLogger
import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.model.tracking.TrackingPageData

open class PatagoniaAnalyticsManager : AnalyticsManager {

    companion object {

        /**
         * Assigned only inside init; any instance method used before init finishes throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var fireBaseClient: GoogleAnalyticsClient
        private lateinit var engagementAnalytics: EngagementAnalytics
        private var analyticsManager: PatagoniaAnalyticsManager? = null

        @JvmStatic
        fun getInstance(): PatagoniaAnalyticsManager {
            // Throws instead of creating lazily, because building the manager needs a Context and
            // resource ID that only init receives.
            return analyticsManager ?: throw IllegalStateException("PatagoniaAnalyticsManagerが初期化(init)されていません。")

        }

        @JvmStatic
        fun init(context: Context, resourceId: Int) {
            // The instance is stored first so getInstance works for the user-info and login calls
            // later in this method.
            analyticsManager = PatagoniaAnalyticsManager(context, resourceId)
            // On the first launch no UUID or barcode is attached; on later launches
            // sendNewUserInfo creates the UUID if it is missing and attaches the barcode when one
            // is non-empty.
            val userInfo: UserInfo = if (!SharedPreferencesManager.getInstance().isFirstLaunch) { // 2回目以降のみ
                getInstance().sendNewUserInfo()
            } else { // 1回目
                UserInfo(null, null)
            }
            EAPLogger.d("ga uuid:" + SharedPreferencesManager.getInstance().gaUuid)
            // Both SDK clients must be assigned before sendLoginEvent below, which calls both of
            // them.
            fireBaseClient = GoogleAnalyticsClient.initialize(context, R.xml.ga_fa_setting)
            EngagementAnalytics.logger = EngagementAnalyticsLogger()
            engagementAnalytics = EngagementAnalytics.initialize(context, R.xml.engagement_analytics, userInfo, false)

            if (!SharedPreferencesManager.getInstance().isUpdateUserInfo) {
                if (AccountManager.getInstance().barcodeNo?.isNotEmpty() == true) {
                    // Barcodeが空ではない存在する場合のみ（ログイン状態のユーザ）
                    // 新規ユーザでなくBarcodeを持っていないユーザをはじく
                    getInstance().sendLoginEvent()
                }
            }
            SharedPreferencesManager.getInstance().setUpdateUserInfo()
        }
    }

    /**
     * Set by a push notice and cleared after the next detail ID is handled, so only the first
     * detail opened after a push counts as push-originated.
     */
    private var pushNoticeId: String? = null

    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    /**
     * Asks the engagement SDK to flush queued data when the app goes to the background.
     */
    fun onBackground() {
        engagementAnalytics.flush()
    }

    /**
     * The Firebase screen view is skipped when there is no foreground activity, but the engagement
     * screen view is still sent when screenView is set.
     */
    fun trackingPage(foregroundActivity: Activity?, trackingPageData: TrackingPageData) {
        super.trackingPage(trackingPageData)
        // Firebase側に送る GoogleAnalytcis「スクリーンビュー」
        if (null != trackingPageData.googleScreenName) {
            val screenName = trackingPageData.googleScreenName
            EAPLogger.d(String.format("GA ScreenName:%s", screenName))
            if (null != foregroundActivity) {
                fireBaseClient.sendScreenName(foregroundActivity, screenName)
            }
        }
        if (null != trackingPageData.screenView) {
            engagementAnalytics.sendScreenName(trackingPageData.screenView)
        }
    }

    /**
     * 画面内リンクなどの計測用
     *
     * @param event
     */
    override fun trackingEvent(event: TrackingEventData) {
        // The same category, action, label and value go to the base class, then Firebase, then the
        // engagement SDK, in that order.
        super.trackingEvent(event)
        // Firebase側に送る GoogleAnalytcis「イベント」
        fireBaseClient.sendEventValueString(event.eaCategory, event.eaAction, event.eaLabel, event.eaValue)
        // 計測送信
        val engagementEvent = Event(event.eaCategory, event.eaAction, event.eaLabel, event.eaValue)
        EAPLogger.d(String.format("EA Category:%s action:%s label:%s value:%s",
                engagementEvent!!.category,
                engagementEvent!!.action,
                engagementEvent!!.label,
                engagementEvent!!.value))
        engagementAnalytics.sendEvent(engagementEvent)
    }

    /**
     * The value is the barcode only when logged in and the barcode is non-null; otherwise it is
     * "0".
     */
    fun setCustomDimensionLoginUpdate() {
        val id = ResourceUtils.getInt(R.integer.ga_custom_dimension_user)
        setCustomDimension(id, if (AccountManager.getInstance().isLoggedin) AccountManager.getInstance().barcodeNo ?: "0" else "0")
    }

    fun setCustomDimensionAFCampaign(str: String) {
        // Empty strings are ignored, so an earlier value for this one-time dimension stays in
        // place.
        if (0 < str.length) {
            setOneTimeCustomDimension(ResourceUtils.getInt(R.integer.ga_custom_dimension_af_campaign), str)
        }
    }

    fun setCustomDimensionAFMediaSources(str: String) {
        if (0 < str.length) {
            setOneTimeCustomDimension(ResourceUtils.getInt(R.integer.ga_custom_dimension_af_media_sources), str)
        }
    }

    /**
     * お知らせプッシュが届いた場合のID格納
     */
    fun setCustomDimensionDimensionPushNoticeId(str: String) {
        // An empty ID leaves any pending push notice ID unchanged.
        if (0 < str.length) {
            this.pushNoticeId = str
        }
    }

    /**
     * App内のお知らせから詳細画面が開かれた場合（プッシュから起動の場合も含む）
     * プッシュの場合はPNタイプを変更プッシュフラグを解除
     * プッシュではない場合はお知らせのIDを保存
     */
    fun setCustomDimensionInformationDetailId(str: String) {
        if (0 < str.length) {

            // A pending push ID selects the push branch; for str "123", the push type becomes the
            // push type value string followed by "123".
            if (null != pushNoticeId) {
                // プッシュから起動したのでPush系IDをつける
                ChromeCustomTabsHelper.updateNoticePushType(ResourceUtils.getString(R.string.tk_web_antenna_notice_type_push_value) + str)
                setOneTimeCustomDimension(ResourceUtils.getInt(R.integer.ga_custom_dimension_push_notice), str)

                val trackingNoticeLabel = ResourceUtils.getString(R.string.tk_event_notification_cloud_label)
                val trackingNoticeValue = ResourceUtils.getString(R.string.tk_event_notification_cloud_value, str)
                val categoryData = ResourceUtils.getString(R.string.tk_event_notification_cloud_category)
                val actionData = ResourceUtils.getString(R.string.tk_event_notification_cloud_action)
                // Sends the push notification event to both SDKs through the private overload,
                // which does not call the base class.
                setCustomDimension(TrackingEventData(categoryData, actionData, trackingNoticeLabel, trackingNoticeValue))

                // Cleared so that a later notice opened without a push takes the branch below.
                pushNoticeId = null
            } else {
                // 普通に開いたお知らせは情報IDつける
                ChromeCustomTabsHelper.updateNoticeViewType(ResourceUtils.getString(R.string.tk_web_antenna_notice_type_view_value) + str)
                setOneTimeCustomDimension(ResourceUtils.getInt(R.integer.ga_custom_dimension_information_without_push_notice), str)

                val trackingNoticeLabel = ResourceUtils.getString(R.string.tk_event_message_cloud_label)
                val trackingNoticeValue = ResourceUtils.getString(R.string.tk_event_message_cloud_value, str)
                val categoryData = ResourceUtils.getString(R.string.tk_event_message_cloud_category)
                val actionData = ResourceUtils.getString(R.string.tk_event_message_cloud_action)
                setCustomDimension(TrackingEventData(categoryData, actionData, trackingNoticeLabel, trackingNoticeValue))

            }

        }
    }

    /**
     * The base class runs first, then the same index and value go to Firebase; the engagement SDK
     * does not receive dimensions.
     */
    override fun setOneTimeCustomDimension(index: Int, value: String) {
        super.setOneTimeCustomDimension(index, value)
        EAPLogger.d(String.format("GA Custom Dimension:%s %s", index, value))
        fireBaseClient.setOneTimeCustomDimension(index, value)
    }

    override fun setCustomDimension(index: Int, value: String) {
        super.setCustomDimension(index, value)
        EAPLogger.d(String.format("GA Custom Dimension:%s %s", index, value))
        fireBaseClient.setCustomDimension(index, value)
    }

    /**
     * Despite its name, this sends the event to both SDKs, and unlike trackingEvent it skips the
     * base class.
     */
    private fun setCustomDimension(trackingEventData: TrackingEventData) {
        fireBaseClient.sendEventValueString(trackingEventData.eaCategory, trackingEventData.eaAction, trackingEventData.eaLabel, trackingEventData.eaValue)
        val engagementEvent = Event(trackingEventData.eaCategory, trackingEventData.eaAction, trackingEventData.eaLabel, trackingEventData.eaValue)
        EAPLogger.d(String.format("EA CustomDimension Category:%s action:%s label:%s value:%s",
                engagementEvent!!.category,
                engagementEvent!!.action,
                engagementEvent!!.label,
                engagementEvent!!.value))
        engagementAnalytics.sendEvent(engagementEvent)
    }

    /**
     * Passes clearCustomDimensions to Firebase as well, so both sessions restart with the same
     * choice.
     */
    override fun startNewSession(clearCustomDimensions: Boolean) {
        super.startNewSession(clearCustomDimensions)
        fireBaseClient.startNewSession(clearCustomDimensions)
    }

    /**
     * The user identity is refreshed before the event so the engagement SDK can tie the new-user
     * event to the current UUID and barcode.
     */
    fun sendNewUserEvent() {
        setUserCode(sendNewUserInfo())
        engagementAnalytics.newUserEvent()
    }

    /**
     * Also called from init after the SDKs are initialized, when the update flag is unset and a
     * barcode exists.
     */
    fun sendLoginEvent() {
        setUserCode(sendNewUserInfo())
        engagementAnalytics.loginEvent()
    }

    /**
     * The user identity set on the SDKs is left unchanged on logout.
     */
    fun sendLogoutEvent() {
        engagementAnalytics.logoutEvent()
    }

    private fun setUserCode(userInfo: UserInfo) {
        // Firebase receives only the UUID as the user code; the engagement SDK receives both the
        // UUID and the barcode.
        fireBaseClient.setUserCode(userInfo.userId)
        engagementAnalytics.setUser(userInfo)
        EAPLogger.d("userInfo.userId:" + userInfo.userId + " userInfo.userCode:" + userInfo.userCode)
    }

    /**
     * FA用トラッキング　イベント送信
     * @param context
     * @param eventName
     * @param parameters
     */
    fun logEvent (context: Context, eventName: String, parameters :HashMap<String, String>)  {
        // Goes straight to FirebaseAnalytics rather than through fireBaseClient, so it does not
        // need init; each value is put into the Bundle as a string.
        val bundle = Bundle()

        parameters.forEach {
            bundle.putString(it.key, it.value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }

    private fun sendNewUserInfo(): UserInfo {
        // A null or empty stored UUID is replaced with a random one, so the userId returned below
        // is non-empty from then on.
        if (SharedPreferencesManager.getInstance().gaUuid == null || SharedPreferencesManager.getInstance().gaUuid!!.isEmpty()) {
            // UUIDが存在していないければ作成
            SharedPreferencesManager.getInstance().setGaUuid(UUID.randomUUID().toString())
        }
        val userId = SharedPreferencesManager.getInstance().gaUuid
        var userCode: String? = null
        // Barcodeの存在の有無を確認する処理
        if (AccountManager.getInstance().barcodeNo?.isNotEmpty() == true) {
            userCode = AccountManager.getInstance().barcodeNo
        }
        val userInfo = UserInfo(userId, userCode)

        return userInfo

    }

    /**
     * The install event is sent only when the install flag is unset and this is the first launch.
     */
    fun sendInstallEventIfNeeded() {
        if (!SharedPreferencesManager.getInstance().installStart) {
            // インストール時の起動フラグが立っていない時のみ
            // かつ初回起動の時のみ
            if (SharedPreferencesManager.getInstance().isFirstLaunch) {
                engagementAnalytics.installEvent()
            }
        }
        // The flag is stored even when no event was sent, so later calls never send the install
        // event.
        SharedPreferencesManager.getInstance().setInstallStart()
    }

}
