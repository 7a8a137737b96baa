/*
 * Loads the shopper's basket and shows it in the list view. It also removes single items and opens
 * checkout in a browser tab. getBaskets first fetches the basket. For a non-empty basket it then
 * requests product variants and stock statuses in parallel, zips the two responses and merges the
 * variants with the basket lines. Every request's subscription goes into one
 * CompositeSubscription, which destroy() releases. Each basket load and each deletion also
 * rewrites the basket item count kept in SharedPreferencesManager.
 */
package jp.ralvivo.app.ui.product.basket;

import android.content.Context;
import android.net.Uri;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.customtabs.ChromeCustomTabsHelper;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.cms.ProductStockStatusResponse;
import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.basket.BasketProductItem;
import jp.ralvivo.app.model.dw.basket.BasketResponse;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.product.VariantsResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Cart一覧画面表示用Presenter
 */

public class ProductBasketListPresenter implements ProductBasketContract.Presenter {
    // 保持しているsubscription
    private CompositeSubscription mCompositeSubscription;

    private ProductBasketContract.View mView;
    private CmsProductApiService mCmsProductApiService;
    private DemandwareApiService mDemandwareApiService;
    private DemandwareNewApiService mDemandwareNewApiService;

    /**
     * コンストラクタ
     *
     * @param demandwareApiService    Demandware API Service
     * @param demandwareNewApiService Demandware API Service
     * @param cmsProductApiService    CMS API Service
     * @param view                    View
     */
    ProductBasketListPresenter(final DemandwareApiService demandwareApiService,
                               final DemandwareNewApiService demandwareNewApiService,
                               final CmsProductApiService cmsProductApiService,
                               final ProductBasketContract.View view) {
        // One composite per presenter lifetime; with RxJava 1, a subscription added after
        // destroy() has unsubscribed it is cancelled at once.
        mCompositeSubscription = new CompositeSubscription();
        mDemandwareApiService = demandwareApiService;
        mDemandwareNewApiService = demandwareNewApiService;
        mCmsProductApiService = cmsProductApiService;
        mView = view;
        // The presenter registers itself with the view, so the view can call back into it.
        mView.setPresenter(this);
    }

    /**
     * Presenterのライフサイクル開始時に呼び出される
     */
    @Override
    public void start() {
    }

