/*
 * Retrofit declarations for the shop endpoints: guest and member authentication, registration,
 * password reset, addresses, customer lookup, wish lists and baskets, all under one versioned path
 * prefix. Calls declared as Response<T> emit a value even for non-2xx statuses, so the service
 * layer can branch on isSuccessful. Calls declared with the bare body type end the Observable with
 * an error on such statuses. Most calls take the Authorization header as an argument, so the
 * caller chooses between a Basic credential and a Bearer token; DemandwareApiService supplies
 * these from the account state.
 */
package jp.ralvivo.app.api.dw;

import java.util.HashMap;
import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.basket.AddBasketItemRequest;
import jp.ralvivo.app.model.dw.basket.BasketResponse;
import jp.ralvivo.app.model.dw.basket.BasketsResponse;
import jp.ralvivo.app.model.dw.regist.CustomerAddressesRequest;
import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;
import jp.ralvivo.app.model.dw.regist.RegisterCustomerRequest;
import jp.ralvivo.app.model.dw.wish_list.AddWishListItemRequest;
import jp.ralvivo.app.model.dw.wish_list.CreateWishListRequest;
import jp.ralvivo.app.model.dw.wish_list.CreateWishListResponse;
import jp.ralvivo.app.model.dw.wish_list.GetWishListResponse;
import jp.ralvivo.app.model.dw.wish_list.GetWishListsResponse;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DemandwareApi {

    /**
     * Must stay a compile-time constant because the annotation paths are built from it by string
     * concatenation. Editing it moves every endpoint in this interface to another API version at
     * once, so the request and response models have to match that version.
     */
    String OCAPI_VERSION = "v20_4";

    /**
     * ゲスト認証
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/auth")
    Observable<Response<CustomerAuthResponse>> authGuest(@Body HashMap<String, String> param);

    /**
     * 会員登録
     */
    @POST("shop/" + OCAPI_VERSION + "/customers")
    Observable<Response<CustomerAuthResponse>> registerCustomer(@Header("Authorization") String bearerHeader,
                                                                @Body RegisterCustomerRequest request);

    /**
     * 会員認証
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/auth")
    Observable<Response<CustomerAuthResponse>> authCustomer(@Header("Authorization") String basicHeader,
                                                            @Body HashMap<String, String> param);

    /**
     * リフレッシュトークン取得
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/auth")
    Observable<Response<CustomerAuthResponse>> refreshToken(@Header("Authorization") String basicHeader,
                                                            @Body HashMap<String, String> param);

    /**
     * パスワードリセット
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/password_reset")
    Observable<Response<CustomerAuthResponse>> passwordReset(@Body HashMap<String, String> param);

    /**
     * 会員登録　住所
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/{customer_id}/addresses")
    Observable<Response<CustomerAuthResponse>> registerAddresses(@Header("Authorization") String bearerHeader,
                                                                 @Path("customer_id") String customerId,
                                                                 @Body CustomerAddressesRequest request);

    /**
     * 会員情報取得
     */
    @GET("shop/" + OCAPI_VERSION + "/customers/{customer_id}")
    Observable<Response<CustomerAuthResponse>> getCustomers(@Header("Authorization") String bearerHeader,
                                                            @Path("customer_id") String customerId);
    /**
     * wishListのリストを獲得。
     */
    @GET("shop/" + OCAPI_VERSION + "/customers/{customer_id}/product_lists/{list_id}/items?expand=product,images,availability")
    Observable<GetWishListResponse> getWishList(@Header("Authorization") String bearerHeader,
                                                @Path("customer_id") String customerId,
                                                @Path("list_id") String listId,
                                                @Query("start") Integer start,
                                                @Query("count") Integer count);
    /**
     * wishListとしてのリストの獲得。
     * 上記のリストとは違うことに注意
     */
    @GET("shop/" + OCAPI_VERSION + "/customers/{customer_id}/product_lists")
    Observable<GetWishListsResponse> getWishLists(@Header("Authorization") String bearerHeader,
                                                  @Path("customer_id") String customerId);

    /**
     * wishListのIDだけを取得する。
     */
    @GET("shop/" + OCAPI_VERSION + "/customers/{customer_id}/product_lists?select=(count,data.(id))")
    Observable<Response<GetWishListsResponse>> getWishListId(@Header("Authorization") String bearerHeader,
                                                  @Path("customer_id") String customerId);

    /**
     * wishListの作成
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/{customer_id}/product_lists")
    Observable<Response<CreateWishListResponse>> createWishList(@Header("Authorization") String bearerHeader,
                                          @Path("customer_id") String customerId,
                                          @Body CreateWishListRequest request);

    /**
     * wishListへの追加。
     */
    @POST("shop/" + OCAPI_VERSION + "/customers/{customer_id}/product_lists/{list_id}/items")
    Observable<WishListItem> addWishListItem(@Header("Authorization") String bearerHeader,
                                             @Path("customer_id") String customerId,
                                             @Path("list_id") String listId,
                                             @Body AddWishListItemRequest request);

    /**
     * wishListのアイテムを削除。
     */
    @DELETE("shop/" + OCAPI_VERSION + "/customers/{customer_id}/product_lists/{list_id}/items/{item_id}")
    Observable<BaseDemandwareResponse> deleteWishListItem(@Header("Authorization") String bearerHeader,
                                                          @Path("customer_id") String customerId,
                                                          @Path("list_id") String listId,
                                                          @Path("item_id") String item_id);

    /**
     * baskets：basketを作成する
     */
    @POST("shop/" + OCAPI_VERSION + "/baskets")
    Observable<Response<BasketResponse>> createBasket(@Header("Authorization") String bearerHeader);

    /**
     * baskets：basketの獲得。
     */
    @GET("shop/" + OCAPI_VERSION + "/baskets/{basketId}?(count,data.(id,image_groups.(images.(dis_base_link,title),view_type),c_color,c_size,variation_attributes.(id,name,values),inventory))")
    Observable<Response<BasketResponse>> getBasket(@Header("Authorization") String bearerHeader,
                                                   @Path("basketId") String basketId);

    /**
     * baskets：会員のbasket一覧の獲得。
     */
    @GET("shop/" + OCAPI_VERSION + "/customers/{customer_id}/baskets")
    Observable<Response<BasketsResponse>> getBaskets(@Header("Authorization") String bearerHeader,
                                                     @Path("customer_id") String customerId);

    /**
     * basket:basketのitemを追加する
     */
    @POST("shop/" + OCAPI_VERSION + "/baskets/{basketId}/items")
    Observable<BaseDemandwareResponse> addBasketProductItem(@Header("Authorization") String bearerHeader,
                                                            @Path("basketId") String basketId,
                                                            @Body List<AddBasketItemRequest> products);

    /**
     * Removes one line item from a basket. Unlike getBasket and createBasket it returns the parsed
     * body rather than a Response wrapper, so a non-2xx status reaches the subscriber as an error
     * instead of a value to inspect. The basket id comes from the caller: DemandwareApiService
     * passes the id it stored during its last getBasket, so that id must still name the customer's
     * basket. addBasketProductItem has the same error behaviour and takes a list body, which the
     * service fills with a single request.
     */
    @DELETE("shop/" + OCAPI_VERSION + "/baskets/{basketId}/items/{item_id}")
    Observable<BaseDemandwareResponse> deleteBasketProductItem(@Header("Authorization") String bearerHeader,
                                                               @Path("basketId") String basketId,
                                                               @Path("item_id") String item_id);

}
