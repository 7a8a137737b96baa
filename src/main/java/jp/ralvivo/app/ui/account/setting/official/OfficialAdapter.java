/*
 * Feeds a RecyclerView with one cell per Sns entry, showing each entry through an
 * OfficialViewModel bound to the cell layout. Two parallel lists are kept: mList holds the view
 * models the cells display, and mSnses holds the source entries handed to the click listener.
 * setData and clear change both lists so their positions match. A listener must be set before any
 * cell is tapped, because the click handler calls it directly.
 */
package jp.ralvivo.app.ui.account.setting.official;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellOfficialSnsBinding;
import jp.ralvivo.app.model.cms.Sns;

public class OfficialAdapter extends RecyclerView.Adapter<OfficialAdapter.ViewHolder> {

    /**
     * Receives the tapped view and the Sns at that cell's position.
     */
    public interface OnItemClickListener {
        void onClick(View view, Sns sns);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CellOfficialSnsBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellOfficialSnsBinding getBinding() {
            return mBinding;
        }
    }

    private List<Sns> mSnses = new ArrayList<>();
    private List<OfficialViewModel> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public OfficialAdapter() {
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Appends to the entries already held rather than replacing them, so a refresh calls clear
     * first; each entry becomes one view model, so three entries on an empty adapter give
     * getItemCount 3.
     */
    public void setData(final List<Sns> snsList) {
        for (Sns sns : snsList) {
            OfficialViewModel model = OfficialViewModel.newInstance(sns);
            mList.add(model);
        }
        notifyDataSetChanged();
        mSnses.addAll(snsList);
    }

    public void clear() {
        mSnses.clear();
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public OfficialAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .cell_official_sns, parent, false);
        return new OfficialAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final OfficialAdapter.ViewHolder holder, final int position) {
        final OfficialViewModel viewModel = mList.get(position);

        holder.getBinding().setOfficialViewModel(viewModel);
        holder.getBinding().executePendingBindings();

        // The position is fixed when the cell is bound, and mSnses is indexed by the same value as
        // mList.
        holder.itemView.setOnClickListener(v -> mListener.onClick(v, mSnses.get(position)));
    }

    @Override
    public int getItemCount() {
        // Counts view models, which equals mSnses.size() as long as both lists change together.
        return mList.size();
    }

}
