/*
 * Declares the view/presenter pair for the product detail screen. View is the passive side: the
 * presenter calls it to show product, price, review and stock data, to show progress and login or
 * notification dialogs, and to report failures. Presenter loads product, stock, wish-list and
 * rating data. It also keeps the current color, size and quantity selection that the view reads
 * back.
 */
package jp.ralvivo.app.ui.product.detail;

import java.util.List;
import java.util.Map;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.model.cms.ProductReviewSummaryResponse;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.ProductInventoriesStatusResponse;
import jp.ralvivo.app.model.dw.product.ProductWrapper;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;

public class ProductDetailContract {
    interface View extends BaseView<Presenter> {
        void showAgeVerificationDialog();

        void hideProgress();

        void showProductInfo(final ProductWrapper productWrapper);

        void showFirstProductInfo(final ProductWrapper productWrapper);

        /**
         * One method serves both outcomes, so the view must handle an error call as well as a
         * success call here.
         */
        void showReviewInfo(final ProductReviewSummaryResponse summary, boolean isError);

        void loadData();

        void hideView();

        void setProductId(String productId);

        void setFirstImage(String image);

        void showPrice(Variant variant);

        void showReviewLoginDialog(OnLoginDialogListener listener);

        void showNotificationLoginDialog(OnLoginDialogListener listener);

        void showCartLoginDialog(OnLoginDialogListener listener);

        /**
         * Two flags come with the stock response, so the view decides the button state from all
         * three together.
         */
        void availableStockBtn(ProductInventoriesStatusResponse response, boolean isProductVariant, boolean hasInventoryList);

        void onFailureLoadWishListIds();

        void showProductNoneErrorDialog();

        void onInvalidProductItemWhenAddingCart();

        void refreshHeartView(final Map<String, WishListItem> hashMap);

        void showNotificationConfigDialog();

        void onPurchase(boolean isAvailable, ProductStockStatus status, Variant variant);

        void addedCart();

        void showNotificationSettingViewDialog();

        void showProgress();
        void showProgress(boolean v);
    }

    interface Presenter extends BasePresenter {
        void loadPrice(String found,String masterId);

        void checkSkuProduct(boolean isProductDetailListPriceImageCheckEnable);

        /**
         * The name is used as it stands; implementations and callers must match this spelling.
         */
        Product getResentativeProduct();

        void loadProduct();

        void loadFirstImage(String masterId);

        void loadProductId();

        void getStock(String skuId);

        ProductWrapper.BottomSheetItem getColor(int position);

        void loadWishListIds();

        void loadBulkRatings();

        void sendProductNotificationRequests();

        /**
         * Quantities are offered as strings, the same form setCurrentQuantity accepts.
         */
        List<String> getPurchasableQuantityList();

        void clickAddCartButton();

        Variant getVariationProduct();

        String getItemId();

        void addCart();

        void setCurrentColor(String color);

        String getCurrentColor();

        /**
         * Unlike setCurrentColor, a size is stored together with an id.
         */
        void setCurrentSize(String size,String id);

        String getCurrentSize();

        void setCurrentQuantity(String quantity);

        /**
         * Quantity goes in as a String and comes back as an Integer, so the implementation
         * converts between the two.
         */
        Integer getCurrentQuantity();

        Variant getSkuProduct();

        boolean moveSize();

        List<ProductWrapper.BottomSheetItem> getDistinctColorList();

        List<ProductWrapper.BottomSheetItem> getDistinctSizeList();
    }
}
