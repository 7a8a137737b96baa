/*
 * Builds Custom Tabs intents that show the page title and a white toolbar, and opens URLs in them,
 * tied to one browser package when the helper finds one. It also keeps two notice ids for the
 * whole process: a push id and a view id. The update methods set them and resetAntennaParam clears
 * both together. getAntennaParamUrl reads them on each call, so an antenna launch carries
 * whichever ids are set at that moment.
 */
package jp.ralvivo.app.common.customtabs

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.customtabs.shared.CustomTabsHelper

object ChromeCustomTabsHelper {

    // 選択中のお知らせPush id
    private var selectNoticePushId: String? = null
    // 選択中のお知らせ閲覧id
    private var selectNoticeViewId: String? = null

    // CustomTabのViewを生成する
    fun createCustomTabsIntent(context: Context): CustomTabsIntent {
        // Attempt to get a package name
        val packageName = CustomTabsHelper.getPackageNameToUse(context)

        // Create the intent with some customization:
        val intentBuilder = CustomTabsIntent.Builder()
        // タイトルの表示
        intentBuilder.setShowTitle(true)
        intentBuilder.setToolbarColor(ResourceUtils.getColor(R.color.white))
        // Build the intent
        val customTabsIntent = intentBuilder.build()

        // Customise the CustomTabsIntent further using the intent
        packageName?.let {
            // When no package name is found the intent stays untied, and the system resolves it to
            // any app that handles the URL.
            customTabsIntent.intent.setPackage(packageName)
        }

        // Return the customized custom tabs intent
        return customTabsIntent
    }

    @JvmStatic
    fun updateNoticePushType(notificationId: String) {
        selectNoticePushId = notificationId
    }

    @JvmStatic
    fun updateNoticeViewType(notificationId: String) {
        selectNoticeViewId = notificationId
    }

    @JvmStatic
    fun resetAntennaParam() {
        selectNoticeViewId = null
        selectNoticePushId = null
    }

    @JvmStatic
    fun getAntennaParamUrl(url: Uri): Uri {
        // The antenna id parameter is appended on every call, even when neither notice id is set.
        val buildUri = url.buildUpon()
            .appendQueryParameter(ResourceUtils.getString(R.string.tk_web_antenna_waad_key), ResourceUtils.getString(R.string.tk_web_antenna_id))
        // The push id takes precedence: with push "p1" and view "v1" both set, only "p1" is
        // appended under the notice-type key.
        if (selectNoticePushId != null) {
            buildUri.appendQueryParameter(ResourceUtils.getString(R.string.tk_web_antenna_notice_type_key), selectNoticePushId)
        } else if (selectNoticeViewId != null) {
            buildUri.appendQueryParameter(ResourceUtils.getString(R.string.tk_web_antenna_notice_type_key), selectNoticeViewId)
        }
        return buildUri.build() ?: Uri.EMPTY
    }

    // CustomTabを起動する（アンテナ用）
    @JvmStatic
    fun launchSetAntennaUrl(context: Context?, url: Uri) {
        // A null context makes the launch a silent no-op.
        if (context == null) return
        val customTabsIntent = createCustomTabsIntent(context)
        customTabsIntent.launchUrl(context, getAntennaParamUrl(url))
    }

    // CustomTabを起動する
    fun launchUrl(context: Context?, url: Uri) {
        if (context == null) return
        val customTabsIntent = createCustomTabsIntent(context)
        customTabsIntent.launchUrl(context, url)
    }
}
