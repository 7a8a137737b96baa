/*
 * Retrofit declarations for the app's own v1 backend: product search, detail, price and variation
 * lookups, stock by store or dealer, catalog pages, categories, suggestions, chat info,
 * information read marks and story publication checks. Every method returns the parsed body, so a
 * non-2xx status ends the Observable with an error rather than emitting a value. Boxed Integer or
 * String query arguments are left out of the URL when null, while primitive int and boolean
 * arguments are always sent. The two getProductsByIds overloads share one path; the second only
 * adds expand and select.
 */
package jp.ralvivo.app.api.dw;

import jp.ralvivo.app.model.dw.category.CategoryResponse;
import jp.ralvivo.app.model.dw.chat.ChatUrlResponse;
import jp.ralvivo.app.model.dw.info.ReadResponse;
import jp.ralvivo.app.model.dw.product.PriceListResponse;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.ProductInventoriesStatusResponse;
import jp.ralvivo.app.model.dw.product.ProductSearchResponse;
import jp.ralvivo.app.model.dw.product.ProductStockResponse;
import jp.ralvivo.app.model.dw.product.ProductStockVariationsResponse;
import jp.ralvivo.app.model.dw.product.ProductStoreStockResponse;
import jp.ralvivo.app.model.dw.product.SearchSuggestionResponse;
import jp.ralvivo.app.model.dw.product.VariantsResponse;
import jp.ralvivo.app.model.dw.story.StoryCheckResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DemandwareNewApi {
    String DW_VERSION = "v1";

    /**
     * Marks as read the information entry whose id fills the path; only the path carries data.
     */
    @POST("v1/informations/{product_id}/read")
    Observable<ReadResponse> sendReadNews(@Path("product_id") String productId);

    /**
     * Checks the published status of one story by id, a call separate from fetching the story
     * itself.
     */
    @GET("v1/stories/{story_id}/published_status")
    Observable<StoryCheckResponse> checkStory(@Path("story_id") String storyId);



    /**
     * start and count are primitive ints, so both always appear; for example, 0 and 20 are sent as
     * start=0&count=20. refine, sort and q are dropped when null, so a keyword-only search can
     * pass null for the category.
     */
    @GET("v1/products/search")
    Observable<ProductSearchResponse> searchProduct(@Query("refine") String category,
                                                    @Query("start") int start,
                                                    @Query("count") int size,
                                                    @Query("sort") String sort,
                                                    @Query("q") String keyword);

    /**
     * special_msg_style is a primitive boolean and is always sent as true or false; outlet_type is
     * left out when null.
     */
    @GET("v1/products/{productId}")
    Observable<Product> getProductById(@Path("productId") String productId,
                                                           @Query("outlet_type") String outlet,
                                                           @Query("special_msg_style") boolean specialMsgStyle);

    @GET("v1/catalogs/{catalog_page_id}/pages/products")
    Observable<ProductSearchResponse> getCatarogProducts(@Path("catalog_page_id") String pageId);

    /**
     * Dealer stock is paged with offset and limit, and the coordinates are sent as strings. Any of
     * the paging, location or keyword values can be null to leave that parameter out.
     */
    @GET("v1/product_inventories/{product_id}/dealers")
    Observable<ProductStoreStockResponse> getDealerStockProduct(@Path("product_id") String productId,
                                                                @Query("offset") Integer offset,
                                                                @Query("limit") Integer limit,
                                                                @Query("lat") String lat,
                                                                @Query("lng") String lng,
                                                                @Query("keyword") String searchKey);
    @GET("v1/products/{product_id}/store_inventory")
    Observable<ProductStockResponse> getStockProduct(@Path("product_id") String productId);

    /**
     * Returns per-variation stock for a product; outlet_type is omitted when null.
     */
    @GET("v1/products/{product_id}/variations")
    Observable<ProductStockVariationsResponse> getStockProductVariations(@Path("product_id") String productId,
                                                                         @Query("outlet_type") String outlet);

    @GET("v1/product_inventories/{product_id}/status")
    Observable<ProductInventoriesStatusResponse> getInventoriesStatus(@Path("product_id") String productId);

    /**
     * チャットの url を取得
     */
    @GET("v1/contacts/chatinfo")
    Observable<ChatUrlResponse> getChatUrl();

    /**
     * 在庫と場所とインベントリー
     * 在庫ある？の検索結果を取得。
     */
    @GET("v1/product_inventories/{product_id}/stores")
    Observable<ProductStoreStockResponse> getStoreStockProduct(@Path("product_id") String productId);

    /**
     * product_id可変の情報からproduct名を取得。要するに商品名。おまけ。
     */
    @GET("v1/products/summary/{productIds}")
    Observable<VariantsResponse> getProductsByIds(@Path("productIds") String productIds);

    /**
     * product_id可変の情報からproduct名を取得。要するに商品名。おまけ。
     */
    @GET("v1/products/summary/{productIds}")
    Observable<VariantsResponse> getProductsByIds(@Path("productIds") String productIds,
                                                  @Query("expand") String expand,
                                                  @Query("select") String select);


    /**
     * 商品価格を取得する
     */
    @GET("v1/product_price")
    Observable<PriceListResponse> getProductsPrice(@Query("product_ids") String productId,
                                                   @Query("outlet_type") String ps);

    /**
     * カテゴリーを取得する
     */
    @GET("v1/categories")
    Observable<CategoryResponse> getCategories(@Query("cgid") String categoryId);

    /**
     * Same path as getCategories but without a cgid query, so the request carries no category
     * filter.
     */
    @GET("v1/categories")
    Observable<CategoryResponse> getAllCategories();

    /**
     * サジェスト：検索候補
     */
    @GET("v1/products/suggest")
    Observable<SearchSuggestionResponse> searchSuggestion(@Query("q") String searchKey);

}
