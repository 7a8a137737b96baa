package com.fitanalytics.webwidget;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the FitAnalytics web widget (not served by any registry here): the size
 * widget hosted in a web view. The stand-in loads no page and has no sizing engine: it reports
 * ready after load, reports the product as loaded after create (a load error when there is no
 * product id), reports open, and keeps the product, the options and the last request, so a test
 * can see them. It invents no size: recommend reports nothing back.
 * Every report comes later on the UI thread, as a page's would.
 */
public class FITAWebWidget {

    private final FITAWebWidgetHandler mHandler;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mProductId;
    private WidgetOptions mOptions;
    private String mLastRequest;

    public FITAWebWidget(WebView webView, FITAWebWidgetHandler handler) {
        mHandler = handler;
    }

    public void load() {
        mMainHandler.post(() -> mHandler.onWebWidgetReady(this));
    }

    public void create(String productId, WidgetOptions options) {
        mProductId = productId;
        mOptions = options;
        mMainHandler.post(() -> {
            if (productId == null) {
                mHandler.onWebWidgetLoadError(this, "no product id");
                return;
            }
            mHandler.onWebWidgetInit(this);
            mHandler.onWebWidgetProductLoad(this, productId, new JSONObject());
        });
    }

    public void open(String productId) {
        mLastRequest = "open";
        mMainHandler.post(() -> mHandler.onWebWidgetOpen(this, productId));
    }

    public void recommend(String productId) {
        mLastRequest = "recommend";
    }

    public String getProductId() {
        return mProductId;
    }

    public WidgetOptions getOptions() {
        return mOptions;
    }

    /** 最後の要求（"open" か "recommend"） */
    public String getLastRequest() {
        return mLastRequest;
    }
}
