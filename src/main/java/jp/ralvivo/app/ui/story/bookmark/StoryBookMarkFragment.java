/*
 * Shows the user's bookmarked stories as one page of the story pager. onCreateView inflates this
 * page's own layout, fills the fields inherited from StoryPagerItemFragment (recycler view,
 * swipe-refresh layout, large progress bar, parent pager, offset) and then subscribes to bookmark
 * update events. initApi fetches bookmarks from mOffsett in pages of 20 and hands them to the
 * observer from getApiDefObserver, which passes each response to viewRecyclerView and shows or
 * hides the empty-list message. Every subscription goes into mCompositeSubscription, which comes
 * from the base class.
 */
package jp.ralvivo.app.ui.story.bookmark;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentStoryBookMarkListBinding;
import jp.ralvivo.app.event.BookMarkUpdateEvent;
import jp.ralvivo.app.model.cms.StoryResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.story.StoryFragment;
import jp.ralvivo.app.ui.story.StoryFragmentPagerAdapter;
import jp.ralvivo.app.ui.story.StoryPagerItemFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoryBookMarkFragment extends StoryPagerItemFragment {

    @SuppressWarnings("unused")
    public static StoryBookMarkFragment newInstance() {
        return new StoryBookMarkFragment();
    }


    public FragmentStoryBookMarkListBinding mBinding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_book_mark_list, container, false);
        mRecyclerView = mBinding.listView;
        mViewPageInterface = (StoryFragment) getParentFragment();
        // Paging restarts from zero each time a view is created for this fragment.
        mOffsett = 0;

        // The negated list margin moves both the start and end of the refresh spinner up; for
        // example a 16 px margin shifts both offsets by -16.
        final int swipeDefOffset = -getResources().getDimensionPixelSize(R.dimen.story_tab_list_margin);
        mSwipeRefreshLayout = mBinding.swipeRefreshLayout;

        mSwipeRefreshLayout.setProgressViewOffset(false, swipeDefOffset, mSwipeRefreshLayout.getProgressViewEndOffset() + swipeDefOffset);
        mProgressbarLarge = mBinding.progressbarLarge;

        mSwipeRefreshLayout.setOnRefreshListener(this);

        initRecyclerView();



        // Runs on every onCreateView, adding one more event subscription to mCompositeSubscription
        // each time.
        initUpdateBookMark();


        return mBinding.getRoot();
    }

    @Override
    public void initApi(NetworkObserver<StoryResponse> observer) {
        // The request runs on a new thread and the result is observed on the main thread, because
        // the observer changes views; the page size is fixed at 20.
        mCompositeSubscription.add(
            mCmsStoryApiService.getBookMark(mOffsett, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        );
    }

    @Override
    public NetworkObserver<StoryResponse> getApiDefObserver(Activity activity) {
        return new NetworkObserver<StoryResponse>() {
            @Override
            public void onNext(StoryResponse storyResponse) {
                viewRecyclerView(storyResponse);
                // Uses the server's total count, not the items in this page: a total of 0 or below
                // shows the empty message and any positive total hides it.
                if(storyResponse.getTotalCount() <= 0) {
                    mBinding.emptyInfo.setVisibility(View.VISIBLE);
                }else{
                    mBinding.emptyInfo.setVisibility(View.GONE);
                }


            }
        };
    }

    @Override
    protected StoryBookMarkAdapter getAdapter() {
        // Created on first call with this fragment as its click listener, then reused on later
        // calls.
        if(mAdapter == null){
            mAdapter = new StoryBookMarkAdapter(this);
        }
        return (StoryBookMarkAdapter) mAdapter;
    }


    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    protected TrackingPageData getPagerTrackingData() {
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_story_bookmark),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_story_bookmark_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_story_bookmark_ea_label),
                        ResourceUtils.getString(R.string.tk_page_story_bookmark_ea_value)));
    }

    @Override
    protected String getTagName() {
        return getString(R.string.story_tag_bookmark);
    }

    @Override
    protected void visibleFragment() {
        // Sends this page's bookmark tracking data to the application-wide page tracker.
        MyApplication.getInstance().trackingPage(getPagerTrackingData());

    }

    @Override
    protected StoryFragmentPagerAdapter.PageItem.ContentType getContentType() {
        return StoryFragmentPagerAdapter.PageItem.ContentType.BOOKMARK_LIST;
    }

    private void initUpdateBookMark() {
        mCompositeSubscription.addAll(
                RxEventBusProvider.provide().onEvent(BookMarkUpdateEvent.class, bookMarkUpdateEvent -> {
                    // Reload unless this page is the visible, resumed one
                    if (!(mViewPageInterface.getCurrentItem().contentType == getContentType() && isResumed())) {
                        // onRefresh is the swipe-refresh callback this fragment registers, so a
                        // bookmark change made elsewhere reloads the whole list; while this page
                        // is visible and resumed no reload happens, and the list in view stays as
                        // it is.
                        onRefresh();
                    }

                })
        );
    }
}
