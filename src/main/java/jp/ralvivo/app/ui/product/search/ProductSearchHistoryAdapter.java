/*
 * Shows saved search keywords as rows, each with a remove control, and reports three things
 * through one listener: row taps, remove taps and the list becoming empty. The keyword list is
 * owned here and changes only through these methods. getItemList hands out the live list, which
 * the fragment passes to ProductSearchHistoryManager to save. Each change method sends the
 * matching RecyclerView notice, except setItemList, which leaves refreshing to the caller.
 */
package jp.ralvivo.app.ui.product.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellProductSearchHistoryBinding;

public class ProductSearchHistoryAdapter extends RecyclerView.Adapter<ProductSearchHistoryAdapter.ViewHolder> {
    public static interface OnItemClickListener {
        public void onItemClick(final int position);
        public void onRemoveImageClick(final int position);
        public void onEmpty();
    }

    private OnItemClickListener listener;
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

	static class ViewHolder extends RecyclerView.ViewHolder {
        CellProductSearchHistoryBinding mBinding;
        private OnItemClickListener clickListener;

        public ViewHolder(final View itemView) {
            super(itemView);

            this.mBinding = DataBindingUtil.bind(itemView);

            // Both clicks report getAdapterPosition at tap time, which is -1 while a layout is
            // pending, so the receiving listener has to range-check it.
            this.mBinding.removeHistory.setOnClickListener((view) -> {
                this.clickListener.onRemoveImageClick(super.getAdapterPosition());
            });

            itemView.setOnClickListener(view -> this.clickListener.onItemClick(super.getAdapterPosition()));
        }

        public CellProductSearchHistoryBinding getBinding () {
            return mBinding;
        }

        public void setClickListener (OnItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
    }

	private final LayoutInflater layoutInflater;
    private List<String> mHistory;

	public ProductSearchHistoryAdapter(final Context context) {
		this.layoutInflater = LayoutInflater.from(context);
        this.mHistory = new ArrayList<>();
	}

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.cell_product_search_history, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The holder keeps the listener set on the adapter at creation time, so it has to be set
        // before any rows are made.
        holder.setClickListener(this.listener);
        return holder;
    }

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
        String keyword = this.mHistory.get(position);
        CellProductSearchHistoryBinding binding = holder.getBinding();
        binding.searchName.setText(keyword);
	}

	@Override
	public int getItemCount() {
        return this.mHistory.size();
	}

    /**
     * Removes from the front count times and then reports one range. onEmpty is called even when
     * the list was already empty.
     */
    public void clearItemList() {
        int count = this.mHistory.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                this.mHistory.remove(0);
            }
        }
        notifyItemRangeRemoved(0, count);

        if (null != this.listener) {
            this.listener.onEmpty();
        }
    }

    /**
     * onEmpty fires only when this removal leaves no entries, for example when removing the only
     * keyword.
     */
    public void removeItem(final int position) {
        this.mHistory.remove(position);
        notifyItemRemoved(position);

        if (0 == this.mHistory.size()) {
            if (null != this.listener) {
                this.listener.onEmpty();
            }
        }
    }
    /**
     * Reaches the same end state as clearItemList with a single clear call. onEmpty always fires
     * when a listener is set.
     */
    public void removeAll() {
        final int count = this.mHistory.size();
        this.mHistory.clear();
        notifyItemRangeRemoved(0, count);

        if (null != this.listener) {
            this.listener.onEmpty();
        }
    }
    /**
     * The fragment passes position 0 so the newest keyword comes first. A position above the size
     * makes List.add throw.
     */
    public void addItem(final int position, final String keyword) {
        this.mHistory.add(position, keyword);
        notifyItemInserted(position);
    }
    public String getItem(final int position) {
        return this.mHistory.get(position);
    }
    public List<String> getItemList() {
        return this.mHistory;
    }
    /**
     * Copies the given keywords. An empty input triggers onEmpty right away, which the fragment
     * turns into the history-empty message.
     */
    public void setItemList(List<String> keywords) {
        this.mHistory.clear();
        this.mHistory.addAll(keywords);
        if (0 == this.mHistory.size()) {
            if (null != this.listener) {
                this.listener.onEmpty();
            }
        }
    }
}
