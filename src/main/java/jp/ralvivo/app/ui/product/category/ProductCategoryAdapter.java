/*
 * Shows product categories in a RecyclerView, optionally preceded by a header row that displays a
 * bitmap. The header exists only when a non-null bitmap was passed to the constructor. In that
 * case adapter positions are one greater than list indexes, and getItem applies the shift. Click
 * listeners are handed to each view holder when it is created, so setOnItemClickListener has to be
 * called before rows are built.
 */
package jp.ralvivo.app.ui.product.category;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.CellProductCategoryHeaderBinding;
import jp.ralvivo.app.model.dw.category.Category;
import jp.ralvivo.app.model.tracking.TrackingEventData;

class ProductCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    /**
     * Copied into each holder in onCreateViewHolder; holders created earlier keep whatever
     * listener was set when they were made.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }
    private final LayoutInflater layoutInflater;

    private List<Category> mCategories;

    private Bitmap mHeaderBitmap;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onHeaderItemClick();
    }

    public ProductCategoryAdapter(final Context context) {
        this(context, null);
    }

    public ProductCategoryAdapter(final Context context, final Bitmap bitmap) {
        this.layoutInflater = LayoutInflater.from(context);
        mCategories = new ArrayList<>();
        mHeaderBitmap = bitmap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            final View view = layoutInflater.inflate(R.layout.cell_product_category_header, parent, false);
            ViewHolderHeader viewHolderHeader = new ViewHolderHeader(view);
            viewHolderHeader.setClickListener(listener);
            return viewHolderHeader;
        } else if (viewType == VIEW_TYPE_ITEM) {
            final View view = layoutInflater.inflate(R.layout.list_item_category, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.setClickListener(listener);
            return viewHolder;
        } else {
            // Only the two view types returned by getItemViewType are valid; anything else throws.
            throw new RuntimeException("存在しないViewTypeが指定されました");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder localViewHolder = (ViewHolder) holder;
            // getItem undoes the header offset, so this position is the adapter position.
            Category category = getItem(position);
            localViewHolder.categoryNameTextView.setText(category.getName());
        } else if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader localViewHolderHeader = (ViewHolderHeader)holder;
            localViewHolderHeader.getBinding().image.setImageBitmap(mHeaderBitmap);
        }
    }

    @Override
    public int getItemCount() {
        // The header is counted only when there is at least one category. With a header, an empty
        // list gives 0 rows and 3 categories give 4.
        if (hasHeader()) {
            if (mCategories.size() == 0) {
                return 0;
            } else {
                return mCategories.size() + 1;
            }
        } else {
            return mCategories.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only when a bitmap is set; every other position
        // is a category row.
        if (isPositionHeader(position)) {
            return VIEW_TYPE_HEADER;
        }

        return VIEW_TYPE_ITEM;
    }

    private boolean hasHeader() {
        return (mHeaderBitmap != null);
    }

    private boolean isPositionHeader(int position) {
        return hasHeader() && (position == 0);
    }

    /**
     * With a header, adapter position 1 maps to categories index 0; calling this with position 0
     * in that case is out of range.
     */
    public Category getItem(int i) {
        if (hasHeader()) {
            return mCategories.get(i - 1);
        }

        return mCategories.get(i);
    }

    /**
     * Removes every category and reports all former rows, header included, as removed in one
     * range.
     */
    public void clearItemList() {
        int itemCount = mCategories.size();
        // Read before removal, because getItemCount returns 0 afterwards. For example, 3
        // categories with a header give a removed range of 4 rows.
        int rowCount = getItemCount();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                mCategories.remove(0);
            }
        }

        notifyItemRangeRemoved(0, rowCount);
    }

    /**
     * Replaces the contents with a copy of the given items but sends no change notification.
     */
    public void setItemList(List<Category> categories) {
        mCategories.clear();
        mCategories.addAll(categories);
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private OnItemClickListener clickListener;
        TextView categoryNameTextView;

        public ViewHolder(final View v) {
            super(v);

            categoryNameTextView = (TextView) v.findViewById(R.id.category_name);
            // The listener receives the adapter position, which counts the header row when one is
            // shown. getAdapterPosition can also return RecyclerView.NO_POSITION while a layout is
            // pending.
            v.setOnClickListener((value) -> {
                // タップしたアイテムのIndex
                int position = super.getAdapterPosition();
                // クリック処理
                clickListener.onItemClick(position);
            });
        }

        public void setClickListener(OnItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
    }

    private static class ViewHolderHeader extends RecyclerView.ViewHolder {
        private CellProductCategoryHeaderBinding mBinding;

        ViewHolderHeader(View v) {
            super(v);
            mBinding = DataBindingUtil.bind(v);
            v.setOnClickListener((value) -> {
                // クリック処理
                MyApplication.getInstance().trackingEvent(TrackingEventData
                        .newInstance(R.string.tk_event_product_click));
                // A header tap logs the product click event before telling the listener.
                clickListener.onHeaderItemClick();
            });
        }

        public CellProductCategoryHeaderBinding getBinding() {
            return mBinding;
        }

        private OnItemClickListener clickListener;
        void setClickListener(OnItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
        }
    }
}
