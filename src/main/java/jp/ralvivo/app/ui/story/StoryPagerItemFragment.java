/*
 * Runs a paged, pull-to-refresh story list inside a pager tab: subclasses supply the adapter and
 * the real request through initApi(observer), and this base class tracks paging state and feeds
 * each response into the adapter. The first load starts when the tab becomes visible (onStart or
 * setUserVisibleHint), later pages start from the scroll listener, and responses come back through
 * getApiDefObserver into viewRecyclerView. mLoding is a pending-request flag shared by these
 * paths: it is cleared before a request and set again on success or error. A LoginEvent marks the
 * list for reload, which refreshData performs by refetching as many pages as were loaded and
 * swapping them in at once. Bookmark taps go to the bookmark API, or through a login dialog first
 * when the user is not registered.
 */
package jp.ralvivo.app.ui.story;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.api.cms.CmsBookMarkApiService;
import jp.ralvivo.app.api.cms.CmsStoryApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.SharedElementsHelper;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentLayoutListBinding;
import jp.ralvivo.app.event.LoginEvent;
import jp.ralvivo.app.event.StoryEvent;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.model.cms.BookmarkResponse;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.model.cms.StoryResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.story.detail.StoryDetailActivity;
import jp.ralvivo.app.view.BookMarkButtonView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base fragment for a paged story list shown in the story pager.
 */

