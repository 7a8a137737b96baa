/*
 * Shows wish list entries in a RecyclerView using two lists that share indexes: the WishListItem
 * models, and one WishListItemViewModel per item holding heart state and field visibilities.
 * addItemList fills both lists, clearItemList empties both, and binding reads both at the same
 * position. Row taps and heart taps go to an OnItemClickListener, which the fragment implements to
 * open details or to delete and restore entries. The listener must be set before view holders are
 * created, since onCreateViewHolder copies it into each holder.
 */
package jp.ralvivo.app.ui.product.wish_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.databinding.CellProductWishBinding;
import jp.ralvivo.app.model.dw.product.Image;
import jp.ralvivo.app.model.dw.product.ImageGroup;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;

public class ProductWishListAdapter extends RecyclerView.Adapter<ProductWishListAdapter.ViewHolder> {

    /**
     * Callbacks from a row: a tap on the row, and a heart tap that turned the heart on or off. The
     * heart callbacks receive the item at the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onHeartActive(int position, WishListItem wishListItem);

        void onHeartInactive(int position, WishListItem wishListItem);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private CellProductWishBinding mBinding;
        private OnItemClickListener clickListener;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // laid out or removed, so receivers check the position before using it.
            itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    this.clickListener.onItemClick(super.getAdapterPosition());
                }
            });
        }

        public CellProductWishBinding getBinding() {
            return mBinding;
        }

        public void setClickListener(OnItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
    }

    private List<WishListItem> mWishListItems;
    /**
     * Parallel to mWishListItems: entry i is the view model for item i, so both lists must grow
     * and shrink together.
     */
    private List<WishListItemViewModel> mViewModels;
    private final LayoutInflater layoutInflater;
    private OnItemClickListener listener;

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public ProductWishListAdapter(final Context context){
        layoutInflater = LayoutInflater.from(context);
        // 商品のリスト
        mWishListItems = new ArrayList<>();
        mViewModels = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.cell_product_wish, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.setClickListener(listener);
        // A placeholder so the binding has a view model before the first bind; onBindViewHolder
        // replaces it with the item's own view model.
        holder.getBinding().setViewModel(new WishListItemViewModel());
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CellProductWishBinding binding = holder.getBinding();
        // ProductDetailを取る
        Product detailProduct = mWishListItems.get(position).getProduct();

        WishListItemViewModel viewModel = mViewModels.get(position);
        binding.setViewModel(viewModel);
        // Bindings are applied at once so a recycled row does not keep showing the previous item's
        // values until the next frame.
        binding.executePendingBindings();
        // 最初のイメージを表示
        Image firstImage = getFirstImage(detailProduct);
        if (firstImage != null) {
            String imageUrl = firstImage.getDisBaseLink();
            // 画像を表示
            ImageManager.loadImage(binding.productImage, imageUrl);
        } else {
            // Without an image the load is cleared; otherwise a recycled row would keep the
            // previous product's picture.
            Glide.clear(binding.productImage);
        }

        binding.heartImage.setOnClickListener(v -> {
            // Taps during the animation are ignored, so each finished animation gives one toggle
            // and one callback.
            if (viewModel.isAnimating()) {
                return;
            }
            // The state is read before toggling: a heart that was on leads to onHeartInactive, and
            // one that was off leads to onHeartActive.
            boolean isHeartActive = viewModel.getIsActive().get();

            // Fades in from alpha 0 and scales 0.2 to 1.5 to 0.9 to 1.0 over 500 ms; onStart and
            // onStop set the animating flag checked above.
            ViewAnimator.animate(binding.heartImage)
                    .duration(500)
                    .alpha(0,1,1,1)
                    .scale(0.2f, 1.5f, 0.9f, 1.0f)
                    .onStart(() -> viewModel.setAnimating(true))
                    .onStop(() -> viewModel.setAnimating(false))
                    .start();

            viewModel.setIsActive(!isHeartActive);

            WishListItem wishListItem = mWishListItems.get(position);
            if (isHeartActive) {
                listener.onHeartInactive(position, wishListItem);
            } else {
                listener.onHeartActive(position, wishListItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mWishListItems.size();
    }

    /**
     * 商品リストをクリア
     */
    public void clearItemList() {
        // Items are removed from the head size times, so a list of 3 drops index 0 three times;
        // with an empty list size is 0 and the range notice covers nothing.
        int size = mWishListItems.size();
        if (size > 0) {
            for (int index = 0; index < size; index++) {
                mWishListItems.remove(0);
            }
        }
        notifyItemRangeRemoved(0, size);
        // The view models are cleared too, so the two lists stay aligned for the next addItemList.
        mViewModels.clear();
        notifyDataSetChanged();
    }

    public WishListItem getItem(final int position){
        return mWishListItems.get(position);
    }

    /**
     * Pairs each item with the variant at the same index, so detailProducts must be at least as
     * long as wishListItems; a null variant leaves masterId, color and size unset. Every new row
     * starts with its heart on. No change notice is sent here, so the caller must notify.
     */
    public void addItemList(List<WishListItem> wishListItems, List<Variant> detailProducts) {
        for (int i = 0; i < wishListItems.size(); i++ ) {
            WishListItem wishListItem = wishListItems.get(i);
            Variant variant = detailProducts.get(i);

            WishListItemViewModel viewModel = WishListItemViewModel.convert(wishListItem, variant);
            if ((variant != null)) {
                wishListItem.setMasterId(variant.getMaster().masterId);
                wishListItem.getProduct().setColor(variant.getC_color());
                wishListItem.getProduct().setSize(variant.getC_size());
            }
            viewModel.setIsActive(true);
            viewModel.setTaxTypeVisibility(View.VISIBLE);
            viewModel.setColorTitleVisibility(View.VISIBLE);
            viewModel.setSizeTitleVisibility(View.VISIBLE);
            mViewModels.add(viewModel);
        }
        // Items are appended after their view models have been added, keeping both lists the same
        // length.
        mWishListItems.addAll(wishListItems);
    }

    /**
     * Stores the wish list id and heart state that the presenter reports through the fragment's
     * refreshAdapterDataAt; the position must be in range.
     */
    public void setItemIdAt(int position, String wishListId, boolean isActive) {
        mWishListItems.get(position).setId(wishListId);
        mViewModels.get(position).setIsActive(isActive);
    }

    void setHeartAt(int position, boolean isActive) {
        // Skips positions past the end, for example when a refresh has cleared the list before a
        // delayed revert from the fragment arrives.
        if (mViewModels.size() <= position) {
            return;
        }
        mViewModels.get(position).setIsActive(isActive);
    }

    /**
     *
     * @param product 　商品詳細
     * @return 最初のイメージ
     */
    private Image getFirstImage(Product product) {
        // Returns the first image of the first image group, or null if the product, its groups or
        // that group's images are null or empty.
        if (product != null) {
            if (product.getImageGroups() != null && product.getImageGroups().size() > 0) {
                ImageGroup imageGroup = product.getImageGroups().get(0);

                if (imageGroup.getImages() != null && imageGroup.getImages().size() > 0) {
                    return imageGroup.getImages().get(0);
                }
            }
        }
        return null;
    }

}
