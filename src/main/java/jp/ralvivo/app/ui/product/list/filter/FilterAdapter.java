/*
 * Shows a list of FilterItem rows in a RecyclerView, binding each item to a cell_filter layout
 * through data binding and passing each tap to one listener as the tapped row's position. The
 * adapter keeps the list it was given rather than a copy, so callers that change items must call
 * notifyDataSetChanged to refresh the rows.
 */
package jp.ralvivo.app.ui.product.list.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellFilterBinding;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    private List<FilterItem> mItems;

    public FilterAdapter(List<FilterItem> items) {
        mItems = items;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FilterItem item = mItems.get(position);
        CellFilterBinding binding = holder.getBinding();

        // バインド
        binding.setViewModel(item);
        // Applies the binding now so a recycled cell shows the new item at once, not the previous
        // one.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public FilterItem getItem(int position) {
        return mItems.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CellFilterBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        public CellFilterBinding getBinding() {
            return mBinding;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // With no listener set, taps are ignored; the position is read at click time so it
                // follows later changes to the adapter.
                mListener.onItemClick(super.getAdapterPosition());
            }
        }
    }
}
