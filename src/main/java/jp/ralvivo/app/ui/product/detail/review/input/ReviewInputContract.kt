/*
 * Declares the MVP pair for review input: the presenter sends validation and submission requests
 * and exposes the chosen fitting size, while the view reacts with progress, validation results and
 * dialogs.
 */
package jp.ralvivo.app.ui.product.detail.review.input

import jp.ralvivo.app.BasePresenter
import jp.ralvivo.app.BaseView
import jp.ralvivo.app.model.cms.Review
import jp.ralvivo.app.model.cms.product.ProductReviewValidationError

/**
 * MVP Contract
 */
class ReviewInputContract {
    interface View : BaseView<Presenter> {
        fun showSendProductCompleteDialog()
        fun hideMoreReadingButton()
        fun showReview(totalCount: Int?, reviews: List<Review>)
        /**
         * valid is false for failures, and the error object carries the field details.
         */
        fun onValidationFailed(valid: Boolean, error: ProductReviewValidationError)
        fun showProgress()
        fun hideProgress()
        fun showMoreReadingButton()
        fun setCurrentSize(size: Int)
        fun showErrorDialog(message: String? = null)
    }

    interface Presenter : BasePresenter {
        /**
         * The implementation sets this to true after a successful send and uses it to block
         * further validation calls.
         */
        var isLoading: Boolean
        fun sendProductReviewValidate(title: String, message: String, rating: Int, name: String)
        fun sendProductReview(title: String, message: String, rating: Int, name: String)
        fun getProductId(): String
        var currentSize: Int
    }
}
