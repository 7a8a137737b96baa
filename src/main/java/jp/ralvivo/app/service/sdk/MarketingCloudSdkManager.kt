/*
 * Connects the app to the Marketing Cloud SDK for push notifications, contact registration and
 * inbox messages, through one shared instance. initSdk builds the SDK config, including how a
 * tapped notification opens MainActivity. When initialization finishes, initAfter registers a
 * contact only if none is stored yet. The inbox reads all go through updateInformationList, which
 * refreshes from the server, keeps the messages inside their display window and sorts them before
 * the listener gets them. Every SDK call runs inside a requestSdk callback, so results reach
 * listeners asynchronously. The notification extras written in initNotification are read back
 * later by startMcPush and getInformation.
 */
package jp.ralvivo.app.service.sdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.MainActivity
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.analytics.PatagoniaAnalyticsManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.service.NotificationChannelCreator

class MarketingCloudSdkManager {

    /**
     * Intent extra key that marks an intent as built from a Marketing Cloud notification;
     * startMcPush and mcPushAction only act when it is true.
     */
    private val KEY_NOTIFICATION_MARKETING_CLOUD_PUSH = "KEY_NOTIFICATION_MC_PUSH"
    private val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"

    companion object {

        /**
         * Created when the class loads; getInstance always returns this one object, so readId is
         * shared by every caller.
         */
        private var mMarketingCloudSdkManager = MarketingCloudSdkManager()
        @JvmStatic
        fun getInstance(): MarketingCloudSdkManager{
            return mMarketingCloudSdkManager
        }
    }

    /**
     * sdk初期化
     */
    fun initSdk(context : Context){
        // initNotification must add its options before builder.build runs, because the built
        // config is fixed when it is passed to init.
        val builder = MarketingCloudConfig.builder()
        // application id in appcenter
        builder.setApplicationId(ResourceUtils.getString(R.string.mc_application_id))
        //Set Access Token
        builder.setAccessToken(ResourceUtils.getString(R.string.mc_access_token))
        // Register for sending SenderId in GCM via FCM
        builder.setSenderId(ResourceUtils.getString(R.string.fire_base_instance_sender_id))
        // Installation server
        builder.setMarketingCloudServerUrl(ResourceUtils.getString(R.string.mc_url))
        // MID of your marketing cloud account
        builder.setMid(ResourceUtils.getString(R.string.mc_mid))
        //Enabling analysis
        builder.setAnalyticsEnabled(true)
        //Enable PI Analysis
        builder.setPiAnalyticsEnabled(true)
        // Enabling inbox
        builder.setInboxEnabled(true)
        builder.setGeofencingEnabled(false)
        builder.setProximityEnabled(false)
        initNotification(builder)
        MarketingCloudSdk.init(context, builder.build(context), MarketingCloudSdk.InitializationListener { this.initAfter(it) })
    }

