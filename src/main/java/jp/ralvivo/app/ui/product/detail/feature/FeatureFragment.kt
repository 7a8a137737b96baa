/*
 * Shows a product's feature texts as a vertical stack of cells, one for each entry in a
 * ProductDetailTextList. newInstance stores the product id and the list in the fragment arguments,
 * and onCreate copies them into fields. onCreateView and the analytics hook both depend on those
 * fields, so onCreate has to run before either one is called.
 */
package jp.ralvivo.app.ui.product.detail.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.databinding.CellProductDetailFeatureBinding
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.model.dw.product.ProductDetailTextList
import jp.ralvivo.app.model.tracking.TrackingPageData

class FeatureFragment : BaseFragment() {

    /**
     * The page name and the ScreenView's action string are both formatted with the product id. The
     * id is force-unwrapped, so a null id throws at this point.
     */
    override fun getAnalyticsPageData(): TrackingPageData {
        fun createEA(): ScreenView {
            val id = ResourceUtils.getString(R.string.tk_page_product_detail_feature_ea_screen)
            val category = ResourceUtils.getString(R.string.tk_page_product_detail_feature_ea_label)
            val action = ResourceUtils.getString(R.string.tk_page_product_detail_feature_ea_value, mProductId!!)
            return ScreenView(id, category, action)
        }

        val name = ResourceUtils.getString(R.string.tk_page_product_detail_feature, mProductId!!)
        val ea = createEA()
        return TrackingPageData.newInstance(name, ea)
    }

    override fun getPageTitle(): String? {
        return null
    }

    private var mStringList : ProductDetailTextList?= null
    private var mProductId : String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Force-unwrapping the arguments means this fragment has to be created through newInstance
        // or have its arguments set in some other way.
        mStringList = arguments!!.getParcelable<ProductDetailTextList>(ARGS_TEXT_LIST)
        mProductId = arguments!!.getString(ARGS_PRODUCT_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: LinearLayout = inflater.inflate(R.layout.fragment_product_detail_feature, container, false) as LinearLayout

        val contents : LinearLayout = view.findViewById<View>(R.id.contents) as LinearLayout

        // A null list throws here. Entries are added in list order, so the cells appear top to
        // bottom as the list orders them.
        for(model in mStringList?.parcelable!!){
            // Each cell is inflated without a parent and bound so its model can be set, and only
            // then is it attached to the contents container.
            val cellView : CellProductDetailFeatureBinding = CellProductDetailFeatureBinding.bind(inflater.inflate(R.layout.cell_product_detail_feature, null))
            cellView.storyProvision = model
            contents.addView(cellView.root)
        }

        return view
    }

    companion object {
        private val ARGS_TEXT_LIST = "textLIST"
        private val ARGS_PRODUCT_ID = "ARGS_PRODUCT_ID"

        @JvmStatic
        fun newInstance(productId : String? , list: ProductDetailTextList): FeatureFragment {
            val fragment = FeatureFragment()
            val args = Bundle()
            args.putString(ARGS_PRODUCT_ID, productId)
            args.putParcelable(ARGS_TEXT_LIST, list)
            fragment.arguments = args
            return fragment
        }
    }
}
