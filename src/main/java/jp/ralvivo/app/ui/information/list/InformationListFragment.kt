/*
 * Shows information items from the marketing cloud SDK manager in a pull-to-refresh RecyclerView,
 * switching between the list, an empty view and a progress bar once the fetch callback returns.
 * The binding is kept across view recreation, so setup and the first fetch run only the first time
 * a view is built. In onResume the adapter is told the latest read id. Tapping "read all" opens a
 * progress dialog, which closes when an InformationAllReadEvent arrives on the event bus. That bus
 * subscription is held in a CompositeSubscription and released in onDestroy.
 */
package jp.ralvivo.app.ui.information.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.activity.MainActivity
import jp.ralvivo.app.common.PatagoniaProgressDialog
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.databinding.FragmentInformationListBinding
import jp.ralvivo.app.event.InformationAllReadEvent
import jp.ralvivo.app.event.InformationEvent
import jp.ralvivo.app.fragment.common.BaseFragment
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.model.tracking.TrackingPageData
import jp.ralvivo.app.rx.RxEventBusProvider
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager
import jp.ralvivo.app.ui.information.detail.InformationDetailActivity
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class InformationListFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): InformationListFragment = InformationListFragment()
    }

    private lateinit var binding: FragmentInformationListBinding

    private lateinit var adapter: InformationAdapter

    private lateinit var mProgressDialog: PatagoniaProgressDialog

    private val compositeSubscription = CompositeSubscription()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives the fragment's view, so a later onCreateView returns the existing
        // root. Without this guard it would refetch and register a second bus subscription.
        if (!this::binding.isInitialized) {
            binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_information_list, container, false)
            initRecyclerView()
            initInformation(false)
            initInformationEvent()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A null read id leaves the adapter unchanged. The adapter is already set here because
        // onCreateView runs before onResume.
        MarketingCloudSdkManager.getInstance().getInfoReadId()?.let {
            adapter.setAlreadyRead(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing is skipped if the composite is already unsubscribed.
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun getAnalyticsPageData(): TrackingPageData = TrackingPageData.newInstance(
        ResourceUtils.getString(R.string.tk_page_story_notice),
        ScreenView(
            ResourceUtils.getString(R.string.tk_page_story_notice_ea_screen),
            ResourceUtils.getString(R.string.tk_page_story_notice_ea_label),
            ResourceUtils.getString(R.string.tk_page_story_notice_ea_value)
        )
    )

    /**
     * Sends the same page data that getAnalyticsPageData builds to the application's page tracker.
     */
    fun visibleFragment() {
        MyApplication.getInstance().trackingPage(getAnalyticsPageData())
    }

    private fun initRecyclerView() {
        binding.swipeRefresh.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeResources(R.color.purple, R.color.orange, R.color.blue)
        // The adapter is cleared before refetching, so stale rows are gone while loading. Passing
        // true makes the fetch callback stop the refresh spinner.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.clear()
            initInformation(true)
        }

        binding.recyclerView.visibility = View.GONE
        binding.recyclerView.setBackgroundColor(Color.WHITE)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Hide the bottom navigation while scrolling down, show it again when scrolling up
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moved toward later items, so the bar hides. A
                // zero or negative dy shows it again.
                if (dy > 0) setVisibilityBottomNavigationView(false)
                else setVisibilityBottomNavigationView(true)
            }
        })
        initAdapter()
    }

    private fun initAdapter() {
        // Each call builds a new adapter with its own click listener and attaches it, replacing
        // any previous one.
        adapter = InformationAdapter()
        val recyclerView = binding.recyclerView
        adapter.clear()
        adapter.setOnClickListener(object : InformationAdapter.OnClickListener {
            override fun onItemClick(view: View, information: Information) {
                // The activity is null once the fragment is detached, and then the tap does
                // nothing.
                val activity = activity ?: return
                startActivity(InformationDetailActivity.getStartActivityIntent(activity, information))
            }

            override fun onReadAllButton() {
                // mProgressDialog is assigned here, and the InformationAllReadEvent handler in
                // initInformationEvent dismisses it.
                showProgress()
                adapter.setAllAlreadyRead()
            }

        })
        recyclerView.adapter = adapter
    }

    fun showProgress() {
        mProgressDialog = PatagoniaProgressDialog.newInstance()
        mProgressDialog.show(childFragmentManager, PatagoniaProgressDialog.TAG)
    }

    private fun initInformation(isRefresh: Boolean) {
        // For an empty result, setAdapter adds nothing, the empty view shows, the list hides and
        // no InformationEvent is posted.
        MarketingCloudSdkManager.getInstance().getInformationList { informationList ->
            setAdapter(informationList)
            binding.progressbar.visibility = View.GONE
            if (informationList.isNotEmpty()) {
                binding.emptyInfo.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // The isNewInfoRead result is posted on the event bus as an InformationEvent for
                // other subscribers.
                MarketingCloudSdkManager.getInstance().isNewInfoRead {
                    RxEventBusProvider.provide().post(InformationEvent(it))
                }
            } else {
                binding.emptyInfo.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            // initRecyclerView hides swipeRefresh, so pull-to-refresh becomes available only after
            // the first fetch completes.
            binding.swipeRefresh.visibility = View.VISIBLE
            if (isRefresh) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun initInformationEvent() {
        val subscription = RxEventBusProvider
                .provide()
                .onEvent(InformationAllReadEvent::class.java, Action1<InformationAllReadEvent?> { mProgressDialog.dismiss() })
        compositeSubscription.addAll(subscription)
    }

    private fun setAdapter(informationList: List<Information>) {
        // An empty list is ignored, so after a refresh has cleared the adapter, it stays empty.
        if(informationList.isNotEmpty()) adapter.setData(informationList, false)
    }

    /**
     * Reruns the recycler setup, which builds a new adapter and hides the list, then fetches again
     * without the refresh flag.
     */
    fun onInformationRefresh() {
        initRecyclerView()
        initInformation(false)
    }

    private fun setVisibilityBottomNavigationView(isVisible: Boolean) {
        // Only a MainActivity host has its bottom navigation toggled. Other hosts, or no host, are
        // ignored.
        val activity = activity ?: return
        if(activity is MainActivity) {
            activity.setBottomNavigationView(isVisible)
        }
    }
}
