/*
 * Wraps CmsProductApi and returns its calls as RxJava Observables. Most methods pass their
 * arguments straight through. Stock queries are encoded as one "id:quantity" string, with several
 * pairs joined by commas. Review submissions are packed into a map keyed by the server's field
 * names, and optional fields are added only when they are non-null.
 */
package jp.ralvivo.app.api.cms

import javax.inject.Inject
import jp.ralvivo.app.model.cms.BaseStatus
import jp.ralvivo.app.model.cms.ProductReviewResponse
import jp.ralvivo.app.model.cms.ProductReviewSummaryResponse
import jp.ralvivo.app.model.cms.ProductStockStatusResponse
import jp.ralvivo.app.model.cms.SaleInfomation
import jp.ralvivo.app.model.cms.product.ProductReviewValidationErrorResponse
import jp.ralvivo.app.model.cms.product.ProductReviewValidationResponse
import rx.Observable

class CmsProductApiService @Inject constructor(private val mApi: CmsProductApi) {

    fun getSaleInfomation(): Observable<SaleInfomation> {
        return mApi.saleInfomation
    }

    fun sendProductNotificationRequests(productId: String):  Observable<BaseStatus> {
        return mApi.sendProductNotificationRequests(productId)
    }

    fun getProductStockStatus(productId: String, quantity: Int): Observable<ProductStockStatusResponse> {
        // For example, productId "A1" with quantity 2 gives "A1:2".
        val q = "$productId:$quantity"
        return mApi.getProductStockStatus(q)
    }

    fun getProductsStockStatus(productIds: List<String>, quantities: List<Int>): Observable<ProductStockStatusResponse> {
        // Builds "id:quantity" pairs separated by commas
        val q: java.lang.StringBuilder = java.lang.StringBuilder()
        // Pairs the two lists by index, so ["A","B"] with [1,3] gives "A:1,B:3". If quantities is
        // shorter than productIds, quantities[i] throws.
        for (i in productIds.indices) {
            q.append(productIds[i]).append(":").append(quantities[i]).append(",")
        }
        // Removes the trailing comma. The step is skipped for an empty list because the builder is
        // empty, so an empty query string is sent.
        if (productIds.isNotEmpty()) {
            q.deleteCharAt(q.length - 1)
        }
        return mApi.getProductStockStatus(q.toString())
    }

    fun loadBulkRatings(targetProductId: String): Observable<ProductReviewSummaryResponse> {
        return mApi.getProductReviewSummary(targetProductId)
    }

    /**
     * offset and limit are passed on as given, including null.
     */
    fun loadReviews(targetProductId: String, offset: Int?, limit: Int?): Observable<ProductReviewResponse> {
        return mApi.getProductReviews(targetProductId, offset, limit)
    }

    fun sendProductReview(
        basicAuthHeader: String,
        demandwareId: String,
        productId: String,
        productName: String,
        title: String,
        content: String,
        rating: Int?,
        displayName: String,
        fittingSize: Int?
    ) : Observable<ProductReviewValidationErrorResponse> {
        // A null rating or fittingSize leaves its key out of the map entirely rather than sending
        // null. fittingSize is sent under the key fitting_score.
        val map: HashMap<String, Any> = HashMap()
        map["demandware_id"] = demandwareId
        map["product_id"] = productId
        map["product_name"] = productName
        map["title"] = title
        map["content"] = content
        rating?.let {
            map["rating"] = it
        }
        map["display_name"] = displayName
        fittingSize?.let {
            map["fitting_score"] = it
        }
        return mApi.sendProductReviews(basicAuthHeader, map)
    }

    fun sendProductReviewValidate(
        basicAuthHeader: String,
        productId: String,
        productName: String,
        title: String,
        content: String,
        rating: Int?,
        displayName: String,
        fittingSize: Int?,
        fittingSizeNull: Boolean = false
    ) : Observable<ProductReviewValidationResponse> {
        // Builds the same fields as sendProductReview, except that demandware_id is left out.
        val map: HashMap<String, Any> = HashMap()

        map["product_id"] = productId
        map["product_name"] = productName
        map["title"] = title
        map["content"] = content
        rating?.let {
            map["rating"] = it
        }
        map["display_name"] = displayName
        fittingSize?.let {
            map["fitting_score"] = it
        }
        // This check runs after the fittingSize block, so it overwrites any fitting_score value
        // with an empty string. The field is then present but empty instead of left out.
        if (fittingSizeNull) {
            map["fitting_score"] = ""
        }

        return mApi.sendProductReviewValidate(basicAuthHeader, map)
    }
}
