/*
 * Opens a CMS web page for the product detail screen through BaseWebViewFragment. The arguments
 * give the product id, page path, title and a root page type. The URL is the CMS base URL plus the
 * path, and analytics data is produced only for the fit-and-size page type.
 */
package jp.ralvivo.app.ui.product.detail.common;

import android.os.Bundle;
import android.webkit.WebViewClient;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.web.BaseWebViewFragment;

/**
 * 商品詳細画面 > CMSのWebページ表示
 *
 */
public class ProductDetailWebViewFragment extends BaseWebViewFragment {
    private static final String ARGS_ID = "id";
    private static final String ARGS_PATH = "path";
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_ROOT_TYPE = "rootPageType";
    /**
     * Only this rootPageType value produces analytics page data.
     */
    public static final int ROOT_PAGE_FIT_AND_SIZE_TYPE = 1;

    private String mId;
    private String mPath;
    private String mTitle;
    private int mPageType;

    public static ProductDetailWebViewFragment newInstance(String id, String path, String title, int rootPageType) {
        Bundle args = new Bundle();
        ProductDetailWebViewFragment fragment = new ProductDetailWebViewFragment();
        args.putString(ARGS_ID, id);
        args.putString(ARGS_PATH, path);
        args.putString(ARGS_TITLE, title);
        args.putInt(ARGS_ROOT_TYPE, rootPageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(ARGS_ID);
            mPath = getArguments().getString(ARGS_PATH);
            mPath = getArguments().getString(ARGS_PATH);
            mTitle = getArguments().getString(ARGS_TITLE);
            // A missing type defaults to 0, which matches no tracked page type.
            mPageType = getArguments().getInt(ARGS_ROOT_TYPE, 0);
        }

    }

    @Override
    protected String getPageTitle() {
        return mTitle;
    }

    @Override
    public String getURL() {
        // The path is appended directly, with no separator added between it and the base URL.
        return ResourceUtils.getString(R.string.CMS_WEB_BASE_URL) + mPath;
    }

    @Override
    public WebViewClient getWebViewClient() {
        // A plain WebViewClient keeps link navigation inside this WebView.
        return new WebViewClient();
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Without an id there is nothing to name the page, so no tracking data is returned.
        if (mId == null) {
            return null;
        }
        // Strips every '#' from the id; for example, "#A12#" becomes "A12".
        String pageId = this.mId.replace("#", "");

        // Any other page type returns null.
        if (mPageType == ROOT_PAGE_FIT_AND_SIZE_TYPE) {
            return TrackingPageData.newInstance(
                    ResourceUtils.getString(R.string.tk_page_product_detail_fit_and_size, pageId),
                    new ScreenView(
                            ResourceUtils.getString(R.string.tk_page_product_detail_fit_and_size_ea_screen),
                            ResourceUtils.getString(R.string.tk_page_product_detail_fit_and_size_ea_label),
                            ResourceUtils.getString(R.string.tk_page_product_detail_fit_and_size_ea_value, pageId)));
        } else {
            return null;
        }
    }
}
