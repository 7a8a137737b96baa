/*
 * Loads and lists the stores that stock one product for the official-store tab of the store
 * inventory screen. The product id comes in through the arguments set by newInstance, and
 * injection in onCreate supplies the API service that onCreateView's request needs. onCreateView
 * builds the list and its adapter first, then starts one stock request whose result fills the
 * adapter on the main thread. The host activity's progress indicator is shown when the request
 * starts and hidden on completion, on error and when the view is destroyed.
 */
package jp.ralvivo.app.ui.store.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.FragmentStoreInventoryOfficialListBinding
import jp.ralvivo.app.model.dw.product.ProductStoreStockResponse
import jp.ralvivo.app.rx.NetworkObserver
import jp.ralvivo.app.ui.store.inventory.base.StoreInventoryBaseListFragment
import jp.ralvivo.app.ui.store.inventory.common.StoreInventoryAdapter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StoreInventoryOfficialListFragment: StoreInventoryBaseListFragment() {

    companion object {
        private const val KEY_PRODUCT_ID = "key_id"

        fun newInstance(id: String): StoreInventoryOfficialListFragment {
            val fragment = StoreInventoryOfficialListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PRODUCT_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mProductId: String
    private var mBinding: FragmentStoreInventoryOfficialListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no id under the key, the id falls back to an empty string,
        // which is still sent to the API.
        mProductId = arguments?.getString(KEY_PRODUCT_ID, "") ?: ""

        // Injection has to run before onCreateView, because initApi reads the lateinit API service
        // and would throw if it were still unset.
        MyApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_inventory_official_list, container, false)
        // The adapter is created before the request starts, so onNext always has an adapter to
        // fill.
        initRecyclerView()
        initApi()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() unsubscribes the pending request but leaves the composite usable, so a recreated
        // view can add a new request to it.
        if (!mCompositeSubscription.isUnsubscribed) mCompositeSubscription.clear()
        // This stops the spinner from staying visible when the view goes away with the request
        // still running.
        hideActivityProgress()
    }

    /***************************************
     * private method
     ****************************************/
    private fun initRecyclerView() {
        // The lambda passes its String receiver to startStoreDetailActivity as the store id.
        mAdapter = StoreInventoryAdapter(false) { startStoreDetailActivity(this) }
        mBinding?.apply {
            storeRecyclerView.layoutManager = LinearLayoutManager(activity)
            storeRecyclerView.adapter = mAdapter
            storeRecyclerView.isNestedScrollingEnabled = true
            storeRecyclerView.setHasFixedSize(false)
        }
    }

    private fun initApi() {
        showActivityProgress()
        // The request runs on a new thread, and its results are observed on the main thread so
        // adapter updates and progress changes happen on the UI thread.
        mCompositeSubscription.add(
            mDemandWareNewApiService.getStoreStockProduct(mProductId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<ProductStoreStockResponse>() {
                        override fun onNext(productStoreStockResponse: ProductStoreStockResponse) {
                            EAPLogger.d("onNext start")
                            mAdapter?.setData(productStoreStockResponse.stores)
                        }

                        override fun onCompleted() {
                            hideActivityProgress()
                        }


                        // Rx does not call onCompleted after an error, so progress must also be
                        // hidden here.
                        override fun onError(throwable: Throwable) {
                            super.onError(throwable)
                            hideActivityProgress()
                        }
                    })
        )
    }
}
