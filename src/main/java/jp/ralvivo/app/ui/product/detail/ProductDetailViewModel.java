/*
 * Backs the product detail screen through data binding. Setters store the product, the chosen SKU,
 * the review summary, the stock status and the current selection, and raise change notices.
 * Bindable getters build display text, prices and visibility from whatever data has arrived,
 * returning null, zero or GONE while data is missing. The heart button toggles the chosen SKU in
 * the user's wish list: a click sets an optimistic heart state, a background request adds or
 * removes the item, and the result updates an SKU-keyed map and clears the optimistic state.
 * Pending requests share one composite subscription, which onDestroy cancels.
 */
package jp.ralvivo.app.ui.product.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.github.florent37.viewanimator.ViewAnimator;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.fragment.common.AlertDialogFragment;
import jp.ralvivo.app.fragment.common.LoginDialogFragment;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.model.cms.ProductReviewSummaryResponse;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.product.Price;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 商品詳細 の ビューモデル
 */

public class ProductDetailViewModel extends BaseObservable {

    private final String mProductId;
    private DemandwareApiService mDemandwareApiService;
    /**
     * Collects every wish-list request so onDestroy can cancel them together. Once it is
     * unsubscribed, RxJava 1 unsubscribes anything added later at once, so the instance is not
     * meant to be reused after onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;

    private Product mProduct;
    private String mProductSerial;
    private Variant mSkuProduct;

    private ProductReviewSummaryResponse mReviewInfo;
    private boolean mIsRatingError;
    /**
     * Wish list items keyed by SKU id. Membership decides the heart state whenever no optimistic
     * override is set, and removeWishList reads the stored item to get its server-side id.
     */
    private Map<String, WishListItem> mWishListItemMap;

    /**
     * Optimistic heart state. It is non-null from a click until that click's request finishes,
     * then set back to null so isHeartActive falls back to the map.
     */
    private Boolean isHeartActive;
    /**
     * Set while the heart animation runs, so repeated taps are ignored until the stop callback
     * clears it.
     */
    private boolean isHeartAnimating;
    /**
     * Set by the caller while the wish list is being fetched. Clicks are refused with a toast
     * meanwhile, because map membership would still be incomplete.
     */
    private boolean isLoadingWishList;

    private String mCurrentProductColor;
    private String mCurrentProductSize;
    private String mCurrentProductQuantity;
    private String mCurrentMySize;

    /**
     * Null until both color and size are chosen. While it is null, isHeartActive returns false and
     * a click shows an alert instead of sending a request.
     */
    private String mCurrentSkuProductId;

    private String mCurrentColorImageUrl;
    private String mShortDescription;
    private ProductStockStatus mProductStockStatus;
    /**
     * Must be an AppCompatActivity, because onClickHeart casts it to reach the fragment manager
     * for its dialogs.
     */
    private Context mContext;

    @Inject
    ProductDetailViewModel(Context context, String productId, DemandwareApiService demandwareApiService) {
        this.mContext = context;
        this.mProductId = productId;
        this.mDemandwareApiService = demandwareApiService;
        this.mCompositeSubscription = new CompositeSubscription();
        this.mWishListItemMap = new HashMap<>();
        // An empty string rather than null, so the description binding shows nothing before the
        // product loads.
        this.mShortDescription = "";
        notifyPropertyChanged(55);
    }

