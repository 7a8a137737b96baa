/*
 * Backs a RecyclerView list of color or size choices in a bottom sheet. The constructor turns each
 * BottomSheetItem into a ColorSizeBottomSheetViewModel in the same order, so one position indexes
 * both lists. Each ViewHolder binds the view model at its position and reports taps to the single
 * listener set through setListener.
 */
package jp.ralvivo.app.ui.product.detail.color;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.CellColorSizeBinding;
import jp.ralvivo.app.model.dw.product.ProductWrapper;

/**
 * サイズorカラー選択肢のbottomsheetのアダプタ
 *
 */
public class ColorSizeAdapter extends RecyclerView.Adapter<ColorSizeAdapter.ViewHolder> {
    /**
     * Source items, returned by getItem and counted by getItemCount; parallel to mViewModels index
     * by index.
     */
    private ArrayList<ProductWrapper.BottomSheetItem> mItems;
    private ArrayList<ColorSizeBottomSheetViewModel> mViewModels;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        /**
         * アイテムクリック
         * @param position 選択index
         */
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CellColorSizeBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binds the generated binding to the inflated cell_color_size layout so
            // onBindViewHolder can set its view model.
            mBinding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);

        }

        public CellColorSizeBinding getBinding() {
            return mBinding;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Reports the holder's current adapter position, which the caller maps back to an
                // item with getItem.
                mListener.onItemClick(super.getAdapterPosition());
            }
        }
    }

    public ColorSizeAdapter(ArrayList<ProductWrapper.BottomSheetItem> items, Integer currentColorPosition) {
        mItems = listNullCheck(items);
        mViewModels = new ArrayList<>();

        // Selection is fixed here. Only the index equal to currentColorPosition is marked
        // selected, so a null or -1 position leaves every row unselected, and the orderable flag
        // decides which rows are enabled.
        for (int i =0; i<items.size();i++) {
            ProductWrapper.BottomSheetItem item = items.get(i);
            ColorSizeBottomSheetViewModel colorSizeViewModel = new ColorSizeBottomSheetViewModel.Builder()
                    .setItemName(item.getName())
                    .setImageUrl(item.getImageUrl())
                    .setIsSelected(currentColorPosition != null && i == currentColorPosition)
                    .setPrice(item.getPrice())
                    .setPriceMax(item.getPriceMax())
                    .setIsEnabled(item.isOrderable())
                    .createColorBottomSheetViewModel();
            mViewModels.add(colorSizeViewModel);
        }
    }

    /**
     * アイテム内のprice/priceMaxをログ出力する
     * @param list リスト
     * @return 渡されたリスト
     */
    private ArrayList<ProductWrapper.BottomSheetItem> listNullCheck(ArrayList<ProductWrapper.BottomSheetItem> list) {
        // Only writes each item's price and priceMax to the debug log and returns the same list
        // unchanged.
        for (ProductWrapper.BottomSheetItem item : list) {
            EAPLogger.d("price:"+item.getPrice()+" max:"+item.getPriceMax());
        }
        return list;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ColorSizeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_color_size, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorSizeAdapter.ViewHolder holder, int position) {
        CellColorSizeBinding binding = holder.getBinding();
        // Each row shows its prebuilt view model; executePendingBindings applies it at once, so a
        // recycled cell never shows the previous row's values for a frame.
        binding.setViewModel(mViewModels.get(position));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ProductWrapper.BottomSheetItem getItem(int position){
        return mItems.get(position);
    }
}
