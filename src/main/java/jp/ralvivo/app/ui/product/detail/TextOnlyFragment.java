/*
 * Shows a single block of text passed in when the fragment is created, in the fragment_text_only
 * layout. The product id is used only to build the analytics page data for the screen.
 */
package jp.ralvivo.app.ui.product.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.tracking.TrackingPageData;

public class TextOnlyFragment extends BaseFragment {

    private static final String ARGS_PRODUCT_ID = "product_id";
    private static final String ARGS_TEXT = "text";

    private String mProductId;
    private String mText;

    /**
     * Both values travel in the arguments bundle, so they survive the fragment being recreated.
     * The fragment should be created through this method, because onCreate reads that bundle.
     */
    public static TextOnlyFragment newInstance(String productId, String text) {
        TextOnlyFragment fragment = new TextOnlyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_PRODUCT_ID, productId);
        bundle.putString(ARGS_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so a fragment built without newInstance fails
        // here.
        mProductId = getArguments().getString(ARGS_PRODUCT_ID);
        mText = getArguments().getString(ARGS_TEXT);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // The product id fills both the page name and the screen-view value, so both tracking
        // records point to the same product.
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_product_detail_material, mProductId),
                new ScreenView(
                        ResourceUtils.getString(R.string.tk_page_product_detail_material_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_product_detail_material_ea_label),
                        ResourceUtils.getString(R.string.tk_page_product_detail_material_ea_value, mProductId)
                )
        );
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text comes from the arguments bundle through onCreate, which runs before this
        // method, so mText is already set here.
        View view = inflater.inflate(R.layout.fragment_text_only, container, false);
        ((TextView) view.findViewById(R.id.text)).setText(mText);
        return view;
    }

}
