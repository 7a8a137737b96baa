/*
 * Holds one YouTube story cell: it makes the row clickable and binds its view once at
 * construction, so getBinding returns the same binding every time the row is reused.
 */
package jp.ralvivo.app.ui.story;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.databinding.CellStoryYoutubeBinding;

public class StoryYoutubeHolder extends RecyclerView.ViewHolder {

    private CellStoryYoutubeBinding mBinding;

    public StoryYoutubeHolder(View convertView) {
        super(convertView);
        convertView.setClickable(true);
        mBinding = DataBindingUtil.bind(convertView);
    }

    public CellStoryYoutubeBinding getBinding() {
        return mBinding;
    }
}
