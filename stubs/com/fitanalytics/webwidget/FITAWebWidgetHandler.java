package com.fitanalytics.webwidget;

import org.json.JSONObject;

/**
 * Stand-in for the FitAnalytics web widget (not served by any registry here): what the
 * widget reports to its host.
 */
public interface FITAWebWidgetHandler {

    void onWebWidgetReady(FITAWebWidget widget);

    void onWebWidgetInit(FITAWebWidget widget);

    void onWebWidgetLoadError(FITAWebWidget widget, String description);

    void onWebWidgetProductLoad(FITAWebWidget widget, String productId, JSONObject details);

    void onWebWidgetProductLoadError(FITAWebWidget widget, String productId, JSONObject details);

    void onWebWidgetOpen(FITAWebWidget widget, String productId);

    void onWebWidgetClose(FITAWebWidget widget, String productId, String size, JSONObject details);

    void onWebWidgetAddToCart(FITAWebWidget widget, String productId, String size, JSONObject details);

    void onWebWidgetRecommend(FITAWebWidget widget, String productId, String size, JSONObject details);
}
