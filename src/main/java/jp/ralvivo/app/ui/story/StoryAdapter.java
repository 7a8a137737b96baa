/*
 * Base class for story list adapters. Subclasses add, replace and clear Story items.
 * OnItemClickBaseListener receives taps on an item, a movie item, a bookmark button or a service
 * indicator, together with the views involved.
 */
package jp.ralvivo.app.ui.story;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.ralvivo.app.model.cms.Story;
import jp.ralvivo.app.view.BookMarkButtonView;

public abstract class StoryAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public int mWindowWidth;//ディスプレイの幅

    public interface OnItemClickBaseListener {
        void onItemClick(Story story, ImageView ivThumb);

        void onMovieItemClick(Story story, ImageView ivThumb, ImageView ivMovieIndicator);

        /**
         * position tells the listener which row's bookmark state to update.
         */
        void onItemBookMarkClick(int position, BookMarkButtonView buttonView, Story story);

        void onServiceIndicatorClick(Story story);
    }

    public abstract void addData(List<Story> storyList);

    public abstract void setItem(int position, Story story);

    public abstract void reset();

}
