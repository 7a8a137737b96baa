/*
 * Keeps a list of StoryViewModel wrappers built from Story objects and the window width, and shows
 * them in a RecyclerView using one of three cell layouts per row. getItemViewType picks the cell
 * kind from each model, onCreateViewHolder inflates the matching layout, and onBindViewHolder puts
 * the model into the binding and sends bookmark and row taps to the listener. addData, reset and
 * setItem only change the list and call no notify method, so the caller must tell the RecyclerView
 * about changes.
 */
package jp.ralvivo.app.ui.story.pickup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.ui.story.StoryAdapter;
import jp.ralvivo.app.ui.story.StoryMovieHolder;
import jp.ralvivo.app.ui.story.StoryViewHolder;
import jp.ralvivo.app.ui.story.StoryViewModel;
import jp.ralvivo.app.ui.story.StoryYoutubeHolder;
import jp.ralvivo.app.view.BookMarkButtonView;

/**
 * StoryPickUpAdapter.
 */
public class StoryPickUpAdapter extends StoryAdapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder, so all three methods must agree on them.
     */
    private final int TYPE_IMAGE = 1;
    private final int TYPE_MOVIE = 2;
    private final int TYPE_YOUTUBE = 3;

    /** Binding variable id of the story model. */
    private static final int BINDING_VARIABLE_STORY = 68;

    /**
     * Public so StoryPickUpFragment can scan it for bookmark updates. An index in this list is the
     * adapter position of that row.
     */
    public List<StoryViewModel> mStoryArrayList;
    private OnItemClickBaseListener mListener;

    /**
     * The inherited mWindowWidth is set here before any model exists, because every StoryViewModel
     * is built with it.
     */
    StoryPickUpAdapter(final OnItemClickBaseListener listener, int windowWidth) {
        this.mListener = listener;
        this.mWindowWidth = windowWidth;
        mStoryArrayList = new ArrayList<>();
    }

    /**
     * Appends a new model for each story in input order, so 10 existing rows plus 20 new stories
     * give 30 rows with the new ones at positions 10 to 29.
     */
    @Override
    public void addData(List<Story> addStoryList) {
        for (Story story : addStoryList) {
            mStoryArrayList.add(new StoryViewModel(story, mWindowWidth));
        }
    }

    @Override
    public void reset() {
        mStoryArrayList.clear();
    }

    @Override
    public void setItem(int position, Story story) {
        // Replaces the model at an existing position, so the position must be between 0 and size
        // minus 1 or List.set throws.
        mStoryArrayList.set(position, new StoryViewModel(story, mWindowWidth));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MOVIE) {
            return new StoryMovieHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_story_base_movie, parent, false));
        } else if (viewType == TYPE_YOUTUBE) {
            return new StoryYoutubeHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_story_youtube, parent, false));
        } else {
            return new StoryViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_story, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, so a story with both a movie URL and a video id is shown
        // as a movie cell, and a story with neither is an image cell.
        if (getStory(position).mMoveUrl != null) {
            return TYPE_MOVIE;
        } else if (getStory(position).mStory.getVideo_id() != null) {
            return TYPE_YOUTUBE;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final StoryViewModel story = getStory(position);

        // Recomputes the type from the same model, so the cast below matches the holder class that
        // onCreateViewHolder created for this type.
        if (getItemViewType(position) == TYPE_MOVIE) {
            StoryMovieHolder holder = (StoryMovieHolder)viewHolder;
            holder.getBinding().setVariable(BINDING_VARIABLE_STORY, story);
            // The lambda captures the position from this bind, and that value is passed to
            // onItemBookMarkClick with the tapped button and the story.
            holder.getBinding().bookmarkButtonView.setOnClickListener(
                    view -> mListener.onItemBookMarkClick(
                            position, (BookMarkButtonView)view, story.mStory));

            // For movie cells, a row tap passes the main image and the play icon to
            // onMovieItemClick.
            holder.itemView.setOnClickListener(
                    view -> mListener.onMovieItemClick(
                            story.mStory, holder.getBinding().mainImage,
                            holder.getBinding().playImage));
        } else if (getItemViewType(position) == TYPE_YOUTUBE) {
            StoryYoutubeHolder holder = (StoryYoutubeHolder)viewHolder;
            holder.getBinding().setVariable(BINDING_VARIABLE_STORY, story);
            holder.getBinding().bookmarkButtonView.setOnClickListener(
                    view -> mListener.onItemBookMarkClick(
                            position, (BookMarkButtonView)view, story.mStory));

            // YouTube cells also use onMovieItemClick, but they pass the YouTube play icon from
            // their own layout.
            holder.itemView.setOnClickListener(
                    view -> mListener.onMovieItemClick(
                            story.mStory, holder.getBinding().mainImage,
                            holder.getBinding().youtubePlayImage));
        } else {
            StoryViewHolder holder = (StoryViewHolder)viewHolder;
            holder.getBinding().setVariable(BINDING_VARIABLE_STORY, story);
            holder.getBinding().bookmarkButtonView.setOnClickListener(
                    view -> mListener.onItemBookMarkClick(
                            position, (BookMarkButtonView)view, story.mStory));

            // Image cells call onItemClick with only the main image, because their layout has no
            // play icon.
            holder.itemView.setOnClickListener(
                    view -> mListener.onItemClick(
                            story.mStory, holder.getBinding().mainImage));
        }
    }

    /**
     * If the list field has been set to null, this returns an empty model instead of throwing;
     * otherwise an out-of-range position still throws.
     */
    private StoryViewModel getStory(int position) {
        if (mStoryArrayList != null) {
            return mStoryArrayList.get(position);
        } else {
            return new StoryViewModel();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so rows added through addData only show after the caller
        // notifies the RecyclerView.
        return mStoryArrayList.size();
    }
}
