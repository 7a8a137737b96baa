/*
 * Wraps the shop Retrofit interface with the app's account state. Each call reads the bearer
 * header, user id or stored basket id from the AccountManager singleton when it is made, and fills
 * in the fixed request bodies the endpoints expect. getBasket resolves a usable basket in steps:
 * the stored id, then the customer's basket list, then a new basket. It stores the id of a basket
 * it finds, addBasketItem builds on it, and deleteBasketItem relies on the stored id.
 * getWishListId likewise returns an existing list id or creates a private list, and the
 * authentication calls build the grant-type body and, for credentials, a Basic header.
 */
package jp.ralvivo.app.api.dw;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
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
import jp.ralvivo.app.model.dw.wish_list.WishList;
import jp.ralvivo.app.model.dw.wish_list.WishListItem;

import retrofit2.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DemandwareApiService {

    /**
     * Sent as the type of the wish list that createWishListImpl creates.
     */
    public static final String WISH_LIST_NAME = "wish_list";

    public static final String PRODUCT_SEARCH_CATEGORY_KEY = "cgid";

    private DemandwareApi mDemandwareApi;

    @Inject
    public DemandwareApiService(DemandwareApi demandwareApi) {
        mDemandwareApi = demandwareApi;
    }

    /**
     * Adds one SKU to the basket that getBasket resolves, so it may first list or create a basket.
     * If that step yields an empty basket id, the stream ends with a generic error instead of
     * posting to an empty path segment. The result is the add call's parsed body, so a rejected
     * add also arrives as an error.
     */
    public Observable<BaseDemandwareResponse> addBasketItem(String skuProductId, float quantity) {
        return getBasket()
                .flatMap(basketResponse -> {
                    if (!TextUtils.isEmpty(basketResponse.getBasketId())) {
                        return addBasketItem(basketResponse.getBasketId(), skuProductId, quantity);
                    } else {
                        EAPLogger.e("basketIdが取得できません。");
                        return Observable.error(new Throwable("error"));
                    }
                });
    }


    /**
     * The endpoint body is an array of items, so the single request is wrapped in a one-element
     * list; the float quantity is passed through unchanged.
     */
    private Observable<BaseDemandwareResponse> addBasketItem(String basketId, String skuProductId, float quantity) {
        AddBasketItemRequest request = new AddBasketItemRequest(skuProductId, quantity);
        List<AddBasketItemRequest> list = new ArrayList<>();
        list.add(request);
        return mDemandwareApi.addBasketProductItem(getBearerHeader(), basketId, list);
    }

    /**
     * カート取得
     * 保持しているカートIDがあればそのカートを取得し、なければ一覧の先頭を使う。見つからなければ作成する。
     */
    public Observable<BasketResponse> getBasket() {

        //Look if we have a basketId in memory...
        String basketId = AccountManager.getInstance().getBasketId();

        //If not call at the API to get the list of the user baskets and get the Id of the first one
        if (TextUtils.isEmpty(basketId)) {

            EAPLogger.d("ばすけっとID無し");
            // No stored id: list the customer's baskets on a new thread. The first basket wins and
            // its id is saved. A successful reply with a null or empty list, or a failed listing,
            // falls through to creating a basket.
            return mDemandwareApi.getBaskets(getBearerHeader(), AccountManager.getInstance().getUserId())
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(basketsResponse -> {
                        if (basketsResponse.isSuccessful()) {
                            EAPLogger.d("getBaskets: success");
                            List<BasketResponse> baskets = basketsResponse.body().getBaskets();
                            if (baskets != null && baskets.size() > 0) {
                                AccountManager.getInstance().setBasketId(baskets.get(0).getBasketId());
                                // Observable.from over a one-element array emits that basket and
                                // completes, the same shape createBasket emits, so both branches
                                // of flatMap merge into one basket.
                                return Observable.from(new BasketResponse[]{baskets.get(0)});
                            } else {
                                return createBasket();
                            }
                        } else {
                            EAPLogger.d("getBaskets: failure");
                            return createBasket();
                        }
                    });
        } else {
            // we have the basket Id in memory, then get it
            EAPLogger.d("ばすけっとID有り");
            // Stored id: fetch that basket directly. A successful reply without an id, or a
            // failure status, leads to createBasket. Only the failure branch clears the stored id
            // first, so the next call lists baskets instead of asking again for the rejected id.
            return mDemandwareApi.getBasket(getBearerHeader(), basketId)
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(basketResponse -> {
                        if (basketResponse.isSuccessful()) {
                            EAPLogger.d("getBasket: success");

                            BasketResponse responseBasket = basketResponse.body();

                            // The response may come back without a basket id
                            if (!TextUtils.isEmpty(responseBasket.getBasketId())) {
                                AccountManager.getInstance().setBasketId(responseBasket.getBasketId());
                                return Observable.from(new BasketResponse[]{responseBasket});
                            } else {
                                return createBasket();
                            }

                        } else {
                            //This means we could not find the basket
                            AccountManager.getInstance().setBasketId(null);
                            //Then create a new one
                            return createBasket();
                        }
                    });
        }
    }

    /**
     * Turns the Response wrapper into a plain stream. A successful reply emits its body once, and
     * any other status becomes an error with a generic message, so getBasket callers see either
     * one basket or an error. It has no subscribeOn of its own, so inside getBasket it runs on the
     * new thread that flatMap runs on.
     */
    private Observable<BasketResponse> createBasket() {
        return mDemandwareApi.createBasket(getBearerHeader())
                .flatMap(r -> {
                    if (r.isSuccessful()) {
                        EAPLogger.d("createBasket: success");
                        return Observable.from(new BasketResponse[]{r.body()});
                    } else {
                        EAPLogger.d("createBasket: failure");
                        return Observable.error(new Throwable("error"));
                    }
                });
    }

    /**
     * Uses the stored basket id without looking it up, so getBasket must have resolved a basket
     * earlier. If no id is stored, the null path value makes Retrofit refuse to build the request.
     */
    public Observable<BaseDemandwareResponse> deleteBasketItem(String itemId) {
        String basketId = AccountManager.getInstance().getBasketId();
        return mDemandwareApi.deleteBasketProductItem(getBearerHeader(), basketId, itemId);
    }

    /**
     * Guest login needs no credentials or header; the body only names the guest grant type.
     */
    public Observable<Response<CustomerAuthResponse>> authGuest() {
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("type", "guest");
        return mDemandwareApi.authGuest(authParams);
    }

    public Observable<Response<CustomerAuthResponse>> registerCustomer(String bearerHeader, RegisterCustomerRequest request) {
        return mDemandwareApi.registerCustomer(bearerHeader, request);
    }


    /**
     * Member login sends the e-mail and password as a Basic header and puts the credentials grant
     * type in the body.
     */
    public Observable<Response<CustomerAuthResponse>> authCustomer(String mailAddress, String password) {
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("type", "credentials");
        String auth = createBasicAuthHeader(mailAddress, password);
        return mDemandwareApi.authCustomer(auth, authParams);
    }

    /**
     * アクセストークンの再発行
     */
    public Observable<Response<CustomerAuthResponse>> refreshToken(String bearerHeader) {
        // Takes the Authorization header from the caller instead of reading AccountManager, so the
        // caller decides which token is sent with the refresh grant type.
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("type", "refresh");
        return mDemandwareApi.refreshToken(bearerHeader, authParams);
    }

    /**
     * Requests a reset with a login-type body that identifies the customer by e-mail; no
     * Authorization header is sent.
     */
    public Observable<Response<CustomerAuthResponse>> passwordReset(String mailAddress) {
        HashMap<String, String> authParams = new HashMap<>();
        authParams.put("type", "login");
        authParams.put("identification", mailAddress);
        return mDemandwareApi.passwordReset(authParams);
    }

    /**
     * Addresses are attached to the user id currently held by AccountManager, not to an id the
     * caller passes.
     */
    public Observable<Response<CustomerAuthResponse>> registerAddresses(CustomerAddressesRequest request) {
        return mDemandwareApi.registerAddresses(getBearerHeader(),
                AccountManager.getInstance().getUserId(), request);
    }

    public Observable<Response<CustomerAuthResponse>> getCustomers(String userId) {
        return mDemandwareApi.getCustomers(getBearerHeader(), userId);
    }

    /**
     * WishListのIDを取得。なければここで作成。
     * また、追加の時は必ずIDが必要
     */
    public Observable<String> getWishListId() {

        String userId = AccountManager.getInstance().getUserId();
        // The user id is read once and reused for the creation fallback, so both requests target
        // the same customer. isSuccessful is checked before body() is touched, because Retrofit's
        // body() is null for a failed reply.
        return mDemandwareApi.getWishListId(getBearerHeader(), userId)
                .subscribeOn(Schedulers.newThread())
                .flatMap(getWishListsResponse -> {
                    // 1. まず、IDが存在するか、さーち。あればオケ。
                    if (getWishListsResponse.isSuccessful()
                            && null != getWishListsResponse.body().getWishLists()
                            && getWishListsResponse.body().getWishLists().size() > 0) {

                        // The first list with a non-null id is used. A successful reply whose
                        // lists all lack ids is treated like having no list and leads to creation.
                        for (WishList wishList : getWishListsResponse.body().getWishLists()) {
                            if (null != wishList.getId()) {
                                return Observable.from(new String[]{wishList.getId()});
                            }
                        }
                        //ないのでこれから作成
                        return createWishList(userId);

                    } else {
                        // WishListない。なのでこれから作成
                        return createWishList(userId);
                    }
                });
    }

    /**
     * Reduces creation to the new list's id. A failed status, or a reply without an id, becomes an
     * error carrying the localized cannot-get-wishlist string, so the message comes from app
     * resources rather than a fixed literal.
     */
    private Observable<String> createWishList(String userId) {
        return createWishListImpl(userId)
                .flatMap(createWishListResponse -> {
                    if (createWishListResponse.isSuccessful() && null != createWishListResponse.body().getId()) {
                        return Observable.from(new String[]{createWishListResponse.body().getId()});
                    } else {
                        EAPLogger.e("wishListの作成に失敗しました。");
                        return Observable.error(new Throwable(ResourceUtils.getString(R.string.error_cannot_get_wishlist)));
                    }
                });
    }

    /**
     * 非公開のwishListを作成する。
     */
    private Observable<Response<CreateWishListResponse>> createWishListImpl(String userId) {
        // The created list always has type WISH_LIST_NAME and is not public. getWishListId picks
        // the first list with an id whatever its type.
        CreateWishListRequest request = new CreateWishListRequest();
        request.setType(WISH_LIST_NAME);
        request.setPublic(false);
        return mDemandwareApi.createWishList(getBearerHeader(), userId, request);
    }

    public Observable<GetWishListsResponse> getWishLists(String customerId) {
        return mDemandwareApi.getWishLists(getBearerHeader(), customerId);
    }

    /**
     * offset and limit become the start and count query parameters; passing null leaves either out
     * of the URL.
     */
    public Observable<GetWishListResponse> getWishList(String customerId, String listId, Integer offset, Integer limit) {
        return mDemandwareApi.getWishList(getBearerHeader(), customerId, listId, offset, limit);
    }

    /**
     * Each add sends fixed values: type product, priority 1, quantity 1, not public. Only the
     * product id varies between calls.
     */
    public Observable<WishListItem> addWishListItem(String customerId, String listId, String productId) {
        AddWishListItemRequest request = new AddWishListItemRequest();
        request.setType("product");
        request.setProductId(productId);

        request.setPriority(1);
        request.setQuantity(1);
        request.setPublic(false);
        return mDemandwareApi.addWishListItem(getBearerHeader(), customerId, listId, request);
    }

    public Observable<BaseDemandwareResponse> deleteWishListItem(String customerId, String listId, String itemId) {
        return mDemandwareApi.deleteWishListItem(getBearerHeader(), customerId, listId, itemId);
    }

    /**
     * Example: id "user" and password "pass" join to "user:pass", which encodes to "dXNlcjpwYXNz"
     * and gives "Basic dXNlcjpwYXNz". NO_WRAP keeps the value on one line; the default flags would
     * add line breaks, which a header value cannot contain. getBytes uses the platform default
     * charset, UTF-8 on Android.
     */
    private static String createBasicAuthHeader(String id, String password) {
        return "Basic " + Base64.encodeToString((id + ":" + password).getBytes(), Base64.NO_WRAP);
    }

    /**
     * Read on every request, so a token replaced in AccountManager is used by the next call
     * without rebuilding this service.
     */
    private String getBearerHeader() {
        return AccountManager.getInstance().getBearerHeader();
    }


}
