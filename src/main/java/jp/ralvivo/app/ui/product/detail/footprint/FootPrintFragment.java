/*
 * Shows the product footprint web page inside a BaseWebViewFragment. newInstance stores a product
 * id and a list of footprint ids in the arguments, and onCreate reads them back into fields.
 * getURL joins the CMS base URL, the footprint path and a query string built from the id list. No
 * page title or custom WebViewClient is supplied, and the tracking names come only from string
 * resources.
 */
package jp.ralvivo.app.ui.product.detail.footprint;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.web.BaseWebViewFragment;

public class FootPrintFragment extends BaseWebViewFragment {

    private static final String ARGS_PRODUCT_ID = "product_id";
    private static final String ARGS_FOOT_PRINT_ID = "id";
    private String mProductId;
    private List<String> mParams;

    /**
     * Values go through the arguments Bundle so the fragment can be recreated by the system and
     * still find them. onCreate reads them back with the same two keys.
     */
    public static FootPrintFragment newInstance(String product_id, ArrayList<String> id){
        FootPrintFragment oFootPrintFragment = new FootPrintFragment();
        Bundle oBundle = new Bundle();
        oBundle.putString(ARGS_PRODUCT_ID, product_id);
        oBundle.putStringArrayList(ARGS_FOOT_PRINT_ID, id);
        oFootPrintFragment.setArguments(oBundle);

        return oFootPrintFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance, so that
        // is the required way to create it.
        mProductId = getArguments().getString(ARGS_PRODUCT_ID, null);
        mParams = getArguments().getStringArrayList(ARGS_FOOT_PRINT_ID);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_product_detail_footprint),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_product_detail_footprint_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_detail_footprint_ea_label),
                        ResourceUtils.getString(R.string.tk_page_product_detail_footprint_ea_value)));
    }

    @Override
    public WebViewClient getWebViewClient() {
        return null;
    }

    @Override
    public String getURL() {
        // For ["a","b"] this builds "?ids[]=a&ids[]=b", because "&" is added only when another id
        // follows. A null list adds no query at all, while an empty list adds a bare "?".
        StringBuilder paramBuilder = new StringBuilder();
        if (mParams != null) {
            paramBuilder.append("?");
            for (int i = 0; i < mParams.size(); i++) {
                paramBuilder.append("ids[]=").append(mParams.get(i));
                if (i + 1 < mParams.size()) {
                    paramBuilder.append("&");
                }
            }
        }
        // The URL is rebuilt on each call from resources and the current mParams, so it is only
        // valid after onCreate.
        return getString(R.string.CMS_WEB_BASE_URL)
                + getString(R.string.product_footprint_path)
                + paramBuilder.toString();
    }
}
