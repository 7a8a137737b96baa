/*
 * Shows product description HTML in a WebView by inserting it into a bundled HTML template. The
 * arguments carry the product id and the HTML. onCreateView builds the WebView, and onViewCreated
 * reads the template from assets, fills in the CSS and content, and loads the result. Lifecycle
 * callbacks pause, resume and destroy the WebView along with the fragment, and the product id
 * feeds the analytics page data.
 */
package jp.ralvivo.app.ui.product.detail.common;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;

/**
 * 商品詳細画面 > 商品説明のHTMLをテンプレートに埋め込んで表示
 *
 */
public class ProductDetailPartialWebViewFragment extends BaseFragment {
    private static final String ARGS_CONTENT = "content";
    private static final String ARGS_ID = "id";

    private String mContent;
    private String mId;
    private WebView mWebView;
    private String mCss;

    public static ProductDetailPartialWebViewFragment newInstance(String id, String content) {
        Bundle args = new Bundle();
        ProductDetailPartialWebViewFragment fragment = new ProductDetailPartialWebViewFragment();
        args.putString(ARGS_ID, id);
        args.putString(ARGS_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContent = getArguments().getString(ARGS_CONTENT);
        mId = getArguments().getString(ARGS_ID);

        // Falls back to a fixed body margin rule when no CSS is present; this string becomes the
        // first value placed into the template.
        if (TextUtils.isEmpty(mCss)) {
            mCss = "body { margin: 3% 5% 3% 5%; }";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(getActivity());
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings webViewSetting = mWebView.getSettings();
        webViewSetting.setJavaScriptEnabled(true);
        // Returning false from both overloads makes the WebView load tapped links itself; the
        // String overload is the one older Android versions call.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        return mWebView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String template = "";

        AssetManager assetManager = MyApplication.getInstance().getResources().getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("html/product_template.html");
            // The buffer is sized from available() and filled by a single read, treating the asset
            // as one block.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            // The template text is the format string: its first placeholder receives mCss and its
            // second receives mContent. Because the content is passed as an argument, percent
            // signs inside it are not read as format codes.
            template = String.format(new String(buffer), mCss, mContent);
            inputStream.close();
        } catch (IOException e) {
            // On a read failure the template stays empty and a blank page is loaded.
            EAPLogger.e(e);
        }

        // The asset base URL lets relative links in the template resolve to files under assets.
        mWebView.loadDataWithBaseURL("file:///android_asset/", template, "text/html; charset=utf-8", "utf-8", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView pause and resume follow the fragment: it resumes before super.onResume and
        // pauses after super.onPause.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }


    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // The page name and the event value both embed the product id mId.
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_product_detail_description, mId),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_product_detail_description_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_detail_description_ea_label),
                        ResourceUtils.getString(R.string.tk_page_product_detail_description_ea_value, mId)));
    }
}
