/*
 * Builds and shares one analytics tracker that turns screen views, application events and custom
 * events into log items and hands them to registered send services. The companion's initialize
 * overloads take or parse a config, gather the fixed app and device fields, optionally attach a
 * Firehose send service, and install prefs and the shared logger. They then store the result for
 * getInstance until clearInstance. Every send path ends in registerEvent, which stamps the item
 * with the current user, session and twenty ext values, records it on each service, and flushes a
 * service once its buffered size reaches bufferSizeByte. The session id is replaced whenever the
 * gap between two events exceeds sessionTimeoutSec.
 */
package jp.co.brimetec.engagementanalytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import jp.co.brimetec.engagementanalytics.configparser.ConfigParser
import jp.co.brimetec.engagementanalytics.jwt.JwtUtil
import jp.co.brimetec.engagementanalytics.jwt.MGReJwtUtil
import jp.co.brimetec.engagementanalytics.logger.Logger
import jp.co.brimetec.engagementanalytics.logger.LoggerImpl
import jp.co.brimetec.engagementanalytics.logger.NoOpLoggerImpl
import jp.co.brimetec.engagementanalytics.model.Action
import jp.co.brimetec.engagementanalytics.model.Category
import jp.co.brimetec.engagementanalytics.model.Label
import jp.co.brimetec.engagementanalytics.model.Value
import jp.co.brimetec.engagementanalytics.prefs.Prefs
import jp.co.brimetec.engagementanalytics.prefs.PrefsImpl
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting
import jp.co.brimetec.engagementanalytics.sendservice.KinesisFirehoseSendService
import jp.co.brimetec.engagementanalytics.sendservice.SendServiceInterface
import jp.co.brimetec.engagementanalytics.system.DefaultSystem
import jp.co.brimetec.engagementanalytics.system.SystemInterface
import jp.co.brimetec.engagementanalytics.system.TrueTimeAdjuster

/**
 * エンゲージメントアナリティクス分析を取得するクラス
 *
 * [initialize] で生成。
 * [EngagementAnalytics] クラス生成後、インスタンスは[clearInstance]をコールするまでの間、共有されます。
 */
