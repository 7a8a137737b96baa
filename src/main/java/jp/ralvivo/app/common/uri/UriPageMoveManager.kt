/*
 * Turns a URL string from a notification or deep link into navigation: it parses the string,
 * continues only when the URI scheme matches the app_name resource used as a regex, and picks a
 * destination by comparing the host with string resources. The overload taking an Activity starts
 * detail activities itself, hands fragment destinations to the listener, and relaunches
 * MainActivity in a fresh task for any other host. The overload taking a position first records a
 * push-open tracking event, then asks the listener to switch to a bottom tab before opening the
 * detail. A refresh host is rewritten by ckHost into the host of the tab at the caller's position.
 */
package jp.ralvivo.app.common.uri

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.MainActivity
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.model.cms.Story
import jp.ralvivo.app.model.tracking.TrackingEventData
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailFragment
import jp.ralvivo.app.ui.account.event.EventFragment
import jp.ralvivo.app.ui.account.order.OrderFragment
import jp.ralvivo.app.ui.account.setting.wallpaper.WallpaperFragment
import jp.ralvivo.app.ui.account.support.SupportFragment
import jp.ralvivo.app.ui.information.detail.InformationDetailActivity
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity
import jp.ralvivo.app.ui.product.wish_list.ProductWishListFragment
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity

