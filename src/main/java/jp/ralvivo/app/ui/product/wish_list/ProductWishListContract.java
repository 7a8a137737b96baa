/*
 * Defines the two sides of the wish list screen. The View, implemented by ProductWishListFragment,
 * renders lists, progress, heart state and the empty state, while the Presenter loads, pages,
 * deletes and restores entries. The view receives its presenter through BaseView's setPresenter.
 */
package jp.ralvivo.app.ui.product.wish_list;

import android.content.Context;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;
import jp.ralvivo.app.model.dw.wish_list.GetWishListResponse;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;

public class ProductWishListContract {

    interface View extends BaseView<Presenter> {
        void showWishList(GetWishListResponse getWishListResponse);

        void showProgress();

        void hideProgress();

        void setHeartAt(int position, boolean isActive);

        boolean isRefreshing();

        void refreshAdapterDataAt(int position, WishListItem wishListItem, boolean isActive);

        void showEmptyView();
    }

    interface Presenter extends BasePresenter {
        void refresh(final Context context);

        void loadWishList(final Context context);

        void resetCounter();

        void restoreWishListItem(final Context context, int position, WishListItem wishListItem);

        void deleteWishListItem(final Context context, int position, WishListItem wishListItem);

        /**
         * Takes the layout's total item count, the visible child count and the first visible
         * position from each scroll event.
         */
        void loadMoreWishListIfNeeded(Context context, int totalItemCount, int childCount, int firstVisibleItemPosition);

        boolean isLoading();
    }
}