public abstract class StoryPagerItemFragment extends BaseFragment implements StoryAdapter.OnItemClickBaseListener,
        SwipeRefreshLayout.OnRefreshListener, BookMarkButtonView.ApiCall {
    /**
     * Name passed to the detail screen as VIEW_ROOT_PAGE_NAME by getActivityIntent.
     */
    protected abstract String getTagName();

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayout mProgressbarLarge;

    /**
     * Holds the bookmark request and LoginEvent subscriptions; onDestroyView clears it, which
     * unsubscribes them but leaves the composite usable for the next onCreateView.
     */
    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected abstract String getPageTitle();
    @Inject public CmsStoryApiService mCmsStoryApiService;
    /**
     * Static, so one value is shared by every instance of every subclass; setLatestStoryId resets
     * it to 0 on each call with offset 0.
     */
    private static int latestNumber;
    /**
     * True when no page request is pending; scroll paging, pull-to-refresh and the first load
     * check it and clear it before requesting, and the observers set it back on success or error.
     */
    public boolean mLoding = true;
    /**
     * Total story count from the last response; 0 means nothing has loaded yet, which initView
     * uses to choose between a first load and a reload.
     */
    public int mTotalCount;
    /**
     * Position of the next page, kept equal to mListCount * mLimit; for example, after 3 pages it
     * is 60.
     */
    public int mOffsett;
    /**
     * Number of pages loaded so far.
     */
    public int mListCount;
    public RecyclerView.Adapter mAdapter;
    public int mWindowWidth;
    /**
     * Set by a LoginEvent and consumed by initView, which then refetches the loaded pages.
     */
    public boolean mNeedReload;
    public ViewPageInterface mViewPageInterface;
    /**
     * Page size used to compute mOffsett.
     */
    public final int mLimit = 20;
    @Inject public CmsBookMarkApiService mCmsBookMarkApiService;
    public FragmentLayoutListBinding mBinding;

    /**
     * Gives access to the currently selected tab item.
     */
    public interface ViewPageInterface {
        StoryFragmentPagerAdapter.PageItem getCurrentItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout_list, container, false);
        View view = mBinding.getRoot();
        mRecyclerView = mBinding.listView;
        mOffsett = 0;
        mListCount = 0;
        // Negative, so the refresh spinner starts and ends higher by the tab list margin; for
        // example, with a 48px margin and an end offset of 120 it travels from -48 to 72.
        int height = -getResources().getDimensionPixelSize(R.dimen.story_tab_list_margin);
        Point windowSize = new Point(0, 0);
        getActivity().getWindowManager().getDefaultDisplay().getRealSize(windowSize);
        // Shorter side of the real display size, so the value is the same in portrait and
        // landscape; for example, 1080x1920 gives 1080.
        mWindowWidth = windowSize.x > windowSize.y ? windowSize.y : windowSize.x;
        mProgressbarLarge = mBinding.progressbarLarge;
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;
        mSwipeRefreshLayout.setProgressViewOffset(false, height,
                mSwipeRefreshLayout.getProgressViewEndOffset() + height);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Needs mRecyclerView assigned above; the scroll listener added here is what requests the
        // later pages.
        initRecyclerView();

        initLoginEvent();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects both API services before any view or request code can use them.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the visible tab loads on start; neighbouring pages created by the pager wait until
        // setUserVisibleHint reports them visible.
        if (getUserVisibleHint()) {
            initView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() keeps this from running before the view exists; in that case onStart
        // performs the load.
        if (isVisibleToUser && isVisible()) {
            initView();
        }
    }

    /**
     * With nothing loaded, it starts the first request unless one is pending. With data present,
     * it runs a pending login reload and makes sure the list, not the large progress view, is
     * shown.
     */
    private void initView() {
        if (mTotalCount <= 0) {
            if (mLoding) {
                mLoding = false;
                initApi();
            }
        } else {
            if (mNeedReload) {
                mNeedReload = false;
                refreshData();
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            mProgressbarLarge.setVisibility(View.GONE);
        }
    }

    protected abstract void visibleFragment();

    protected abstract StoryFragmentPagerAdapter.PageItem.ContentType getContentType();

    protected abstract StoryAdapter<?> getAdapter();

    public void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(getAdapter());
        mRecyclerView.addOnScrollListener(new EditAutoRecycleLoadScrollListener());
    }

    /**
     * The page request is left to subclasses; the observer passed in updates the paging state
     * here, so the request has to deliver its response to it.
     */
    protected abstract void initApi(NetworkObserver<StoryResponse> storyResponseNetworkObserver);

    /**
     * Appends one page and advances paging; for example, the second response makes mListCount 2
     * and mOffsett 40. Setting mLoding back to true reopens the scroll trigger. When getAdapter()
     * returns null, nothing changes, including mLoding.
     */
    public void viewRecyclerView(StoryResponse response) {

        if (getAdapter() != null) {
            getAdapter().addData(response.getStorys());
            mProgressbarLarge.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mListCount++;
            mTotalCount = response.getTotalCount();
            mOffsett = mListCount * mLimit;

            EAPLogger.d("getAdapter:" + mListCount + ":" + mLimit + ":" + mTotalCount);
            mSwipeRefreshLayout.setRefreshing(false);
            mLoding = true;
            getAdapter().notifyItemRangeChanged(mOffsett, getAdapter().getItemCount());
        }
    }

    /**
     * Saves the number of pages shown in mRefreshCount, rewinds paging to the start and refetches
     * into a buffer, so the visible list stays as it is until every page is back.
     */
    private void refreshData() {
        EAPLogger.d("refreshData:");
        mLoding = false;
        rdTmpArrayFirstTime.clear();
        mRefreshCount = mListCount;
        mListCount = 0;
        mOffsett = 0;
        initApi(getRefreshDataNetworkObserver());
    }

    /**
     * Page count to reach during a refresh chain, and the state restored if the chain stops.
     */
    private int mRefreshCount;

    private NetworkObserver<StoryResponse> getRefreshDataNetworkObserver() {
        return new NetworkObserver<StoryResponse>() {
            @Override
            public void onNext(StoryResponse storyResponse) {
                // If the fragment was detached in the meantime, the pre-refresh paging state is
                // restored and the chain stops.
                if (!isAdded()) {
                    mListCount = mRefreshCount;
                    mOffsett = mListCount * mLimit;
                    mLoding = true;
                    return;
                }
                rdTmpArrayFirstTime.addAll(storyResponse.getStorys());
                mListCount++;
                mTotalCount = storyResponse.getTotalCount();
                mOffsett = mListCount * mLimit;

                EAPLogger.d("getRefreshDataNetworkObserver:" + mRefreshCount + ">" + mListCount);
                // Reload page by page until as many pages as before the refresh are loaded
                if (mRefreshCount > mListCount) {
                    // Each step requests the next page with a fresh observer; for example, with
                    // mRefreshCount 3 the chain runs three requests before the swap.
                    initApi(getRefreshDataNetworkObserver());
                } else {
                    EAPLogger.d("getRefreshDataNetworkObserver:Update");
                    mLoding = true;
                    // Replaces the adapter contents in one step, so a partly reloaded list is
                    // never shown.
                    getAdapter().reset();
                    getAdapter().addData(rdTmpArrayFirstTime);
                    getAdapter().notifyDataSetChanged();
                    rdTmpArrayFirstTime.clear();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the pre-refresh counters are restored; buffered pages stay until the
                // next refreshData clears them.
                mListCount = mRefreshCount;
                mOffsett = mListCount * mLimit;
                mLoding = true;
            }
        };
    }

    protected abstract TrackingPageData getPagerTrackingData();

    /**
     * Acts only on the first page (offset 0): it parses the top story's id as an int and stores it
     * as the temporary latest story. A missing, null or non-numeric id leaves latestNumber at 0,
     * and nothing is stored.
     */
    public void setLatestStoryId(int offset, List<Story> storyLists) {
        EAPLogger.d("offset:" + offset);
        if (offset == 0) {
            latestNumber = 0;
            try {
                if (storyLists != null && storyLists.size() > 0 && storyLists.get(0) != null && storyLists.get(0)
                        .getId() != null) {
                    latestNumber = Integer.parseInt(storyLists.get(0).getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (latestNumber != 0) {
                checkSavedId(latestNumber);
            }
        }
    }

    private void checkSavedId(int latest) {
        try {
            // Stored as a string in shared preferences; any exception is only printed.
            SharedPreferencesManager.getInstance().setTempLatestStory(String.valueOf(latest));
            EAPLogger.d("\u30b9\u30c8\u30fc\u30ea\u30fc\u901a\u77e5 \u30c1\u30a7\u30c3\u30af\u4e2d \u7aef\u672b\u4fdd\u5b58\u756a\u53f7\u4eee\u66f4\u65b0\uff1a" + String.valueOf(latest));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is pending, and the spinner is simply stopped.
        if (mLoding) {
            mOffsett = 0;
            mListCount = 0;
            mLoding = false;
            // Unlike refreshData, this empties the list at once and then loads the first page
            // through the default observer.
            getAdapter().reset();
            getAdapter().notifyDataSetChanged();
            initApi();
            EAPLogger.d("\u30b9\u30c8\u30fc\u30ea\u30fc\u901a\u77e5 NEW\u6d88\u3057(pull)");
            // Tells subscribers of the shared event bus that a pull-to-refresh happened.
            RxEventBusProvider.provide().post(new StoryEvent("", true));
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.clear();
        }
    }

    private void initApi() {
        // No request is made while the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        initApi(getApiDefObserver(getActivity()));
    }

    /**
     * Collects the pages of a refresh chain before they replace the adapter contents.
     */
    private List<Story> rdTmpArrayFirstTime = new ArrayList<>();

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    public void onItemBookMarkClick(int position, BookMarkButtonView bookMarkButtonView, Story data) {
        // Registered users toggle directly, and the return value of updateBookMarked decides
        // whether the local story and cell are updated. Other users get a login dialog, and the
        // bookmark is applied with isAfterLogin true once login completes.
        if (AccountManager.getInstance().isAlreadyRegistered()) {
            if (bookMarkButtonView.updateBookMarked(data.getId(), this, false)) {
                bookMarkViewUpdate(data, position);
            }
        } else {
            if (getFragmentManager() != null) {
                LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("bookmark_on");
                loginDialogFragment.setLoginDialogListener(new OnLoginDialogListener() {
                    @Override
                    public void onLoginDialogLogInCompleted(String feature) {
                        bookMarkButtonView.updateBookMarked(data.getId(), StoryPagerItemFragment.this, true);
                    }
                });
                loginDialogFragment.show(getFragmentManager(), BookMarkButtonView.class.getSimpleName());
            }
        }
    }

    public void bookMarkViewUpdate(Story data, final int position) {
        // Updates the story's own bookmark state, then puts it back at the same position so the
        // adapter can redraw that cell.
        data.bookmark.updateBookMark();
        getAdapter().setItem(position, data);
    }

    /**
     * Opens a story depending on its view type.
     */
    @Override
    public void onItemClick(Story data, ImageView imageView) {
        // WEB_VIEW opens the detail screen without a transition, BROWSER opens the URL in a custom
        // tab, and every other type opens the detail screen with a shared image transition.
        switch (data.getViewType()) {
            case WEB_VIEW:
                startActivity(getActivityIntent(data));
                break;

            case BROWSER:
                // Falls back to the detail screen when no browser can handle the URL
                try {
                    ChromeCustomTabsHelper.launchSetAntennaUrl(getContext(), Uri.parse(data.getUrl()));
                } catch (ActivityNotFoundException en) {
                    en.printStackTrace();
                    startActivity(getActivityIntent(data));
                }

                break;
            default:
                // Without an image view there is no shared element, so the tap does nothing.
                if (imageView != null) {
                    imageView.setTransitionName(getString(R.string.story_detail_image_tag_name));
                    ActivityCompat.startActivity(getActivity(), getActivityIntent(data),
                            getActivityOptionsCompat(imageView).toBundle());
                }
                break;
        }
    }

    /**
     * Opens a movie story with a shared element transition of the thumbnail and play icon.
     */
    @Override
    public void onMovieItemClick(Story data, ImageView imageView, ImageView play) {

        switch (data.getViewType()) {
            case YOUTUBE:
            case MOVIE:
                // The two-element transition needs both views; otherwise this falls back to
                // onItemClick, which takes its default branch for these types.
                if (imageView != null && play != null) {
                    imageView.setTransitionName(getString(R.string.story_detail_image_tag_name));
                    play.setTransitionName(getString(R.string.story_detail_play_tag_name));
                    ActivityCompat.startActivity(getActivity(), getActivityIntent(data), getActivityOptionsCompat
                            (imageView, play).toBundle());
                } else {
                    onItemClick(data, imageView);
                }

                break;

            default:
                onItemClick(data, imageView);
                break;
        }
    }

    @Override
    public void onServiceIndicatorClick(Story info) {

        // Acts only when the story's service has a URL; if no app can open it, the detail screen
        // opens instead.
        if (info.getService() != null && info.getService().getUrl() != null) {
            try {
                ChromeCustomTabsHelper.launchSetAntennaUrl(getContext(), Uri.parse(info.getService().getUrl()));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                startActivity(getActivityIntent(info));
            }
        }
    }

    /**
     * The story travels as an intent extra, so Story has to be Parcelable or Serializable.
     */
    public Intent getActivityIntent(Story data) {
        Intent intent = new Intent(getActivity(), StoryDetailActivity.class);
        intent.putExtra("VIEW_STORY", data);
        intent.putExtra("VIEW_ROOT_PAGE_NAME", getTagName());
        return intent;
    }

    /**
     * Combines the status bar and navigation bar pairs from the decor view with one pair per given
     * view, keyed by its transition name, so callers set those names first.
     */
    public ActivityOptionsCompat getActivityOptionsCompat(View... views) {
        List<Pair<View, String>> pairList = SharedElementsHelper.createStatusBarAndNavigationBarPair(getActivity()
                .getWindow().getDecorView());

        for (View view : views) {
            pairList.add(Pair.create(view, view.getTransitionName()));
        }
        Pair[] pairs = SharedElementsHelper.convertListToArray(pairList);
        return ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), pairs);
    }

    @Override
    public void registerBookmark(final String id, final BookMarkButtonView bookMarkButtonView, final boolean
            isAfterLogin) {

        if (getActivity() != null) {
            // Runs the request on a new thread and delivers callbacks on the main thread; the
            // subscription is tracked so onDestroyView stops it.
            mCompositeSubscription.add(mCmsBookMarkApiService.registerBookMark(id).subscribeOn
                    (Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                    NetworkObserver<BookmarkResponse>() {
                        @Override
                        public void onNext(BookmarkResponse response) {
                            bookMarkButtonView.onBookmarkCompleted(response, id);
                            // Posting LoginEvent marks every list subscribed through
                            // initLoginEvent, this one included, for reload on its next view, and
                            // refreshData reloads this list at once.
                            if (isAfterLogin) {
                                EAPLogger.d("\u30d6\u30c3\u30af\u30de\u30fc\u30af\u66f4\u65b0\u51e6\u7406 isAfterLogin");
                                RxEventBusProvider.provide().post(new LoginEvent());
                                refreshData();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the button's isBackBookmarked is called for the request
                            // that did not go through.
                            bookMarkButtonView.isBackBookmarked();
                        }
                    }));
        }
    }

    @Override
    public void removeBookmark(final String id, final BookMarkButtonView bookMarkButtonView) {

        if (getActivity() != null) {
            mCompositeSubscription.add(mCmsBookMarkApiService.removeBookMark(id).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<BookmarkResponse>() {
                        @Override
                        public void onNext(BookmarkResponse response) {

                            bookMarkButtonView.onBookmarkCompleted(response, id);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            bookMarkButtonView.isBackBookmarked();
                        }
                    }));
        }
    }

    /**
     * Default observer for first pages, scroll pages and pull-to-refresh: success appends through
     * viewRecyclerView, and an error reopens loading and stops the spinner.
     */
    public NetworkObserver<StoryResponse> getApiDefObserver(final Activity activity) {
        return new NetworkObserver<StoryResponse>() {
            @Override
            public void onNext(StoryResponse storyResponse) {
                viewRecyclerView(storyResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mLoding = true;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        };
    }

    /**
     * Loads the next page when the list is scrolled near its end and shows or hides
     * the bottom navigation depending on the scroll direction.
     */

    public class EditAutoRecycleLoadScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Requests the next page when no request is pending, the list is not empty,
            // mTotalCount >= mOffsett, and the first visible position is within 10 items of the
            // end; for example, 40 items with 8 children shown trigger once the first visible
            // position reaches 22.
            if (mLoding && mRecyclerView.getLayoutManager().getItemCount() > 0 && mTotalCount >= mOffsett &&
                    (mRecyclerView.getLayoutManager().getItemCount() - recyclerView.getChildCount() - 10) <=
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition()) {
                mLoding = false;
                initApi();
            }
            // Scrolling down hides the bottom navigation; scrolling up, or a dy of zero, shows it.
            if (dy > 0) {
                setVisibilityBottomNavigationView(false);
            } else {
                setVisibilityBottomNavigationView(true);
            }
        }
    }

    private void initLoginEvent() {
        // The handler only sets a flag; the reload waits for initView, so hidden tabs do not
        // refetch right away.
        mCompositeSubscription.addAll(RxEventBusProvider.provide().onEvent(LoginEvent.class,
                event -> mNeedReload = true));
    }

    private void setVisibilityBottomNavigationView(boolean isVisible) {
        FragmentActivity activity = getActivity();
        // Other host activities have no bottom navigation to toggle, so nothing happens.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setBottomNavigationView(isVisible);
        }
    }
}
