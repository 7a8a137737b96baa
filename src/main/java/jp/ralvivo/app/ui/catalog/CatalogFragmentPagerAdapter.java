/*
 * Feeds the catalog pager: keeps its own copy of the catalog list, binds one item view per catalog
 * with its title and image, and reports taps by adapter position to one listener. getView lets the
 * fragment find the image view of an item still laid out in the pager.
 */
package jp.ralvivo.app.ui.catalog;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.databinding.LayoutCatalogItemBinding;
import jp.ralvivo.app.model.cms.Catalog;

public class CatalogFragmentPagerAdapter extends RecyclerView.Adapter<CatalogFragmentPagerAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * setList fills this list in place; it is never replaced, so getItem's null check never fails.
     */
    private ArrayList<Catalog> mCatalogs = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public CatalogFragmentPagerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_catalog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LayoutCatalogItemBinding binding = holder.getBinding();
        Catalog catalog = mCatalogs.get(position);
        // A null entry is bound as an empty Catalog, not skipped.
        if (catalog == null) {
            catalog = new Catalog();
        }

        Uri uri = Uri.parse(catalog.getImage());

        binding.catalogTitle.setText(catalog.getTitle());
        // ImageManager loads the image from the URI parsed from the catalog's image value.
        ImageManager.loadImage(binding.catalogImage, uri);
        binding.getRoot().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is the one captured at bind time, which the fragment uses to index
                // mCurrentCatalogs.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCatalogs.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter; the
     * caller must still call notifyDataSetChanged, as refreshAdapter does.
     */
    public void setList(List<Catalog> catalogs) {
        mCatalogs.clear();
        mCatalogs.addAll(catalogs);
    }

    public Catalog getItem(int position) {
        return mCatalogs != null ? mCatalogs.get(position) : null;
    }

    public View getView(RecyclerView parent, int clickedPosition) {
        // Only items currently laid out have a view holder for their position.
        ViewHolder vh = (ViewHolder) parent.findViewHolderForAdapterPosition(clickedPosition);
        return vh.getBinding().catalogImage;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutCatalogItemBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is attached to the item view inflated in onCreateViewHolder.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public LayoutCatalogItemBinding getBinding() {
            return mBinding;
        }
    }
}
