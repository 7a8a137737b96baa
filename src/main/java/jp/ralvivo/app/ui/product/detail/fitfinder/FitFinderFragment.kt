/*
 * Hosts a fit-analytics web widget in the base web view and reports the size it recommends back
 * through the Rx event bus. onCreate reads the product serial, open mode, current size and size
 * list from the arguments. onActivityCreated then loads the widget, and once the widget signals
 * ready, the size list is written into the shared options before create is called. When the
 * product loads, the "open" mode shows the view and opens the widget, while any other mode hides
 * it and only asks for a recommendation. The close, add-to-cart and recommend callbacks store the
 * size and post a FitFinderEvent, and load failures post one with false and nulls.
 */
package jp.ralvivo.app.ui.product.detail.fitfinder

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import com.fitanalytics.webwidget.FITAWebWidget
import com.fitanalytics.webwidget.FITAWebWidgetHandler
import com.fitanalytics.webwidget.ManufacturedSize
import com.fitanalytics.webwidget.WidgetOptions

import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.event.FitFinderEvent
import jp.ralvivo.app.model.dw.product.ProductWrapper
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.rx.RxEventBusProvider
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity
import jp.ralvivo.app.ui.web.BaseWebViewFragment

import org.json.JSONObject

class FitFinderFragment : BaseWebViewFragment(), FITAWebWidgetHandler {
    private var mWidget: FITAWebWidget? = null

    private var size: String? = null
    private var mProductSerial: String? = null
    /**
     * Starts empty but is replaced in onCreate, where getParcelableArrayList gives null if the key
     * is absent, so every reader goes through ?.
     */
    private var sizeItems: ArrayList<ProductWrapper.BottomSheetItem>? = arrayListOf()
    private var openType: String? = null
    private var currentProductSize: String? = null
    /**
     * Built in init, so the user id is read when the fragment object is constructed; the size list
     * is added later in onWebWidgetReady.
     */
    private lateinit var options: WidgetOptions

