/*
 * Submits product reviews through CmsProductApiService. sendProductReviewValidate posts the
 * current form for server-side checking and forwards the verdict to the view, and
 * sendProductReview posts the final review, ending in a completion dialog or an error dialog. Both
 * subscribe on a new thread, observe on the main thread and add their subscription to one
 * CompositeSubscription that destroy cancels. After a successful send, isLoading becomes true and
 * later validation calls return early. The chosen fitting size lives in fittingSize and is read
 * and written through currentSize, whose setter also pushes the value to the view.
 */
package jp.ralvivo.app.ui.product.detail.review.input

import com.squareup.moshi.Moshi
import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.api.RetrofitException
import jp.ralvivo.app.api.WebAPIStatusCode
import jp.ralvivo.app.api.cms.CmsProductApiService
import jp.ralvivo.app.common.AccountManager
import jp.ralvivo.app.common.ConfigurationsManager
import jp.ralvivo.app.common.log.EAPLogger
import jp.ralvivo.app.model.cms.product.ProductReviewValidationError
import jp.ralvivo.app.model.cms.product.ProductReviewValidationErrorResponse
import jp.ralvivo.app.model.cms.product.ProductReviewValidationResponse
import jp.ralvivo.app.rx.NetworkObserver
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ReviewInputPresenter(
        private val view: ReviewInputContract.View,
        private val cmsProductApiService: CmsProductApiService,
        private val productId: String,
        private val productName: String
) : ReviewInputContract.Presenter {
    override var isLoading = false
    /**
     * Stays null until currentSize is assigned, and the validation request passes fittingSize ==
     * null as its final argument.
     */
    private var fittingSize: Int? = null
    private val compositeSubscription = CompositeSubscription()

    init {
        // Registering in init gives the view its presenter as soon as the presenter is
        // constructed.
        view.setPresenter(this)
    }

    override fun start() {}

    override fun destroy() {
        // Unsubscribing cancels every pending request, so no callback reaches the view after
        // destroy.
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }

    override fun sendProductReview(title: String, message: String, rating: Int, name: String) {
        MyApplication.getInstance().executeSessionManager()
        view.showProgress()
        // The fitting value is looked up in the fitting map with currentSize (0 when no size was
        // chosen), and a null value is sent as 0.
        compositeSubscription.add(cmsProductApiService.sendProductReview(
                AccountManager.getInstance().bearerHeader,
                AccountManager.getInstance().userId,
                productId,
                productName,
                title,
                message,
                rating,
                name,
                ConfigurationsManager.getFittingMap()[currentSize]!!.value ?: 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(object : NetworkObserver<ProductReviewValidationErrorResponse?>() {
                    override fun onNext(productReviewValidationErrorResponse: ProductReviewValidationErrorResponse?) {
                        super.onNext(productReviewValidationErrorResponse)
                        // Marks the review as sent, so sendProductReviewValidate ignores later
                        // calls, for example while the completion dialog is showing.
                        isLoading = true
                        view.hideProgress()
                        view.showSendProductCompleteDialog()
                    }

                    override fun onError(throwable: Throwable) {
                        view.hideProgress()
                        if (throwable is RetrofitException) {
                            try {
                                // The HTTP error body is parsed with Moshi as a validation error
                                // response, and only a status code equal to BAD_REQUEST is treated
                                // as a field validation failure.
                                val cmsResponse: ProductReviewValidationErrorResponse? = Moshi.Builder().build()
                                        .adapter(ProductReviewValidationErrorResponse::class.java)
                                        .fromJson(throwable.response.errorBody()!!.string())
                                if (cmsResponse?.status != null && cmsResponse.status?.code == WebAPIStatusCode.BAD_REQUEST.rawValue) {
                                    view.onValidationFailed(false, cmsResponse.errors)
                                    showDemandIdErrorAlertIfNeeded(cmsResponse.errors)
                                    // Returning here skips super.onError, so the base observer's
                                    // own error handling does not run for validation failures.
                                    return
                                } else {
                                    view.showErrorDialog()
                                }
                            } catch (e: Exception) {
                                // A body that is missing or cannot be parsed lands here and gets
                                // the generic error dialog.
                                view.showErrorDialog()
                                EAPLogger.d("CmsResponseException:" + e.message)
                            }
                        } else {
                            view.showErrorDialog()
                        }
                        super.onError(throwable)
                    }

                    // This overload also hides progress and shows the generic dialog after the
                    // base observer has handled the error.
                    override fun onError(e: Throwable, isDisplayedAlertDialog: Boolean) {
                        EAPLogger.d("CmsResponseException:" + e.message)
                        super.onError(e, isDisplayedAlertDialog)
                        view.hideProgress()
                        view.showErrorDialog()
                    }
                }))
    }

    override fun sendProductReviewValidate(title: String, message: String, rating: Int, name: String) {
        // Once a review has been sent, no further validation requests are made.
        if (isLoading) {
            return
        }
        // Unlike the send call, a null fitting value is passed through unchanged here, and the
        // last argument is true while no size has been chosen.
        compositeSubscription.add(cmsProductApiService.sendProductReviewValidate(
                AccountManager.getInstance().bearerHeader,
                productId,
                productName,
                title,
                message,
                rating,
                name,
                ConfigurationsManager.getFittingMap()[currentSize]!!.value,
                fittingSize == null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(object : NetworkObserver<ProductReviewValidationResponse>() {
                    override fun onNext(productReviewValidationResponse: ProductReviewValidationResponse) {
                        super.onNext(productReviewValidationResponse)
                        // This is called on every response, including valid ones, so the view
                        // decides what to show from the valid flag.
                        view.onValidationFailed(productReviewValidationResponse.valid, productReviewValidationResponse.items)
                    }
                }))
    }

    override fun getProductId(): String {
        return productId
    }

    /**
     * The getter yields 0 until a size is set, and the setter stores the value and forwards it to
     * the view.
     */
    override var currentSize: Int
        get() = fittingSize ?: 0
        set(sizeValue) {
            fittingSize = sizeValue
            view.setCurrentSize(sizeValue)
        }


    /**
     * エラーレスポンスからDemandwareIdを取り出して不具合箇所を表示する
     */
    private fun showDemandIdErrorAlertIfNeeded(errors: ProductReviewValidationError?) {
        // Only a non-null, non-empty demandwareId is shown, as the error dialog's message.
        errors?.demandwareId?.let {
            if (it.isNotEmpty()) {
                view.showErrorDialog(it)
            }
        }
    }
}
