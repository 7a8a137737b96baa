/*
 * Shows web content in a WebView whose link navigation goes through movePage. That method sends
 * tel links to the dialer, hands app-scheme URIs to the host through InformationWebViewInterface,
 * and opens new-window links in Custom Tabs; anything else loads in place with extra request
 * headers. Page-finished and main-frame error events are also forwarded to the host. Until
 * setInterface is called, movePage handles nothing, so every link simply loads inside the view.
 */
package jp.ralvivo.app.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper
import jp.ralvivo.app.common.log.EAPLogger

/**
 * お知らせコンテンツを表示するためのクラス
 */

class InformationWebView : WebView {

    /**
     * WebViewの制御がActivity側で必要な場合のインタフェース
     */
    interface InformationWebViewInterface {
        /**
         * ページの読み込み完了イベント
         */
        fun onPageFinished(view: WebView, url: String)

        fun startTelIntent(intent: Intent)

        fun moveDeepLink(uri: Uri)

        fun onPageError(webView: WebView)
    }

    /**
     * Null until setInterface; every callback uses a safe call, so events before then are dropped.
     */
    private var mInformationWebViewInterface: InformationWebViewInterface? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // プレビュー表示時は処理を行わない
        if (isInEditMode) {
            return
        }
        val webSetting: WebSettings = settings
        webSetting.allowFileAccess = true;
        webSetting.javaScriptCanOpenWindowsAutomatically = true;
        webSetting.loadWithOverviewMode = true
        webSetting.displayZoomControls = false
        webSetting.useWideViewPort = true
        webSetting.domStorageEnabled = true
        webSetting.allowFileAccess = true
        // Needed for onCreateWindow below to be called for links and scripts that ask for a new
        // window.
        webSetting.setSupportMultipleWindows(true)

        setWebChromeClient(object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {

                EAPLogger.d("dialog=" + isDialog)
                val newWebView: WebView = view

                // requestFocusNodeHref fills this message's data with the focused link; its "url"
                // entry is read right after, and an empty string is used when it is missing.
                val href = newWebView.handler.obtainMessage()
                newWebView.requestFocusNodeHref(href)
                movePage(href.data.getString("url") ?: "", true)

                // The default implementation returns false, so no new window is created and the
                // current page stays.
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
        })

        setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                EAPLogger.d("onPageFinished:" + url)
                mInformationWebViewInterface?.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url: String = request.url.toString()
                // Unhandled URLs go through the overridden loadUrl so the custom headers are
                // attached; returning true stops the WebView from loading the URL itself.
                if (!movePage(url)) {
                    loadUrl(url)
                }
                return true
            }

            override fun onReceivedError(
                webview: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Only main-frame failures are reported; failed images or scripts inside a page
                // are ignored.
                if (request.isForMainFrame) {
                    mInformationWebViewInterface?.onPageError(webview)
                }
            }

            override fun onReceivedError(
                webview: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                mInformationWebViewInterface?.onPageError(webview)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Unlike the request-based overload, an unhandled URL returns false here, so the
                // WebView loads it itself, without the custom headers.
                return movePage(url)
            }
        })
    }

    // 画面内遷移に対する処理
    private fun movePage(url: String, isDialog: Boolean = false): Boolean {

        EAPLogger.d("url : " + url)

        val uri = Uri.parse(url)

        if (mInformationWebViewInterface != null) {
            EAPLogger.d("## movePage:" + uri.scheme + " authority:" + uri.schemeSpecificPart)
            // Opaque URIs, such as "tel:000", have no slash after the scheme; apart from dialing,
            // none of them is handled here.
            if (uri.isOpaque) {
                // IntentでTELを起動する場合
                if (uri.scheme?.startsWith("tel") == true) {
                    val telIntent: Intent = Intent(Intent.ACTION_DIAL, uri)
                    mInformationWebViewInterface?.startTelIntent(telIntent)
                    return true
                }
                return false
            }
            // Hierarchical URIs whose scheme begins with the app_name string are passed on as deep
            // links.
            if (uri.scheme?.startsWith(ResourceUtils.getString(R.string.app_name)) == true) {
                //アプリの遷移をする
                mInformationWebViewInterface?.moveDeepLink(uri)
                return true;
            } else if (isDialog) {
                //外部ブラウザー表示
                ChromeCustomTabsHelper.createCustomTabsIntent(context)
                    .launchUrl(context, uri)
            }
        }
        // Also reached after launching Custom Tabs, so the caller still sees the URL as unhandled.
        return false;
    }

    /**
     * WebViewの遷移イベント等を取得するImplementを設定する
     *
     * @param webViewInterface
     */
    fun setInterface(webViewInterface: InformationWebViewInterface) {
        mInformationWebViewInterface = webViewInterface
    }

    override fun loadUrl(url: String) {
        EAPLogger.d("url : " + url)
        // 外部URLを読み込ませる
        val headerParams = mutableMapOf<String, String>()
        // Every load through this override, including those from shouldOverrideUrlLoading, sends
        // the OS release, a fixed app version string and the device model as headers.
        headerParams.put("os", "Android ${Build.VERSION.RELEASE}")
        headerParams.put("application-version", "2.12.0")
        headerParams.put("term-name", Build.MODEL)
        // The two-argument overload is not overridden, so this does not recurse.
        loadUrl(url, headerParams)
    }
}