    /**
     * Runs once init reports a status, whatever that status is. It decides the session state from
     * AccountManager: not logged in gives SIGN_OUT, logged in with a non-empty barcode gives
     * SIGN_IN, and logged in with a null or empty barcode gives GUEST. appInit=true keeps the
     * sign-in time from being stamped.
     */
    private fun initAfter(status: InitializationStatus){
        EAPLogger.d("initSdk:"+status.status().name);
        MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
            val registrationManager = sdk.getRegistrationManager()
            val contactKey = registrationManager.getContactKey()
            // A stored, non-empty contact key means registration already happened, so nothing is
            // rewritten on later launches.
            if (contactKey == null || contactKey.isEmpty()) {
                val mcSessionSate = if (!AccountManager.getInstance().isLoggedin) {
                    McSessionSate.SIGN_OUT
                } else {
                    if (AccountManager.getInstance().barcodeNo != null) {
                        val barcodeNo = AccountManager.getInstance().barcodeNo
                        if (barcodeNo!!.isEmpty()) {
                            McSessionSate.GUEST
                        } else {
                            McSessionSate.SIGN_IN
                        }
                    } else {
                        McSessionSate.GUEST
                    }

                }
                getInstance().setRegistrationSetting(mcSessionSate, true)
            }
        }
    }

    private fun initNotification(builder: MarketingCloudConfig.Builder ) {
        // Opening a notification does not mark the inbox message read; read state changes only
        // through setMessageRead.
        builder.setMarkMessageReadOnInboxNotificationOpen(false)
        builder.setNotificationCustomizationOptions(
            NotificationCustomizationOptions.create(
                R.mipmap.ic_notification,
                { context: Context, message: NotificationMessage ->
                    val intent = Intent(context, MainActivity::class.java)
                    // Each tap starts MainActivity in a fresh task, clearing whatever was on the
                    // back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // getInformation reads this parcel back under the same "KeyNotification" key
                    // when the message is not found in the inbox.
                    intent.putExtra("KeyNotification", message as Parcelable)
                    intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis())
                    val data = message.payload()
                    // With the "_od" key the message's own url is used; without it a newsDetail
                    // link is built from the app name and the message id.
                    if (data != null && data.containsKey("_od")) {
                        intent.putExtra("KeyNotificationUrlscheme", message.url())
                    } else {
                        intent.putExtra("KeyNotificationUrlscheme", ResourceUtils.getString(R.string.app_name) + "://" + "newsDetail?newsId=" + message.id())
                    }
                    intent.putExtra(KEY_NOTIFICATION_ID, message.id())
                    intent.putExtra(KEY_NOTIFICATION_MARKETING_CLOUD_PUSH, true)
                    // A random request code gives each notification its own PendingIntent, so one
                    // tap does not reuse the extras of an earlier notification. FLAG_ONE_SHOT lets
                    // the intent be sent only once.
                    PendingIntent.getActivity(context, Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT)
                },
                { _: Context, _: NotificationMessage ->
                    ResourceUtils.getString(R.string.notification_channel_1_id)
                }
            )
        )
    }

    /**
     * サインイン時間の文字列
     */
    private fun getNowSignInTimeString(): String {
        // Minute precision with a numeric zone offset such as +0900, formatted from the current
        // device time.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")
        return sdf.format(Date())
    }


    /**
     * 個人情報削除
     */
    fun setRegistrationLogout(){
        // Each public setter passes appInit=false, so a SIGN_IN from here also records the sign-in
        // time.
        setRegistrationSetting(McSessionSate.SIGN_OUT, false)
    }
    fun setRegistrationSignIn(){
        setRegistrationSetting(McSessionSate.SIGN_IN, false)
    }
    fun setRegistrationGuest(){
        setRegistrationSetting(McSessionSate.GUEST, false)
    }
    /**
     * Edits are staged on the editor and only applied by commit. SIGN_IN uses the barcode number
     * as both the contact key and the paid attribute. GUEST and SIGN_OUT each set a new random
     * UUID contact key and clear that attribute.
     */
    internal fun setRegistrationSetting(signState: McSessionSate, appInit: Boolean){
        MarketingCloudSdk.requestSdk{ sdk: MarketingCloudSdk ->
                val registrationManager = sdk.registrationManager

                // プリファレンスを編集する
                val editor = registrationManager.edit()
                when (signState) {
                    McSessionSate.SIGN_IN -> {
                        val instance = AccountManager.getInstance()
                        val barcodeNo = instance.barcodeNo
                        // Contact key の設定
                        editor.setContactKey(barcodeNo)
                        // 会員カード番号の設定
                        editor.setAttribute(ResourceUtils.getString(R.string.mc_sdk_attribute_paid), barcodeNo)
                        // サインイン時間の設定
                        if (!appInit) {
                            val nowTime = getNowSignInTimeString()
                            EAPLogger.d("mc_sdk_attribute_sign_in_time:"+nowTime)
                            editor.setAttribute(ResourceUtils.getString(R.string.mc_sdk_attribute_sign_in_time), nowTime)
                        }
                    }
                    else -> {//ログアウトしている場合
                        // Contact key の設定
                        editor.setContactKey(UUID.randomUUID().toString())
                        // 会員カード番号の削除
                        editor.clearAttribute(ResourceUtils.getString(R.string.mc_sdk_attribute_paid))
                    }
                }
                editor.commit()
                // Notification builder を再生成しチャネルを変更する
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannelCreator.resetChannel()
                }
        }

    }
    private fun convertInformation(inboxMessage: InboxMessage): Information {
        val info = Information()
        info.title = inboxMessage.subject()
        info.id = inboxMessage.id()
        // Stored as epoch milliseconds in text form, not as a formatted date.
        info.publish_from = inboxMessage.sendDateUtc()?.time.toString()
        info.setRead(inboxMessage.read())
        info.url =  inboxMessage.url()
        return info
    }


    /**
     * When a payload is present, the id taken from the notification is replaced by the payload's
     * "_m" value, along with the title and url.
     */
    private fun convertInformation( notificationMessage: NotificationMessage): Information {
        val information = Information()
        information.id = notificationMessage.id()
        information.setRead(false)
        val payload = notificationMessage.payload()
        if (payload != null) {
            information.title = payload["title"]
            information.id = payload["_m"]
            information.url = payload["_x"]
        }
        return information
    }

    /**
     *　表示期間内のインフォを取得する
     */
    internal fun getInformationListFilterSort(sdk: MarketingCloudSdk): ArrayList<InboxMessage> {
        // A message is kept only when both dates exist and now falls strictly between them. A
        // message sent at exactly this instant is left out.
        val result = ArrayList<InboxMessage>()
        val now = Date()
        val inboxMessageManager = sdk.inboxMessageManager
        //Allとれるがinboxのままを取得
        val inboxMessages = inboxMessageManager.messages
        for (tmp in inboxMessages) {
            if (tmp.sendDateUtc() != null && tmp.endDateUtc() != null) {
                if (now.after(tmp.sendDateUtc()) && now.before(tmp.endDateUtc())) {
                    result.add(tmp)
                }
            }
        }
        // sortBy is stable, so the three passes give send date newest first, then title for equal
        // dates, then id for equal titles. For example, A sent later comes first, and B and C sent
        // at the same time are ordered by title.
        if(result.size > 1) {
            result.sortBy { it.id() }
        }
        if(result.size > 1) {
            result.sortBy { it.title() }
        }
        if(result.size > 1) {
            result.sortByDescending { it.sendDateUtc()?.time }
        }
        return result
    }
    fun getInformationList(listener: (ArrayList<Information>) -> Unit){
        updateInformationList { infoList ->
            val result = ArrayList<Information>()
            infoList.forEach{
                    tmp ->
                result.add(convertInformation(tmp))
            }
            listener.invoke(result)
        }
    }

    /**
     * MC以外も含む
     */
    fun getInformation(bundle : Bundle, informationId : String, listener: (Information)-> Unit){
        // The inbox is searched first. Only when no inbox id matches is the notification parcel in
        // the bundle tried. If neither matches, the listener is never called.
        updateInformationList { messages ->
            for (next in messages){
                EAPLogger.d("informationId:"+informationId+" : inboxMessage.id():"+next.id())
                if (informationId == next.id()){
                    listener.invoke(convertInformation(next))
                    return@updateInformationList
                }
            }
            //Push通知の場合
            val notification = bundle.getParcelable<NotificationMessage>("KeyNotification")
            if (notification != null && notification.id() == informationId) {
                listener.invoke(convertInformation(notification))
            }
        }

    }

    private var readId : String? = null

    /**
     * Returns the id last marked read by setMessageRead and clears it, so each id is handed out at
     * most once.
     */
    fun getInfoReadId() : String? {
        val tmp = readId
        this.readId = null
        return tmp
    }

    fun startMcPush(intent: Intent, position: Int, activity : MainActivity): Boolean {
        var result = false
        // A missing extra gives 0. Analytics runs only when MyApplication reports this timestamp
        // as different from the previous one.
        val timeStamp = intent.getLongExtra("KeyNotificationTimestamp", 0)
        if (!MyApplication.getInstance().isSamePrevTimeStamp(timeStamp)) {
            mcPushAction(intent)
        }
        // The relaunch happens only for a real position and a Marketing Cloud push. The new intent
        // has a fresh timestamp and no push flag, so when it comes back through here it neither
        // relaunches again nor repeats analytics.
        if (position != -1) {
            if (intent.getBooleanExtra(KEY_NOTIFICATION_MARKETING_CLOUD_PUSH, false)) {
                if (!MyApplication.getInstance().isSamePrevTimeStamp(timeStamp)) {
                    MyApplication.getInstance().setPrevTimeStamp(timeStamp)
                    val newIntent = Intent(activity, MainActivity::class.java)
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    newIntent.putExtra(
                        "KeyNotificationUrlscheme",
                        intent.getStringExtra("KeyNotificationUrlscheme")
                    )
                    newIntent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis())
                    activity.startActivity(newIntent)
                    result = true
                }
            }
        }
        return result
    }
    private fun mcPushAction(it : Intent){
        // The notification id is sent to the analytics manager as the push notice dimension, but
        // only for Marketing Cloud pushes that carry an id.
        if (it.getBooleanExtra(KEY_NOTIFICATION_MARKETING_CLOUD_PUSH, false)) {
            val notificationId = it.getStringExtra(KEY_NOTIFICATION_ID)
            if (notificationId != null) {
                EAPLogger.d("KEY_NOTIFICATION_NOTIFICATION_ID:$notificationId")
                PatagoniaAnalyticsManager.getInstance().setCustomDimensionDimensionPushNoticeId(notificationId)
            }
        }
    }
    fun isNewInfoRead(listener: (Boolean)-> Unit){
        updateInformationList { messages->
            EAPLogger.d("getInformationList:message size ="+messages.size)
            // Index 0 is the most recently sent visible message, given the sort order above. An
            // empty inbox has nothing to report.
            val informationMessage = messages.firstOrNull() ?: return@updateInformationList
            listener.invoke(informationMessage.read())
        }
    }

    /**
     * The listener runs after the refresh callback whatever the updated flag says, and always gets
     * the filtered, sorted list.
     */
    private fun updateInformationList(listener: (MutableList<InboxMessage>)-> Unit){
        MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
            // アプリ内メッセージをサーバーから取得し
            sdk.inboxMessageManager.refreshInbox { updated: Boolean ->
                EAPLogger.d("isUpdateInformationList:$updated")
                // アプリないメッセージを画面に設定し
                listener.invoke(getInformationListFilterSort(sdk))
            }
        }
    }

    fun setMessageRead(targetInboxMessageId: String?) {
        MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
            val inboxMessageManager = sdk.inboxMessageManager
            val messages = inboxMessageManager.messages
            EAPLogger.d("status() ="+sdk.initializationStatus.status()+" message size ="+messages.size)
            for (tmp in messages) {
                if (targetInboxMessageId == tmp.id()) {
                    if (!tmp.read()) {
                        // 未読とマークされたメッセージのみを更新
                        EAPLogger.d("setMessageRead:"+tmp.id())
                        // readId is set only for a message that was unread, right before the SDK
                        // marks it read and records an inbox open event.
                        readId = tmp.id()
                        sdk.inboxMessageManager.setMessageRead(tmp)
                        sdk.analyticsManager.trackInboxOpenEvent(tmp)
                    }
                }
            }
        }
    }
    //FCMのToken がこれ
    fun getPushToken(listener: (String)->Unit){
        // The token is read inside the callback, so the listener only receives it after the SDK is
        // ready.
        MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
            val pushMessageManager = sdk.pushMessageManager
            EAPLogger.d("pushToken:"+pushMessageManager.pushToken)
            listener.invoke(pushMessageManager.pushToken)
        }
    }

    fun handleMessage(remoteMessage: RemoteMessage): Boolean {
        // true is returned as soon as the message is recognized. The actual handling happens later
        // in the requestSdk callback, and the caller can skip its own processing.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
                val pushMessageManager = sdk.pushMessageManager
                pushMessageManager.handleMessage(remoteMessage)
            }
            return true
        }else {
            return false
        }
    }

    internal enum class McSessionSate {
        SIGN_IN, GUEST, SIGN_OUT
    }


}
