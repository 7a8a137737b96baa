/*
 * Shows basket lines in a RecyclerView and keeps two parallel lists: the raw basket items, and one
 * view model per item at the same index. setItemList fills both lists from a basket response and
 * copies each product's prices onto its item. setStockStatus later pushes stock messages into the
 * view models by product id. A row binds by swapping the cell's view model for the one at its
 * position, and clicks reach the OnItemClickListener through the ViewHolder. deleteItem and
 * clearItemList change both lists together so their indices stay aligned.
 */
package jp.ralvivo.app.ui.product.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellProductBasketItemBinding;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.basket.BasketProductItem;
import jp.ralvivo.app.model.dw.product.Price;
import jp.ralvivo.app.model.dw.product.Variant;

public class ProductBasketAdapter extends RecyclerView.Adapter<ProductBasketAdapter.ViewHolder> {

    private List<BasketProductItem> mBasketProductItems;

    private List<BasketListItemViewModel> mViewModels;

    /**
     * Handed to each ViewHolder when it is created, so it must be set before the RecyclerView
     * makes views; holders made earlier keep whatever value was here then.
     */
    private ProductBasketAdapter.OnItemClickListener listener;

    private final LayoutInflater layoutInflater;

    public void setOnItemClickListener(final ProductBasketAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public ProductBasketAdapter(final Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        mBasketProductItems = new ArrayList<BasketProductItem>();
        mViewModels = new ArrayList<BasketListItemViewModel>();
    }

    @NonNull
    @Override
    public ProductBasketAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = this.layoutInflater.inflate(R.layout.cell_product_basket_item, viewGroup, false);
        ProductBasketAdapter.ViewHolder viewHolder = new ProductBasketAdapter.ViewHolder(view);
        viewHolder.setClickListener(this.listener);
        // A blank view model gives the layout a non-null model until onBindViewHolder replaces it.
        viewHolder.getBinding().setViewModel(new BasketListItemViewModel());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductBasketAdapter.ViewHolder viewHolder, int i) {
        CellProductBasketItemBinding binding = viewHolder.getBinding();
        // Runs the binding immediately so the row shows the new model's values before it is drawn.
        binding.setViewModel(mViewModels.get(i));
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count comes from the item list; mViewModels has the same size after setItemList,
        // deleteItem and clearItemList.
        return mBasketProductItems.size();
    }

    /**
     * リストのクリア
     */
    public void clearItemList() {
        // Removes items one at a time from the front, then reports the whole range; for example, 3
        // items give notifyItemRangeRemoved(0, 3).
        int size = mBasketProductItems.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                mBasketProductItems.remove(0);
            }
        }

        notifyItemRangeRemoved(0, size);
        mViewModels.clear();
    }

    public BasketProductItem getItem(int position) {
        // Positions at or beyond the size give null; negative positions are not checked here, and
        // the fragment filters them out before calling.
        if (mBasketProductItems.size() > position) {
            return mBasketProductItems.get(position);
        }
        return null;
    }

    /**
     * No bounds check; callers must pass a position from 0 to getItemCount() - 1.
     */
    public Variant getProduct(int position) {
        return mViewModels.get(position).getProduct();
    }

    /**
     * 削除
     *
     * @param position
     * @return 購入可能な商品があるかどうか
     */
    public boolean deleteItem(int position) {
        // Checks the other rows before removal and skips the deleted index. It returns true at the
        // first other available row. For example, with rows [available, unavailable], deleting 0
        // returns false.
        boolean canCheckout = false;
        for (int i = 0; i < mViewModels.size(); i++) {
            if (position == i) continue;
            if (mViewModels.get(i).isAvailable()) {
                canCheckout = true;
                break;
            }
        }
        // Both lists drop the same index so each view model stays matched to its item.
        mBasketProductItems.remove(position);
        mViewModels.remove(position);
        notifyItemRemoved(position);
        return canCheckout;
    }

    /**
     * Items and products are matched by index, so products needs at least as many entries as
     * itemList.
     */
    public void setItemList(List<BasketProductItem> itemList, List<Variant> products) {
        mBasketProductItems.clear();
        mViewModels.clear();
        for (int i = 0; i < itemList.size(); i++) {
            BasketListItemViewModel viewModel = new BasketListItemViewModel();
            BasketProductItem item = itemList.get(i);
            if (products.get(i).getPrices() != null) {
                Price price = products.get(i).getPrices();
                // basePrice gets the discount minimum when a discount exists, otherwise the list
                // price, and price gets the list price. Both are parsed from strings, so a
                // non-numeric value throws NumberFormatException. For example, price "5000" with
                // discount min "4000" gives basePrice 4000 and price 5000.
                item.setBasePrice(Integer.parseInt(price.getDiscount() == null ? price.getPrice() : price.getDiscount().getMin()));
                item.setPrice(Integer.parseInt(price.getPrice()));
            }
            viewModel.setProduct(products.get(i));
            viewModel.setBasketProductItem(item);
            mViewModels.add(viewModel);
        }
        // Items are added after the loop, and the adapter is not notified here, so the caller must
        // refresh the view.
        mBasketProductItems.addAll(itemList);
    }

    public void setStockStatus(Map<String, ProductStockStatus> statusMap) {
        for (int i = 0; i < mViewModels.size(); i++) {
            BasketListItemViewModel viewModel = mViewModels.get(i);
            // Rows whose product id is missing from the map keep any stock status they already
            // had.
            if (statusMap.containsKey(viewModel.getProductId())) {
                viewModel.setProductStockStatus(statusMap.get(viewModel.getProductId()));
            }
        }
    }

    /**
     * トラッキング用に注文時の割引額を取得
     */
    public int getTrackingPurchaseDiscount() {
        // Sums each line's per-unit discount times its quantity; for example, 200 off on 3 units
        // plus 100 off on 1 unit gives 700.
        int discount = 0;
        for (BasketProductItem item : mBasketProductItems) {
            discount += (item.getPriceAfterOrderDiscount() * item.getQuantity());
        }
        return discount;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onDeleteItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CellProductBasketItemBinding mBinding;

        private OnItemClickListener clickListener;

        /**
         * If binding fails, no click handlers are set and getBinding returns null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            if (mBinding == null) {
                return;
            }
            itemView.setOnClickListener(view -> {
                // Taps are dropped for finished rows, whose product is unavailable, but the delete
                // button below stays active for them.
                if (clickListener == null
                        || (mBinding.getViewModel() != null && mBinding.getViewModel().isFinishedStatus())) {
                    return;
                }
                // The adapter position can be -1 while a change is pending, and the fragment's
                // listener rejects negative positions.
                clickListener.onItemClick(super.getAdapterPosition());
            });

            // 削除ボタンを押されたとき
            mBinding.delete.setOnClickListener(view -> {
                if (clickListener == null) return;
                clickListener.onDeleteItemClick(super.getAdapterPosition());
            });
        }

        public CellProductBasketItemBinding getBinding() {
            return mBinding;
        }

        private void setClickListener(OnItemClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
