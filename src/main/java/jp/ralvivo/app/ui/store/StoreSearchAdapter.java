/*
 * Shows keyword search results. setData wraps each Store in a StoreViewModel, each row's binding
 * gets its model, and a tap passes the row's tag to the listener as a store id.
 */
package jp.ralvivo.app.ui.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.Store;

/**
*  店舗検索を担うAdapter
*/
public class StoreSearchAdapter extends RecyclerView.Adapter<StoreShopViewHolder> {

    // View
    private StorePageItemFragment.onRootTabFragmentListener mListener;

    // 検索された店舗リストを格納
    private ArrayList<StoreViewModel> mStoreViewModelArrayList = new ArrayList<>();

    public StoreSearchAdapter(StorePageItemFragment.onRootTabFragmentListener mListener){
        // In this package the listener is the StoreFragment that creates the adapter, and it opens
        // the store detail page.
        this.mListener = mListener;
    }

    /**
     * ViewModelに値を設定
     */
    public void setData(List<Store> storeListArrayList){
        // Replaces all rows, and null gives an empty list. It does not notify the RecyclerView, so
        // callers call notifyDataSetChanged themselves, as initSearchAPI does.
        mStoreViewModelArrayList.clear();
        if(null != storeListArrayList) {
            for (Store store : storeListArrayList) {
                mStoreViewModelArrayList.add(new StoreViewModel(store));
            }
        }
    }

    @Override
    public StoreShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreShopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_store_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreShopViewHolder holder, int position) {
        StoreViewModel viewModel = mStoreViewModelArrayList.get(position);
        // データバインディングの変数IDにViewModelを設定
        holder.getBinding().setVariable(63, viewModel);

        // The store id comes from the item view's tag, so the row layout has to set it; with no
        // tag, toString throws. A new listener is set on each bind, replacing the one left from
        // the row's previous data.
        holder.itemView.setOnClickListener(v -> {
            mListener.pushStoreDetailFragment(v.getTag().toString());
        });
    }

    @Override
    public int getItemCount() {
        return mStoreViewModelArrayList.size();
    }
}
