/*
 * Drives a paged product search for the list screen. loadProducts resets paging and fetches the
 * first page of 20. loadMoreProductsIfNeeded fetches the following pages as the user scrolls near
 * the end. Each search runs on a new thread and delivers on the main thread; it hands the products
 * to the view and then starts a price request for that same page. The last search response is kept
 * to answer the category, refinement and sort queries, which return null until a response has
 * arrived. All requests share one CompositeSubscription, which is cleared on each fresh load and
 * unsubscribed in destroy.
 */
package jp.ralvivo.app.ui.product.list;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.model.dw.product.PriceListResponse;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.ProductSearchResponse;
import jp.ralvivo.app.model.dw.product.Refinement;
import jp.ralvivo.app.model.dw.product.SortOption;
import jp.ralvivo.app.rx.NetworkObserver;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

class ProductListPresenter implements ProductListContract.Presenter {
    private DemandwareNewApiService mDemandwareApiService;
    private ProductListContract.View mView;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Context mContext;
    /**
     * Most recent successful search response, replaced by every page. It is null until the first
     * page arrives, and the refinement and sort getters return null while it is.
     */
    private ProductSearchResponse mProductSearchResponse;

    /**
     * True while a next-page request started by loadMoreProductsIfNeeded is pending. It blocks a
     * second request and is cleared on response or error.
     */
    private boolean mIsLoading;
    /**
     * Number of products received so far, used as the offset of the next page request. Example:
     * pages of 20, 20 and 5 products move it from 0 to 20, 40 and then 45.
     */
    private int mOffset;
    /**
     * Total hit count reported by the last response. Paging stops once mOffset reaches it.
     */
    private int mTotalCount;

    /**
     * Page size sent with every search request.
     */
    private static final int LIMIT = 20;

    ProductListPresenter(DemandwareNewApiService demandwareApiService,
                         ProductListContract.View baseView, Context context) {
        mDemandwareApiService = demandwareApiService;
        mView = baseView;
        mContext = context;
        baseView.setPresenter(this);
    }

    /**
     * Unsubscribing the composite cancels pending search and price requests. In RxJava 1 a
     * composite in this state also unsubscribes anything added later, so no load should be started
     * after destroy.
     */
    @Override
    public void destroy() {
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }


    @Override
    public void loadProducts() {
        // 並べ替え・絞り込み後も 0 件目から読み直すので, ページ送りの状態も戻す
        mCompositeSubscription.clear();
        mIsLoading = false;
        mOffset = 0;
        mTotalCount = 0;
        mView.hideSortView();
        loadProductsImpl(0);
    }

    /**
     * Returns early while a page is loading, before anything is laid out, or once the offset has
     * reached the total. Example: 41 laid-out items and 10 children give 41 - 10 - 5 = 26, so
     * position 25 returns and position 26 or later starts loading at mOffset.
     */
    @Override
    public void loadMoreProductsIfNeeded(int layoutItemCount, int recyclerViewChildCount, int visibleItemPosition) {
        // Load the next page once the visible position comes within 5 items of the end
        if (mIsLoading ||
                layoutItemCount <= 0 ||
                mTotalCount <= mOffset ||
                layoutItemCount - recyclerViewChildCount - 5 > visibleItemPosition) {

            return;

        }
        // Set before the request so that further scroll callbacks are ignored until onNext or
        // onError clears it.
        mIsLoading = true;
        EAPLogger.d("@loadMoreProductsIfNeeded: " + mOffset + " / " + mTotalCount);
        mView.recyclerViewDataLoad(true);
        loadProductsImpl(mOffset);
    }