object UriPageMoveManager {
    /**
     * 通知やディープリンクのURL遷移処理.
     *
     * @param scheme   ペイロード中のscheme
     * @param listener 呼び出し元画面からのイベントリスナ
     */
    @JvmStatic
    fun openUri(activity: Activity, scheme: String, listener: UriPageMoveFromDetailListener) {
        // Covers both null-like empty input and "", so nothing is parsed, logged or opened.
        if (TextUtils.isEmpty(scheme)) {
            return
        }

        // Uri.parse does not validate, so a malformed string still yields a Uri whose scheme or
        // host may be null; the checks below handle that.
        val uri = Uri.parse(scheme)

        EAPLogger.d("### url: $uri")
        EAPLogger.d("### scheme: " + uri.scheme)
        EAPLogger.d("### host: " + uri.host)

        val uriScheme = uri.scheme
        if (uriScheme != null) {
            // The app name is compiled as a pattern and matches() needs the whole scheme to match,
            // case included, so any other scheme stops here without falling through to
            // MainActivity.
            val regex = Regex(ResourceUtils.getString(R.string.app_name))
            if (!uriScheme.matches(regex)) {
                return
            }
        } else {
            // A URI with no scheme, such as a bare path, is dropped silently.
            return
        }

        // Hosts are tested in order and the first equal resource string wins; a host matching none
        // reaches the final else.
        if (uri.host == ResourceUtils.getString(R.string.storyDetail)) {
            // getQueryParameter gives null when the key is absent, and isEmpty treats null and ""
            // alike, so either one aborts.
            val id = uri.getQueryParameter("storyId")
            EAPLogger.d("### storyDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            activity.startActivity(
                StoryDetailActivity.getStartActivityIntent(
                    activity,
                    ResourceUtils.getString(R.string.story_tag_story),
                    id
                )
            )
        } else if (uri.host == ResourceUtils.getString(R.string.productDetail)) {
            val id = uri.getQueryParameter("productId")
            EAPLogger.d("### productDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            // No image URL is known on this path; the notification overload passes imgUrl in this
            // position.
            activity.startActivity(
                ProductDetailActivity.getStartActivityIntent(
                    activity,
                    id,
                    null
                )
            )
        } else if (uri.host == ResourceUtils.getString(R.string.productPdPDetail)) {
            // Uses the same productId key as productDetail but builds the intent with
            // getStartActivityPdIntent.
            val id = uri.getQueryParameter("productId")
            EAPLogger.d("### productDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            activity.startActivity(
                ProductDetailActivity.getStartActivityPdIntent(
                    activity,
                    id
                )
            )
        } else if (uri.host == ResourceUtils.getString(R.string.storeDetail)) {
            val id = uri.getQueryParameter("storeId")
            EAPLogger.d("### storeDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            // Store and event details are fragments, so only the class name and id are handed over
            // and the listener decides how to show them.
            val fragmentName = StoreDetailFragment::class.java.name
            listener.openFragment(fragmentName, id)
        } else if (uri.host == ResourceUtils.getString(R.string.eventDetail)) {
            val id = uri.getQueryParameter("eventId")
            EAPLogger.d("### eventDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            val fragmentName = EventNoticeDetailFragment::class.java.name
            listener.openFragment(fragmentName, id)
        } else if (uri.host == ResourceUtils.getString(R.string.purchaseHistory)) {
            // List screens need no parameter, so the id argument is null.
            val fragmentName = OrderFragment::class.java.name
            listener.openFragment(fragmentName, null)
        } else if (uri.host == ResourceUtils.getString(R.string.wishList)) {
            val fragmentName = ProductWishListFragment::class.java.name
            listener.openFragment(fragmentName, null)
        } else if (uri.host == ResourceUtils.getString(R.string.events)) {
            val fragmentName = EventFragment::class.java.name
            listener.openFragment(fragmentName, null)
        } else if (uri.host == ResourceUtils.getString(R.string.wallpaper)) {
            val fragmentName = WallpaperFragment::class.java.name
            listener.openFragment(fragmentName, null)
        } else if (uri.host == ResourceUtils.getString(R.string.customerService)) {
            val fragmentName = SupportFragment::class.java.name
            listener.openFragment(fragmentName, null)
        } else {
            // Every other host, including catalog, account, list and news hosts, is passed
            // unchanged to a cleared MainActivity task. That method throws when the activity is
            // MainActivity, so this overload must not be called from there with an unmatched host.
            delegateOpeningUriMainActivity(activity, scheme)
        }
    }

    /**
     * 通知やディープリンクのURL遷移処理.
     *
     * @param notificationId            通知からの場合に設定されている場合あり。
     * @param scheme                    ペイロード中のscheme
     * @param imgUrl                    通知に画像URLがあれば設定
     * @param position                  呼び出し元の選択ページ位置
     * @param listener                  URL遷移処理イベントリスナ
     */
    @JvmStatic
    fun openUri(
        notificationId: Int?,
        scheme: String?,
        imgUrl: String?,
        position: Int,
        listener: UriPageMoveListener
    ) {
        // Returns before tracking, so null or empty input sends no event.
        if (scheme == null || TextUtils.isEmpty(scheme)) {
            return
        }

        val uri = Uri.parse(scheme)

        EAPLogger.d("### url: $uri")
        EAPLogger.d("### scheme: " + uri.scheme)
        EAPLogger.d("### host: " + uri.host)

        // リフレッシュ動作はトラッキング送信しない.
        if (uri.host == ResourceUtils.getString(R.string.refresh_key)) {
            EAPLogger.d("### refresh : escape tracking event")
        } else {
            if (notificationId == null || notificationId != 0) {
                val trackingEventNameString = "$notificationId-${uri}"
                MyApplication.getInstance().trackingEvent(
                    TrackingEventData.newInstance(
                        R.string.tk_event_push_open,
                        trackingEventNameString
                    )
                )
            }
        }

        // Shadows the scheme parameter; from here on it means the parsed URI scheme only.
        val scheme = uri.scheme
        if (scheme != null) {
            val regex = Regex(ResourceUtils.getString(R.string.app_name))
            if (!scheme.matches(regex)) {
                return
            }
        } else {
            return
        }

        // Only the refresh host is changed; for example, refresh with position 3 becomes the store
        // host.
        var host = ckHost(uri, position)

        // カタログ.
        if (host == ResourceUtils.getString(R.string.catalog)) {
            // Tab indices follow ckHost's positions: 0 story, 1 catalog, 2 product, 3 store, 4
            // account.
            listener.resetTabFragment(1, null)
            // アカウント.
        } else if (host == ResourceUtils.getString(R.string.account)) {
            listener.resetTabFragment(4, null)
            // ストーリー/storyDetail.
        } else if (host == ResourceUtils.getString(R.string.story) || host == ResourceUtils.getString(
                R.string.storyDetail
            )
        ) {
            // The tab is reset before the id check, so a story URI without storyId still leaves
            // the story tab shown.
            listener.resetTabFragment(0, null)
            val id = uri.getQueryParameter("storyId")
            EAPLogger.d("### storyDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            // When the listener has no activity, nothing is started, but the tab switch above has
            // already happened.
            listener.activity?.startActivity(
                StoryDetailActivity.getStartActivityIntent(
                    listener.activity,
                    ResourceUtils.getString(R.string.story_tag_story),
                    id
                )
            )

            // 商品/productDetail.
        } else if (host == ResourceUtils.getString(R.string.product) || host == ResourceUtils.getString(
                R.string.productDetail
            )
        ) {
            listener.resetTabFragment(2, null)
            val id = uri.getQueryParameter("productId")
            EAPLogger.d("### productDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            // The notification's image URL is forwarded with the product id.
            listener.activity?.startActivity(
                ProductDetailActivity.getStartActivityIntent(
                    listener.activity,
                    id,
                    imgUrl
                )
            )
            // 商品/productPdPDetail.
        } else if (host == ResourceUtils.getString(R.string.productPdPDetail)) {
            // Unlike productDetail, this branch switches no tab.
            val id = uri.getQueryParameter("productId")
            EAPLogger.d("### productDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            listener.activity?.startActivity(
                ProductDetailActivity.getStartActivityPdIntent(
                    listener.activity,
                    id
                )
            )
        }
        // ストア/storeDetail.
        else if (host == ResourceUtils.getString(R.string.store) || host == ResourceUtils.getString(
                R.string.storeDetail
            )
        ) {
            // A refresh on position 3 arrives here without storeId, so it only switches to tab 3
            // and returns.
            listener.resetTabFragment(3, null)
            val id = uri.getQueryParameter("storeId")
            EAPLogger.d("### storeDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            val fragmentName = StoreDetailFragment::class.java.name
            // The listener receives the fragment class name and the store id to open on top of the
            // tab.
            listener.startNotificationActivity(fragmentName, id)
            // お知らせ.
        } else if (host == ResourceUtils.getString(R.string.newsDetail)) {
            listener.resetTabFragment(0, null)
            val id = uri.getQueryParameter("newsId")
            EAPLogger.d("### newsDetail id=$id")
            // The explicit null test lets Kotlin smart-cast id to a non-null String for the intent
            // call below.
            if (TextUtils.isEmpty(id) || id == null) {
                return
            }
            // The activity's current intent is passed along with the news id.
            listener.activity?.let { activity ->
                activity.startActivity(
                    InformationDetailActivity.getStartActivityIntent(activity, activity.intent, id)
                )
            }
            // メンバーイベント.
        } else if (host == ResourceUtils.getString(R.string.eventDetail)) {
            // Here the id is checked before the tab reset, so a missing eventId leaves the current
            // tab unchanged.
            val id = uri.getQueryParameter("eventId")
            EAPLogger.d("### eventDetail id=$id")
            if (TextUtils.isEmpty(id)) {
                return
            }
            listener.resetTabFragment(4, null)
            val fragmentName = EventNoticeDetailFragment::class.java.name
            listener.startNotificationActivity(fragmentName, id)
            // ストーリーリスト.
        } else if (host == ResourceUtils.getString(R.string.storyList)) {
            listener.resetTabFragment(0, null)
            val id = uri.getQueryParameter("storyListId")
            EAPLogger.d("### storyList id=$id")

            // Story lists are shown inside the story tab through callStory, not by starting an
            // activity.
            if (id == null || id.isEmpty()) {
                return
            }

            listener.callStory(id)

            // 商品リスト.
        } else if (host == ResourceUtils.getString(R.string.productList)) {

            listener.resetTabFragment(2, null)

            val id = uri.getQueryParameter("categoryId")
            EAPLogger.d("### productList id=$id")
            val title = uri.getQueryParameter("title")

            if (id == null || id.isEmpty()) {
                return
            }

            // The raw uri.host is passed, not the mapped host; productList and categoryList share
            // callProduct, so this first argument is what tells them apart. title may be null.
            uri.host?.let { listener.callProduct(it, id, title) }
            // カテゴリー.
        } else if (host == ResourceUtils.getString(R.string.categoryList)) {

            listener.resetTabFragment(2, null)

            val id = uri.getQueryParameter("categoryId")
            val title = uri.getQueryParameter("title")
            EAPLogger.d("### categoryList id=$id")

            if (id == null || id.isEmpty()) {
                return
            }

            uri.host?.let { listener.callProduct(it, id, title) }

            // 注文履歴.
        } else if (host == ResourceUtils.getString(R.string.purchaseHistory)) {

            // Registered users get the order list opened over the account tab; others get only the
            // account tab with the "order_history" tag and no fragment is opened.
            val instance = AccountManager.getInstance()
            if (instance.isAlreadyRegistered) {
                listener.resetTabFragment(4, null)
                val fragmentName = OrderFragment::class.java.name
                listener.startNotificationActivity(fragmentName, null)
            } else {
                listener.resetTabFragment(4, "order_history")
            }

            // ウィッシュリスト.
        } else if (host == ResourceUtils.getString(R.string.wishList)) {

            val instance = AccountManager.getInstance()
            if (instance.isAlreadyRegistered) {
                listener.resetTabFragment(4, null)
                val fragmentName = ProductWishListFragment::class.java.name
                listener.startNotificationActivity(fragmentName, null)
            } else {
                // Same split as purchase history, with the "wish_list" tag for users who are not
                // registered.
                listener.resetTabFragment(4, "wish_list")
            }

            // メンバーイベント.
        } else if (host == ResourceUtils.getString(R.string.events)) {
            // Events, wallpaper and customer service open whether or not the account is
            // registered.
            listener.resetTabFragment(4, null)
            val fragmentName = EventFragment::class.java.name
            listener.startNotificationActivity(fragmentName, null)
            // ウォールペーパー.
        } else if (host == ResourceUtils.getString(R.string.wallpaper)) {
            listener.resetTabFragment(4, null)
            val fragmentName = WallpaperFragment::class.java.name
            listener.startNotificationActivity(fragmentName, null)
            // カスタマーサービス
        } else if (host == ResourceUtils.getString(R.string.customerService)) {
            listener.resetTabFragment(4, null)
            val fragmentName = SupportFragment::class.java.name
            listener.startNotificationActivity(fragmentName, null)
        }
    }

    /**
     * MainActivityを新しいタスクで起動し、URLの処理を委ねる。
     *
     * @param activity    呼び出し元Activity
     * @param scheme      通知でのURLscheme
     * @param story       表示対象Story
     * @param information 表示対象Info
     */
    @JvmStatic
    @JvmOverloads
    fun delegateOpeningUriMainActivity(
        activity: Activity,
        scheme: String,
        story: Story? = null,
        information: Information? = null
    ) {
        // Throws before any intent is built when called from MainActivity itself.
        if (activity is MainActivity) {
            throw IllegalArgumentException("MainActivityから呼ばれている")
        }

        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK; it finishes the activities in the target
        // task, so MainActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("KeyNotificationUrlscheme", scheme)
        // A story wins over information; when both are null, only the URL and timestamp are sent.
        if (story != null) {
            intent.putExtra("story", story)
            intent.putExtra("fromStoryDetailDeepLink", true)
        } else if(information !=null){
            intent.putExtra("information", information)
            intent.putExtra("fromInformationDetailDeepLink", true)
        }
        // Each call stores a new time, so two launches with the same URL still carry different
        // extras.
        intent.putExtra("KeyNotificationTimestamp", System.currentTimeMillis())
        activity.startActivity(intent)
    }

    /**
     * Returns uri.host unchanged except for the refresh host, which maps the caller's position: 0
     * story, 1 catalog, 2 product, 3 store, and any other value, such as 4 or -1, account.
     */
    private fun ckHost(uri: Uri, position: Int): String? {
        var host: String? = uri.host
        if (host == ResourceUtils.getString(R.string.refresh_key)) {
            EAPLogger.d("refresh:$position")
            host =  when (position) {
                1 -> {
                    ResourceUtils.getString(R.string.catalog)
                }
                2 -> {
                    ResourceUtils.getString(R.string.product)
                }
                3 -> {
                    ResourceUtils.getString(R.string.store)
                }
                0 -> {
                    ResourceUtils.getString(R.string.story)
                }
                else -> {
                    ResourceUtils.getString(R.string.account)
                }
            }
        }
        return host
    }
}
