/*
 * Loads the user's wish list page by page and hands it to the view, leaving out items whose
 * product variants are not available. loadWishList first gets a wish list ID if the account has
 * none (hasDwWishList stores it and re-enters loadWishList). getWishList then fetches a page at
 * mOffset, getProducts looks up that page's product IDs, and prepareData filters the page and
 * advances the paging counters before the view is updated. The counters and loading flag are
 * static and are read by the scroll check in loadMoreWishListIfNeeded, so refresh resets them
 * through resetCounter before reloading. Delete and restore call the service and set each row's
 * heart state; destroy cancels every held subscription at once.
 */
package jp.ralvivo.app.ui.product.wish_list;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareApiService;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.product.Variant;
import jp.ralvivo.app.model.dw.product.VariantsResponse;
import jp.ralvivo.app.model.dw.wish_list.GetWishListResponse;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductWishListPresenter implements ProductWishListContract.Presenter {

    private DemandwareApiService mDemandwareApiService;
    private DemandwareNewApiService mDemandwareNewApiService;
    private ProductWishListContract.View mView;

    /**
     * Holds every network subscription so destroy can cancel them together; in RxJava 1, a
     * subscription added after unsubscribe is unsubscribed at once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Offset of the next page to request. It moves by the server's page count, which includes
     * excluded items, and being static it outlives this presenter instance.
     */
    private static int mOffset;
    /**
     * Grows by the number of unavailable variants on each page, and is compared with mOffset to
     * tell when nothing fetched so far can be shown.
     */
    private static int excludedCount; //表示から除外した商品数を保持しておく。
    /**
     * True while a fetch is running, which stops scroll events from starting a second load; the
     * success, empty and error paths of getWishList and getProducts set it back to false.
     */
    private static boolean mIsLoading;
    /**
     * Total item count from the last page response; ckLoadMore stops paging once mOffset goes past
     * it.
     */
    private static int mTotalCount;
    private static final int LIMIT = 20;

    /**
     * Registers this presenter with the view, so the view has it as soon as construction ends.
     */
    ProductWishListPresenter(DemandwareApiService apiService, DemandwareNewApiService newApiService, ProductWishListContract.View resultView) {
        this.mDemandwareNewApiService = newApiService;
        this.mDemandwareApiService = apiService;
        this.mView = resultView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Cancels running requests so their callbacks no longer reach the view; the static paging
        // counters are left unchanged.
        if (mCompositeSubscription != null) {
            if (!mCompositeSubscription.isUnsubscribed()) {
                mCompositeSubscription.unsubscribe();
            }
        }
    }

    @Override
    public void loadWishList(Context context) {
        // During pull-to-refresh the view already shows its own indicator, so the progress view is
        // shown only for other loads.
        if (!mView.isRefreshing()) {
            mView.showProgress();
        }

        // With no stored ID, hasDwWishList fetches and stores one and then calls this method
        // again, which then takes the getWishList branch.
        String wishListId = AccountManager.getInstance().getWishListId();
        if (wishListId == null) {
            hasDwWishList(context);
        } else {
            getWishList(context, wishListId);
        }
    }

    @Override
    public void refresh(Context context) {
        // Resetting first makes the next request start at offset 0, and setting mIsLoading blocks
        // scroll-triggered loads while the refresh runs.
        resetCounter();
        mIsLoading = true;
        loadWishList(context);
        EAPLogger.d("WishList:refresh → Call loadWishList()");
    }

    @Override
    public void loadMoreWishListIfNeeded(Context context, int layoutItemCount, int recyclerViewChildCount, int visibleItemPosition)
    {
        // Skipped while a load is running, so scroll events during a request do not start
        // duplicate pages.
        if (!mIsLoading) {
            if (ckLoadMore(layoutItemCount,recyclerViewChildCount,visibleItemPosition)) {
                mIsLoading = true;
                loadWishList(context);
                EAPLogger.d("WishList:loadMoreWishListIfNeeded → Call loadWishList()");
            }
        }
    }


    /**
     * Loads when the visible position is within 10 rows of the end. excludedCount cancels out of
     * the comparison, so it reduces to layoutItemCount - recyclerViewChildCount - 10 <=
     * visibleItemPosition. For example, 40 items with 8 children attached triggers from position
     * 22.
     */
    private boolean ckLoadMore(int layoutItemCount, int recyclerViewChildCount, int visibleItemPosition){
        // The first check is false only before anything has been shown or excluded. For the total
        // check, with mTotalCount 45, offset 40 still loads and offset 60 does not; at offset 40
        // with total 40 a request is still made, and its empty page goes to the else branch in
        // getWishList.
        boolean ckMore = layoutItemCount + excludedCount > 0;

        //取得予定Itemがtotalより大きければ取得しない
        ckMore = mTotalCount < mOffset ? false : ckMore;

        // 表示を続行するかチェック
        ckMore =(layoutItemCount + excludedCount - (recyclerViewChildCount + excludedCount) - 10 <= visibleItemPosition) ? ckMore : false;

        EAPLogger.d("WishList:layoutItemCount("+layoutItemCount+"+"+excludedCount+") > 0 && mTotalCount("+mTotalCount+") >= mOffset("+mOffset+") && (layoutItemCount("+layoutItemCount+"+"+excludedCount+") - recyclerViewChildCount("+recyclerViewChildCount+"+"+excludedCount+") - 10) <= visibleItemPosition("+visibleItemPosition+")");
        return ckMore;

    }

    /**
     * WishListIDを取得して保存し、ウィッシュリストを読み込む
     */
    private void hasDwWishList(final Context context) {

        // On success the ID is stored before loadWishList runs again, so the re-entry takes the
        // getWishList branch; on error only the progress view is hidden.
        Subscription updateSubscription = mDemandwareApiService.getWishListId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<String>() {

                    @Override
                    public void onNext(String wishListId) {
                        super.onNext(wishListId);
                        storeWishListId(wishListId);
                        mIsLoading = true;
                        loadWishList(context);
                        EAPLogger.d("WishList:hasDwWishList → Call loadWishList()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        super.onError(e);
                    }
                });
        mCompositeSubscription.add(updateSubscription);
    }

    private void getWishList(Context context, String wishListId) {

        String userId = AccountManager.getInstance().getUserId();

        // Asks for LIMIT items from the current offset; because the offset only moves in
        // prepareData, each new call asks for the page after the last one handled.
        Subscription subscription = mDemandwareApiService
                .getWishList(userId, wishListId , mOffset, LIMIT)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<GetWishListResponse>() {

                    @Override
                    public void onNext(GetWishListResponse getWishListResponse) {
                        super.onNext(getWishListResponse);

                        // A null or empty item list means there are no more items at this offset.
                        // Observable.from over the in-memory list finishes at once, so toBlocking
                        // does not wait on the network.
                        if (getWishListResponse.getWishListItems() !=null && getWishListResponse.getWishListItems().size() > 0) {
                            //productIdを取得
                            List<String> productIds = Observable.from(getWishListResponse.getWishListItems())
                                    .map(WishListItem::getProductId)
                                    .toList().toBlocking().single();

                            getProducts(context, getWishListResponse, productIds);
                        } else {
                            mView.hideProgress();
                            mIsLoading = false;
                            // The empty view appears only when nothing fetched so far is shown. An
                            // empty later page just stops the spinner and keeps the rows already shown.
                            if(mOffset == excludedCount)mView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        mIsLoading = false;
                        super.onError(e);
                    }
                });

        mCompositeSubscription.add(subscription);
    }

    private void getProducts(final Context context, final GetWishListResponse getWishListResponse, List<String> productIds) {

        // The wish list response is passed along so prepareData can filter its items against the
        // variants this lookup returns.
        Subscription subscription = mDemandwareNewApiService.getProductsNoExpand(productIds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<VariantsResponse>() {

                    @Override
                    public void onNext(VariantsResponse variantsResponse) {
                        super.onNext(variantsResponse);

                        // prepareData must run before the re-fetch check, because it updates
                        // mOffset, mTotalCount and excludedCount.
                        GetWishListResponse response = prepareData(getWishListResponse, variantsResponse.getVariants());

                        //合計数があって、取得済みの商品がすべて除外されていたら再度読み込み。
                        if(mTotalCount > 0 && mOffset == excludedCount){
                            // Example: a first page of 20 whose 20 variants are all unavailable
                            // leaves offset 20 and excluded 20 with total 45, so the next page is
                            // fetched with nothing shown and the progress view still up. If that
                            // page is empty, getWishList shows the empty view.
                            EAPLogger.d("WishList: mOffset:"+mOffset+" mTotalCount:"+mTotalCount+" excludedCount:"+excludedCount);
                            getWishList(context, AccountManager.getInstance().getWishListId());
                            return;
                        }

                        //リストの更新
                        mView.showWishList(response);
                        mView.hideProgress();
                        mIsLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        mIsLoading = false;
                        super.onError(e);
                    }

                });

        mCompositeSubscription.add(subscription);
    }

    /**
     * Keeps only the available variants as the products and the wish list items whose product ID
     * matches one of them, then advances the counters. Example: a page with count 20 where 3 of 20
     * variants are unavailable raises mOffset by 20 and excludedCount by 3.
     */
    private GetWishListResponse prepareData(GetWishListResponse wishListResponse, List<Variant> oVariants){
        //在庫なし商品を抜く
        List<Variant> variants = new ArrayList<>();
        for (Variant variant : oVariants) {
            if (variant.isAvailable()) {
                variants.add(variant);
            }
        }

        //商品リスト
        wishListResponse.setProducts(variants);

        //在庫ない商品を全部消す。
        List<WishListItem> listItems = new ArrayList<>();
        for (WishListItem item : wishListResponse.getWishListItems()) {
            String pid = item.getProductId();
            if(pid != null){
                for (Variant variant : variants) {
                    String vid = variant.getId();
                    if(vid != null && vid.equals(pid)) {
                        listItems.add(item);
                    }
                }
            }
        }
        // The item list is replaced by the filtered one, so showWishList gets only rows that have
        // an available variant.
        wishListResponse.setWishListItems(listItems);

        // 取得済み全体より次回取得するoffset取得
        mOffset += wishListResponse.getCount();
        //合計数更新
        mTotalCount = wishListResponse.getTotal();
        //取得済み商品から、表示できない商品を足す。
        excludedCount += oVariants.size() - variants.size();

        EAPLogger.d("WishList: mOffset:"+mOffset+" mTotalCount:"+mTotalCount+" excludedCount:"+excludedCount);

        return wishListResponse;
    }

    private void storeWishListId(String wishListId) {
        AccountManager.getInstance().setWishListId(wishListId);
    }

    @Override
    public void deleteWishListItem(final Context context, final int position, final WishListItem productWithWishListItemId) {
        // Deletes by the wish list item's own ID. Success only sends a tracking event; on failure
        // the heart at position is turned back on.
        Subscription subscription = mDemandwareApiService
                .deleteWishListItem(AccountManager.getInstance().getUserId(), AccountManager.getInstance().getWishListId(), productWithWishListItemId.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<BaseDemandwareResponse>() {
                    @Override
                    public void onNext(BaseDemandwareResponse response) {
                        super.onNext(response);

                        MyApplication.getInstance()
                                .trackingEvent(TrackingEventData.newInstance(R.string.tk_event_wish_list_off, productWithWishListItemId.getId()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // 失敗したらハートを活性化
                        mView.setHeartAt(position, true);
                    }
                });

        mCompositeSubscription.add(subscription);
    }

    @Override
    public void restoreWishListItem(Context context, final int position, final WishListItem wishListItem) {

        // Re-adds by product ID and hands the returned item to the row. The tracking event uses
        // the ID of the item passed in, not the returned one.
        Subscription subscription = mDemandwareApiService.addWishListItem(AccountManager.getInstance().getUserId(),
                AccountManager.getInstance().getWishListId(), wishListItem.getProductId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<WishListItem>() {
                    @Override
                    public void onNext(WishListItem response) {
                        super.onNext(response);

                        MyApplication.getInstance()
                                .trackingEvent(TrackingEventData.newInstance(R.string.tk_event_wish_list_on, wishListItem.getId()));

                        // 成功したらIdを持ち直す
                        mView.refreshAdapterDataAt(position, response, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        EAPLogger.d(e.getMessage());

                        // 失敗したらハートを非活性化
                        mView.setHeartAt(position, false);
                    }
                });

        mCompositeSubscription.add(subscription);
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public void resetCounter() {
        // mIsLoading is left as it is; refresh sets it to true itself.
        EAPLogger.d("WishList: 総数初期化");
        mOffset = 0;
        excludedCount = 0;
        mTotalCount = 0;
    }


}
