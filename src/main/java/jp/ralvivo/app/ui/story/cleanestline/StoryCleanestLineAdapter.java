/*
 * Lists stories for the cleanest-line tag in cell_story cells, wrapping each Story in the shared
 * StoryViewModel together with the window width given at construction. onBindViewHolder binds that
 * view model to the cell and sends bookmark-button and cell clicks to the listener with the view
 * model's Story. addData, reset and setItem change the list without notifying the RecyclerView.
 */
package jp.ralvivo.app.ui.story.cleanestline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.ui.story.StoryAdapter;
import jp.ralvivo.app.ui.story.StoryViewHolder;
import jp.ralvivo.app.ui.story.StoryViewModel;
import jp.ralvivo.app.view.BookMarkButtonView;

class StoryCleanestLineAdapter extends StoryAdapter<RecyclerView.ViewHolder> {

  public List<StoryViewModel> mStoryArrayList;
  private OnItemClickBaseListener mListener;

  StoryCleanestLineAdapter(OnItemClickBaseListener listener, int windowWidth) {
    this.mListener = listener;
    // mWindowWidth is not declared here, so it comes from StoryAdapter; every StoryViewModel built
    // later receives this value.
    mWindowWidth = windowWidth;
    mStoryArrayList = new ArrayList<>();
  }


  @Override
  public void addData(List<Story> storyList) {
    for (Story story : storyList) {
      mStoryArrayList.add(new StoryViewModel(story, mWindowWidth));
    }
  }

  @Override
  public void reset() {
    mStoryArrayList.clear();
  }

  @Override
  public void setItem(int i, Story story) {
    mStoryArrayList.set(i, new StoryViewModel(story, mWindowWidth));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_story, parent, false);

    return new StoryViewHolder(convertView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


    // The listeners capture this view model rather than reading the list again, so a click reports
    // the story bound to the cell even if setItem later replaced that list entry without a rebind.
    StoryViewModel storyViewModel = mStoryArrayList.get(position);
    final StoryViewHolder storyViewHolder = (StoryViewHolder) holder;
    storyViewHolder.getBinding().setVariable(BR.story, storyViewModel);
    // The tag lets code that holds only the button view reach its view model.
    storyViewHolder.getBinding().bookmarkButtonView.setTag(storyViewModel);
    storyViewHolder.getBinding().bookmarkButtonView.setOnClickListener(v ->
        mListener.onItemBookMarkClick(position, ((BookMarkButtonView) v), storyViewModel.mStory)
    );


    storyViewHolder.itemView.setOnClickListener(v -> {
      mListener.onItemClick(storyViewModel.mStory, storyViewHolder.getBinding().mainImage);
    });


  }

  @Override
  public int getItemCount() {
    // No null check is needed while mStoryArrayList keeps the list assigned in the constructor.
    return mStoryArrayList.size();
  }

}
