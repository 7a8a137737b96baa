/*
 * Shows account menu entries in a RecyclerView. setData turns each AccountFragment.Type into an
 * AccountViewModel, which is bound into a cell_account_menu row. Tapping a row reports the view
 * and its Type to the registered listener. The view model list and the type list are filled from
 * the same input in the same order, so index i in one matches index i in the other.
 */
package jp.ralvivo.app.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellAccountMenuBinding;
import jp.ralvivo.app.ui.account.AccountFragment.Type;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    /**
     * Row models, one per Type, indexed like mTypes.
     */
    private List<AccountViewModel> mAccountList;
    private OnItemClickListener mListener;
    private List<Type> mTypes;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, Type type);
    }

    public AccountAdapter() {
        mTypes = new ArrayList<>();
        mAccountList = new ArrayList<>();
    }

    /**
     * Appends to the existing rows rather than replacing them, so two calls with two types each
     * give four rows.
     */
    public void setData(List<Type> types) {
        for (Type type : types) {
            AccountViewModel vm = AccountViewModel.newInstance(type);
            mAccountList.add(vm);
        }

        notifyDataSetChanged();
        mTypes.addAll(types);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_account_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AccountViewModel current = mAccountList.get(position);

        holder.getBinding().setAccountViewModel(current);
        holder.getBinding().executePendingBindings();

        // The listener must be set before any tap, because the handler calls it without a null
        // check; the position captured at bind time selects the Type.
        holder.itemView.setOnClickListener(view -> {
                mListener.onClick(view, mTypes.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return mAccountList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CellAccountMenuBinding mBinding;

        /**
         * DataBindingUtil.bind attaches the binding to the inflated cell so that onBindViewHolder
         * can set its view model.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellAccountMenuBinding getBinding() {
            return mBinding;
        }
    }
}
