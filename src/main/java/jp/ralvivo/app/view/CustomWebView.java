/*
 * WebView with JavaScript and zoom enabled that sends extra device headers on loadUrl(String) and
 * routes link navigation through its own WebViewClient. Each URL is checked by movePage.
 * App-scheme URLs become deep links, the survey-end URL closes the screen, URLs carrying
 * story_media_index open the photo viewer, and other URLs open in a Custom Tab, all through the
 * ShouldOverrideUrlInterface set with setInterface. When that interface is unset, or the URI is
 * opaque, movePage returns false. Page-finished events go to an optional listener.
 */
package jp.ralvivo.app.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;

/**
 * CustomWebView
 */

public class CustomWebView extends WebView {

    private OnPageFinishedInterface mOnPageFinishedInterface;
    private ShouldOverrideUrlInterface mShouldOverrideUrlInterface;

    public interface ShouldOverrideUrlInterface {
        void moveDeepLink(Uri uri);
        void movePhotoViewer(int index);
        void closeActivity();
    }

    public interface OnPageFinishedInterface {
        void onPageFinished(WebView webView, String url);
    }

    public CustomWebView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        if(isInEditMode()) return;
        setWebViewClient(new CustomWebViewClient());
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        getSettings().setDisplayZoomControls(false);
    }

    public void setInterface(ShouldOverrideUrlInterface souldOverrideUrlInterface) {
        mShouldOverrideUrlInterface = souldOverrideUrlInterface;
    }

    public void setOnPageFinishedInterface(OnPageFinishedInterface onPageFinishedInterface) {
        mOnPageFinishedInterface = onPageFinishedInterface;
    }

    @Override
    public void loadUrl(String url) {
        Map<String, String> headers = new HashMap<>();
        // These headers (OS release, a fixed app version string and the device model) are added
        // only on this one-argument overload; calls made directly to loadUrl(url, headers) do not
        // get them.
        headers.put("os", "Android " + Build.VERSION.RELEASE);
        headers.put("application-version", "2.12.0");
        headers.put("term-name", Build.MODEL);
        EAPLogger.d("url : " + url);
        loadUrl(url, headers);
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (null != mOnPageFinishedInterface) {
                mOnPageFinishedInterface.onPageFinished(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // When movePage declines a URL, it is loaded through this class's loadUrl so the
            // headers are attached. Returning true in every case stops the WebView from also
            // loading the URL on its own.
            final String url = request.getUrl().toString();
            EAPLogger.d("url : " + url);

            if (!movePage(url)) {
                loadUrl(url);
            }
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            EAPLogger.d("url : " + url);
            // Returns movePage's result directly, so a false result lets the WebView load the URL
            // itself, without the custom headers.
            return movePage(url);
        }


        /**
         * URLにより各種画面に遷移させる
         * @param url 遷移先URL
         */
        private boolean movePage(String url) {
            Uri uri = Uri.parse(url);
            // Opaque URIs such as "mailto:a@b" or "tel:123" have no hierarchical part; returning
            // false lets the caller load them in the view.
            if (uri.isOpaque()) {
                return false;
            }
            if (null != mShouldOverrideUrlInterface) {
                EAPLogger.d("## movePage : " + uri.getScheme());
                // アプリ独自スキームのURLはディープリンクとして処理する
                if (Objects.requireNonNull(uri.getScheme()).startsWith(ResourceUtils.getString(R.string.app_name))) {
                    mShouldOverrideUrlInterface.moveDeepLink(uri);
                } else if (uri.toString().startsWith(ResourceUtils.getString(R.string.chat_after_survey_url))) {
                    mShouldOverrideUrlInterface.closeActivity();
                } else if (uri.getQueryParameter("story_media_index") != null) {
                    // Integer.decode accepts decimal, "0x" hex and leading-zero octal, so "012"
                    // gives 10. A non-numeric value throws NumberFormatException.
                    mShouldOverrideUrlInterface.movePhotoViewer(Integer.decode(uri.getQueryParameter("story_media_index")));
                } else {
                    try {
                        final CustomTabsIntent intent = ChromeCustomTabsHelper.INSTANCE.createCustomTabsIntent(getContext());
                        intent.launchUrl(CustomWebView.this.getContext(), uri);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            return false;
        }
    }
}
