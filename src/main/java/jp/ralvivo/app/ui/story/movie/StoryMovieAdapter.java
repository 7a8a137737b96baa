/*
 * Backs the movie story list. Each Story is wrapped in a StoryViewModel sized to the window width,
 * and every row is inflated from the YouTube cell layout. Binding sets the view model as the row's
 * story variable and sends bookmark-button clicks and row clicks to the listener, passing the
 * wrapped Story. addData appends, setItem replaces at an index and reset clears, and none of them
 * calls a notify method itself.
 */
package jp.ralvivo.app.ui.story.movie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.ui.story.StoryAdapter;
import jp.ralvivo.app.ui.story.StoryViewModel;
import jp.ralvivo.app.ui.story.StoryYoutubeHolder;
import jp.ralvivo.app.view.BookMarkButtonView;

class StoryMovieAdapter extends StoryAdapter<StoryYoutubeHolder> {

    public List<StoryViewModel> mStoryArrayList;
    private OnItemClickBaseListener mListener;
    /**
     * getItemViewType returns TYPE_IMAGE for every position, and onCreateViewHolder builds the
     * same holder whatever the type.
     */
    private final int TYPE_IMAGE = 1;
    private final int TYPE_MOVIE = 2;

    StoryMovieAdapter(OnItemClickBaseListener listener, int windowWidth) {
        mListener = listener;
        mWindowWidth = windowWidth;
        mStoryArrayList = new ArrayList<>();
    }

    @Override
    public void addData(List<Story> newsList) {
        for (Story response : newsList) {
            mStoryArrayList.add(new StoryViewModel(response, mWindowWidth));
        }
    }

    @Override
    public void reset() {
        mStoryArrayList.clear();
    }

    @Override
    public void setItem(int position, Story story) {
        mStoryArrayList.set(position, new StoryViewModel(story, mWindowWidth));
    }

    @Override
    public StoryYoutubeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new StoryYoutubeHolder(inflater.inflate(R.layout.cell_story_youtube, parent, false));
    }

    /**
     * The click lambdas capture the position at bind time, so the bookmark callback receives the
     * index from this holder's most recent bind.
     */
    @Override
    public void onBindViewHolder(final StoryYoutubeHolder holder, int position) {

        final StoryViewModel story = getStory(position);

        holder.getBinding().setVariable(BR.story, story);
        // The clicked view is cast to BookMarkButtonView, so the binding's bookmarkButtonView must
        // be of that type.
        holder.getBinding().bookmarkButtonView.setOnClickListener(view -> mListener.onItemBookMarkClick(position, (BookMarkButtonView) view, story.mStory));
        holder.itemView.setOnClickListener(v -> (mListener).onMovieItemClick(story.mStory, holder.getBinding().mainImage, holder.getBinding().youtubePlayImage));
    }


    private StoryViewModel getStory(int position) {
        if (mStoryArrayList != null) {
            return mStoryArrayList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mStoryArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_IMAGE;
    }
}
