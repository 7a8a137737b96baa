/*
 * Shows a paged list of event notices fetched from the CMS API, LIMIT items per request.
 * onCreateView builds the binding once, wires the toolbar and list, and starts the first load;
 * scrolling to the end of the loaded items advances mOffset and loads the next page, which the
 * adapter appends. Pull to refresh cancels pending requests, empties the adapter, resets the
 * paging state and loads from offset 0 again. mIsLoading blocks further scroll loads while a
 * request runs, and the subscriptions are released in onDestroy.
 */
package jp.ralvivo.app.ui.account.event;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsEventInfoApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentAccountSwipeListBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.EventInfo;
import jp.ralvivo.app.model.cms.EventInfoResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.account.detail.EventNoticeDetailActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EventFragment extends NoBottomBaseFragment implements View.OnClickListener {

    private static final String KEY_FROM_NOTIFICATION = "callFromNotification";
    /** APIから1回に取得する件数 */
    private static final int LIMIT = 20;
    private FragmentAccountSwipeListBinding mBinding;
    private EventAdapter mAdapter;
    /**
     * Holds every in-flight API subscription; clear() on refresh cancels them but leaves it
     * usable, while unsubscribe() in onDestroy ends it for good.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * True when opened with the notification flag, which makes the back button finish the activity
     * instead of popping the back stack.
     */
    private boolean mIsNotification;

    /** ロード中かどうか */
    private boolean mIsLoading;

    /** API取得時に使用するオフセット */
    private int mOffset;

    @Inject
    CmsEventInfoApiService mCmsEventInfoApiService;

    public static EventFragment newInstance() {
        return new EventFragment();
    }

    public static EventFragment newInstance(final boolean callFromNotification) {
        EventFragment notificationFragment = new EventFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_NOTIFICATION, callFromNotification);
        notificationFragment.setArguments(bundle);
        return notificationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView calls initApi and uses
        // mCmsEventInfoApiService.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding outlives the view, so when the view is recreated, for example on return from
        // the back stack, the loaded list and paging state are reused instead of loading again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_swipe_list,
                    container, false);
            initToolbar();
            initRecyclerView();
            initApi(false);
        }

        // Read after initToolbar, which works because the back handler reads mIsNotification only
        // when tapped.
        if (getArguments() != null) {
            mIsNotification = getArguments().getBoolean(KEY_FROM_NOTIFICATION);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ネストスクロールを無効にする
        mBinding.recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void initToolbar() {
        mBinding.toolbar.title.setText(getString(R.string.account_menu_event));
        mBinding.toolbar.back.setOnClickListener(
                (view) -> {
                    if (mIsNotification) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        getFragmentManager().popBackStack();
                    }
                }
        );
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // Tracking names for this screen come from string resources.
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_event_list),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_event_list_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_event_list_ea_label),
                        null));
    }

    private void initRecyclerView() {
        // The list and the refresh layout stay hidden behind the progress bar until the first
        // request completes.
        mBinding.swiperefresh.setVisibility(View.GONE);
        mBinding.swiperefresh.setColorSchemeResources(
                R.color.purple, R.color.orange, R.color.blue);
        mBinding.swiperefresh.setOnRefreshListener(
                () -> {
                    // Cancelling first keeps a page still in flight from appending to the emptied
                    // adapter; initParams then resets the offset to 0 before the reload.
                    mCompositeSubscription.clear();
                    mAdapter.clear();
                    initParams();
                    initApi(true);
                }
        );
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.recyclerview.setBackgroundColor(Color.WHITE);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // One past the index of the last visible row: with row 12 first on screen and 8
                // rows attached this is 20, which with mOffset 0 meets the LIMIT threshold and
                // loads offset 20.
                int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition() + recyclerView.getChildCount();
                if (isAutoScroll(lastItemPosition)) {
                    EAPLogger.d(String.format(Locale.US,
                            "### offset:%d limit:%d lastItemPosition:%d",
                            mOffset, LIMIT, lastItemPosition));
                    // The offset is advanced before the request so initApi asks for the next page;
                    // onError rolls it back if that page fails.
                    mOffset += LIMIT;
                    initApi(false);
                }
            }
        });
        mBinding.recyclerview.setAdapter(getAdapter());
    }

    private RecyclerView.Adapter getAdapter() {
        mAdapter = new EventAdapter();
        mAdapter.clear();
        mAdapter.setOnItemClickListener((view, eventInfo) -> {
            // Events without body text open nothing, matching the detail indicator that
            // EventViewModel hides for them.
            if (!TextUtils.isEmpty(eventInfo.getText())) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), EventNoticeDetailActivity.class);
                    intent.putExtra("detailActicityModel", eventInfo);
                    startActivity(intent);
                }
            }
        });
        return mAdapter;
    }

    private void initApi(final boolean isRefresh) {
        // Captured so onError can tell whether mOffset still refers to this request.
        final int offset = mOffset;
        // Set before subscribing so scroll events during the request cannot start a duplicate
        // load.
        mIsLoading = true;
        mCompositeSubscription.add(
                mCmsEventInfoApiService.getEventInfo(offset, LIMIT)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<EventInfoResponse>() {
                            @Override
                            public void onNext(EventInfoResponse eventInfoResponse) {
                                super.onNext(eventInfoResponse);
                                List<EventInfo> eventInfoList
                                        = eventInfoResponse.getEventInfoList();
                                // A null or empty page adds nothing. Because isAutoScroll needs
                                // lastItemPosition to reach mOffset + LIMIT, a short last page
                                // stops paging: with 35 items loaded at offset 20, the next load
                                // needs 40 and never fires.
                                if (eventInfoList != null && eventInfoList.size() > 0) {
                                    mAdapter.setData(eventInfoList);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mIsLoading = false;
                                // Steps the offset back to this page so the next scroll retries
                                // it, unless something has already moved mOffset; offset 0 is
                                // never lowered. RxJava does not call onCompleted after onError,
                                // so the views shown there keep their current visibility.
                                if (mOffset == offset && offset > 0) {
                                    mOffset -= LIMIT;
                                }
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                mIsLoading = false;
                                if (mBinding == null) {
                                    return;
                                }
                                mBinding.progressbar.setVisibility(View.GONE);
                                mBinding.recyclerview.setVisibility(View.VISIBLE);
                                mBinding.swiperefresh.setVisibility(View.VISIBLE);
                                // Only a pull to refresh started the spinner, so only that load
                                // stops it.
                                if (isRefresh) {
                                    mBinding.swiperefresh.setRefreshing(false);
                                }
                            }
                        }));
    }

    private void initParams() {
        // Returns paging to the first page; the refresh handler calls this before initApi.
        mOffset = 0;
        mIsLoading = false;
    }

    /**
     * オートスクロールかどうかを判定する.
     *
     * @param lastItemPosition 表示中の最後のアイテム位置
     * @return true:オートスクロールする / false:何もしない
     */
    private boolean isAutoScroll(final int lastItemPosition) {
        // ロード中は何もしない(APIコールを何回も実行しないようにする)
        if (mIsLoading) {
            return false;
        }
        // 一番最後までスクロールされたらtrue
        return lastItemPosition >= (mOffset + LIMIT);
    }


}
