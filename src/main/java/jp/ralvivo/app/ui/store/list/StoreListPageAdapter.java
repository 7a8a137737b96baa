/*
 * Backs the store list RecyclerView with one flat list of StoreViewModel rows, where each model's
 * mType decides whether the row shows as a prefecture header or a shop cell. setData rebuilds that
 * list with one model per StoreList. Tapping a header either collapses the shop rows after it into
 * the header model or puts them back, and notifies the RecyclerView of the changed range. Tapping
 * a shop cell goes to the listener.
 */
package jp.ralvivo.app.ui.store.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.dw.store.StoreList;
import jp.ralvivo.app.ui.store.StoreShopViewHolder;
import jp.ralvivo.app.ui.store.StoreViewModel;

public class StoreListPageAdapter extends RecyclerView.Adapter<StoreShopViewHolder> {

    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_SHOP = 2;

    private ArrayList<StoreViewModel> mStoreViewModelArrayList = new ArrayList<>();
    private StoreListOnClickListener mListener;

    StoreListPageAdapter(StoreListOnClickListener listener) {
        mListener = listener;
    }

    public void setData(List<StoreList> storeListArrayList) {
        mStoreViewModelArrayList.clear();

        for (StoreList storeList : storeListArrayList) {
            mStoreViewModelArrayList.add(new StoreViewModel(storeList.getPrefecture(), storeList.getStores()));
        }
    }

    @Override
    public StoreShopViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Any type other than VIEW_TYPE_TEXT gets the shop cell layout.
        if (type == VIEW_TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store_prefecture, parent, false);
            return new StoreShopViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store_list, parent, false);
        return new StoreShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreShopViewHolder holder, int position) {

        StoreViewModel model = mStoreViewModelArrayList.get(position);

        int type = getItemViewType(position);

        if (type == VIEW_TYPE_TEXT) {

            holder.getBinding().setVariable(63, model);

            // Tapping a prefecture header collapses its stores into the header, or expands them back
            holder.itemView.setOnClickListener(v -> {
                // Looked up at tap time, because the bound position goes stale once other headers
                // collapse or expand.
                int index = mStoreViewModelArrayList.indexOf(model);

                // A null mStoreInfoList marks an expanded header, and a list marks a collapsed
                // header that holds its shops.
                if (model.mStoreInfoList == null) {
                    model.mStoreInfoList = new ObservableField<>(new ArrayList<StoreViewModel>());

                    int counter = 0;

                    // Removes shops until the next header or the end of the list. For example,
                    // with a header at 2, shops at 3 to 5 and a header at 6, index 3 is removed
                    // three times, counter ends at 3, and rows 3 to 5 are reported removed.
                    while (mStoreViewModelArrayList.size() > index + 1 && mStoreViewModelArrayList.get(index + 1).mType.get() == VIEW_TYPE_SHOP) {
                        model.mStoreInfoList.get().add(mStoreViewModelArrayList.remove(index + 1));
                        counter++;
                    }

                    notifyItemRangeRemoved(index + 1, counter);
                } else {

                    int newIndex = index + 1;

                    for (StoreViewModel newModel : model.mStoreInfoList.get()) {
                        mStoreViewModelArrayList.add(newIndex, newModel);
                        newIndex++;
                    }

                    // The count equals the number of stored shops. A header at 2 with three shops
                    // ends with newIndex at 6, which gives 3.
                    notifyItemRangeInserted(index + 1, newIndex - index - 1);
                    model.mStoreInfoList = null;

                    mListener.moveScroll(index);

                }
            });


            return;
        }

        holder.getBinding().setVariable(63, model);

        // The fragment receives the tapped view and reads its tag.
        holder.itemView.setOnClickListener(mListener);

        holder.getBinding().setVariable(65, mStoreViewModelArrayList.get(position));
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemViewType(int position) {

        return mStoreViewModelArrayList.get(position).mType.get();
    }

    @Override
    public int getItemCount() {
        return mStoreViewModelArrayList.size();
    }

}
