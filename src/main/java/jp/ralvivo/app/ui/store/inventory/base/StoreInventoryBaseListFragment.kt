/*
 * Base for the store inventory tab fragments: it holds the injected API service, the list adapter
 * and one subscription set for subclasses to fill. Progress and keyboard calls are sent to the
 * host activity only when it is a StoreInventoryActivity; with any other host they do nothing.
 */
package jp.ralvivo.app.ui.store.inventory.base

import javax.inject.Inject
import jp.ralvivo.app.api.dw.DemandwareNewApiService
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.ui.store.detail.StoreDetailActivity
import jp.ralvivo.app.ui.store.inventory.StoreInventoryActivity
import jp.ralvivo.app.ui.store.inventory.common.StoreInventoryAdapter
import rx.subscriptions.CompositeSubscription

open class StoreInventoryBaseListFragment: BaseFragment() {

    @Inject
    protected lateinit var mDemandWareNewApiService: DemandwareNewApiService
    protected var mAdapter: StoreInventoryAdapter? = null

    /**
     * The set is created once per fragment instance, and subclasses add their requests to it and
     * clear it in onDestroyView.
     */
    protected val mCompositeSubscription = CompositeSubscription()

    override fun getAnalyticsPageData() = null
    override fun getPageTitle() = null

    /**
     * The pager calls this when the tab becomes current, and the isVisible check skips fragments
     * that are not yet added and shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && isVisible) {
            hideKeyboard()
        }
    }

    /**
     * When the fragment is detached, context is null and no screen is opened.
     */
    protected fun startStoreDetailActivity(storeId: String) {
        context?.also {
            startActivity(StoreDetailActivity.getStartActivityIntent(it, storeId))
        }
    }

    protected fun showActivityProgress() {
        (activity as? StoreInventoryActivity)?.showProgress()
    }

    protected fun hideActivityProgress() {
        (activity as? StoreInventoryActivity)?.hideProgress()
    }

    protected fun hideKeyboard() {
        (activity as? StoreInventoryActivity)?.hideKeyboard()
    }
}
