/*
 * Holds one story cell for the RecyclerView: it makes the row clickable and binds its view once at
 * construction, so getBinding returns the same binding every time the row is reused.
 */
package jp.ralvivo.app.ui.story;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.databinding.CellStoryBinding;

public class StoryViewHolder extends RecyclerView.ViewHolder {

    private CellStoryBinding mBinding;

    public StoryViewHolder(View convertView) {
        super(convertView);
        convertView.setClickable(true);
        mBinding = DataBindingUtil.bind(convertView);
    }

    public CellStoryBinding getBinding() {
        return mBinding;
    }
}
