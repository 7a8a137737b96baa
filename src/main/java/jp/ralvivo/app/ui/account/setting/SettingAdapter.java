/*
 * Supplies the rows of the account settings list. setData filters the given setting types by login
 * state into two parallel lists, one of types and one of view models built from them, and the
 * RecyclerView reads both lists by position. Each row is inflated from the settings cell layout
 * and bound to its view model through data binding. A tapped row reports its view, type and view
 * model to the single registered listener.
 */
package jp.ralvivo.app.ui.account.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellAccountSettingBinding;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    /**
     * Kept index-aligned with mSettingList, because setData appends to both together, so position
     * i in one always matches position i in the other.
     */
    private List<SettingFragment.Type> mSettings = new ArrayList<>();
    private List<SettingViewModel> mSettingList = new ArrayList<>();

    /**
     * Called from every row's click handler without a null check, so it has to be set before any
     * row can be tapped.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, SettingFragment.Type type, SettingViewModel viewModel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Builds rows from settings in their given order, skipping MODIFY and SIGNOUT when isLoggedin
     * is false and skipping DEVELOP in every case; rows are appended after any already present.
     * For example, all five types with isLoggedin false leave WALLPAPER and VERSION, and with true
     * they leave WALLPAPER, MODIFY, SIGNOUT and VERSION.
     */
    public void setData(List<SettingFragment.Type> settings, boolean isLoggedin) {
        for (SettingFragment.Type type : settings) {
            if (!isLoggedin) {
                switch (type) {
                    case MODIFY:
                    case SIGNOUT:
                        // This continue applies to the enclosing for loop, not the switch, so the
                        // type gets no row.
                        continue;
                    default:
                        break;
                }
            }

            if (type == SettingFragment.Type.DEVELOP) {
                continue;
            }
            SettingViewModel viewModel = SettingViewModel.newInstance(type);
            mSettingList.add(viewModel);
            mSettings.add(type);
        }
    }

    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.cell_account_setting, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SettingAdapter.ViewHolder holder, final int position) {
        SettingViewModel item = mSettingList.get(position);
        holder.getBinding().setSettingViewModel(item);
        // The handler reads both lists at the bound position, so the listener gets this row's type
        // and view model as a pair.
        holder.itemView.setOnClickListener(view -> {
            mListener.onClick(view, mSettings.get(position), mSettingList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return mSettingList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CellAccountSettingBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);

            // Binds the inflated cell so that getBinding can hand its binding to onBindViewHolder.
            mBinding = DataBindingUtil.bind(itemView);

        }

        public CellAccountSettingBinding getBinding() {
            return mBinding;
        }
    }
}
