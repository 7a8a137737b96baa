/*
 * Shows a product's material and technology web page inside a BaseWebViewFragment. newInstance
 * stores a product id and a list of content ids in the arguments. onCreate turns the ids into one
 * "ids[]=…&ids[]=…" string with an RxJava chain, and getURL appends that string after the base URL
 * and path. The product id is formatted into the tracking page name and value.
 */
package jp.ralvivo.app.ui.product.detail.material_technology;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.ui.web.BaseWebViewFragment;

import rx.Observable;

public class ProductMaterialTechnologyFragment extends BaseWebViewFragment {

    public static final String ARGS_PRODUCT_ID = "ARGS_PRODUCT_ID";
    public static final String ARGS_CONTENT_IDS = "contentIds";
    private String mParams;
    private static final String ID_KEY = "ids[]=";
    private String mProductId;

    public static ProductMaterialTechnologyFragment newInstance(String productId, List<String> contentIds) {
        ProductMaterialTechnologyFragment oProductMaterialTechnologyFragment = new ProductMaterialTechnologyFragment();

        Bundle oBundle = new Bundle();

        oBundle.putString(ARGS_PRODUCT_ID, productId);
        // The list is stored with putStringArrayList, so the caller's List must be an ArrayList
        // for this cast to succeed.
        oBundle.putStringArrayList(ARGS_CONTENT_IDS, (ArrayList<String>)contentIds);
        oProductMaterialTechnologyFragment.setArguments(oBundle);

        return oProductMaterialTechnologyFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getAppComponent().inject(this);

        ArrayList<String> args = getArguments().getStringArrayList(ARGS_CONTENT_IDS);
        this.mProductId = getArguments().getString(ARGS_PRODUCT_ID);

        // Each id is prefixed by createIdParam and the pieces are joined with "&". For example,
        // ["x","y"] becomes "ids[]=x" and "ids[]=y", then "ids[]=x&ids[]=y", and a single id gives
        // "ids[]=x". toBlocking().single() runs the chain on this thread, so mParams is ready
        // before getURL is called.
        mParams = Observable
                .from(args)
                .map(ProductMaterialTechnologyFragment::createIdParam)
                .reduce(((s, s2) -> s != null ? s + "&" + s2 : s2))
                .toBlocking()
                .single();
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // The same product id fills the page-name format and the value format, so each product is
        // tracked separately.
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_product_detail_technology, mProductId),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_product_detail_technology_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_detail_technology_ea_label),
                        ResourceUtils.getString(R.string.tk_page_product_detail_technology_ea_value, mProductId)));
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private static String createIdParam(String uri) {
        return ID_KEY+uri;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return null;
    }

    @Override
    public String getURL() {
        // "?" is always inserted, so the query is whatever onCreate produced in mParams.
        return ResourceUtils.getString(R.string.CMS_WEB_BASE_URL)
                +getString(R.string.product_material_technology_path)
                +"?"+mParams;
    }
}
