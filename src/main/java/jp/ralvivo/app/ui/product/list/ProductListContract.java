/*
 * Defines the View and Presenter interfaces for the product list screen. The view supplies the
 * query inputs: sort option, selected filter items, category id and search word. It receives
 * results through showProducts, showPrice and showSort, plus the progress and empty-view calls.
 * The presenter exposes sort options, refinements and category names for the filter UI, and it
 * handles paging and refresh requests.
 */
package jp.ralvivo.app.ui.product.list;

import java.util.HashMap;
import java.util.List;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;
import jp.ralvivo.app.model.dw.product.PriceListResponse;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.Refinement;
import jp.ralvivo.app.model.dw.product.SortOption;

public class ProductListContract {
    interface View extends BaseView<Presenter>{
        void showProducts(List<ProductSearch> tmpList);

        String getSortingOption();

        HashMap<String, java.util.List<String>> getSelecteFilterItems();

        String getTargetCategoryId();

        void showSort(boolean isNetworkAvailable, boolean isShowSortRefinement);

        void hideSortView();

        void recyclerViewDataLoad(boolean flag);

        String getSearchWord();

        void showProgress();

        void hideProgress();

        void showEmptyView();

        void showPrice(PriceListResponse priceListResponse);
    }

    interface Presenter extends BasePresenter{
        /**
         * Takes the list's scroll metrics so the presenter can decide from them whether to fetch
         * the next page. isLoading lets callers check whether a load is already in progress.
         */
        void loadMoreProductsIfNeeded(int totalItemCount, int lastVisibleItemPosition, int visibleItemCount);

        void refresh();

        List<SortOption> getSortOptions();

        HashMap<String, java.util.List<String>> getSelectedRefinements();

        String getCurrentCategoryId();

        String getCategoryName(String categoryId);

        java.util.List<Refinement> getAvailableRefinements();

        String getSelectedSortId();

        void loadProducts();

        boolean isLoading();
    }
}