class EngagementAnalytics constructor(
    private val fixedParam: FixedParam,
    userInfo: UserInfo?,
    isDebug: Boolean,
    private val systemInterface: SystemInterface = DefaultSystem()
) {

    companion object {
        private var _instance: EngagementAnalytics? = null

        /**
         * Read only inside initialize, where it is handed to TrueTimeAdjuster, so changing it
         * later has no effect until the next initialize call.
         */
        var enableTrueTime: Boolean = false

        /**
         * 共有ロガー
         * 設定すると生成済みのインスタンスにも反映される
         */
        var logger: Logger? = null
            set(value) {
                // A null assignment keeps the instance's current logger. Services already added
                // keep the logger they were given in addService, because only the instance field
                // is replaced.
                field = value
                // instance への反映
                if (value != null) {
                    _instance?.let {
                        it.logger = value
                    }
                }
            }

        /**
         * セッションタイムアウト：セッションを利用している場合、それが切れるまでの時間を設定する → セッションタイムアウトの場合は新しい session ID が割り振られる
         */
        private const val DEFAULT_SESSION_TIMEOUT_SEC = 30L * 60L  // 30 min

        /**
         * With 0, the check bufferingSize >= bufferSizeByte in registerEvent holds for any
         * non-negative buffering size, so each event is flushed as soon as it is recorded unless
         * bufferSizeByte is raised.
         */
        private const val DEFAULT_THRESHOLD_FLUSH_BYTE = 0L

        /**
         * Application events use this fixed category. Screen views use the screen name as category
         * and "view" as action.
         */
        private const val CATEGORY_APPLICATION_STRING = "application"
        private const val ACTION_SCREEN_NAME_STRING = "view"

        /**
         * インスタンスの生成を行う
         *
         * [clearInstance] を実施したあとに [initialize] を実施すると新しくインスタンスを生成し直す
         *
         * @param context Android.Context
         * @param configXml 設定ファイル (ex. R.raw.eg...)
         * @param userInfo ログイン情報
         * @param isDebug デバッグモードか（自動でログ出力する）
         * @return 生成したインスタンス（[EngagementAnalytics]）を返す
         * @exception NullPointerException 設定ファイルの解析結果が null のとき
         */
        @JvmStatic
        fun initialize(
            context: Context,
            configXml: Int,
            userInfo: UserInfo? = null,
            isDebug: Boolean = false
        ): EngagementAnalytics {
            // A null parse result becomes a bare NullPointerException. A parsed config supplies
            // both the Config and the optional FirehoseSetting.
            val config = ConfigParser.toConfig(context, configXml)
            config ?: throw NullPointerException()

            return initialize(context, config.config, config.firehoseSetting, userInfo, isDebug)
        }

        @JvmStatic
        fun initialize(
            context: Context,
            config: Config,
            userInfo: UserInfo? = null,
            isDebug: Boolean = false
        ): EngagementAnalytics {
            // Passes no FirehoseSetting, so the instance starts with no send service and events go
            // nowhere until addService is called.
            return initialize(context, config, null, userInfo, isDebug)
        }

        /**
         * インスタンスの生成を行う
         *
         * [clearInstance] を実施したあとに [initialize] を実施すると新しくインスタンスを生成し直す
         *
         * @param context Android.Context
         * @param config Config
         * @param firehoseSetting FirehoseSetting
         * @param userInfo ログイン情報
         * @param isDebug デバッグモードか（自動でログ出力する）
         * @return 生成したインスタンス（[EngagementAnalytics]）を返す
         */
        @JvmStatic
        fun initialize(
            context: Context,
            config: Config,
            firehoseSetting: FirehoseSetting? = null,
            userInfo: UserInfo? = null,
            isDebug: Boolean = false
        ): EngagementAnalytics {

            // TrueTimeAdjuster is configured globally on every initialize call from the
            // companion's values at that moment.
            TrueTimeAdjuster.setEnable(enableTrueTime)
            TrueTimeAdjuster.setLogger(logger)

            // Computed once per instance, so appVer, osVer and model stay fixed for its lifetime
            // and are copied into every LogItem.
            val fixedParam = FixedParam(
                tenant = config.tenant,
                service = config.service,
                env = config.env,
                appVer = getAppVersion(context),
                os = getOs(),
                osVer = getOsVer(),
                sdk = getSdkVersion(),
                model = getModel()
            )

            // Debug logging needs both the caller flag and a debuggable app. For example, isDebug
            // = true in a build without FLAG_DEBUGGABLE yields NoOpLoggerImpl.
            val debug = isDebug && isAppDebug(context)
            val engagementAnalytics = EngagementAnalytics(fixedParam, userInfo, debug)
            // firehose setting
            firehoseSetting?.let {
                // If creating the Firehose service fails, only a warning is logged, to the shared
                // logger or else to the instance logger. The instance is still returned, but
                // without a send service.
                try {

                    // addService hands the service the instance's current logger. That is still
                    // the debug-based one here, because the shared logger is applied only further
                    // down.
                    engagementAnalytics.addService(
                        KinesisFirehoseSendService.createService(
                            context,
                            it.identityPoolId,
                            it.streamName,
                            it.region,
                            it.endpoint
                        )
                    )
                } catch (e: RuntimeException) {
                    (logger ?: engagementAnalytics.logger).logWarn(e)
                }
            }
            // prefs 設定
            engagementAnalytics.prefs = PrefsImpl(context)

            // A shared logger replaces the debug-based logger even when debug is false.
            logger?.let {
                engagementAnalytics.logger = it
            }

            // instance 共有を実施
            _instance = engagementAnalytics

            // Each call replaces any earlier shared instance, with or without clearInstance. The
            // previous instance's services are not stopped or flushed here.
            return engagementAnalytics
        }

        @JvmStatic
        fun getInstance(): EngagementAnalytics {
            // Throws until initialize has run, and again after clearInstance.
            return _instance ?: throw IllegalStateException("Must initialize EngagementAnalytics before using getInstance()")
        }

        /**
         * 共有インスタンスを破棄する
         */
        fun clearInstance() {
            // Only drops the reference. The instance's services are not stopped and buffered items
            // are not flushed.
            _instance = null
        }

        @JvmStatic
        fun tokenToEngagementAnalyticsUser(token: String?): UserInfo? {
            // The JwtUtil format is checked before the MGReJwtUtil one. A token matching neither,
            // or one whose payload comes back null, yields null.
            token ?: return null

            if (JwtUtil.isEapToken(token)) {
                return JwtUtil.toPayload(token)?.let {
                    UserInfo(it.code, it.userId?.toString())
                }
            }

            if (MGReJwtUtil.isMGReToken(token)) {
                return MGReJwtUtil.toPayload(token)?.let {
                    UserInfo(it.tenantCode, it.mgreId)
                }
            }
            return null
        }

        private fun isAppDebug(context: Context): Boolean {
            // Returns false when there is no application context. Otherwise it tests the
            // FLAG_DEBUGGABLE bit of the app's flags.
            context.applicationContext ?: return false
            return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        private fun getAppVersion(context: Context): String {
            context.packageManager ?: return "x.y.z"
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        }

        private fun getOs(): String = "android"

        private fun getOsVer(): String = Build.VERSION.RELEASE ?: "1.2.3-test" // MEMO: run as unit test

        /**
         * The reported sdk field is this literal, not a value read from the build.
         */
        private fun getSdkVersion(): String = "0.9.1"

        private fun getModel(): String = Build.MODEL ?: "model_unit_test" // MEMO: run as unit test
    }

    /**
     * Per-instance values copied unchanged into every LogItem by createLogItem.
     */
    data class FixedParam(
        val tenant: String,
        val service: String,
        val env: String,
        val appVer: String,
        val os: String,
        val osVer: String,
        val sdk: String,
        val model: String
    )

    /**
     * Negative values clamp to 0. For example, -100 becomes 0, which brings back a flush after
     * every event.
     */
    var bufferSizeByte: Long = DEFAULT_THRESHOLD_FLUSH_BYTE
        set(value) {
            field = if (value >= 0) value else 0
        }

    /**
     * Assigned by initialize after construction. An instance built directly must have it set
     * before installEvent, or access throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: Prefs

    /**
     * Set in init and replaced only through startNewSession, which getCurrentTimeSec also triggers
     * on timeout.
     */
    private var session: String

    /**
     * Registration order is the order in which items are recorded and services are flushed.
     */
    private val sendServices = mutableListOf<SendServiceInterface>()

    private val ext = Ext.create()

    /**
     * Starts at construction, so the first event's timeout check measures from creation. With the
     * default timeout, a first event 31 minutes after construction already starts a new session.
     */
    private var lastEventMillsAt: Long = systemInterface.currentTimeMillis()

    /**
     * セッションタイムアウト：セッションを利用している場合、それが切れるまでの時間を設定する → セッションタイムアウトの場合は新しい session ID が割り振られる
     */
    var sessionTimeoutSec: Long = DEFAULT_SESSION_TIMEOUT_SEC
        set(value) {
            // Zero or negative values are rejected with a log message, and the previous timeout
            // stays in effect.
            if (value > 0) {
                field = value
            } else {
                logger.log("warning: sessionTimeoutSec must be greater than 0")
            }
        }

    /**
     * Replaced by setLogger, by the companion's logger setter while this is the shared instance,
     * and by initialize when a shared logger exists.
     */
    private var logger: Logger = if (isDebug) LoggerImpl() else NoOpLoggerImpl()

    /**
     * ログ（イベント）に含むユーザコード
     */
    var userCode: String? = null

    /**
     * ログ（イベント）に含むユーザーID
     */
    var userId: String? = null

    /**
     * A null userInfo leaves userCode and userId null, so events carry no user until setUser.
     */
    init {
        session = createSessionString()

        userInfo?.let {
            userCode = it.userCode
            userId = it.userId
        }
    }

    /**
     * Both fields must be non-blank. The result only drives warnings in loginEvent and logoutEvent
     * and never blocks sending.
     */
    private fun hasUserInfo(): Boolean =
        !userCode.isNullOrBlank() && !userId.isNullOrBlank()

    /**
     * Returns a copy, so callers cannot change the registration list through it.
     */
    fun getServices(): List<SendServiceInterface> = sendServices.toList()

    /**
     * Sending Serviceを追加する
     *
     * 利用時にサービスを複数追加可能。以下のような書き方が可能
     * ```
     *  engagementAnalytics.addService(serviceA)
     *      .addService(serviceB)
     * ```
     */
    fun addService(service: SendServiceInterface): EngagementAnalytics {
        // 同じハッシュのものを識別
        val serviceHashCode = service.hashCode()
        // Duplicates are judged by hashCode alone. A service whose hash matches a registered one
        // is silently ignored, and this is returned so chaining continues.
        val hashList = sendServices.map {
            it.hashCode()
        }
        if (hashList.contains(serviceHashCode)) {
            return this
        }

        // The service receives the instance logger current at this moment. Later setLogger calls
        // do not reach it.
        service.logger = this.logger
        sendServices.add(service)
        return this
    }

    /**
     * Sending Serviceを削除する
     */
    fun removeService(
        service: SendServiceInterface
    ): EngagementAnalytics {
        // stop runs even if the service was never registered. remove matches by equals, not by the
        // hashCode check used in addService.
        service.stop()
        sendServices.remove(service)

        return this
    }

    fun removeAllServices(): EngagementAnalytics {
        // Each service is stopped before the list is cleared. Nothing is flushed first.
        sendServices.forEach { it.stop() }
        sendServices.clear()
        return this
    }

    /**
     * ユーザー情報を set する
     */
    fun setUser(
        userInfo: UserInfo?
    ): EngagementAnalytics {
        // A null userInfo clears both fields, so later events carry no user.
        this.userCode = userInfo?.userCode
        this.userId = userInfo?.userId

        return this
    }

    /**
     * 指定したスクリーン名を設定する（view 形式のログに）
     *
     * @param screenView 送信する event（view）
     */
    fun sendScreenName(screenView: ScreenView) {
        sendScreenName(screenView.screenName, screenView.label, screenView.value)
    }

    /**
     * 指定したスクリーン名を設定する（view 形式のログに）
     *
     * @param screenName スクリーン名（ログ category に含まれる）
     */
    fun sendScreenName(screenName: String, label: String? = null, value: String? = null) {
        // The screen name becomes the category and the fixed "view" becomes the action, with
        // logType "BuiltIn".
        registerEvent(screenName, ACTION_SCREEN_NAME_STRING, label, value)
    }

    /**
     * event を送信する
     *
     * @param category ログ category
     * @param action アクション
     * @param label ラベル
     * @param value 値
     */
    @Deprecated("use sendEvent(Category, Action, Label?, Value?)")
    fun sendEvent(category: String, action: String, label: String? = null, value: String? = null) {
        registerEvent(category, action, label, value)
    }

    /**
     * event を送信する
     *
     * @param category ログ category
     * @param action アクション
     * @param label ラベル
     * @param value 値
     */
    fun sendEvent(category: Category, action: Action, label: Label? = null, value: Value? = null) {
        // Unwraps the value classes. Null wrappers for label or value become null strings.
        registerEvent(category.category, action.action, label?.label, value?.value)
    }

    /**
     * Event を送信する
     *
     * @param event 送信する event
     */
    fun sendEvent(event: Event) {
        // Label and value are always wrapped, so the call passes non-null wrappers that may hold
        // null.
        sendEvent(
            category = Category(event.category),
            action = Action(event.action),
            label = Label(event.label),
            value = Value(event.value)
        )
    }

    /**
     * セッションを更新する
     *
     * @param clearExtValues セッションとともに ext 内の変数もクリアする
     */
    fun startNewSession(clearExtValues: Boolean = false) {
        // Clearing ext is optional, but the session id is replaced either way. lastEventMillsAt is
        // not touched, so the next timeout check still measures from the last event.
        if (clearExtValues) {
            this.clearExtValues()
            log("ext values cleared")
        }

        this.session = createSessionString()
        log("new session started")
    }

    /**
     * セットで送信する ext に任意でセットする
     *
     * @param key key
     * @param value value
     */
    fun setExtValue(key: Ext.Type, value: String?) {
        ext.setValue(key, value)
    }

    /**
     * セットした ext の値を取得する
     *
     * @param key key
     */
    fun getExtValue(key: Ext.Type): String? = ext.getValue(key)

    /**
     * セットで送信する ext に任意でセットする
     *
     * @param id 1 ~ 20 までの数字のどれか
     * @param value value
     */
    fun setExtValue(id: Int, value: String?) {
        ext.setValue(id, value)
    }

    /**
     * セットした ext の値を取得する
     *
     * @param id 1 ~ 20 までの数字のどれか
     */
    fun getExtValue(id: Int): String? = ext.getValue(id)

    /**
     * すべての ext をクリアする
     */
    fun clearExtValues() {
        ext.clear()
    }

    /**
     * アプリケーションイベントを送信する
     *
     * @param action アクション
     * @param label ラベル
     * @param value 値
     */
    @Deprecated("use sendApplicationEvent(Action, Label?, Value?)")
    fun sendApplicationEvent(action: String, label: String? = null, value: String? = null) {
        // Wraps the strings even when label or value is null, then takes the typed path, including
        // its extra flush.
        sendApplicationEvent(Action(action), Label(label), Value(value))
    }

    /**
     * アプリケーションイベントを送信する
     *
     * @param action アクション
     * @param label ラベル
     * @param value 値
     */
    fun sendApplicationEvent(action: Action, label: Label? = null, value: Value? = null) {
        // registerEvent may already flush a service whose buffer reached the threshold. When
        // bufferSizeByte is above 0, every application event then flushes all services, so these
        // events are not left waiting in a buffer. At 0, registerEvent already flushed each
        // service.
        sendEvent(
            category = Category(CATEGORY_APPLICATION_STRING),
            action = action,
            label = label,
            value = value
        )

        if (bufferSizeByte > 0) {
            flush()
        }
    }

    /**
     * インストールイベントを送信する
     *
     * 未送信の場合のみ送信する
     */
    fun installEvent() {
        // check install
        if (!prefs.isInstalled) {
            // sendApplicationEvent reports no failure, so the flag is set once the call returns,
            // whatever happened to delivery.
            sendApplicationEvent(action = Action("start"), label = Label("install"))
            prefs.isInstalled = true
        }
    }

    /**
     * プッシュイベントを送信する
     *
     * プッシュのメッセージ id を引数に指定して送信する
     *
     * @param id push message id
     */
    fun pushEvent(id: String) {
        // Shares action "start" with install, in-store and new-user events. The label "push" tells
        // them apart and the message id goes in value.
        sendApplicationEvent(
            action = Action("start"),
            label = Label("push"),
            value = Value(id)
        )
    }

    /**
     * in store イベントを送信する
     *
     * ロケーション導線 → in store の起動イベントを送信
     * 引数に店舗ナンバーがあれば指定
     *
     * @param storeCode 店舗ナンバー
     */
    fun inStoreEvent(storeCode: String? = null) {
        // A null storeCode is still sent, with a null value.
        sendApplicationEvent(
            action = Action("start"),
            label = Label("in_store"),
            value = Value(storeCode)
        )
    }

    /**
     * login イベントを送信する
     */
    fun loginEvent() {
        // Only warns. The member event is sent even with no user fields set.
        if (!hasUserInfo()) {
            logger.log("[WARNING] ***** loginEvent should be called with user_id and user_code *****")
        }

        sendApplicationEvent(
            action = Action("user_type"),
            label = Label("member")
        )
    }

    /**
     * logout イベントを送信する
     */
    fun logoutEvent() {
        if (!hasUserInfo()) {
            logger.log("[WARNING] ***** logoutEvent should be called with user_id and user_code *****")
        }

        sendApplicationEvent(
            action = Action("user_type"),
            label = Label("guest")
        )
    }

    /**
     * newuser イベントを送信する
     *
     * 新規ユーザー登録を行った場合に送信可能
     */
    fun newUserEvent() {
        sendApplicationEvent(
            action = Action("start"),
            label = Label("new_user")
        )
    }

    /**
     * カスタムなイベントを送信する
     *
     * ログタイプを指定するパターン
     *
     * @param category ログ category
     * @param action アクション
     * @param label ラベル
     * @param value 値
     * @param logType ログタイプ
     */
    fun sendCustomEvent(category: String, action: String, label: String? = null, value: String? = null, logType: String = "Custom") {
        // Same pipeline as built-in events, except that the logType defaults to "Custom" instead
        // of "BuiltIn".
        registerEvent(category, action, label, value, logType)
    }

    /**
     * カスタムなイベントを送信する
     *
     * ログタイプを指定するパターン
     *
     * @param logType ログタイプ
     */
    fun sendCustomEvent(event: Event, logType: String = "Custom") {
        sendCustomEvent(event.category, event.action, event.label, event.value, logType)
    }

    /**
     * イベントを一括送信する
     */
    fun flush() {
        // Flushes every service whatever its buffered size, in registration order.
        sendServices.forEach {
            flush(it)
        }
    }

    private fun createSessionString(): String {
        return systemInterface.sessionString()
    }

    private fun log(message: String) {
        logger.log(message)
    }

    /**
     * Named arguments are evaluated in the order written, so time runs getCurrentTimeSec before
     * sess reads session. An event that triggers a timeout therefore carries the new session id.
     */
    private fun createLogItem(category: String, action: String, label: String? = null, value: String? = null, logType: String): LogItem {
        return LogItem(
            tenant = fixedParam.tenant,
            service = fixedParam.service,
            env = fixedParam.env,
            appVer = fixedParam.appVer,
            os = fixedParam.os,
            osVer = fixedParam.osVer,
            sdk = fixedParam.sdk,
            model = fixedParam.model,
            userId = userId,
            userCode = userCode,
            time = getCurrentTimeSec(),
            sess = session,
            category = category,
            action = action,
            label = label,
            value = value,
            ext1 = ext.getValue(1),
            ext2 = ext.getValue(2),
            ext3 = ext.getValue(3),
            ext4 = ext.getValue(4),
            ext5 = ext.getValue(5),
            ext6 = ext.getValue(6),
            ext7 = ext.getValue(7),
            ext8 = ext.getValue(8),
            ext9 = ext.getValue(9),
            ext10 = ext.getValue(10),
            ext11 = ext.getValue(11),
            ext12 = ext.getValue(12),
            ext13 = ext.getValue(13),
            ext14 = ext.getValue(14),
            ext15 = ext.getValue(15),
            ext16 = ext.getValue(16),
            ext17 = ext.getValue(17),
            ext18 = ext.getValue(18),
            ext19 = ext.getValue(19),
            ext20 = ext.getValue(20),
            logType = logType
        )
    }

    /**
     * Shared by every send path. Only sendCustomEvent passes a logType other than "BuiltIn".
     */
    private fun registerEvent(category: String, action: String, label: String? = null, value: String? = null, logType: String = "BuiltIn") {
        val logItem = createLogItem(category, action, label, value, logType)

        sendServices.forEach {
            it.recordLog(logItem)
            // The message is built before the logger sees it, even when the logger is
            // NoOpLoggerImpl.
            logger.log("current buffering size = ${it.bufferingSize}, bufferSize = $bufferSizeByte, $it")

            // Each service is judged on its own buffer. With bufferSizeByte 1000, a service
            // reporting 1200 is flushed, while one reporting 400 keeps buffering.
            if (it.bufferingSize >= bufferSizeByte) {
                flush(it)
            }
        }

        // Logged after all services have recorded the item. toJsonString runs on every event,
        // whatever the logger does with the text.
        log("registered: ${logItem.toJsonString()}")
    }

    private fun flush(service: SendServiceInterface) {
        log("$service flushing: buffer size = ${service.bufferingSize}")
        service.flush()
    }

    /**
     * Example with the default 1800 s timeout: last event at 1,000,000 ms and current time
     * 2,900,000 ms give a gap of 1,900,000 > 1,800,000, so a new session starts and 2900 is
     * returned. Milliseconds are floored to whole seconds.
     */
    private fun getCurrentTimeSec(newSession: Boolean = false): Long {
        val updatedAt = systemInterface.currentTimeMillis()

        if (newSession) {
            startNewSession()
        } else {
            if (updatedAt - lastEventMillsAt > sessionTimeoutSec * 1000L) {
                startNewSession()
            }
        }

        // Updated on every event, so the timeout measures the idle gap between consecutive events,
        // not the age of the session.
        lastEventMillsAt = updatedAt
        return updatedAt / 1000L
    }

    fun getCurrentSession(): String = session

    /**
     * ロガーを差し替える
     */
    fun setLogger(logger: Logger) {
        // Services added earlier keep the logger they were given in addService.
        this.logger = logger
    }
}
