/*
 * Pairs the basket screen's view and presenter interfaces. The presenter loads the basket and
 * stock, deletes lines and starts checkout. It calls back into the view to show results, the empty
 * state, progress and failures. The fragment implements View and receives its Presenter through
 * setPresenter.
 */
package jp.ralvivo.app.ui.product.basket;

import android.content.Context;

import java.util.Map;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.basket.BasketResponse;

public class ProductBasketContract {

    interface View extends BaseView<ProductBasketContract.Presenter> {
        /**
         * バスケット取得結果の表示
         * @param response
         */
        void showBaskets(BasketResponse response);

        /**
         * 在庫チェック結果の表示
         */
        void showStockStatus(Map<String, ProductStockStatus> statusMap);

        /**
         * 空表示
         */
        void showEmptyView();
        /**
         * Clears the empty state shown by showEmptyView.
         */
        void hideEmptyView();

        /**
         * 購入失敗時の表示
         */
        void showFailureShowingCartView();

        /**
         * プログレス表示
         */
        void showProgress();

        /**
         * プログレス非表示
         */
        void hideProgress();

        /**
         * プルリフレッシュ中かどうか
         */
        boolean isRefreshing();

        /**
         * 商品をバスケットから削除したときの更新
         */
        void deletedItem(int position);
    }

    interface Presenter extends BasePresenter {
        /**
         * バスケットの取得、在庫のチェックを行う
         *
         * @param context コンテキスト
         */
        void loadBaskets(final Context context);

        /**
         * バスケットの削除
         *
         * @param context   コンテキスト
         * @param itemId    アイテムID
         * @param position  リスト上の position
         * @param productId 商品 ID
         */
        void deleteItem(final Context context, String itemId, int position, String productId);

        /**
         * purchaseDiscount is the basket's total order discount, as summed by the adapter's
         * getTrackingPurchaseDiscount.
         */
        void checkOut(final Context context, int purchaseDiscount);
    }
}
