/*
 * RecyclerView adapter that wraps each Store in a StoreViewModel and shows it in a cell_store_info
 * row through data binding. setData replaces the whole list, and every row shares the one click
 * listener given to the constructor.
 */
package jp.ralvivo.app.ui.store.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.Store;
import jp.ralvivo.app.ui.store.StoreShopViewHolder;
import jp.ralvivo.app.ui.store.StoreViewModel;

public class StoreMapPageAdapter extends RecyclerView.Adapter<StoreShopViewHolder> {
    private ArrayList<StoreViewModel> mStoreViewModelList = new ArrayList<>();

    private View.OnClickListener mListener;

    StoreMapPageAdapter(View.OnClickListener listener) {
        // クリックリスナー
        mListener = listener;
    }

    public void setData(List<Store> storeListArrayList) {
        mStoreViewModelList.clear();
        // The list is rebuilt from scratch on each call, and a null list throws in this loop.
        for (Store store : storeListArrayList) {
            mStoreViewModelList.add(new StoreViewModel(store));
        }
    }

    @Override
    public StoreShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new StoreShopViewHolder(inflater.inflate(R.layout.cell_store_info, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreShopViewHolder holder, int position) {
        StoreViewModel t = mStoreViewModelList.get(position);
        // Every row gets the same listener, so the listener has to work out which store was tapped
        // from the clicked view.
        holder.itemView.setOnClickListener(mListener);
        // データバインディングの変数IDにViewModelを設定
        holder.getBinding().setVariable(65, t);
        // Applying the binding now, not on the next frame, keeps a recycled row from briefly
        // showing the previous store.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mStoreViewModelList.size();
    }
}