    public void onDestroy() {
        // The guard makes repeated calls harmless. Unsubscribing stops pending wish-list callbacks
        // from touching the heart state after the screen is gone.
        if (this.mCompositeSubscription != null && !this.mCompositeSubscription.isUnsubscribed()) {
            this.mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Checks run in this order: animation running, not logged in, no SKU chosen, wish list still
     * loading. Each failed check returns early, and only a click that passes all four animates and
     * sends a request.
     */
    public void onClickHeart(View imageView) {
        // INFO アニメーション実行中は、多重で処理を実行しない
        if (isHeartAnimating) {
            return;
        }

        // NOTE ログインダイアログ表示
        if (!AccountManager.getInstance().isAlreadyRegistered()) {
            LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance("wish_list_on");
            // Once login completes, the same click is replayed with the same view, so the user
            // does not need to tap again.
            loginDialogFragment.setLoginDialogListener(new OnLoginDialogListener() {
                @Override
                public void onLoginDialogLogInCompleted(String feature) {
                    onClickHeart(imageView);
                }
            });
            loginDialogFragment.show(((AppCompatActivity) this.mContext).getSupportFragmentManager(), ProductDetailFragment.class.getSimpleName());
            return;
        }

        // INFO SKU（カラーとサイズ）が未選択の場合はアラートを表示
        if (mCurrentSkuProductId == null) {
            AlertDialogFragment.newInstance("カラーとサイズを選択してください")
                    .show(((AppCompatActivity) this.mContext).getSupportFragmentManager(), ProductDetailFragment.class.getSimpleName());
            return;
        }

        if (isLoadingWishList) {
            Toast.makeText(imageView.getContext(), "ウィッシュリスト情報を取得中です。", Toast.LENGTH_SHORT).show();
            return;
        }
        // The start callback chooses add or remove from the heart state at that moment and sets
        // the animating flag. The stop callback clears the flag after the 500 ms animation.
        ViewAnimator.animate(imageView)
                .duration(500)
                .alpha(0, 1, 1, 1)
                .scale(0.2f, 1.5f, 0.9f, 1f)
                .onStart(() -> {
                    if (!isHeartActive()) {
                        addWishList();
                    } else {
                        removeWishList();
                    }
                    isHeartAnimating = true;
                })
                .onStop(() -> isHeartAnimating = false)
                .start();
        // Flips the optimistic state right away, so the heart changes before the network answers.
        // The request callbacks later reset it to null.
        setHeartActive(!isHeartActive());
    }

    /**
     * プロダクトID取得
     */
    public String getBaseProductId() {
        return mProductId;
    }

    /**
     * プロダクトID取得(＃プロダクトID形式)
     */
    public String getProductId() {
        // For example, product id ABC gives #ABC.
        return "#" + mProductId;
    }

    public String getProductSerial() {
        return mProductSerial;
    }

    /**
     * 商品詳細情報を設定
     */
    public void setProduct(Product product) {
        // The product must be non-null because its serial is read at once. The change notices make
        // every product-based getter, such as the name, fit and my-size text, re-run.
        this.mProduct = product;
        this.mProductSerial = product.getProductSerial();
        notifyPropertyChanged(45);
        notifyPropertyChanged(21);
        notifyPropertyChanged(22);
        notifyPropertyChanged(55);
        notifyPropertyChanged(34);
        notifyPropertyChanged(31);
        notifyPropertyChanged(61);
    }

    /**
     * SKU情報を設定
     */
    public void setSkuProduct(Variant skuProduct) {
        // getPrice, getPriceMax, isPurchase and isQuantity read this SKU, so it must be set again
        // whenever the color or size selection changes.
        this.mSkuProduct = skuProduct;
        notifyPropertyChanged(40);
        notifyPropertyChanged(41);
        notifyPropertyChanged(49);
    }

    /**
     * レビュー情報を設定
     */
    public void setReviewInfo(ProductReviewSummaryResponse info, boolean isError) {
        this.mReviewInfo = info;
        this.mIsRatingError = isError;
        notifyPropertyChanged(52);
        notifyPropertyChanged(4);
        notifyPropertyChanged(51);
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getReviewText() {
        // The not-available text appears only when loading failed and no summary exists. In every
        // other case the empty-review text is returned.
        if (mReviewInfo == null && mIsRatingError) {
            return ResourceUtils.getString(R.string.product_detail_review_not_available);
        }
        return ResourceUtils.getString(R.string.product_detail_review_empty);
    }

    @Bindable
    public String getReviewCount() {
        if (mReviewInfo == null) {
            return null;
        }
        // A summary with a zero count or a zero average counts as having no reviews, so no count
        // is shown. For example, 12 reviews averaging 4.2 give (12).
        if (mReviewInfo.getTotalCount() == null
                || mReviewInfo.getTotalCount() == 0
                || mReviewInfo.getAverageScore() == null
                || mReviewInfo.getAverageScore() == 0) {
            return null;
        }
        return "(" + mReviewInfo.getTotalCount() + ")";
    }

    @Bindable
    public boolean isLoadedReviewInfo() {
        // A failed load also counts as loaded, so the review area leaves its pending state in both
        // cases.
        return mReviewInfo != null || mIsRatingError;
    }

    /**
     * ウィッシュリストMAPを設定
     */
    void setWishListItemMap(Map<String, WishListItem> map) {
        // A null map keeps the previous map, but the change notice is still raised.
        if (map != null) {
            mWishListItemMap = map;
        }
        notifyPropertyChanged(25);
    }

    /**
     * 商品情報読み込み完了有無
     */
    @Bindable
    public boolean isLoadedProduct() {
        return mProduct != null;
    }

    /**
     * 商品情報名取得
     */
    @Bindable
    public String getProductName() {
        return mProduct == null ? null : mProduct.getName();
    }

    /**
     * フィット表記 と サイズチャート分岐
     */
    @Bindable
    public String getFitAndSizeChartString() {
        if (mProduct == null) {
            return null;
        }
        // With neither a fit nor a size chart, there is nothing to show.
        if (mProduct.getFit() == null && mProduct.getSizeChartId() == null) {
            return null;
        }

        // fitN stays 0 only when fit is null, and in that case the branches below never pass it to
        // getString.
        int fitN = 0;
        if (mProduct.getFit() != null) {
            switch (mProduct.getFit()) {
                case "formfitting":
                    fitN = R.string.product_fit_formfitting;
                    break;
                case "low-crown":
                    fitN = R.string.product_fit_low_crown;
                    break;
                case "high-crown":
                    fitN = R.string.product_fit_high_crown;
                    break;
                case "relaxed":
                    fitN = R.string.product_fit_relaxed;
                    break;
                case "mid-crown":
                    fitN = R.string.product_fit_mid_crown;
                    break;
                case "slim":
                    fitN = R.string.product_fit_slim;
                    break;
                case "king":
                    fitN = R.string.product_fit_king;
                    break;
                case "full":
                    fitN = R.string.product_fit_full;
                    break;
                case "regular":
                    fitN = R.string.product_fit_regular;
                    break;
                default:
                    // An unknown fit value is cleared on the product itself, so it counts as
                    // absent here and in every later call.
                    mProduct.setFit(null);
                    break;
            }
        }

        // For example, fit regular with a size chart gives the combined text holding the regular
        // label; regular without a chart gives the label alone; a chart with an unknown fit gives
        // only the size-chart text.
        if (mProduct.getSizeChartId() != null && mProduct.getFit() != null) {
            return ResourceUtils.getString(R.string.product_detail_fit_and_size_chart, ResourceUtils.getString(fitN));
        } else if (mProduct.getSizeChartId() == null && mProduct.getFit() != null) {
            return ResourceUtils.getString(fitN);
        } else if (mProduct.getSizeChartId() != null && mProduct.getFit() == null) {
            return ResourceUtils.getString(R.string.product_detail_size_chart);
        }
        return null;
    }

    /**
     * フィットとサイズを表示するかどうか
     */
    @Bindable
    public int getFitAndSizeVisibility() {
        if (mProduct == null) {
            return View.GONE;
        }
        // Visibility follows the text built above, so an unknown fit with no size chart hides the
        // row.
        return TextUtils.isEmpty(getFitAndSizeChartString()) ? View.GONE : View.VISIBLE;
    }

    /**
     * 平均レビューポイント取得
     */
    @Bindable
    public float getAverageRating() {
        if (mReviewInfo == null) {
            return 0f;
        }
        if (mReviewInfo.getAverageScore() != null) {
            // Rounded half up to one decimal place. For example, 4.26 shows as 4.3.
            return new BigDecimal(mReviewInfo.getAverageScore()).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            return 0f;
        }
    }

    /**
     * Wish List 登録・未登録かどうか
     */
    @Bindable
    public boolean isHeartActive() {
        if (mCurrentSkuProductId == null) {
            return false;
        }

        // The optimistic override wins while a request is pending; otherwise the heart shows
        // whether the SKU is in the map.
        return isHeartActive != null ? isHeartActive : mWishListItemMap.containsKey(mCurrentSkuProductId);
    }

    private void setHeartActive(Boolean heartActive) {
        this.isHeartActive = heartActive;
        notifyPropertyChanged(25);
    }

    /**
     * ウィッシュリストリスト読み込み中かどうか
     */
    public void setLoadingWishList(boolean loadingWishList) {
        // Raises no change notice, because only onClickHeart reads this flag.
        this.isLoadingWishList = loadingWishList;
    }

    @Bindable
    public String getShortDescription() {
        if (mProduct == null) {
            return mShortDescription;
        }
        return mProduct.getShortDescription();
    }

    /**
     * 選択しているカラーを設定
     */
    public void setCurrentProductColor(String productColor) {
        this.mCurrentProductColor = productColor;
        notifyPropertyChanged(13);
    }

    /**
     * 選択しているカラー
     */
    @Bindable
    public String getCurrentProductColor() {
        return mCurrentProductColor;
    }

    /**
     * 選択しているサイズを設定
     */
    public void setCurrentProductSize(String productSize) {
        this.mCurrentProductSize = productSize;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getCurrentProductSize() {
        return mCurrentProductSize;
    }

    public void setCurrentProductQuantity(String productQuantity) {
        this.mCurrentProductQuantity = productQuantity;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCurrentProductQuantity() {
        return mCurrentProductQuantity;
    }

    @Bindable
    public String getCurrentSkuProductId() {
        return mCurrentSkuProductId;
    }

    /**
     * 選択しているSKUのIDを設定
     */
    public void setCurrentSkuProductId(String skuProductId) {
        EAPLogger.d("setCurrentSkuProductId::" + skuProductId);
        // Changing the SKU also changes what isHeartActive returns, since that method looks this
        // id up in the wish list map.
        this.mCurrentSkuProductId = skuProductId;
        notifyPropertyChanged(16);
        notifyPropertyChanged(25);
    }

    /**
     * 「MY SIZE」非表示/表示 制御
     */
    @Bindable
    public int getMySizeVisibility() {
        if (mProduct == null) {
            return View.GONE;
        }
        return TextUtils.isEmpty(getMySizeText()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getMySizeText() {
        // Needs the product, a saved size and a feature color. Without any one of them the text is
        // null and getMySizeVisibility hides it.
        if (mProduct == null || mCurrentMySize == null || mProduct.getFeatureColor() == null) {
            return null;
        }
        // The strings new user and null both mean no size is saved yet, and they show the generic
        // label. Any other value, for example M, is inserted into the my-size text.
        if ("new user".equals(mCurrentMySize) || mCurrentMySize.equals("null")) {
            return ResourceUtils.getString(R.string.product_my_size);
        } else {
            return ResourceUtils.getString(R.string.product_my_size_is, mCurrentMySize);
        }
    }

    /**
     * MYサイズを設定
     */
    public void setMySizeString(String mySize) {
        this.mCurrentMySize = mySize;
        notifyPropertyChanged(33);
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getSpecialMessage() {
        return mProduct == null ? null : mProduct.getSpecialMessage();
    }

    @Bindable
    public boolean isPurchase() {
        if (mProductStockStatus == null) {
            return false;
        }
        // When stock cannot be ordered but the SKU allows BISN, the result is the status's
        // bisnRequest flag instead of orderability.
        if (mSkuProduct != null
                && !mProductStockStatus.isOrderable()
                && mSkuProduct.enableBISN) {
            return mProductStockStatus.bisnRequest;
        }
        return mProductStockStatus.isOrderable() && mSkuProduct.isOrderbleItem();
    }

    @Bindable
    public String getAddCartButtonMessage() {
        // Orderable stock shows the add-to-basket text. Otherwise, a BISN-enabled SKU shows the
        // notification on or off text based on isPurchase, which on this path returns bisnRequest,
        // or false when no stock status is set.
        if (mProductStockStatus != null && mProductStockStatus.isOrderable()) {
            return ResourceUtils.getString(R.string.product_detail_add_basket);
        }
        if (mSkuProduct != null && mSkuProduct.enableBISN) {
            if (isPurchase()) {
                return ResourceUtils.getString(R.string.product_detail_add_notification_on);
            } else {
                return ResourceUtils.getString(R.string.product_detail_add_notification_off);
            }
        }
        return ResourceUtils.getString(R.string.product_detail_add_basket);
    }

    public void setStockStatus(ProductStockStatus mProductStockStatus) {
        this.mProductStockStatus = mProductStockStatus;
        // notifyChange refreshes every binding, because isPurchase, the button text and both stock
        // messages read this status.
        this.notifyChange();
    }

    @Bindable
    public String getProductStockMessage() {
        return mProductStockStatus == null ? null : mProductStockStatus.getMessage();
    }

    @Bindable
    public String getProductStockStatus() {
        return mProductStockStatus == null ? null : mProductStockStatus.getStatusMessage();
    }

    @Bindable
    public String getCurrentColorImageUrl() {
        return mCurrentColorImageUrl;
    }

    public void setCurrentColorImageUrl(String currentColorImageUrl) {
        this.mCurrentColorImageUrl = currentColorImageUrl;
        notifyPropertyChanged(12);
    }

    @Bindable
    public boolean isQuantity() {
        // True only with a positive available-to-sell count. A missing SKU or missing inventory
        // gives false.
        return mSkuProduct != null
                && mSkuProduct.getInventory() != null
                && mSkuProduct.getInventory().getAts() > 0;
    }

    /**
     * 選択しているSKUをウィッシュリストに追加
     */
    private void addWishList() {
        if (mCurrentSkuProductId == null) {
            return;
        }
        String customerId = AccountManager.getInstance().getUserId();
        String wishListId = AccountManager.getInstance().getWishListId();
        // The SKU id is copied, so the callbacks store and track the item under the id that was
        // requested, even if the selection changes before the response arrives.
        String skuProductId = mCurrentSkuProductId;
        Subscription subscription =
                mDemandwareApiService.addWishListItem(customerId, wishListId, skuProductId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<WishListItem>() {
                            @Override
                            public void onNext(WishListItem wishListItem) {
                                super.onNext(wishListItem);
                                // Keyed by SKU, so removeWishList can find this item's server id
                                // later.
                                mWishListItemMap.put(skuProductId, wishListItem);
                                MyApplication.getInstance()
                                        .trackingEvent(TrackingEventData.newInstance(R.string.tk_event_wish_list_on, skuProductId));
                                // Clearing the override makes the heart follow the map, which now
                                // holds this SKU.
                                setHeartActive(null);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // On failure the map is unchanged, so clearing the override
                                // reverts the heart to its state before the click.
                                setHeartActive(null);
                                super.onError(throwable);
                            }
                        });
        // Registered so that onDestroy cancels the request if the screen closes first.
        mCompositeSubscription.add(subscription);
    }

    /**
     * 選択しているSKUをウィッシュリストから削除
     */
    private void removeWishList() {
        if (mCurrentSkuProductId == null) {
            return;
        }
        String customerId = AccountManager.getInstance().getUserId();
        String wishListId = AccountManager.getInstance().getWishListId();
        String skuProductId = mCurrentSkuProductId;
        // The delete call needs the wish list's own item id, which only the map holds. An SKU that
        // is missing from the map sends no request.
        WishListItem wishListItem = mWishListItemMap.get(skuProductId);
        if (wishListItem == null) {
            return;
        }
        String itemId = wishListItem.getId();
        EAPLogger.d("itemId: " + itemId);
        Subscription subscription =
                mDemandwareApiService.deleteWishListItem(customerId, wishListId, itemId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<BaseDemandwareResponse>() {
                            @Override
                            public void onNext(BaseDemandwareResponse baseDemandwareResponse) {
                                super.onNext(baseDemandwareResponse);
                                // Removing the entry makes isHeartActive return false once the
                                // override is cleared below.
                                mWishListItemMap.remove(skuProductId);
                                MyApplication.getInstance()
                                        .trackingEvent(TrackingEventData.newInstance(R.string.tk_event_wish_list_off, skuProductId));
                                setHeartActive(null);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The entry stays in the map, so clearing the override shows the
                                // heart as active again.
                                setHeartActive(null);
                                super.onError(throwable);
                            }
                        });
        mCompositeSubscription.add(subscription);
    }

    @Bindable
    public String getPrice() {

        // Japanese currency format with grouping. For example, the string 4000 becomes 4,000 with
        // a yen sign.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.JAPAN);
        if (mSkuProduct != null && mSkuProduct.getPrices() != null) {
            Price.Discount discount = mSkuProduct.getPrices().getDiscount();
            String price = null;
            // A discount with a minimum shows that minimum; otherwise the base price is shown.
            if (discount != null) {
                if (discount.getMin() == null) {
                    price = mSkuProduct.getPrices().getPrice();
                } else {
                    price = discount.getMin();
                }
            } else {
                price = mSkuProduct.getPrices().getPrice();
            }
            // A missing or empty price gives null. Any other value must hold a whole number for
            // parseInt.
            if (price != null && !price.equals("")) {
                return format.format(Integer.parseInt(price));
            }
        }
        return null;
    }

    @Bindable
    public String getPriceMax() {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.JAPAN);

        if (mSkuProduct != null && mSkuProduct.getPrices() != null) {
            Price.Discount discount = mSkuProduct.getPrices().getDiscount();

            // Only discounted SKUs get a second price, the undiscounted base. For example, base
            // 5000 with discount minimum 4000 makes getPrice give 4,000 and this method give
            // 5,000, both with yen signs.
            if (discount == null) {
                return null;
            }

            String price = mSkuProduct.getPrices().getPrice();
            if (price != null && !price.equals("")) {
                return format.format(Integer.parseInt(price));
            }
        }
        return null;
    }
}
