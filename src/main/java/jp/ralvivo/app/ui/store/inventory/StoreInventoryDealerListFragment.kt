/*
 * Shows a paged, searchable list of dealer stores that stock one product, using the product id
 * passed in through the fragment arguments. The first page is requested when the view is created
 * while the fragment is visible, or later when it becomes visible. After that, a scroll listener
 * asks for the next page of 20 when the last visible position reaches mAutoScrollPosition. A
 * search action resets paging and requests page one again with the typed keyword. mOffset,
 * mAutoScrollPosition and mIsLoading are shared by the listener and the three response observers,
 * and each observer switches between the list, progress and empty views.
 */
package jp.ralvivo.app.ui.store.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.databinding.FragmentStoreInventoryDealerListBinding
import jp.ralvivo.app.model.dw.product.ProductStoreStockResponse
import jp.ralvivo.app.rx.NetworkObserver
import jp.ralvivo.app.ui.store.inventory.base.StoreInventoryBaseListFragment
import jp.ralvivo.app.ui.store.inventory.common.StoreInventoryAdapter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A simple [Fragment] subclass.
 * Use the [StoreInventoryDealerListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StoreInventoryDealerListFragment : StoreInventoryBaseListFragment() {

    private var mBinding: FragmentStoreInventoryDealerListBinding? = null
    /**
     * Page size: it is sent as the request limit, and a response with fewer stores than this marks
     * the last page.
     */
    private val mLimit = 20
    /**
     * Start index of the next request; after each page it is set to the adapter's item count.
     */
    private var mOffset = 0
    /**
     * Last-visible count that triggers the next page; it grows by mLimit per loaded page, and 0
     * means no page has arrived yet.
     */
    private var mAutoScrollPosition = 0
    /**
     * True while a request is in flight, so scrolling cannot start a second, overlapping page
     * request.
     */
    private var mIsLoading = false
    private var mKeyWord = ""
    private lateinit var mAutoLoadListener: EditAutoRecycleLoadScrollListener
    /**
     * Stops setUserVisibleHint from repeating the first load once a first page or a search has
     * already run.
     */
    private var mFirstLoadFinished = false
    private lateinit var mProductId:String
    /**
     * Latest request, kept so that a new search can cancel a pending response before it reaches
     * the cleared list.
     */
    private var mPageSubscription: Subscription? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty id when the argument is absent.
        mProductId = arguments?.getString(KEY_PRODUCT_ID,"") ?: ""
        MyApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_store_inventory_dealer_list, container, false
        )
        mBinding?.let {

            // Only the IME search action is handled, and returning true consumes it. Paging state
            // is reset and the list cleared before the keyword request is sent, so results start
            // again at offset 0.
            it.searchDealerEditText.setOnEditorActionListener({ view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    mKeyWord = view.text.toString()
                    mPageSubscription?.unsubscribe()
                    // A first load may still be running with its progress shown; it was just
                    // cancelled, so its progress is hidden here.
                    hideActivityProgress()
                    // Marks loading as started so that a later visibility change does not run
                    // firstLoad on top of the search results.
                    mFirstLoadFinished = true
                    initOffset()
                    mAdapter?.clearData()
                    mBinding?.storeRecyclerView?.scrollToPosition(0)
                    showSearchProgress()
                    focusOutFromSearchText()
                    subscribeApi(getObserverForSearch())
                    true
                } else {
                    false
                }
            })
        }
        initRecyclerView()
        focusOutFromSearchText()

        // When not yet visible, setUserVisibleHint starts the first load later instead.
        if(userVisibleHint) {
            firstLoad()
        }
        return mBinding?.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isVisible also requires an attached view, so the binding exists before a request is
        // made.
        if( isVisibleToUser && isVisible && !mFirstLoadFinished)
            firstLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() cancels pending requests but leaves the composite usable if the view is created
        // again.
        if (!mCompositeSubscription.isUnsubscribed) {
            mCompositeSubscription.clear()
        }
     }

    /**
     * initial RecyclerView
     */
    private fun initRecyclerView(){
        // Paging state is reset because this runs again each time the view is recreated.
        mOffset = 0
        mIsLoading = false
        mAutoScrollPosition = 0
        mFirstLoadFinished = false
        mAdapter = StoreInventoryAdapter(true) {
            startStoreDetailActivity(it)
        }


        mAutoLoadListener = object : EditAutoRecycleLoadScrollListener() {

            // Gives false before any page, once the adapter has stopped loading, or while a
            // request runs. For example, after two pages mAutoScrollPosition is 40, so first
            // visible 32 plus 8 children gives 40 and loads page three; the match must be exact.
            override fun isLoadMore(lastInScreen: Int): Boolean {
                if (mAutoScrollPosition == 0) {
                    return false
                }
                if (mAdapter?.isLoading == false) {
                    return false
                }
                if (mIsLoading) {
                    return false
                }
                if (mAutoScrollPosition == lastInScreen) {
                    return true
                }
                return false
            }

            override fun onLoadMore() {
                subscribeApi(getObserverForAddLoad())
            }
        }

        mBinding?.let {
            mAutoLoadListener?.let { listener ->

                with(it.storeRecyclerView) {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = mAdapter
                    addOnScrollListener(mAutoLoadListener)
                    isNestedScrollingEnabled = true
                    setHasFixedSize(false)
                }
            } ?: initRecyclerView()
        }
    }

    /**
     * initial offset
     */
    private fun initOffset() {
        // Re-enables the adapter's loading state, which a short last page or an error may have
        // switched off, so a new search can page again.
        mOffset = 0
        mAutoScrollPosition = 0
        mAdapter?.changeLoading(true)
    }

    /**
     * first load
     * - show progress until loading success or error
     * - then load data
     */
    private fun firstLoad() {
        // The activity progress stays up until onCompleted or onError of the first-load observer.
        showActivityProgress()
        subscribeApi(getObserverForFirstLoad())
    }

    /**
     * Subscribe by observer
     */
    private fun subscribeApi(observer: NetworkObserver<ProductStoreStockResponse>) {
        // A blank keyword is sent as null.
        val keyWord =  if( mKeyWord.isNotBlank() ) mKeyWord else null
        // Set before subscribing so the scroll listener is blocked right away.
        mIsLoading = true
        // The request runs on a new thread and results arrive on the main thread, where the
        // observers touch views.
        val subscription = mDemandWareNewApiService.getDealerStockProduct(mProductId, mOffset, mLimit, null, null, keyWord)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        mPageSubscription = subscription
        mCompositeSubscription.add(subscription)
    }

    /**
     * Observer for first load
     */
    private fun getObserverForFirstLoad(): NetworkObserver<ProductStoreStockResponse> {
        return object : NetworkObserver<ProductStoreStockResponse>() {
            override fun onCompleted() {
                hideActivityProgress()
                mIsLoading = false
            }

            override fun onNext(response: ProductStoreStockResponse) {
                EAPLogger.d("onNext start")
                // An empty first page shows the empty view. mFirstLoadFinished is set only on a
                // response, so after an error a later visibility change retries.
                if( response.stores.isNotEmpty()) {
                    mAdapter?.let { adapter ->
                        adapter.setData(response.stores, ResourceUtils.getString(R.string.store_type_dealer))
                        mOffset = adapter.itemCount
                        mAutoScrollPosition += mLimit
                        showRecyclerView()
                        // For example, 13 stores are fewer than 20, so this is the last page and
                        // auto-loading stops.
                        if( response.stores.size < mLimit ){
                            adapter.changeLoading(false)
                        }
                    }
                }else{
                    showEmptyView()
                }
                mFirstLoadFinished = true
            }

            /**
             * onCompleted is not called after onError, so the loading flag and the progress must
             * be reset here too.
             */
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                showEmptyView()
                hideActivityProgress()
                mIsLoading = false
            }
        }
    }

    /**
     * Observer for add load
     */
    private fun getObserverForAddLoad(): NetworkObserver<ProductStoreStockResponse> {
        return object : NetworkObserver<ProductStoreStockResponse>() {
            override fun onCompleted() {
                mIsLoading = false
            }

            /**
             * An empty page is not checked for; its size 0 is below mLimit, so loading just stops.
             */
            override fun onNext(productStoreStockResponse: ProductStoreStockResponse) {
                EAPLogger.d("onNext start")
                mAdapter?.let { adapter ->
                    adapter.setData(productStoreStockResponse.stores, ResourceUtils.getString(R.string.store_type_dealer))
                    mOffset = adapter.itemCount
                    mAutoScrollPosition += mLimit
                    if( productStoreStockResponse.stores.size < mLimit ){
                        adapter.changeLoading(false)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // A failed page stops auto-loading instead of retrying on every scroll.
                mAdapter?.changeLoading(false)
                mIsLoading = false
            }
        }
    }

    /**
     * Observer for search
     */
    private fun getObserverForSearch(): NetworkObserver<ProductStoreStockResponse> {
        return object : NetworkObserver<ProductStoreStockResponse>() {
            override fun onCompleted() {
                mIsLoading = false
            }

            /**
             * This matches the first-load handling, but it does not touch the activity progress or
             * mFirstLoadFinished, which the search action has already set.
             */
            override fun onNext(productStoreStockResponse: ProductStoreStockResponse) {
                EAPLogger.d("onNext start")
                if( productStoreStockResponse.stores.isNotEmpty() ) {
                    mAdapter?.let { adapter ->
                        adapter.setData(productStoreStockResponse.stores, ResourceUtils.getString(R.string.store_type_dealer))
                        mOffset = adapter.itemCount
                        mAutoScrollPosition += mLimit
                        showRecyclerView()
                        if( productStoreStockResponse.stores.size < mLimit ){
                            adapter.changeLoading(false)
                        }
                    }
                }else{
                    showEmptyView()
                }
            }

            /**
             * A failed search shows the empty view in place of the progress bar.
             */
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                showEmptyView()
                mIsLoading = false
            }
        }
    }

    /**
     * Show RecyclerView
     */
    private fun showRecyclerView(){
        // showRecyclerView, showSearchProgress and showEmptyView each set one of the three views
        // visible and hide the other two.
        mBinding?.let {
            with(it){
                storeRecyclerView.visibility = View.VISIBLE
                storeRecyclerViewProgressbar.visibility = View.GONE
                storeEmptyView.visibility = View.GONE
            }
        }
    }

    /**
     * Show search progress
     */
    private fun showSearchProgress(){
        mBinding?.let {
            with(it){
                storeRecyclerView.visibility = View.GONE
                storeRecyclerViewProgressbar.visibility = View.VISIBLE
                storeEmptyView.visibility = View.GONE
            }
        }
    }

    /**
     * Show Empty View
     */
    private fun showEmptyView(){
        mBinding?.let {
            with(it){
                storeRecyclerView.visibility = View.GONE
                storeRecyclerViewProgressbar.visibility = View.GONE
                storeEmptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Auto load listener for RecyclerView
     */
    inner abstract class EditAutoRecycleLoadScrollListener : RecyclerView.OnScrollListener() {

        abstract fun isLoadMore(lastInScreen: Int): Boolean

        abstract fun onLoadMore()

        /**
         * Runs on every scroll event, hides the keyboard, and passes first visible position plus
         * child count as the last-in-screen count.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            hideKeyboard()
            // The cast relies on the LinearLayoutManager set in initRecyclerView.
            val lineLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = lineLayoutManager.findFirstVisibleItemPosition() + visibleItemCount
            val isLoadMore = isLoadMore(totalItemCount)
            if (isLoadMore) {
                onLoadMore()
            }
        }
    }

    /**
     * set focus out from search EditText , focus receiver
     */
    private fun focusOutFromSearchText() {
        // Makes the empty view's parent focusable and focuses it, which takes focus off the search
        // field.
        mBinding?.let {
            it.storeEmptyView?.let { view ->
                (view.parent as View).isFocusable = true  //User can receive via touch, NOT only via traversal [tab or arrow keys]
                (view.parent as View).isFocusableInTouchMode = true
                (view.parent as View).requestFocus()
            }
        }
    }

    companion object {

        private const val KEY_PRODUCT_ID = "key_id"

        /**
         * create new instance
         */
        @JvmStatic
        fun newInstance(
            productId:String
        ) =
            StoreInventoryDealerListFragment().apply {
                // The product id is kept in the arguments, which onCreate reads back when the
                // fragment is created or recreated.
                arguments = Bundle().apply {
                    putString(KEY_PRODUCT_ID, productId)
                }
            }
    }
}
