/*
 * Declares the product endpoints: review listing and summary, stock status, sale information,
 * restock notification requests, and review validation and posting. Reads use path or query
 * values. The restock request is form-encoded with a single product_id field. The two review POSTs
 * send a map that the caller builds as the request body, along with a token in the
 * x-dw-authorization header.
 */
package jp.ralvivo.app.api.cms;

import java.util.HashMap;

import jp.ralvivo.app.model.cms.BaseStatus;
import jp.ralvivo.app.model.cms.ProductReviewResponse;
import jp.ralvivo.app.model.cms.ProductReviewSummaryResponse;
import jp.ralvivo.app.model.cms.ProductStockStatusResponse;
import jp.ralvivo.app.model.cms.SaleInfomation;
import jp.ralvivo.app.model.cms.product.ProductReviewValidationErrorResponse;
import jp.ralvivo.app.model.cms.product.ProductReviewValidationResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The review listing's offset and limit are Integer, so passing null makes Retrofit leave them out
 * of the query. Stock status takes every product set in one product_sets string, so callers must
 * join the values themselves.
 */
public interface CmsProductApi {

    // 商品レビュー一覧取得
    @GET("v1/product_reviews/{id}")
    Observable<ProductReviewResponse> getProductReviews(
            @Path("id") String productId,
            @Query("offset") Integer offset,
            @Query("limit") Integer limit);

    /**
     * Retrofit URL-encodes the product id and places it before /description, using the same {id}
     * form as the review listing.
     */
    @GET("v1/product_reviews/{id}/description")
    Observable<ProductReviewSummaryResponse> getProductReviewSummary(@Path("id") String productId);

    // 在庫ステータス取得API
    @GET("v1/products/stock_status")
    Observable<ProductStockStatusResponse> getProductStockStatus(@Query("product_sets") String product_sets);

    // 商品発売情報
    @GET("v1/products/sale_information")
    Observable<SaleInfomation> getSaleInfomation();

    // 商品再入荷リクエスト通知
    @FormUrlEncoded
    @POST("v1/bisn_requests")
    Observable<BaseStatus> sendProductNotificationRequests(
            @Field("product_id") String productId);

    // 商品レビュー投稿前情報取得
    @POST("v1/product_reviews/validate")
    Observable<ProductReviewValidationResponse> sendProductReviewValidate(
            @Header("x-dw-authorization") String dwOAuthBearer, @Body HashMap<String, Object> params);

    // 商品レビュー登録
    @POST("v1/product_reviews")
    Observable<ProductReviewValidationErrorResponse> sendProductReviews(
            @Header("x-dw-authorization") String dwOAuthBearer, @Body HashMap<String, Object> params);
}
