/*
 * Shows store stock for one product variant. getStartActivityIntent flattens a Variant and its
 * Product into string extras, and onCreate turns them back into a StoreInventoryViewModel. That
 * view model is bound to the layout, and its id feeds the tab adapter. The view model must exist
 * before initPager runs, since the pager reads its id. App bar expansion, configuration changes
 * and outside callers all use one keyboard-hiding method, and each onStart sends a page-tracking
 * event.
 */
package jp.ralvivo.app.ui.store.inventory

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.BaseActivity
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.databinding.ActivityStoreInventoryBinding
import jp.ralvivo.app.model.dw.product.Product
import jp.ralvivo.app.model.dw.product.Variant
import jp.ralvivo.app.model.tracking.TrackingPageData

class StoreInventoryActivity : BaseActivity() {

    private var mBinding: ActivityStoreInventoryBinding? = null
    private var mStoreInventoryViewModel: StoreInventoryViewModel? = null
    private var mAdapter: StoreInventoryTabAdapter? = null
    private var mProgressbarLarge: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_inventory)

        mProgressbarLarge = findViewById(R.id.progressbar_large)
        mProgressbarLarge?.visibility = View.VISIBLE

        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_store_inventory
            )
            (application as MyApplication).appComponent.inject(this)
            mBinding?.let { setSupportActionBar(it.toolbar) }
        }

        setPagerNum(ResourceUtils.getInt(R.integer.page_number_initial))

        // Each of the eight extras comes from getStartActivityIntent; any that is absent arrives
        // as null.
        mStoreInventoryViewModel = StoreInventoryViewModel.convert(
            intent.getStringExtra(KEY_ID),
            intent.getStringExtra(KEY_IMAGE),
            intent.getStringExtra(KEY_NAME),
            intent.getStringExtra(KEY_COLOR),
            intent.getStringExtra(KEY_SIZE),
            intent.getStringExtra(KEY_PRICE),
            intent.getStringExtra(KEY_OLD_PRICE),
            intent.getStringExtra(KEY_RETAIL_INVENTORY_TEXT)
        )
        // Runs after the view model is assigned because initPager dereferences it with !!; calling
        // it earlier would throw.
        initPager()
        mBinding?.storeInventory = mStoreInventoryViewModel

        mBinding?.toolbarLeftButton?.setOnClickListener { finish() }
        // Only expansion reacts: scrolling the app bar back open dismisses the soft keyboard,
        // while collapsing does nothing.
        mBinding?.mainAppbarLayout?.addOnOffsetChangedListener(object : EditAppBarOffsetListener() {
            override fun onScrollExpanded(offset: Int) {
                hideKeyboard()
            }

            override fun onScrollCollapsed(offset: Int) {

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so each visible session is
        // tracked once.
        MyApplication.getInstance().trackingPage(analyticsPageData)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideKeyboard()
    }

    fun showProgress() {
        mBinding?.progressbarLarge?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        mBinding?.progressbarLarge?.visibility = View.GONE
    }

    /**
     * Does nothing when no view has focus; otherwise hides the keyboard for the focused view's
     * window and drops its focus.
     */
    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * The tab layout takes its tabs from the adapter's pages, so the adapter must be set on the
     * pager before setupWithViewPager.
     */
    private fun initPager() {
        mBinding?.let {
            val id = mStoreInventoryViewModel!!.id
            mAdapter = StoreInventoryTabAdapter(supportFragmentManager, id)
            it.viewPager.adapter = mAdapter
            it.tabs.setupWithViewPager(it.viewPager)
        }
    }

    /**
     * A getter, so a fresh TrackingPageData is built on every read.
     */
    private val analyticsPageData: TrackingPageData
        get() = TrackingPageData.newInstance(
            ResourceUtils.getString(R.string.tk_page_store_inventory),
            ScreenView(
                ResourceUtils.getString(R.string.tk_page_store_inventory_ea_screen)
            )
        )

    abstract inner class EditAppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        private var previousOffset = 0
        // verticalOffset is 0 when the bar is fully open and grows more negative as it collapses.
        // A rise from -120 to -60 therefore counts as expanding. Equal values count as collapsing,
        // and the first callback is compared against 0.
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (previousOffset < verticalOffset) {
                onScrollExpanded(verticalOffset)
            } else {
                onScrollCollapsed(verticalOffset)
            }
            previousOffset = verticalOffset
        }

        abstract fun onScrollExpanded(offset: Int)
        abstract fun onScrollCollapsed(offset: Int)
    }

    companion object {
        private const val KEY_COLOR = "key_color"
        private const val KEY_ID = "key_id"
        private const val KEY_IMAGE = "key_image"
        private const val KEY_RETAIL_INVENTORY_TEXT = "key_retail_inventory_text"
        private const val KEY_NAME = "key_name"
        private const val KEY_OLD_PRICE = "key_old_price"
        private const val KEY_PRICE = "key_price"
        private const val KEY_SIZE = "key_size"

        fun getStartActivityIntent(context: Context, variationProduct: Variant, currentProduct: Product): Intent {
            val intent = Intent(context, StoreInventoryActivity::class.java)
            intent.putExtra(KEY_ID, variationProduct.productId)
            intent.putExtra(KEY_NAME, currentProduct.name)
            intent.putExtra(KEY_COLOR, variationProduct.c_color)
            intent.putExtra(KEY_SIZE, variationProduct.c_size)
            intent.putExtra(KEY_RETAIL_INVENTORY_TEXT, currentProduct.retailInventoryText)

            // A discounted variant passes the discount minimum as KEY_PRICE and the regular price
            // as KEY_OLD_PRICE. For example, price 5000 with a discount minimum of 4000 gives 4000
            // and 5000. Without a discount, only KEY_PRICE is set, to the price. When prices is
            // null, both values stay null.
            var sale: String? = null
            var now: String? = null
            variationProduct.prices?.let {
                if (it.discount != null) {
                    sale = it.discount?.min
                    now = it.price
                } else {
                    sale = it.price
                    now = null
                }
            }
            intent.putExtra(KEY_PRICE, sale)
            intent.putExtra(KEY_OLD_PRICE, now)
            // Only the first high-resolution image is passed, as a string, for the view model to
            // show.
            intent.putExtra(KEY_IMAGE, variationProduct.firstHiResImage)
            return intent
        }
    }
}
