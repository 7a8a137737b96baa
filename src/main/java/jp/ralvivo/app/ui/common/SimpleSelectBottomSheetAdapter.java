/*
 * RecyclerView adapter that shows a list of selectable cell view models, one data-bound row each,
 * and reports row taps by position. It keeps the list it was given and reads it directly for the
 * count, for binding and for getItem, so changes to that list need the usual adapter
 * notifications. Each ViewHolder binds its layout once, and taps are routed from the holder to the
 * adapter's listener.
 */
package jp.ralvivo.app.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellSimpleSelectBottomSheetBinding;

public class SimpleSelectBottomSheetAdapter extends RecyclerView.Adapter<SimpleSelectBottomSheetAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    private List<SimpleSelectBottomSheetCellViewModel> mViewModels;

    /**
     * Create SimpleSelectBottomSheetAdapter.
     *
     * @param viewModels cell view model.
     */
    public SimpleSelectBottomSheetAdapter(List<SimpleSelectBottomSheetCellViewModel> viewModels) {
        mViewModels = viewModels;
    }

    /**
     * Set list item click event listener.
     *
     * @param listener
     */
    public void setListener(OnItemClickListener listener) {
        // Can be set or replaced at any time; while it is null, taps do nothing.
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_simple_select_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SimpleSelectBottomSheetCellViewModel vm = mViewModels.get(position);
        CellSimpleSelectBottomSheetBinding binding = holder.getBinding();
        binding.setViewModel(vm);
        // Applies the new view model at once instead of on the next frame, so a recycled row never
        // shows the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mViewModels.size();
    }

    public SimpleSelectBottomSheetCellViewModel getItem(int position) {
        // Throws for a position outside 0 to size minus 1, as List.get does.
        return mViewModels.get(position);
    }

    /**
     * ViewHolder for SimpleSelectBottomSheetCell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CellSimpleSelectBottomSheetBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        public CellSimpleSelectBottomSheetBinding getBinding() {
            return mBinding;
        }

        @Override
        public void onClick(View v) {
            if (SimpleSelectBottomSheetAdapter.this.mListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is being
                // removed or the data changed without a new layout pass, and that value is passed
                // on unchanged.
                SimpleSelectBottomSheetAdapter.this.mListener.onItemClick(super.getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
