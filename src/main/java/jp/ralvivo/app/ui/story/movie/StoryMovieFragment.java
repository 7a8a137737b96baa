/*
 * Shows the movie tab of the story pager. Story pages for the movie tag are fetched 20 at a time
 * from the CMS story API and listed through a StoryMovieAdapter. onCreateView records the parent
 * StoryFragment as the pager interface and subscribes to bookmark update events before the base
 * view is built, so the handler can find the current pager item. When this tab becomes visible,
 * the movie-page tracking data is sent to the application.
 */
package jp.ralvivo.app.ui.story.movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class StoryMovieFragment extends StoryPagerItemFragment {

    public StoryMovieFragment() {
    }


    public static StoryMovieFragment newInstance() {
        return new StoryMovieFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initUpdateBookMark, because the event handler reads mViewPageInterface;
        // the cast requires the parent fragment to be a StoryFragment.
        mViewPageInterface = (StoryFragment) getParentFragment();
        initUpdateBookMark();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initApi(NetworkObserver<StoryResponse> networkObserver) {
        // Requests the movie tag from offset mOffsett with a page size of 20. The request runs on
        // a new thread, results arrive on the main thread, and the subscription joins
        // mCompositeSubscription.
        mCompositeSubscription.add(mCmsStoryApiService.getStoryPage(getTagName(), mOffsett, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkObserver));
    }



    @Override
    protected StoryFragmentPagerAdapter.PageItem.ContentType getContentType() {
        return StoryFragmentPagerAdapter.PageItem.ContentType.MOVIE;
    }

    /**
     * Creates the adapter on first use, with this fragment as the click listener and the current
     * window width, and reuses it afterwards; the cast requires mAdapter to hold a
     * StoryMovieAdapter.
     */
    @Override
    protected StoryMovieAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new StoryMovieAdapter(this, mWindowWidth);
        }
        return (StoryMovieAdapter) mAdapter;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected TrackingPageData getPagerTrackingData() {
        return TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_story_movie),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_story_movie_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_story_movie_ea_label),
                        ResourceUtils.getString(R.string.tk_page_story_movie_ea_value)));
    }

    @Override
    protected void visibleFragment() {
        MyApplication.getInstance().trackingPage(getPagerTrackingData());
    }

    @Override
    protected String getTagName() {
        return getString(R.string.story_tag_movie);
    }


    /**
     * Matches each BookMarkUpdateEvent against the adapter's rows by story id and refreshes every
     * matching row through bookMarkViewUpdate and notifyItemChanged. The position counter advances
     * on every row, matching or not, so it always equals the list index; a match in the third row
     * refreshes index 2. Rows with duplicate ids are each refreshed.
     */
    private void initUpdateBookMark() {
        mCompositeSubscription.addAll(RxEventBusProvider.provide()
                .onEvent(BookMarkUpdateEvent.class, bokMarkUpdateEvent -> {
                    // 現在のFragementとbookmarkを押したFragementが同じでかつ表示中はBookMarkのupdateをしない
                    if (mViewPageInterface.getCurrentItem().contentType == getContentType() && isResumed()) {
                        return;
                    }
                    int position = 0;
                    for (StoryViewModel story : getAdapter().mStoryArrayList) {
                        // mId.get() is dereferenced, so every row's id must be non-null.
                        if (story.mId.get().equals(bokMarkUpdateEvent.getBookMarkId())) {
                            bookMarkViewUpdate(story.mStory, position);
                            getAdapter().notifyItemChanged(position);
                        }
                        position++;
                    }
                }));
    }

}
