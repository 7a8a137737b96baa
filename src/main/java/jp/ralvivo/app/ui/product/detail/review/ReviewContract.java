/*
 * Declares the contract between the product review screen and its presenter. The View interface
 * covers the calls the presenter makes to show statistics, review pages, progress, the read-more
 * button, errors and login. The Presenter interface loads pages and reports paging state.
 */
package jp.ralvivo.app.ui.product.detail.review;

import java.util.List;

import jp.ralvivo.app.BasePresenter;
import jp.ralvivo.app.BaseView;
import jp.ralvivo.app.fragment.common.OnLoginDialogListener;
import jp.ralvivo.app.model.cms.ProductReviewResponse;
import jp.ralvivo.app.model.cms.Review;

public class ReviewContract {

    interface View extends BaseView<Presenter> {

        void showStatistics(ProductReviewResponse response);

        void showReview(Integer totalCount, List<Review> item);

        void showProgress();

        void hideProgress();

        void showReviewLoadingFailureDialog();

        void showMoreReadingButton();

        void hideMoreReadingButton();

        void showReviewArea(boolean isValid);

        void showLoginDialog(OnLoginDialogListener listener);
    }

    interface Presenter extends BasePresenter {
        void loadReviews(String productNumber);

        boolean isLoading();

        boolean hasNext();

        /**
         * The int is the number of items already listed, which the presenter turns into a page
         * number.
         */
        void listTrackingEvent(String targetProductId, int itemProductDetailFragment);
    }
}
