/*
 * View holder for a story movie cell. It makes the row clickable and binds it once with
 * DataBindingUtil, and getBinding gives adapters the binding so they can set its variables.
 */
package jp.ralvivo.app.ui.story;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.databinding.CellStoryBaseMovieBinding;

public class StoryMovieHolder extends RecyclerView.ViewHolder {

    private CellStoryBaseMovieBinding mBinding;

    public StoryMovieHolder(View itemView) {
        super(itemView);
        itemView.setClickable(true);
        mBinding = DataBindingUtil.bind(itemView);
    }


    public CellStoryBaseMovieBinding getBinding() {
        return mBinding;
    }
}