    /**
     * Builds the search from the view's current category, search word, sort option and selected
     * filters, so the view must already hold the wanted state when this is called. The offset is 0
     * on a reload and mOffset when paging.
     */
    private void loadProductsImpl(int offset) {
        String sortingOption = mView.getSortingOption();
        HashMap filterItemHashMap = mView.getSelecteFilterItems();

        Subscription subscription = mDemandwareApiService.searchProducts(
                mView.getTargetCategoryId(), mView.getSearchWord(),
                offset, LIMIT, sortingOption, filterItemHashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ProductSearchResponse>() {
                    @Override
                    public void onNext(ProductSearchResponse response) {
                        super.onNext(response);
                        EAPLogger.d("hasNonCategoryFilter:" + (filterItemHashMap.size() > 0) +
                                " hasSortOption:" + String.valueOf(mView.getSortingOption() != null));
                        mIsLoading = false;
                        mProductSearchResponse = response;
                        // The sort and filter indicators are refreshed on every page, from whether
                        // any filter is selected and whether a sort option is set.
                        mView.showSort(filterItemHashMap.size() > 0, mView.getSortingOption() != null);
                        // Each product is tagged with the response-level outlet type before it is
                        // shown. Prices are then requested for this page's products only.
                        if (mProductSearchResponse.getProducts() != null && mProductSearchResponse.getProducts().size() > 0) {
                            String outletType = response.getOutletType();
                            List<ProductSearch> list = new ArrayList<>();
                            for (ProductSearch product : response.getProducts()) {
                                product.setOutletType(outletType);
                                list.add(product);
                            }
                            mView.showProducts(list);
                            mView.hideProgress();
                            loadProductsPriceImpl(list);
                        } else if (mOffset == 0) {
                            mView.hideProgress();
                            mView.showEmptyView();
                            return;
                        }
                        // The offset advances by the count actually returned, not by LIMIT. The
                        // total is taken fresh from each response.
                        mOffset = mOffset + response.getCount();
                        mTotalCount = response.getTotal();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag without moving the offset lets the next scroll
                        // callback retry the same page.
                        mIsLoading = false;
                        mView.hideProgress();
                        super.onError(e);
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Each price response goes straight to the view. Errors only pass through NetworkObserver's
     * onError and do not touch the paging state.
     */
    private void loadProductsPriceImpl(List<ProductSearch> productSearchList) {
        Subscription subscription = mDemandwareApiService.getProductsPrice(
                productSearchList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<PriceListResponse>() {
                    @Override
                    public void onNext(PriceListResponse response) {
                        super.onNext(response);
                        mView.showPrice(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void refresh() {
        loadProducts();
    }


    /**
     * Searches only the first refinement whose value list is non-null. Its result is returned even
     * when it is null, and later refinements are not checked.
     */
    @Override
    public String getCategoryName(String categoryId) {
        if (mProductSearchResponse == null || mProductSearchResponse.getRefinements() == null) {
            return null;
        }

        for (Refinement refinement : mProductSearchResponse.getRefinements()) {
            if (refinement.getValues() != null) {
                return findCategoryName(categoryId, refinement.getValues());
            }
        }

        return null;
    }

    /**
     * Depth-first search. Each value is compared with categoryId before its nested values are
     * searched, so a match found deeper in an earlier value wins over later siblings.
     */
    private String findCategoryName(String categoryId, List<Refinement.Value> values) {
        if (values == null) {
            return null;
        }

        for (Refinement.Value value : values) {
            if (value.getValue() != null && value.getValue().equals(categoryId)) {
                return value.getLabel();
            }

            String categoryName = findCategoryName(categoryId, value.getValues());
            if (categoryName != null) {
                return categoryName;
            }
        }

        return null;
    }

    @Override
    public String getCurrentCategoryId() {
        if (mProductSearchResponse == null) {
            return null;
        }

        // Returns the first id under the "cgid" key. It returns null when there is no response, no
        // such key or an empty list.
        HashMap<String, List<String>> selectedRefinements = mProductSearchResponse.getSelectedRefinements();
        if (selectedRefinements == null ||
                !selectedRefinements.containsKey("cgid") ||
                selectedRefinements.get("cgid").size() == 0) {
            return null;
        }

        return selectedRefinements.get("cgid").get(0);
    }

    @Override
    public List<Refinement> getAvailableRefinements() {
        if (mProductSearchResponse == null) {
            return null;
        }

        List<Refinement> refinements = mProductSearchResponse.getRefinements();
        if (refinements == null) {
            return null;
        } else {
            // Drops null refinements and those with no values. Observable.from over a list emits
            // synchronously, so toBlocking().single() returns the filtered list at once on the
            // calling thread, possibly empty.
            return Observable.from(refinements).
                    filter(refinement -> refinement != null && refinement.getValues() != null && refinement.getValues().size() > 0)
                    .toList()
                    .toBlocking()
                    .single();
        }
    }

    @Override
    public HashMap<String, List<String>> getSelectedRefinements() {
        if (mProductSearchResponse == null) {
            return null;
        }

        return mProductSearchResponse.getSelectedRefinements();
    }

    @Override
    public List<SortOption> getSortOptions() {
        if (mProductSearchResponse == null) {
            return null;
        } else {
            return mProductSearchResponse.getSortingOptions();
        }
    }

    @Override
    public String getSelectedSortId() {
        if (mProductSearchResponse == null) {
            return null;
        }

        return mProductSearchResponse.getSelectedSortingOption();
    }

    @Override
    public boolean isLoading() {
        return mIsLoading;
    }

    @Override
    public void start() {
    }
}
