/*
 * Subclasses supply getURL and getWebViewClient. Both are read once, in onCreateView, so later
 * changes to what they return do not affect a view that already exists.
 */
package jp.ralvivo.app.ui.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.ralvivo.app.fragment.common.BaseFragment;

/**
 * WebView 一枚の画面のベースクラス
 * <p>
 * getURL() のページを読み込む（null なら何も読み込まない）。getWebViewClient() が null でなければ
 * それを WebView に設定する。
 */
public abstract class BaseWebViewFragment extends BaseFragment {

    protected WebView webView;

    /**
     * @return 表示するページのURL
     */
    public abstract String getURL();

    /**
     * @return WebView に設定する WebViewClient
     */
    public abstract WebViewClient getWebViewClient();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created and kept in webView for subclasses
        // to use.
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClient client = getWebViewClient();
        if (client != null) {
            // The client is set before loadUrl, so it already handles the first page load.
            webView.setWebViewClient(client);
        }
        String url = getURL();
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
