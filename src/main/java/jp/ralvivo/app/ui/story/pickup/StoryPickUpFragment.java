/*
 * One pager page of the story screen: it loads stories for the pick-up tag, 20 per request, and
 * shows them through StoryPickUpAdapter. onCreateView takes the parent StoryFragment as the pager
 * interface and subscribes to bookmark update events before the base class builds the view.
 * initApi sends the request, and the observer from getApiDefObserver records the latest story id
 * before passing the response to viewRecyclerView. Page tracking for this screen is sent each time
 * the base class calls visibleFragment.
 */
package jp.ralvivo.app.ui.story.pickup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.event.BookMarkUpdateEvent;
import jp.ralvivo.app.model.cms.StoryResponse;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.story.StoryFragment;
import jp.ralvivo.app.ui.story.StoryFragmentPagerAdapter;
import jp.ralvivo.app.ui.story.StoryPagerItemFragment;
import jp.ralvivo.app.ui.story.StoryViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * StoryPickUpFragment.
 */
public class StoryPickUpFragment extends StoryPagerItemFragment {

    @NonNull
    public static StoryPickUpFragment newInstance() {
        return new StoryPickUpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before the bookmark handler can run, because the handler reads the current
        // pager item from it. The cast throws if the parent is not a StoryFragment.
        mViewPageInterface = (StoryFragment)getParentFragment();
        initUpdateBookMark();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initApi(NetworkObserver<StoryResponse> networkObserver) {
        // This requests 20 stories starting at mOffsett, filtered by this page's tag name. The
        // request runs on a new thread and results arrive on the main thread.
        mCompositeSubscription.add(mCmsStoryApiService.getStoryPage(getTagName(), mOffsett, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkObserver));
    }

    @Override
    public NetworkObserver<StoryResponse> getApiDefObserver(final Activity activity) {
        return new NetworkObserver<StoryResponse>() {

            @Override
            public void onNext(StoryResponse storyResponse) {
                // Passes the current offset with the page of stories before the rows are shown, so
                // the latest id is recorded against the request that produced it.
                setLatestStoryId(mOffsett, storyResponse.getStorys());
                viewRecyclerView(storyResponse);
            }
        };
    }

    @Override
    protected StoryPickUpAdapter getAdapter() {
        // Created once and cached in the inherited mAdapter field, so every call returns the same
        // adapter and the same list of models.
        if (mAdapter == null) {
            mAdapter = new StoryPickUpAdapter(this, mWindowWidth);
        }
        return (StoryPickUpAdapter)mAdapter;
    }

    @Override
    protected String getTagName() {
        return getString(R.string.story_tag_story);
    }

    @Nullable
    @Override
    protected String getPageTitle() {
        // This page has no title of its own.
        return null;
    }

    @Override
    protected TrackingPageData getPagerTrackingData() {
        // The screen, label and value for this page view are all read from string resources.
        ScreenView screenView = new ScreenView(
                ResourceUtils.getString(R.string.tk_page_story_pickup_ea_screen),
                ResourceUtils.getString(R.string.tk_page_story_pickup_ea_label),
                ResourceUtils.getString(R.string.tk_page_story_pickup_ea_value));

        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_story_pickup),
                screenView);
    }

    @Override
    protected void visibleFragment() {
        MyApplication.getInstance().trackingPage(getPagerTrackingData());
    }

    @Override
    protected StoryFragmentPagerAdapter.PageItem.ContentType getContentType() {
        return StoryFragmentPagerAdapter.PageItem.ContentType.PICK_UP;
    }

    /**
     * The subscription is stored in mCompositeSubscription with the others, so it ends with them.
     */
    private void initUpdateBookMark() {
        mCompositeSubscription.addAll(
                RxEventBusProvider.provide().onEvent(BookMarkUpdateEvent.class, bokMarkUpdateEvent -> {
                    // Does nothing when this page is the pager's current item and the fragment is
                    // resumed. Other pages, and this page while it is paused, refresh their
                    // matching rows.
                    if (mViewPageInterface.getCurrentItem().contentType == getContentType() &&
                            isResumed()) {
                        return;
                    }

                    // The position counter follows the list index, and the loop does not stop at
                    // the first match. If the rows at 0 and 3 both hold the bookmarked id, both
                    // are updated and notified.
                    int position = 0;
                    for (StoryViewModel model : getAdapter().mStoryArrayList) {
                        if (model.mId.get().equals(bokMarkUpdateEvent.getBookMarkId())) {
                            bookMarkViewUpdate(model.mStory, position);
                            getAdapter().notifyItemChanged(position);
                        }
                        position++;
                    }
                }));
    }
}
