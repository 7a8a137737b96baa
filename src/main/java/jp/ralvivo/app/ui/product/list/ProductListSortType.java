/*
 * Lists the product sort orders, each pairing a string resource shown to the user with a string
 * resource holding the sort id; getType maps a shown string resource back to its sort order.
 */
package jp.ralvivo.app.ui.product.list;

import jp.ralvivo.app.R;

public enum ProductListSortType {
    NEW(R.string.product_sort_item_new, R.string.product_sort_id_new),
    HIGH_PRICE(R.string.product_sort_item_price_high, R.string.product_sort_id_high),
    LOW_PRICE(R.string.product_sort_item_price_low, R.string.product_sort_id_low);

    /**
     * Any resource id that matches no constant, such as 0, yields NEW.
     */
    public static ProductListSortType getType(int displayStringRes) {
        for (ProductListSortType type : values()) {
            if (type.mDisplayStringRes == displayStringRes) {
                return type;
            }
        }

        return NEW;
    }

    private int mDisplayStringRes;
    private int mDwSortIdRes;

    ProductListSortType(int displayStringRes, int dwSortIdRes) {
        mDisplayStringRes = displayStringRes;
        mDwSortIdRes = dwSortIdRes;
    }

    public int getDisplayStringRes() {
        return mDisplayStringRes;
    }

    public int getDwSortIdRes() {
        return mDwSortIdRes;
    }
}
