/*
 * Shows the store list in a RecyclerView backed by StoreListPageAdapter, and handles the cell taps
 * and scroll requests that come back from that adapter. onCreate injects the CMS store service,
 * and onCreateView inflates the view and starts loading. initApi takes the list from the
 * StoreDataManager cache or requests it off the main thread, then hands the result to initAdapter
 * on the main thread. initAdapter fills the adapter and writes the response back into the cache.
 * Taps on store cells go to the parent StoreFragment to open a detail page, and visibility
 * callbacks drive page tracking.
 */
package jp.ralvivo.app.ui.store.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsStoreApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentStoreListBinding;
import jp.ralvivo.app.model.dw.store.StoreListResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.store.StoreDataManager;
import jp.ralvivo.app.ui.store.StoreFragment;
import jp.ralvivo.app.ui.store.StorePageItemFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StoreListFragment extends StorePageItemFragment implements StoreListOnClickListener {

    private StoreListPageAdapter mAdapter;
    private FragmentStoreListBinding mBinding;
    private LinearLayoutManager mLinearLayoutManager;
    @Inject
    CmsStoreApiService mCmsStoreApiService;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private StoreListResponse mStoreListResponse;
    private onRootTabFragmentListener mRootTabFragmentListener;

    public static StoreListFragment newInstance() {
        return new StoreListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so setup runs only on the first call. The request runs
        // again on a later call if no list arrived before the view was destroyed.
        // Later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, container, false);
            // The parent fragment must be a StoreFragment, or this cast throws ClassCastException.
            mRootTabFragmentListener = (StoreFragment) getParentFragment();
            initRecyclerView();
            initApi();
        } else if (mStoreListResponse == null) {
            initApi();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView, because initApi uses
        // mCmsStoreApiService.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    public void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.storeRecyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.storeRecyclerView.setAdapter(getAdapter());
    }

    /**
     * Created lazily so that initRecyclerView and initAdapter share the same instance, whichever
     * runs first.
     */
    protected StoreListPageAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new StoreListPageAdapter(this);
        }

        return mAdapter;
    }

    public void initApi() {
        mStoreListResponse = StoreDataManager.getInstance().getStoreLists();
        if (mStoreListResponse == null) {
            // Kept in the composite so onDestroyView can cancel a pending request. clear() keeps
            // the composite usable for the retry that onCreateView may start later.
            mCompositeSubscription.add(
                    mCmsStoreApiService.getStoreList().subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkObserver<StoreListResponse>() {
                        @Override
                        public void onNext(StoreListResponse storeListResponse) {
                            EAPLogger.d("noNext start");
                            mStoreListResponse = storeListResponse;
                            initAdapter();
                        }
                    }));
        } else {
            initAdapter();
        }
    }

    public void initAdapter() {
        // Needs mStoreListResponse to be set, and both callers in initApi ensure this.
        getAdapter().setData(mStoreListResponse.getStoreLists());
        getAdapter().notifyDataSetChanged();
        // Caching the response lets a later instance of this fragment skip the network request.
        StoreDataManager.getInstance().setStoreLists(mStoreListResponse);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            // Cancelling drops any in-flight request, so onNext does not touch the adapter after
            // the view is gone.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void onClick(View v) {
        // The store id comes from the tapped view's tag, and a missing tag becomes the text
        // "null".
        mRootTabFragmentListener.pushStoreDetailFragment(String.valueOf(v.getTag()));
    }

    @Override
    public void moveScroll(int position) {
        // An offset of 0 puts the given row at the top. The adapter calls this with a header's
        // index after expanding it.
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);

    }

    @Override
    public void noVisibleFragment() {
        mViewOn = false;
    }

    @Override
    public void visibleFragment() {
        mViewOn = true;
        MyApplication.getInstance().trackingPage(getAnalyticsPageData());
    }

    @Override
    public TrackingPageData getAnalyticsPageData() {
        // Returns null while the page is hidden, so tracking data exists only after
        // visibleFragment has set mViewOn.
        return mViewOn ? TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_store_list),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_store_list_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_store_list_ea_label),
                        ResourceUtils.getString(R.string.tk_page_store_list_ea_value)))
                : null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

}
