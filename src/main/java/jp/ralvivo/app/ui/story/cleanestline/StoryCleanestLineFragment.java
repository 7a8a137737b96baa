/*
 * Shows stories for the cleanest-line tag as one page of the story pager. Unlike the bookmark
 * page, it leaves view inflation to StoryPagerItemFragment.onCreateView, after first setting the
 * parent pager and subscribing to bookmark update events. initApi asks getStoryPage for 20 stories
 * per request, using getTagName and mOffsett, on a new thread with results on the main thread,
 * delivered to whatever observer the caller passes in. When bookmarks change elsewhere, the rows
 * for that story are patched in place instead of the whole list being reloaded.
 */
package jp.ralvivo.app.ui.story.cleanestline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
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

public class StoryCleanestLineFragment extends StoryPagerItemFragment {

    @SuppressWarnings("unused")
    public static StoryCleanestLineFragment newInstance() {
        return new StoryCleanestLineFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Must be set before the subscription below, because the event handler calls
        // getCurrentItem on it.
        mViewPageInterface = (StoryFragment) getParentFragment();
        // Each onCreateView adds another subscription to mCompositeSubscription.
        initUpdateBookMark();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initApi(NetworkObserver<StoryResponse> observer) {
        mCompositeSubscription.add(
            mCmsStoryApiService.getStoryPage(getTagName(), mOffsett, 20)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        );
    }
    @Override
    protected StoryCleanestLineAdapter getAdapter() {
        if(mAdapter == null){
            // mWindowWidth is read only when the adapter is first created, so it must already hold
            // the width at that moment.
            mAdapter = new StoryCleanestLineAdapter(this, mWindowWidth);
        }

        return (StoryCleanestLineAdapter) mAdapter;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }


    @Override
    protected TrackingPageData getPagerTrackingData() {
        return TrackingPageData.newInstance(
            ResourceUtils.getString(R.string.tk_page_story_cleanestline),
            new ScreenView(ResourceUtils.getString(R.string.tk_page_story_cleanestline_ea_screen),
                ResourceUtils.getString(R.string.tk_page_story_cleanestline_ea_label),
                ResourceUtils.getString(R.string.tk_page_story_cleanestline_ea_value)));
    }

    @Override
    protected void visibleFragment() {
        MyApplication.getInstance().trackingPage(getPagerTrackingData());
    }

    @Override
    protected String getTagName() {
        // The same string is the tag sent to getStoryPage in initApi, so changing it changes which
        // stories load.
        return getString(R.string.story_tag_cleanestline);
    }

    @Override
    protected StoryFragmentPagerAdapter.PageItem.ContentType getContentType() {
        return StoryFragmentPagerAdapter.PageItem.ContentType.CLEANEST_LINE;
    }

    private void initUpdateBookMark() {
        mCompositeSubscription.addAll(
            RxEventBusProvider.provide().onEvent(BookMarkUpdateEvent.class, bokMarkUpdateEvent -> {


                // Update matching cells unless this page is the visible, resumed one
                if(!(mViewPageInterface.getCurrentItem().contentType == getContentType() && isResumed())) {
                    // pos advances with every loop step, so it always equals the current view
                    // model's adapter position.
                    int pos = 0;
                    EAPLogger.d("start:" + bokMarkUpdateEvent.getBookMarkId() + ":" + 0);

                    for(StoryViewModel storyViewModel : getAdapter().mStoryArrayList){
                        // Every entry whose id matches is handled, not just the first, so repeated
                        // copies of the same story all refresh.
                        if(storyViewModel.mId.get().equals(bokMarkUpdateEvent.getBookMarkId())){
                            // The base-class bookMarkViewUpdate receives the Story and its
                            // position, then notifyItemChanged rebinds only that row so the new
                            // bookmark state is drawn.
                            bookMarkViewUpdate(storyViewModel.mStory,pos);
                            getAdapter().notifyItemChanged(pos);
                            EAPLogger.d("storyViewModel" +storyViewModel.mStory.id + ":" +pos);
                        }
                        pos++;
                    }
                }

            })
        );
    }
}