    /**
     * Presenterのライフサイクル終了時に呼び出される
     */
    @Override
    public void destroy() {
        // The guard lets destroy() run more than once without repeating the unsubscribe.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Cart一覧を取得する
     *
     * @param context コンテキスト
     */
    @Override
    public void loadBaskets(Context context) {
        // The progress indicator is shown only when the view is not already in its refreshing
        // state, so a refresh keeps its own indicator.
        if (!mView.isRefreshing()) {
            mView.showProgress();
        }

        // The empty view is hidden up front, and getBaskets shows it again only when the basket
        // has no product items.
        mView.hideEmptyView();

        getBaskets(context);
    }

    /**
     * カートから商品を削除する
     *
     * @param context   コンテキスト
     * @param id        BasketのワークであるItemId
     * @param position  カートの中のポジション
     * @param productId 削除対象のproduct ID
     */
    @Override
    public void deleteItem(Context context, String id, int position, String productId) {
        mView.showProgress();

        // subscribeOn runs the request on a new thread, and observeOn delivers the callbacks on
        // the main thread, where the view is touched.
        Subscription subscription = mDemandwareApiService.deleteBasketItem(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<BaseDemandwareResponse>() {
                    @Override
                    public void onNext(BaseDemandwareResponse baseDemandwareResponse) {
                        super.onNext(baseDemandwareResponse);
                        mView.hideProgress();
                        // The position is passed through unchanged, so the view removes the row it
                        // reported.
                        mView.deletedItem(position);
                        // The stored count drops by one for each successful delete, for example 3
                        // becomes 2. The next getBaskets call replaces it with the real line
                        // count.
                        int itemCount = SharedPreferencesManager.getInstance().getBasketItemCount();
                        SharedPreferencesManager.getInstance().setBasketItemCount(itemCount - 1);
                        MyApplication.getInstance().trackingEvent(TrackingEventData
                                .newInstance(R.string.tk_event_product_cart_remove, productId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden before NetworkObserver's own error handling runs.
                        mView.hideProgress();
                        super.onError(e);
                    }
                });

        mCompositeSubscription.add(subscription);
    }

    /**
     * Logs a purchase event carrying the given discount value, then opens the cart page URL that
     * AccountManager builds for "Cart-Show" in a custom tab.
     */
    @Override
    public void checkOut(Context context, int trackingPurchaseDiscount) {

        MyApplication.getInstance().trackingEvent(TrackingEventData
                .newInstance(R.string.tk_event_cart_purchase, trackingPurchaseDiscount));

        ChromeCustomTabsHelper.launchSetAntennaUrl(context, Uri.parse(AccountManager.getInstance
                ().getUrlBearerHeaderToken("Cart-Show")));
    }

    /**
     * Cart一覧を取得する
     *
     * @param context コンテキスト
     */
    private void getBaskets(Context context) {
        // The basket is fetched first, because the product and stock requests below need its
        // product IDs and quantities.
        Subscription subscription = mDemandwareApiService.getBasket()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<BasketResponse>() {
                    @Override
                    public void onNext(BasketResponse basketResponse) {
                        super.onNext(basketResponse);

                        // The count stays 0 when the item list is null or empty, and that 0 is
                        // what gets stored at the end.
                        int basketItemCount = 0;
                        if (basketResponse.getProductItems() != null && basketResponse
                                .getProductItems().size() > 0) {
                            // ProductIDのリスト
                            List<String> productIds = Observable.from(basketResponse
                                    .getProductItems())
                                    .map(basketProductItem -> basketProductItem.getProductId())
                                    .toList().toBlocking().single();
                            // 商品ごとの数量リスト
                            List<Integer> appliedQuantities = Observable.from(basketResponse
                                    .getProductItems())
                                    .map(basketProductItem -> basketProductItem.getQuantity())
                                    .toList().toBlocking().single();

                            // This counts basket lines, not units: two lines with quantities 3 and
                            // 1 give 2.
                            basketItemCount = basketResponse.getProductItems().size();

                            // getProducts sends de-duplicated IDs. The stock request instead gets
                            // one ID per line, paired by index with that line's quantity.
                            Observable<VariantsResponse> productsObservable = getProducts
                                    (basketResponse);
                            Observable<ProductStockStatusResponse> productStockStatusesObservable
                                    = mCmsProductApiService.getProductsStockStatus(productIds,
                                    appliedQuantities);

                            // zip emits a single pair only after both requests have answered. If
                            // either request fails, onError runs instead. The subscription joins
                            // the same composite, so destroy() cancels it as well.
                            mCompositeSubscription.add(Observable.zip(productsObservable,
                                    productStockStatusesObservable, (variantsResponse,
                                                                     productStockStatusResponse)
                                            // 結合が終わったのでZIPした時点で一度Mainスレッドに戻します
                                            -> new Pair<>(variantsResponse, productStockStatusResponse))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe(new NetworkObserver<Pair<VariantsResponse,
                                            ProductStockStatusResponse>>() {
                                        @Override
                                        public void onNext(Pair<VariantsResponse,
                                                ProductStockStatusResponse> responsePair) {
                                            super.onNext(responsePair);

                                            // 商品の情報
                                            List<Variant> variants = (responsePair.first != null)
                                                    ? responsePair.first.getVariants()
                                                    : new ArrayList<>();

                                            // 製品在庫ステータス
                                            ProductStockStatusResponse productStockStatusResponse
                                                    = (responsePair.second != null) ? responsePair
                                                    .second : new ProductStockStatusResponse();

                                            // Stock statuses are keyed by product ID for the view.
                                            // If two results share an ID, the later one replaces
                                            // the earlier.
                                            Map<String, ProductStockStatus> productStockStatusMap
                                                    = new HashMap<>();
                                            if (productStockStatusResponse.getResults() != null &&
                                                    productStockStatusResponse.getResults().size()
                                                            > 0) {
                                                for (ProductStockStatus productStockStatus :
                                                        productStockStatusResponse.getResults()) {
                                                    productStockStatusMap.put(productStockStatus
                                                            .getProductId(), productStockStatus);
                                                }
                                            }

                                            // Built in basket order with one entry per basket
                                            // line, so the list lines up by index with the
                                            // basket's product items.
                                            List<Variant> results = new ArrayList<>();

                                            for (BasketProductItem item : basketResponse
                                                    .getProductItems()) {
                                                // Marks whether any variant matched this line; when
                                                // none does, a placeholder is added below.
                                                boolean exit = false;
                                                for (Variant variant : variants) {
                                                    if (variant.getId().equals(item
                                                            .getProductId())) {
                                                        // An unavailable variant is added with its own name
                                                        // rather than the basket line's name.
                                                        if (!variant.isAvailable()) {
                                                            results.add(variant);
                                                            exit = true;
                                                            continue;
                                                        }

                                                        EAPLogger.d(variant.getId() + ":getItemId->" +
                                                                item.getProductId());
                                                        // An available match takes the product name shown in
                                                        // the basket line.
                                                        variant.setName(item.getProductName());
                                                        results.add(variant);
                                                        exit = true;
                                                        break;
                                                    }
                                                }

                                                // A line with no matching variant still gets an
                                                // entry, holding only the basket name, so the list
                                                // keeps one row per line.
                                                if (!exit) {
                                                    Variant variant1 = new Variant();
                                                    variant1.setName(item.getProductName());
                                                    results.add(variant1);
                                                }
                                            }

                                            // The merged list is stored on the basket response
                                            // itself, and the view reads it from there.
                                            basketResponse.setProducts(results);

                                            // The basket is shown first, then stock statuses are
                                            // applied to it, and progress is hidden last.
                                            mView.showBaskets(basketResponse);

                                            mView.showStockStatus(productStockStatusMap);

                                            mView.hideProgress();

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            mView.hideProgress();
                                            super.onError(e);
                                        }
                                    }));
                        } else {
                            // With no items, only the empty view appears, and no product or stock
                            // request is made.
                            mView.showEmptyView();
                            mView.hideProgress();
                        }
                        // This runs for both branches as soon as the basket arrives, before the
                        // zipped requests complete.
                        SharedPreferencesManager.getInstance().setBasketItemCount(basketItemCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A basket fetch failure hides progress and leaves the empty view hidden.
                        mView.hideProgress();
                        super.onError(e);
                    }
                });

        // The outer subscription is tracked so that destroy() can cancel a basket fetch still in
        // flight.
        mCompositeSubscription.add(subscription);
    }

    /**
     * 指定したIDの商品情報を取得する
     *
     * @param response CartResponseInfo
     * @return レスポンスデータ
     */
    private Observable<VariantsResponse> getProducts(BasketResponse response) {

        // distinct removes repeated IDs, for example [A, B, A] becomes [A, B], so each product is
        // requested once.
        List<String> productIds = Observable.from(response.getProductItems()).map(basketProductItem
                -> basketProductItem.getProductId()).distinct().toList().toBlocking().single();
        return mDemandwareNewApiService.getProducts(productIds);
    }

}
