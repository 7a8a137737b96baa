/*
 * Shows product suggestions as rows of image and name, and passes row taps to one listener set on
 * the adapter as adapter positions. The fragment fills the adapter with setItemList followed by a
 * notify call. It empties the adapter with clearItemList before applying each new result.
 */
package jp.ralvivo.app.ui.product.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.databinding.CellProductSearchBinding;
import jp.ralvivo.app.model.dw.product.ProductSuggestion;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ViewHolder> {
    public static interface OnItemClickListener {
        public void onItemClick(final int position);
    }

    private OnItemClickListener listener;
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

	static class ViewHolder extends RecyclerView.ViewHolder {
        private CellProductSearchBinding mBinding;
        private OnItemClickListener clickListener;

        public ViewHolder(final View itemView) {
            super(itemView);

            mBinding = DataBindingUtil.bind(itemView);
            // The position is read by getAdapterPosition at tap time and can be -1 while a layout
            // is pending, so listeners must range-check it before indexing.
            itemView.setOnClickListener(view -> this.clickListener.onItemClick(super.getAdapterPosition()));
        }
        CellProductSearchBinding getBinding () {
            return mBinding;
        }
        void setClickListener (OnItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
    }
	
	private final LayoutInflater layoutInflater;
    private List<ProductSuggestion> mProducts;
	
	public ProductSearchAdapter(final Context context) {
		layoutInflater = LayoutInflater.from(context);
        mProducts = new ArrayList<>();
	}

    @Override
    public ProductSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.cell_product_search, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The holder keeps the listener as it is at this moment. A listener set on the adapter
        // later never reaches holders already created, so it has to be set before the list shows
        // rows.
        holder.setClickListener(this.listener);
        return holder;
    }

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
        ProductSuggestion product = mProducts.get(position);
        CellProductSearchBinding binding = holder.getBinding();
        // Suggestions without an image skip loading and clear the image left from a previous row.
        if (null != product.getImage()) {
            final String url = product.getImage().getDisBaseLink();
            ImageManager.loadImage(binding.productImage, url);
        } else {
            Glide.clear(binding.productImage);
        }
        binding.productName.setText(product.getProductName());
	}

	@Override
	public int getItemCount() {
        return this.mProducts.size();
	}

    public void clearItemList() {
        // Removes index 0 count times and then sends one range notice. For example, three items
        // are taken from the front one by one and then 0..2 is reported. An empty list reports a
        // zero-length range.
        int count = this.mProducts.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                this.mProducts.remove(0);
            }
        }
        notifyItemRangeRemoved(0, count);
    }
    public ProductSuggestion getItem(final int position) {
        return this.mProducts.get(position);
    }
    /**
     * Replaces the contents with the given items but sends no change notice, so the caller must
     * call notifyDataSetChanged afterwards.
     */
    public void setItemList(final List<ProductSuggestion> productSearchMenus) {
        this.mProducts.clear();
        this.mProducts.addAll(productSearchMenus);
    }
}
