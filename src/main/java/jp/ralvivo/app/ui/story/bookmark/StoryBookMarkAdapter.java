/*
 * Backs the bookmark list's RecyclerView by wrapping each Story from addData or setItem in a
 * StoryBookMarkViewModel kept in mStoryArrayList, and onBindViewHolder binds one of them to each
 * cell_story_bookmark layout. Clicks on a cell, its bookmark button or its user view go to the
 * listener given at construction, each with the Story found by position. addData, reset and
 * setItem change the list without calling any notify method, so the adapter has to be notified
 * separately after data changes.
 */
package jp.ralvivo.app.ui.story.bookmark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellStoryBookmarkBinding;
import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.ui.story.StoryAdapter;
import jp.ralvivo.app.view.BookMarkButtonView;

class StoryBookMarkAdapter extends StoryAdapter<RecyclerView.ViewHolder> {

  /**
   * Public, so code outside the adapter can read the wrapped stories; an entry's index is its
   * adapter position.
   */
  public List<StoryBookMarkViewModel> mStoryArrayList;
  private OnItemClickBaseListener mListener;

  StoryBookMarkAdapter(OnItemClickBaseListener listener) {
    this.mListener = listener;
    mStoryArrayList = new ArrayList<>();
  }

  @Override
  public void addData(List<Story> storyList) {
    for (Story story : storyList) {
      mStoryArrayList.add(new StoryBookMarkViewModel(story));
    }
  }

  @Override
  public void reset() {
    mStoryArrayList.clear();
  }

  @Override
  public void setItem(int i, Story story) {
    // Replaces the entry in place with a fresh view model; i must lie in 0..size-1, or List.set
    // throws IndexOutOfBoundsException.
    mStoryArrayList.set(i, new StoryBookMarkViewModel(story));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_story_bookmark, parent, false);
    return new StoryBookMarkViewHolder(convertView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final StoryBookMarkViewHolder bookMarkHolder = (StoryBookMarkViewHolder) holder;
    bookMarkHolder.mBinding.setVariable(BR.storyBookMarkViewModel, mStoryArrayList.get(position));
    // Each lambda captures the position it was bound with and reads the list only when clicked, so
    // the click reports whichever story sits at that index at click time.
    bookMarkHolder.mBinding.bookMarkButtonView.setOnClickListener(v ->
        mListener.onItemBookMarkClick(position, ((BookMarkButtonView) v), mStoryArrayList.get(position).mStory)
    );
    bookMarkHolder.mBinding.userView.setOnClickListener(v ->
        mListener.onServiceIndicatorClick(mStoryArrayList.get(position).mStory)
    );

    bookMarkHolder.itemView.setOnClickListener(v -> {

      mListener.onItemClick(mStoryArrayList.get(position).mStory, bookMarkHolder.mBinding.mainImage);
    });
  }

  @Override
  public int getItemCount() {
    // mStoryArrayList is public and not final, so this guard returns 0 if outside code sets it to
    // null.
    return mStoryArrayList != null ? mStoryArrayList.size() : 0;
  }

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  private class StoryBookMarkViewHolder extends RecyclerView.ViewHolder {

    private CellStoryBookmarkBinding mBinding;

    StoryBookMarkViewHolder(View convertView) {
      super(convertView);

      convertView.setClickable(true);

      // Attaches the generated CellStoryBookmarkBinding to the inflated cell, giving typed access
      // to bookMarkButtonView, userView and mainImage used in onBindViewHolder.
      mBinding = DataBindingUtil.bind(convertView);
    }

  }
}
