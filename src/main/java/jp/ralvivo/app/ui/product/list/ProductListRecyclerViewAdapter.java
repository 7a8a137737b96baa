/*
 * Shows product search results in a RecyclerView as product cells followed by one footer row,
 * whose progress bar follows setLoading. Three parallel lists hold the products, their color
 * variation values and one cell view model per product. addItemList appends to all three together
 * and clearItemList clears them together, so a single position indexes all three. Binding a cell
 * applies its view model, points the image pager at the current color and fills a row of color
 * chips whose highlight follows pager swipes; setSwatchPos and addPriceList later update the view
 * models in place. Clicks on a cell or its image report the product, its position and the color
 * shown to the OnItemClickListener.
 */
package jp.ralvivo.app.ui.product.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.CellLoadingProductBinding;
import jp.ralvivo.app.databinding.CellProductBinding;
import jp.ralvivo.app.model.dw.product.PriceList;
import jp.ralvivo.app.model.dw.product.PriceListResponse;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.SwatchPos;
import jp.ralvivo.app.model.dw.product.VariationAttributeValue;
import jp.ralvivo.app.view.SwappableImageViewPager;

import rx.subscriptions.CompositeSubscription;

public class ProductListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<ProductSearch> mProducts;
    /**
     * Color variation values for each product, at the same index as in mProducts.
     */
    private List<List<VariationAttributeValue>> mProductVariationAttrList;
    /**
     * One cell view model per product, at the same index as in mProducts. It carries the swatch
     * position, price and current color index used when binding.
     */
    private List<ProductListCellViewModel> mViewModels;

    private OnItemClickListener listener;
    /**
     * Chip padding in pixels, read from the product_list_color_chip_border dimension.
     */
    private int mColorChipBorderSize;
    /**
     * Side length in pixels of each square color chip, read from the product_list_color_image_size
     * dimension.
     */
    private Integer mColorImageViewPixelSize;
    private RequestManager mGlide;
    public static final int LOADING_TYPE = 1;
    public static final int ITEM_TYPE = 2;
    /**
     * Whether the footer shows its progress bar. It is read each time the footer is bound or
     * recycled.
     */
    private boolean mLoading = false;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Receives the clicked product, its adapter position and the color of the image the cell's
     * pager is showing; the color may be null.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductSearch productSearch, int position, String currentColor);
    }

    /**
     * The RequestManager loads the chip swatch images and is also handed to each cell view model.
     */
    public ProductListRecyclerViewAdapter(Context context, RequestManager glide) {
        layoutInflater = LayoutInflater.from(context);
        mProducts = new ArrayList<>();
        mProductVariationAttrList = new ArrayList<>();
        mColorImageViewPixelSize = context.getResources().getDimensionPixelSize(R.dimen.product_list_color_image_size);
        mColorChipBorderSize = context.getResources().getDimensionPixelSize(R.dimen.product_list_color_chip_border);
        mViewModels = new ArrayList<>();
        mGlide = glide;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The last row is the footer. With N products there are N + 1 rows: positions 0 to N - 1 are
     * products and position N is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if ((getItemCount() - 1) != position) {
            return ITEM_TYPE;
        } else return LOADING_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_TYPE) {
            View view = layoutInflater
                    .inflate(R.layout.cell_loading_product,
                            parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = layoutInflater
                    .inflate(R.layout.cell_product,
                            parent, false);

            final ViewHolder viewHolder = new ViewHolder(view);
            // This fresh view model serves only until onBindViewHolder sets the one for the bound
            // position.
            ProductListCellViewModel productListCellViewModel = new ProductListCellViewModel();
            viewHolder.getBinding().setViewModel(productListCellViewModel);

            viewHolder.setClickListener(new ViewHolder.OnItemClickListener() {
                // The position comes from getAdapterPosition and is negative when the holder is
                // not bound to a row, so those clicks are ignored. The listener must already be
                // set through setOnItemClickListener, because it is called without a null check.
                @Override
                public void onItemClick(int position) {
                    if (position < 0) {
                        return;
                    }
                    String color = null;
                    if (mViewModels != null && mViewModels.size() > position) {
                        // The color is read from the view model at the pager's current page, so it
                        // reflects the image the user swiped to.
                        color = mViewModels.get(position).getCurrentColor(viewHolder.getBinding().swappableImageViewPager.getPosition());
                    }
                    listener.onItemClick(getItem(position), position, color);
                }

                @Override
                public void onImageChanged(int position, int imagePosition) {
                }
            });

            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EAPLogger.d("onBindViewHolder: " + holder);
        switch (getItemViewType(position)) {
            case LOADING_TYPE:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder)holder;
                loadingViewHolder.getBinding().recyclerViewProgressbar.setVisibility(mLoading ?
                        View.VISIBLE : View.GONE);
                loadingViewHolder.getBinding().executePendingBindings();
                break;
            case ITEM_TYPE:
                final ViewHolder viewHolder = (ViewHolder) holder;
                // executePendingBindings applies the new view model immediately rather than at the
                // next frame. The pager and chip calls below therefore work on the bound state.
                viewHolder.getBinding().setViewModel(mViewModels.get(position));
                viewHolder.getBinding().executePendingBindings();

                //Swipe move cells position
                viewHolder.getBinding().swappableImageViewPager.setCurrentItem(
                        mViewModels.get(position).getCurrentColorPosition());

                viewHolder.getBinding().swappableImageViewPager.setOnSwappableImageViewPagerListener(
                        new SwappableImageViewPager.OnSwappableImageViewPagerListener() {
                            @Override
                            public void onPageChanged(int pagerPosition) {
                                for (int i = 0; i < viewHolder.getBinding().colorContainer.getChildCount(); i++) {
                                    ImageView chip = (ImageView) viewHolder.getBinding().colorContainer.getChildAt(i);
                                    if (pagerPosition == i) {
                                        viewHolder.setColorTipFocused(chip);
                                    } else {
                                        viewHolder.setColorTipNotmal(chip);
                                    }
                                }
                            }

                            @Override
                            public void onImageClick() {
                                // Uses the position captured when this holder was bound, not the
                                // adapter position at click time. Nothing is reported if no view
                                // model exists at that position.
                                int pagerPosition = viewHolder.getBinding().swappableImageViewPager.getPosition();
                                if (mViewModels != null && mViewModels.size() > position) {
                                    listener.onItemClick(getItem(position), position, mViewModels.get(position).getCurrentColor(pagerPosition));
                                }
                            }
                        });

                // Draws chips for this product's color values and highlights the one at the
                // current color index.
                showGridView(mViewModels.get(position).getSwatchPos(),
                        mProductVariationAttrList.get(position), viewHolder.getBinding(),
                        mViewModels.get(position).getCurrentColorPosition());
                break;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (mCompositeSubscription != null && mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // With no products there is no footer either; otherwise one extra row is added. Example:
        // 20 products give 21 rows.
        return mProducts.size() > 0 ? mProducts.size() + 1 : mProducts.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The footer's progress visibility is refreshed from mLoading before the holder is reused.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder)holder;
            loadingViewHolder.getBinding().recyclerViewProgressbar.setVisibility(mLoading ?
                    View.VISIBLE : View.GONE);
            loadingViewHolder.getBinding().executePendingBindings();
            super.onViewRecycled(loadingViewHolder);
            return;
        }
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder)holder;

            // Chips are cleared in Glide and hidden but stay in the container. showGridView can
            // then reuse them by index for the next product.
            for(int i = 0; i < viewHolder.getBinding().colorContainer.getChildCount(); i++) {
                ImageView child = (ImageView)viewHolder.getBinding().colorContainer.getChildAt(i);
                Glide.clear(child);
                child.setVisibility(View.GONE);
            }

            // clear swipeImageViewContainer
            viewHolder.getBinding().swappableImageViewPager.cancelImageLoading();
            viewHolder.getBinding().swappableImageViewPager.removeItems();
            viewHolder.getBinding().setViewModel(null);
            viewHolder.getBinding().executePendingBindings();

            super.onViewRecycled(viewHolder);
        } else {
            super.onViewRecycled(holder);
        }
    }

    /**
     * Assigns swatch positions only once. View models that already have one are skipped, and the
     * rest take the entry for their product id if the map has one. Rows from firstVisiblePosition
     * to lastVisiblePosition inclusive that were not skipped are rebound, even when no entry was
     * found; other rows pick up the value on their next bind.
     */
    public void setSwatchPos(Map<String, SwatchPos> swatchPos,
                             int firstVisiblePosition, int lastVisiblePosition, int position) {
        for (int i = 0; i < mViewModels.size(); i++) {
            ProductListCellViewModel cellViewModel = mViewModels.get(i);

            if (cellViewModel.getSwatchPos() != null) {
                continue;
            }

            String productId = cellViewModel.getProductId();
            if (swatchPos.containsKey(productId)) {
                cellViewModel.setSwatchPos(swatchPos.get(productId));
            }

            if (firstVisiblePosition <= i && i <= lastVisiblePosition) {
                notifyItemChanged(i);
            }
        }
    }

    public void clearItemList() {
        int itemCount = mProducts.size();
        if (itemCount > 0) {
            // Removes products from the front so that the removed range, products plus the footer,
            // matches what was removed. The two parallel lists are cleared afterwards to keep all
            // three aligned.
            for (int i = 0; i < itemCount; ++i) {
                mProducts.remove(0);
            }
        }
        // Example: 40 products remove 41 rows, the footer included. An empty adapter reports a
        // removal of 0 rows.
        notifyItemRangeRemoved(0, itemCount > 0 ? itemCount + 1 : 0);

        mProductVariationAttrList.clear();
        mViewModels.clear();
    }

    /**
     * Returns null for any position past the products, such as the footer's.
     */
    public ProductSearch getItem(int position) {
        if (mProducts != null && mProducts.size() > position) {
            return mProducts.get(position);
        } else {
            return null;
        }
    }

    /**
     * For each item, a missing variation attribute list is first replaced by an empty one. The
     * view model starts on the color index whose value equals the product's feature color; if none
     * matches, setCurrentColorPosition is not called. hasFilter is passed on to the view model.
     */
    public void addItemList(List<ProductSearch> items, boolean hasFilter) {
        int prevSize = mProducts.size();

        for (ProductSearch item : items) {
            if (item.getVariationAttribute() == null) {
                item.setVariationAttribute(new ArrayList<>());
            }

            List<VariationAttributeValue> variationAttributeValues = item.getColorVariationAttributes();
            mProductVariationAttrList.add(variationAttributeValues);

            ProductListCellViewModel viewModel = new ProductListCellViewModel();
            viewModel.setProductSearch(item, mGlide, hasFilter);

            // Swipe image view pager set product clicked color
            String productColor = item.getCFeatureColor();
            for (int i=0 ; i<variationAttributeValues.size() ; ++i) {
                if (variationAttributeValues.get(i).getValue().equals(productColor)) {
                    viewModel.setCurrentColorPosition(i);
                    break;
                }
            }
            mViewModels.add(viewModel);
        }

        this.mProducts.addAll(items);

        // The new products are inserted after the previous ones, starting at the old footer's
        // position. The footer itself appears with the first products.
        notifyItemRangeInserted(prevSize, prevSize == 0 && items.size() > 0 ? items.size() + 1 : items.size());
    }

    /**
     * Indexes prices by product id, so a later entry replaces an earlier one with the same id. The
     * price is then set on every view model whose product id has an entry. No notify call is made
     * here.
     */
    public void addPriceList(PriceListResponse priceList) {
        List<PriceList> list = priceList.getLists();

        Map<String, PriceList> priceMap = new HashMap<>();
        for (PriceList price : list) {
            priceMap.put(price.getProduct_id(), price);
        }

        for (ProductListCellViewModel viewModel : mViewModels) {
            if (priceMap.containsKey(viewModel.getProductId())) {
                viewModel.setPrice(priceMap.get(viewModel.getProductId()));
            }
        }
    }

    /**
     * productPosition is the current color index: that chip gets the selected background and the
     * others get the non-selected one. With no color values, the container visibility is left
     * unchanged and no chip is touched.
     */
    private void showGridView(SwatchPos swatchPos, List<VariationAttributeValue> productVariationAttributeValues,
                              CellProductBinding binding, int productPosition) {
        if (productVariationAttributeValues.size() > 0) {
            binding.colorContainer.setVisibility(View.VISIBLE);

            // The child count is read once before the loop, so chips appended during the loop are
            // never taken for reusable ones. Because indexes are walked in order, each new chip
            // lands at the index it was created for.
            int colorContainerChildCount = binding.colorContainer.getChildCount();
            for (int currentColorPosition = 0; currentColorPosition < productVariationAttributeValues.size();
                 currentColorPosition++) {
                VariationAttributeValue variationAttributeValue = productVariationAttributeValues.get(currentColorPosition);

                // Chips are reused by index, and a new one is created only when the container has
                // fewer children than colors. Values without a swatch image keep a hidden chip at
                // that index.
                ImageView colorTip = createOrGetColorTipImageView(binding.colorContainer,
                        currentColorPosition, colorContainerChildCount);
                if (variationAttributeValue == null || variationAttributeValue.getImageSwatch() == null) {
                    colorTip.setVisibility(View.GONE);
                    continue;
                }
                colorTip.setVisibility(View.VISIBLE);

                if (variationAttributeValue.getImageSwatch() != null) {
                    String url = variationAttributeValue.getImageSwatch().getDisBaseLink();
                    // Integer.MIN_VALUE for both sizes is Glide's marker for loading at the source
                    // size. The swatch is kept out of the disk cache.
                    mGlide.load(url)
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .priority(Priority.NORMAL)
                            .into(colorTip);
                }
            }
        }

        Resources res = binding.colorContainer.getResources();
        // This pass also covers hidden chips, so a hidden chip still gets a background.
        for (int i = 0; i < productVariationAttributeValues.size(); i++) {
            if (i == productPosition) {
                binding.colorContainer.getChildAt(i).setBackground(ResourcesCompat.getDrawable(res,
                        R.drawable.color_tips_selected, null));
            } else {
                binding.colorContainer.getChildAt(i).setBackground(ResourcesCompat.getDrawable(res,
                        R.drawable.color_tips_nonselected, null));
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how the footer picks up the new progress
     * visibility.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        notifyDataSetChanged();
    }

    /**
     * Example: with 3 chips in the container and 5 colors, indexes 0 to 2 reuse existing chips,
     * while 3 and 4 are inflated and appended.
     */
    private ImageView createOrGetColorTipImageView(FlexboxLayout colorContainer, int currentColorPosition, int colorContainerChildCount) {
        ImageView colorTip;
        if (currentColorPosition < colorContainerChildCount) {
            colorTip = (ImageView) colorContainer.getChildAt(currentColorPosition);
        } else {
            colorTip = createColorTipImageView();
            colorContainer.addView(colorTip);
        }
        return colorTip;
    }


    private ImageView createColorTipImageView() {
        // The chip is inflated with no parent, so its layout params are set explicitly below. The
        // border-sized padding leaves a margin around the swatch in which the background drawable
        // shows.
        ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.cell_color_chip, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(createFlexBoxItemLayoutParams(mColorChipBorderSize));
        imageView.setPadding(mColorChipBorderSize, mColorChipBorderSize, mColorChipBorderSize, mColorChipBorderSize);

        return imageView;
    }

    /**
     * Each chip is a square whose side is the color image size; the argument plays no part in the
     * result.
     */
    private FlexboxLayout.LayoutParams createFlexBoxItemLayoutParams(int colorChipNoFocusedLeftMargin) {
        FlexboxLayout.LayoutParams flexBoxLayoutParams = new FlexboxLayout.LayoutParams(
                mColorImageViewPixelSize,
                mColorImageViewPixelSize
        );
        return flexBoxLayoutParams;
    }

    /**
     * Holds a product cell binding and wires the whole-cell click and the pager's arrow buttons.
     * It tracks at most one chip bounce animation at a time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private CellProductBinding mBinding;
        private OnItemClickListener clickListener;
        private ViewAnimator mViewAnimator;
        private ImageView animatingView;

        public interface OnItemClickListener {
            void onItemClick(int position);
            void onImageChanged(int productPosition, int imagePosition);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            // getAdapterPosition can be negative when the holder has no row; the adapter's
            // listener ignores that case.
            itemView.setOnClickListener(view -> {
                clickListener.onItemClick(super.getAdapterPosition());
            });

            mBinding.arrowRight.setOnClickListener(view -> {
                mBinding.swappableImageViewPager.showNextItemItem();
            });

            mBinding.arrowLeft.setOnClickListener(view -> {
                mBinding.swappableImageViewPager.showPreviousItem();
            });
        }

        /**
         * Clearing the background removes the selection frame that setColorTipFocused or
         * showGridView drew.
         */
        void setColorTipNotmal(ImageView imageView) {
            imageView.setBackground(null);
        }

        /**
         * Cancels the previous bounce and resets that view's vertical offset before starting a 150
         * ms bounce on this chip. Only one chip animates at a time and none is left displaced.
         */
        void setColorTipFocused(ImageView imageView) {
            cancelAnimation();

            imageView.setBackground(ResourcesCompat.getDrawable(imageView.getResources(),
                    R.drawable.color_tips_selected, null));
            mViewAnimator = ViewAnimator.animate(imageView).bounce().duration(150).accelerate();
            animatingView = imageView;
            mViewAnimator.start();
        }

        public CellProductBinding getBinding() {
            return mBinding;
        }

        void setClickListener(OnItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        void cancelAnimation() {
            if (mViewAnimator != null) {
                mViewAnimator.cancel();
                if (animatingView != null) {
                    animatingView.setTranslationY(0);
                }
            }
        }
    }

    /**
     * Holder for the footer row. Its only bound state is the visibility of the progress bar.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        private CellLoadingProductBinding mBinding;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellLoadingProductBinding getBinding() {
            return mBinding;
        }

    }

}
