/*
 * Drives the product detail screen: it loads a product, then its stock variations, then checks the
 * stock status and inventory of the SKU that matches the chosen color, size and quantity. It also
 * handles adding to the cart (behind login and age checks), restock notification signups, the wish
 * list heart state and rating summaries. The requests run on new threads and deliver their results
 * on the Android main thread. They share mProductWrapper (the product and the current selection),
 * mCurrentSkuProduct and productStockStatus. Every subscription goes into one
 * CompositeSubscription, so destroy() cancels all of them.
 */
package jp.ralvivo.app.ui.product.detail;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsAgeVerificationApiService;
import jp.ralvivo.app.api.cms.CmsProductApiService;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.cms.AgeVerificationResponse;
import jp.ralvivo.app.model.cms.BaseStatus;
import jp.ralvivo.app.model.cms.ProductReviewSummaryResponse;
import jp.ralvivo.app.model.cms.ProductStockStatus;
import jp.ralvivo.app.model.cms.ProductStockStatusResponse;
import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.DemandwareErrorResponse;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.ProductInventoriesStatusResponse;
import jp.ralvivo.app.model.dw.product.ProductStockVariationsResponse;
import jp.ralvivo.app.model.dw.product.ProductWrapper;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.product.VariantsResponse;
import jp.ralvivo.app.model.dw.wish_list.GetWishListsResponse;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.NetworkObserver;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductDetailPresenter implements ProductDetailContract.Presenter {

    private DemandwareApiService mDemandwareApiService;
    private DemandwareNewApiService mDemandwareNewApiService;
    private CmsProductApiService mCmsProductApiService;
    private CmsAgeVerificationApiService mCmsAgeVerificationApiService;
    private ProductDetailContract.View mView;

    /**
     * Holds every request this presenter starts so destroy() can cancel them together; a
     * CompositeSubscription that is already unsubscribed cancels any subscription added later at
     * once, so requests made after destroy() never deliver.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * The product plus the current color, size and quantity selection; it is null until
     * loadProduct succeeds, so the methods here that read it without a null check need that load
     * to have happened first.
     */
    private ProductWrapper mProductWrapper;
    /**
     * Variant matching the current selection, refreshed by each checkSkuProduct call; the cart,
     * notification and inventory requests read its product id.
     */
    private Variant mCurrentSkuProduct;

    /**
     * Master product id used by the product, variation and ratings requests; loadProductId can
     * replace it with the master of subProductId.
     */
    private String selectProductId;
    private String subProductId;
    private String mDefaultColor;
    private String mDefaultSize;
    private String mOutletType;
    /**
     * First result of the latest stock-status response; it stays null until one arrives, and while
     * it is null clickAddCartButton does nothing.
     */
    private ProductStockStatus productStockStatus;

    /**
     * Guard so that only one stock-status check runs at a time; because it is static, it is shared
     * by every presenter instance, not just this one, and checkSkuProduct clears it on each of its
     * exits.
     */
    private static boolean doing = false;

    private boolean moveSize = false;


    ProductDetailPresenter(DemandwareApiService demandwareApiService
        , DemandwareNewApiService demandwareNewApiService
        , CmsProductApiService cmsProductApiService
        , CmsAgeVerificationApiService cmsAgeVerificationApiService
        , ProductDetailContract.View view
        , String productId
        , String subProductId
        , String defaultColor
        , String defaultSize
        , String outletType
        , boolean moveSize){
        mDemandwareApiService = demandwareApiService;
        mDemandwareNewApiService = demandwareNewApiService;
        mCmsProductApiService = cmsProductApiService;
        mCmsAgeVerificationApiService = cmsAgeVerificationApiService;
        mView = view;
        this.selectProductId = productId;
        this.subProductId = subProductId;
        this.moveSize = moveSize;
        this.mDefaultColor = defaultColor;
        this.mDefaultSize = defaultSize;
        this.mOutletType = outletType;

        // Give the view the starting id and register this presenter with it before any load call
        // can run.
        mView.setProductId(productId);
        mView.setPresenter(this);
    }

    @Override
    public void destroy() {
        // Unsubscribing cancels all pending requests, so no callback touches the view after the
        // screen is destroyed.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void start() {
    }

    /**
     * Resolves subProductId to its master product and its default color and size, then asks the
     * view to load data. Only the first variant in the response is handled, because both branches
     * return, and an empty list leaves the view untouched.
     */
    public void loadProductId(){
        // 商品IDのみ取得（プロダクトをセットして設定する）
        List<String> skuIds = new ArrayList<String>();
        skuIds.add(subProductId);

        mCompositeSubscription.add(
                mDemandwareNewApiService.getProductsNoExpand(skuIds)
                        .subscribeOn(Schedulers.newThread())  //any thread to execute the request
                        .observeOn(AndroidSchedulers.mainThread()) //run result main thread
                        .subscribe(new NetworkObserver<VariantsResponse>() {
                                       @Override
                                       public void onNext(VariantsResponse productsResponse) {
                                           for (Variant product : productsResponse.getVariants()) {

                                               // 商品が表示可能かチェック
                                               if (!product.isAvailable()){
                                                   // 商品が表示不可の場合エラーを表示
                                                   mView.showProductNoneErrorDialog();
                                                   return;
                                               }

                                               // Without a master, selectProductId keeps the id
                                               // that was given to the constructor.
                                               if (product.getMaster() != null){
                                                   selectProductId = product.getMaster().masterId;
                                               }
                                               // The variant's own color and size become the
                                               // defaults that loadProduct later passes into
                                               // ProductWrapper.
                                               mDefaultColor = product.getC_color();
                                               mDefaultSize = product.getC_size();

                                               mView.setProductId(selectProductId);
                                               mView.loadData();
                                               return;
                                           }
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           // A failure hides both the progress indicator and the
                                           // view before the shared NetworkObserver error handling
                                           // runs.
                                           mView.hideProgress();
                                           mView.hideView();
                                           super.onError(e);
                                       }

                                   }));
    }



    @Override
    public void loadProduct() {
        // First step of a chain: the product, then its variations (loadVariations), then the SKU
        // stock check. The progress indicator stays up until the variations arrive.
        mView.showProgress();

        EAPLogger.d("ProductID:" + selectProductId + " OutletType:" + mOutletType);
        Subscription subscription = mDemandwareNewApiService.getProduct(selectProductId, mOutletType)
                .subscribeOn(Schedulers.newThread())  //any thread to execute the request
                .observeOn(AndroidSchedulers.mainThread()) //run result main thread
                .subscribe(new NetworkObserver<Product>() {
                               @Override
                               public void onNext(Product product) {
                                   EAPLogger.d("loadProduct:onNext");
                                   // The wrapper is built before loadVariations is chained,
                                   // because the variations callback adds data to it.
                                   mProductWrapper = new ProductWrapper(product, mDefaultColor, mDefaultSize);

                                   mView.showFirstProductInfo(mProductWrapper);
                                   mView.showProductInfo(mProductWrapper);
                                   loadVariations();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mView.hideProgress();
                                   mView.hideView();
                                   super.onError(e);
                               }

                           }
                );

        mCompositeSubscription.add(subscription);

    }

    /**
     * Merges the per-variant stock data into the wrapper, redraws, and then starts the price
     * display and the first stock check.
     */
    private void loadVariations() {
        Subscription subscription = mDemandwareNewApiService.getStockProductVariations(selectProductId, mOutletType)
                .subscribeOn(Schedulers.newThread())  //any thread to execute the request
                .observeOn(AndroidSchedulers.mainThread()) //run result main thread
                .subscribe(new NetworkObserver<ProductStockVariationsResponse>() {
                               @Override
                               public void onNext(ProductStockVariationsResponse  product) {
                                   mProductWrapper.addVariation(product);
                                   mView.showProductInfo(mProductWrapper);
                                   mView.hideProgress();
                                   // selectProductId is passed here, so loadPrice shows a price
                                   // only when that id is null.
                                   loadPrice(selectProductId, mOutletType);
                                   // Runs the first stock check for the initial selection; false
                                   // means no automatic notification signup follows it.
                                   checkSkuProduct(false);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mView.hideProgress();
                                   mView.hideView();
                                   super.onError(e);
                               }

                           }
                );

        mCompositeSubscription.add(subscription);
    }

    @Override
    public void loadPrice(String productId, String outletType) {
        // Only a null productId leads to a view update: the view then gets the variant for the
        // current selection, or null if no product is loaded yet.
        if (productId == null){
            Variant currentVariation = getVariationProduct();
            mView.showPrice(currentVariation);
        }
    }

    @Override
    public void checkSkuProduct(final boolean clickBtn) {
        // A second call while a check is in flight returns at once.
        if(doing) return;
        doing = true;
        mView.hideProgress();

        // Picks the variant for the current selection; before the wrapper exists this is null and
        // the else branch runs.
        mCurrentSkuProduct = getTargetSkuProduct();
        // The quantity comes from the wrapper's string selection, so "2" becomes 2; a null
        // quantity also takes the else branch.
        Integer qty = getCurrentQuantity();

        if (mCurrentSkuProduct != null && qty != null) {
            mCompositeSubscription.add(
                    mCmsProductApiService.getProductStockStatus(mCurrentSkuProduct.getProductId(), qty)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .subscribe(new NetworkObserver<ProductStockStatusResponse>() {
                                @Override
                                public void onNext(ProductStockStatusResponse productStockStatusResponse) {
                                    super.onNext(productStockStatusResponse);
                                    // With zero results nothing reaches the view, and
                                    // productStockStatus keeps its previous value.
                                    if (productStockStatusResponse.getTotalCount() > 0) {
                                        productStockStatus = productStockStatusResponse.getResults().get(0);
                                        mView.onPurchase(productStockStatus.isOrderable(), productStockStatus, mCurrentSkuProduct);
                                        // 在庫チェックする
                                        getStock(mCurrentSkuProduct.getProductId());
                                        // BISN申し込み可能な場合は、BISNの申し込みをする
                                        if(clickBtn && productStockStatus!=null && productStockStatus.bisnRequest){
                                            // clickBtn is true only from the guest notification
                                            // login callback, so once the guest has logged in,
                                            // clickAddCartButton runs again with the refreshed
                                            // status.
                                            clickAddCartButton();
                                        }
                                    }
                                    doing = false;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    doing = false;
                                }
                            })
            );
        } else {
            // With no SKU or quantity, the view is told the item is purchasable with no status.
            // The stock button gets no stock data, "not available" and in-store pickup true.
            doing = false;
            mView.onPurchase(true, null, null);
            mView.availableStockBtn(null, false, true);
        }
    }


    @Override
    public void getStock(String productId) {
        mCompositeSubscription.add(mDemandwareNewApiService
                .getInventoriesStatus(productId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ProductInventoriesStatusResponse>() {
                    @Override
                    public void onNext(ProductInventoriesStatusResponse stock) {
                        // mCurrentSkuProduct may have become null through a newer stock check
                        // while this request ran; the result is then dropped.
                        if (mCurrentSkuProduct == null){
                            return;
                        }

                        mView.availableStockBtn(stock, stock.isAvailable(), mCurrentSkuProduct.isC_availableForInStorePickup());
                        EAPLogger.d("stock isAvailable:" + stock.isAvailable());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EAPLogger.d("stock throwable:" + e);
                    }
                }));
    }

    @Override
    public void setCurrentSize(String size, String dispSize) {
        // mProductWrapper is used without a check, so loadProduct must have succeeded; every
        // change to the selection reruns the stock check.
        mProductWrapper.setCurrentSize(size,dispSize);
        checkSkuProduct(false);
    }

    @Override
    public void setCurrentColor(String color) {
        // Same rule as setCurrentSize: the wrapper must exist, and the stock check reruns.
        mProductWrapper.setCurrentColor(color);
        checkSkuProduct(false);
    }


    @Override
    public void setCurrentQuantity(String quantity) {
        // The quantity is kept as a string; getCurrentQuantity and addCart parse it later.
        mProductWrapper.setCurrentQuantity(quantity);
        checkSkuProduct(false);
    }

    @Override
    public void loadWishListIds() {
        // Loads the user's wish lists and passes the view a map from product id to item, which it
        // uses to draw the heart state.
        mCompositeSubscription.add(
                mDemandwareApiService.getWishLists(AccountManager.getInstance().getUserId())
                        .subscribeOn(Schedulers.newThread())  //any thread to execute the request
                        .observeOn(AndroidSchedulers.mainThread()) //run result main thread
                        .subscribe(new NetworkObserver<GetWishListsResponse>(){
                            @Override
                            public void onNext(final GetWishListsResponse wishListsResponse) {
                                if (wishListsResponse.getWishLists() != null) {

                                    // This chain runs synchronously inside the callback. It keeps
                                    // the wish list whose id equals the account's wish list id,
                                    // takes the first match and maps its items by product id; if a
                                    // product id repeats, the later item wins.
                                    Map<String,WishListItem> wishListItemMap =
                                            Observable.from(wishListsResponse.getWishLists())
                                                    .filter(wishList ->
                                                            wishList.getId().equals(AccountManager.getInstance().getWishListId())
                                                    )
                                                    .first()
                                                    .filter(wishListItems -> wishListItems != null)
                                                    .flatMap(wishList -> {
                                                        // Only a non-empty item list is expanded into
                                                        // separate items.
                                                        if (wishList.getCustomerProductListItems() != null &&
                                                                wishList.getCustomerProductListItems().size() != 0) {
                                                            return Observable.from(wishList.getCustomerProductListItems());
                                                        } else {
                                                            return null;
                                                        }
                                                    })
                                                    .toMap(WishListItem::getProductId, wishListItem -> wishListItem)
                                                    .toBlocking()
                                                    .single();

                                    mView.refreshHeartView(wishListItemMap);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The view is told that loading failed before the shared error
                                // handling runs.
                                mView.onFailureLoadWishListIds();
                                super.onError(e);
                            }
                        })
        );
    }

    /**
     * 入荷お知らせ設定
     */
    @Override
    public void sendProductNotificationRequests() {
        // This needs a resolved SKU, because mCurrentSkuProduct is read directly.
        mCompositeSubscription.add(
                mCmsProductApiService.sendProductNotificationRequests(mCurrentSkuProduct.getProductId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new NetworkObserver<BaseStatus>() {
                            @Override
                            public void onNext(BaseStatus baseStatus) {
                                super.onNext(baseStatus);
                                // Reruns the stock check so the status reflects the new request,
                                // then confirms the signup to the user.
                                checkSkuProduct(false);
                                mView.showNotificationSettingViewDialog();
                            }
                        }));
    }


    @Override
    public void loadFirstImage(String color) {
        mView.setFirstImage(color);
    }

    public Integer getCurrentQuantity() {
        // Returns null when nothing is loaded or no quantity is chosen; otherwise it parses the
        // string, and Integer.valueOf throws NumberFormatException for non-numeric text.
        if (mProductWrapper == null || mProductWrapper.getCurrentQuantity() == null) return null;
        return Integer.valueOf(mProductWrapper.getCurrentQuantity());
    }

    @Override
    public String getCurrentSize() {
        // Like getCurrentColor and getResentativeProduct, this assumes loadProduct has already
        // succeeded.
        return mProductWrapper.getCurrentSize();
    }

    @Override
    public String getCurrentColor() {
        return mProductWrapper.getCurrentColor();
    }

    @Override
    public Product getResentativeProduct() {
        return mProductWrapper.getRepresentativeProduct();
    }

    @Override
    public Variant getVariationProduct() {
        // Returns null here, and the list getters below return an empty list, before the product
        // loads, so the view can call them early.
        if (mProductWrapper == null) {
            return null;
        }
        return mProductWrapper.getVariationProduct();
    }

    @Override
    public ProductWrapper.BottomSheetItem getColor(int position) {
        if (mProductWrapper == null) {
            return null;
        }
        return mProductWrapper.getColorItem(position);
    }

    @Override
    public List<ProductWrapper.BottomSheetItem> getDistinctSizeList() {
        if (mProductWrapper == null) {
            return new ArrayList<>();
        }
        return mProductWrapper.getSizeItemList();
    }

    @Override
    public List<ProductWrapper.BottomSheetItem> getDistinctColorList() {
        if (mProductWrapper == null) {
            return new ArrayList<>();
        }
        return mProductWrapper.getColorItemList();
    }

    @Override
    public void loadBulkRatings() {
        mCompositeSubscription.add(
                 mCmsProductApiService.loadBulkRatings(selectProductId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                         .subscribe(new NetworkObserver<ProductReviewSummaryResponse>() {
                                    @Override
                                    public void onNext(ProductReviewSummaryResponse productReviewSummaryResponse) {
                                        super.onNext(productReviewSummaryResponse);
                                        // Ratings loading leaves the shared stock-check flag alone.
                                        mView.showReviewInfo(productReviewSummaryResponse, false);
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mView.showReviewInfo(null, true);
                                    }
                                }
                        )
        );
    }

    @Override
    public List<String> getPurchasableQuantityList() {
        // Without a resolved SKU there is nothing to choose, so the list is empty.
        if (mCurrentSkuProduct == null) {
            return new ArrayList<>();
        } else {
            final String color = mCurrentSkuProduct.getC_color();
            final String size = mCurrentSkuProduct.getC_size();
            // Lists the quantities 1 to the SKU inventory's ats and keeps those no larger than the
            // representative product's ats for the same color and size. With inventory ats 5 and a
            // matching ats of 3 the result is "1","2","3"; an ats of 0 gives an empty list.
            return Observable.range(1, mCurrentSkuProduct.getInventory().getAts())
                    .filter(integer -> mProductWrapper.getRepresentativeProduct().getThisAts(color, size) >= integer)
                    .map(String::valueOf)
                    .toList()
                    .toBlocking()
                    .single();
        }
    }

    private Variant getTargetSkuProduct() {
        // The same lookup as getVariationProduct, used to refresh mCurrentSkuProduct.
        if (mProductWrapper == null) {
            return null;
        }
        return mProductWrapper.getVariationProduct();
    }

    @Override
    public void clickAddCartButton() {
        // Does nothing until a SKU and its stock status have been resolved.
        if(mCurrentSkuProduct == null || productStockStatus == null) return;

        // ログイン済みかどうかチェック
        if (AccountManager.getInstance().isAlreadyRegistered()) {
            // 入荷お知らせ
            if (isViewNotificationButton()) {
                // A logged-in user whose SKU is not orderable but allows notifications is offered
                // the notification settings instead of the cart.
                mView.showNotificationConfigDialog();
            } else {
                // ステータスがOrderableの場合カート投入を実施する
                if(productStockStatus.isOrderable()){
                    // If the SKU is neither orderable nor open to notification, nothing happens.
                    requestAddCart();
                }
            }
        } else {
            // ゲスト
            if (isViewNotificationButton()) {
                // A guest is asked to log in first; the callback reruns the stock check with
                // clickBtn true, so the signup can continue after login.
                mView.showNotificationLoginDialog(
                        callback -> {
                            checkSkuProduct(true);
                        }
                );
            } else {
                if(productStockStatus.isOrderable()){
                    // A guest adding an orderable item must log in, and the age check and cart add
                    // follow in the callback.
                    mView.showCartLoginDialog(
                            callback ->
                                    requestAddCart()
                    );
                }
            }
        }
    }

    /**
     * BISNボタン表示チェック
     * @return BISNボタンを表示するか否か(Boolean)
     */
    private boolean isViewNotificationButton() {
        // Reads productStockStatus without a null check, so callers must make sure it is set. For
        // example, a variant with enableBISN true and a not-orderable status shows the button, and
        // an orderable status never does.
        return getTargetSkuProduct() != null &&
                !productStockStatus.isOrderable() && getTargetSkuProduct().enableBISN;
    }

    @Override
    public void addCart() {
        // The quantity is parsed from the wrapper's string selection; requestAddCart calls this
        // once no age verification is needed.
        mCompositeSubscription.add(
                mDemandwareApiService.addBasketItem(mCurrentSkuProduct.getProductId(), Integer.parseInt(mProductWrapper.getCurrentQuantity()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<BaseDemandwareResponse>() {
                            @Override
                            public void onNext(BaseDemandwareResponse baseDemandwareResponse) {
                                super.onNext(baseDemandwareResponse);
                                // The cached basket count goes up by one for each successful add,
                                // whatever the quantity: adding 3 units to a basket counted at 2
                                // stores 3.
                                int n = SharedPreferencesManager.getInstance().getBasketItemCount();
                                SharedPreferencesManager.getInstance().setBasketItemCount(n + 1);
                                MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_product_cart_add, mCurrentSkuProduct.getProductId()));
                                mView.addedCart();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e instanceof HttpException){
                                    HttpException he = (HttpException) e;
                                    int code = he.code();
                                    ResponseBody responseBody = he.response().errorBody();
                                    // Only an HTTP 400 body is examined; it is parsed with Gson
                                    // into DemandwareErrorResponse.
                                    if(code==400){
                                        try {
                                            Converter<ResponseBody, DemandwareErrorResponse> errorConverter =
                                                    (Converter<ResponseBody, DemandwareErrorResponse>) GsonConverterFactory.create().responseBodyConverter(DemandwareErrorResponse.class, new Annotation[0], null);
                                            DemandwareErrorResponse errorResponse = errorConverter.convert(responseBody);
                                            // A fault of type ProductItemNotAvailableException
                                            // gets its own view callback and skips the shared
                                            // error handling.
                                            if(errorResponse.getFault()!=null && errorResponse.getFault().getType()!=null
                                                    && errorResponse.getFault().getType().equals("ProductItemNotAvailableException")){
                                                mView.onInvalidProductItemWhenAddingCart();
                                                return;
                                            }
                                        }
                                        catch (Exception convertException){}
                                    }
                                }
                                // Any other error goes to the NetworkObserver handling, including
                                // a 400 whose body fails to parse.
                                super.onError(e);
                            }
                        })
        );
    }

    @Override
    public boolean moveSize() {
        return moveSize;
    }

    @Override
    public Variant getSkuProduct(){
        return mCurrentSkuProduct;
    }

    @Override
    public String getItemId(){
        return selectProductId;
    }

    /**
     * 年齢認証チェック実行の後カートに商品を投入する
     */
    private void requestAddCart() {
        // Every cart path in clickAddCartButton ends here, after the login checks.
        mCompositeSubscription.add(
                mCmsAgeVerificationApiService.getVerification(mCurrentSkuProduct.getProductId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new NetworkObserver<AgeVerificationResponse>() {
                            @Override
                            public void onNext(AgeVerificationResponse ageVerificationResponse) {
                                super.onNext(ageVerificationResponse);
                                // When verification is required, only the dialog is shown; addCart
                                // is not called from this branch.
                                if (ageVerificationResponse.isVerification()) {
                                    mView.showAgeVerificationDialog();
                                } else {
                                    addCart();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the progress indicator is hidden before the shared
                                // error handling runs.
                                mView.hideProgress();
                                super.onError(e);
                            }
                        }));
    }
}