    init {
        options = WidgetOptions()
                .setLanguage("ja")
                .setShopCountry("JP")
                .setUserId(AccountManager.getInstance().barcodeNo)
                .setCartEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mProductSerial = getString(ARGS_PRODUCT_SERIAL)
            openType = getString(ARGS_OPEN_TYPE)
            currentProductSize = getString(ARGS_PRODUCT_CURRENT_SIZE)
            sizeItems = getParcelableArrayList(ARGS_PRODUCT_SIZE_ITEM)
        }
    }

    override fun onDestroyView() {
        // Show the activity's toolbar again when this fragment's view goes away.
        (requireActivity() as ProductDetailActivity).mBinding.toolbar.visibility = View.VISIBLE

        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Visibility is set before loading, so in non-"open" modes the widget runs inside an
        // invisible view.
        controlWidgetVisibility()

        // Load Fitfinder
        mWidget = FITAWebWidget(webView, this).also {
            it.load()
        }
    }

    /**
     * The sizes must go into options before create, because create takes that same options object.
     */
    override fun onWebWidgetReady(widget: FITAWebWidget) {
        EAPLogger.d("onWebWidgetReady")

        // Set option
        setManufacturedSize(sizeItems)

        // Initialize widget
        widget.create(mProductSerial, options)
    }

    override fun onWebWidgetInit(widget: FITAWebWidget) {
    }

    override fun onWebWidgetLoadError(widget: FITAWebWidget, description: String) {
        EAPLogger.d("onWebWidgetLoadError")
        // false with null sizes tells subscribers that no recommendation is available.
        RxEventBusProvider.provide().post(FitFinderEvent(false, null, null))
    }

    override fun onWebWidgetProductLoad(widget: FITAWebWidget, productId: String, details: JSONObject) {
        EAPLogger.d("onWebWidgetProductLoad")
        // Reapplies the visibility and returns true only for the "open" mode.
        if (controlWidgetVisibility()) {
            widget.open(productId)
        } else {
            widget.recommend(productId)
        }
    }

    override fun onWebWidgetProductLoadError(widget: FITAWebWidget, productId: String, details: JSONObject) {
        EAPLogger.d("onWebWidgetProductLoadError")
        RxEventBusProvider.provide().post(FitFinderEvent(false, null, null))
    }

    override fun onWebWidgetOpen(widget: FITAWebWidget, productId: String) {
        EAPLogger.d("onWebWidgetOpen")
    }

    override fun onWebWidgetClose(widget: FITAWebWidget, productId: String, size: String, details: JSONObject) {
        EAPLogger.d("onWebWidgetClose")
        // Must be stored before posting, since hasComputedRecommendSize reads this.size.
        this.size = size
        RxEventBusProvider.provide().post(FitFinderEvent(hasComputedRecommendSize(), currentProductSize, size))
    }

    override fun onWebWidgetAddToCart(widget: FITAWebWidget, productId: String, size: String, details: JSONObject) {
        EAPLogger.d("onWebWidgetAddToCart")
        // Same event as onWebWidgetClose, built from the size chosen for the cart.
        this.size = size
        RxEventBusProvider.provide().post(FitFinderEvent(hasComputedRecommendSize(), currentProductSize, size))
    }

    override fun onWebWidgetRecommend(widget: FITAWebWidget, productId: String, size: String, details: JSONObject) {
        EAPLogger.d("onWebWidgetRecommend")
        // Same event, built from the size the widget recommended.
        this.size = size
        RxEventBusProvider.provide().post(FitFinderEvent(hasComputedRecommendSize(), currentProductSize, size))
    }

    override fun getURL(): String? {
        return null
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun getAnalyticsPageData(): TrackingPageData? {
        return null
    }

    override fun getWebViewClient(): WebViewClient? {
        return null
    }

    /**
     * True only when openType is exactly "open"; null, "label" and "get" all hide the view, and
     * view?. does nothing before the view exists.
     */
    private fun controlWidgetVisibility() = when {
        "open".equals(this.openType) -> {
            view?.visibility = View.VISIBLE
            true
        }
        else -> {
            view?.visibility = View.INVISIBLE
            false
        }
    }

    /**
     * True only when the mode is not "label", the size is a real value, and an orderable item has
     * that name; e.g. size "L" with items [M orderable, L not orderable] gives false.
     */
    private fun hasComputedRecommendSize(): Boolean {
        if("label".equals(openType)) return false
        if(size == null || size == "null" || size == "new user") return false

        return sizeItems?.any{
            it.isOrderable && it.name == size
        } ?: false
    }

    /**
     * Maps every item, keeping its orderable flag; a null list gives an empty size list.
     */
    private fun setManufacturedSize(items: ArrayList<ProductWrapper.BottomSheetItem>?) {
        val manufacturedSize = mutableListOf<ManufacturedSize>()
        items?.forEach {
            manufacturedSize.add(ManufacturedSize(it.name, it.isOrderable))
        }
        options.setManufacturedSizes(manufacturedSize)
    }

    companion object {
        /**
         * The private checks compare openType with the literals "open" and "label", which match
         * these values.
         */
        const val OPEN = "open"
        const val LABEL = "label"
        const val GET = "get"

        private const val ARGS_PRODUCT_CURRENT_SIZE = "productCurrentSize"
        private const val ARGS_PRODUCT_SIZE_ITEM = "productSizeItem"
        private const val ARGS_PRODUCT_SERIAL = "productSerial"
        private const val ARGS_OPEN_TYPE = "openType"

        /**
         * Puts all four values into the arguments so they survive fragment recreation; onCreate
         * reads them back.
         */
        fun newInstance(currentProductSize: String, sizeList: ArrayList<ProductWrapper.BottomSheetItem>, productSerial: String?, openType: String): FitFinderFragment {
            val args = Bundle()
            args.putString(ARGS_PRODUCT_CURRENT_SIZE, currentProductSize)
            args.putParcelableArrayList(ARGS_PRODUCT_SIZE_ITEM, sizeList)
            args.putString(ARGS_PRODUCT_SERIAL, productSerial)
            args.putString(ARGS_OPEN_TYPE, openType)

            val fragment = FitFinderFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
