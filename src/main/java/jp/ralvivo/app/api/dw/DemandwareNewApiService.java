/*
 * Wraps an injected REST interface for catalog, product, stock, chat, news and story endpoints,
 * and most methods pass their arguments straight through and return its Observable. A few methods
 * shape their input first. Product lookups return null for empty input. List lookups split ids
 * into comma-joined batches of up to 50 and zip one request per batch into a single response.
 * Price lookups join all ids into one string, and searchProducts turns a filter map and category
 * ids into a numbered refine string. The injected interface is the only state the class holds.
 */
package jp.ralvivo.app.api.dw;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import jp.ralvivo.app.model.dw.category.CategoryResponse;
import jp.ralvivo.app.model.dw.chat.ChatUrlResponse;
import jp.ralvivo.app.model.dw.info.ReadResponse;
import jp.ralvivo.app.model.dw.product.PriceListResponse;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.ProductInventoriesStatusResponse;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.ProductSearchResponse;
import jp.ralvivo.app.model.dw.product.ProductStockResponse;
import jp.ralvivo.app.model.dw.product.ProductStockVariationsResponse;
import jp.ralvivo.app.model.dw.product.ProductStoreStockResponse;
import jp.ralvivo.app.model.dw.product.SearchSuggestionResponse;
import jp.ralvivo.app.model.dw.product.VariantsResponse;
import jp.ralvivo.app.model.dw.story.StoryCheckResponse;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;

public class DemandwareNewApiService {

    /**
     * Filter keys that searchProducts drops and never turns into refine parameters.
     */
    private static final String PRODUCT_SEARCH_ORDERABLE_KEY = "orderable_only";
    private static final String PRODUCT_SEARCH_ISSALE_KEY = "isSale";
    /**
     * Filter key whose first value replaces the cgid argument; it is also the attribute name
     * written into each category refinement.
     */
    private static final String PRODUCT_SEARCH_CATEGORY_KEY = "cgid";
    /**
     * Prefix of each numbered refinement, giving refine_1, refine_2 and so on.
     */
    private static final String PRODUCT_REFINE_KEY = "refine_";

    private DemandwareNewApi mDemandwareNewApi;


    @Inject
    public DemandwareNewApiService(DemandwareNewApi api) {
        mDemandwareNewApi = api;
    }

    public Observable<CategoryResponse> getAllCategories() {
        return mDemandwareNewApi.getAllCategories();
    }

    public Observable<CategoryResponse> getCategories(String cgid) {
        return mDemandwareNewApi.getCategories(cgid);
    }


    public Observable<SearchSuggestionResponse> searchSuggestion(String query) {
        return mDemandwareNewApi.searchSuggestion(query);
    }

    /**
     * Returns null rather than an Observable when productId is empty, so callers must check for
     * it. A missing outlet type becomes "some", and the price flag is always sent as false.
     */
    public Observable<Product> getProduct(String productId, String outletType) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        if (TextUtils.isEmpty(outletType)) {
            outletType = "some";
        }
        boolean isPrice = false;
        return mDemandwareNewApi.getProductById(productId, outletType, isPrice);
    }

    /**
     * Null or empty input returns null; otherwise the ids are requested in batches.
     */
    public Observable<VariantsResponse> getProducts(List<String> productIds) {
        if (productIds == null || productIds.size() == 0) {
            return null;
        }

        return getVariationProductsImpl(productIds, null, null);
    }

    public Observable<VariantsResponse> getProductsNoExpand(List<String> productIds) {
        if (productIds == null || productIds.size() == 0) {
            return null;
        }
        return getVariationProductsImpl(productIds, null, null);
    }

    /**
     * Builds one comma-separated id string for a single request, so ids A, B and C give "A,B,C".
     * The outlet type is read from the first element only and normalised by checkType.
     */
    public Observable<PriceListResponse> getProductsPrice(List<ProductSearch> ids) {
        if (ids == null || ids.size() == 0) {
            return null;
        }

        String idsNum = "";
        for (ProductSearch productSearch : ids) {
            // Tests the accumulated string rather than the position, so an empty first id leaves
            // no comma before the next one.
            if (!idsNum.equals("")) {
                idsNum += ",";
            }
            idsNum += productSearch.getProductId();
        }
        String type = checkType(ids.get(0).outletType);
        return this.mDemandwareNewApi.getProductsPrice(idsNum, type);

    }

    /**
     * Only "some" and "all" pass through; null or any other value, including "", becomes "none".
     */
    private String checkType(String type) {
        if (type != null && (type.equals("some") || type.equals("all"))) {
            return type;
        } else {
            return "none";
        }
    }

    /**
     * One request per batch. Zip emits once, after every batch has answered, with every batch's
     * products in one result, and an error in any one request fails the combined result.
     */
    private Observable<VariantsResponse> getVariationProductsImpl(List<String> vpids, final String _expand, final
    String _select) {
        // For example, 120 ids give three strings of 50, 50 and 20 ids, and so three requests.
        List<String> targetIds = getProductIdsConditionSeparated50Items(vpids);
        List<Observable<VariantsResponse>> temp = new ArrayList<Observable<VariantsResponse>>();
        for (String targetId : targetIds) {
            // The three-argument overload is used only when both _expand and _select are non-null,
            // and it receives null for those two arguments.
            if (_expand != null && _select != null) {
                temp.add(this.mDemandwareNewApi.getProductsByIds(targetId, null, null));
            } else {
                temp.add(this.mDemandwareNewApi.getProductsByIds(targetId));
            }
        }
        // merges the per-batch responses into the first one, adding the products and summing
        // count and total
        return Observable.zip(temp, new FuncN<VariantsResponse>() {
            @Override
            public VariantsResponse call(Object... args) {
                VariantsResponse result = null;
                // Arguments that are not VariantsResponse are skipped, and the result is null if
                // none is. Fields other than the products, count and total come from the first
                // batch alone.
                for (Object arg : args) {
                    if (!(arg instanceof VariantsResponse)) {
                        continue;
                    }
                    VariantsResponse now = (VariantsResponse) arg;
                    if (result == null) {
                        result = now;
                    } else {
                        result.setCount(result.getCount() + now.getCount());
                        result.setTotal(result.getTotal() + now.getTotal());
                        // Extends the first response's own list in place, so the returned object
                        // is that first response.
                        result.getVariants().addAll(now.getVariants());
                    }
                }
                return result;
            }
        });
    }

    // joins the ids into comma-separated strings of at most 50 ids each
    private List<String> getProductIdsConditionSeparated50Items(List<String> paramTargetIdArray) {
        // Runs synchronously over the in-memory list and blocks until the whole list is built.
        // buffer(50) never emits an empty chunk, so reduce always has at least one id to work on.
        return Observable.from(paramTargetIdArray).buffer(50).flatMap(new Func1<List<String>, Observable<String>>() {
            @Override
            public Observable<String> call(List<String> strings) {
                return Observable.from(strings).reduce(new Func2<String, String, String>() {
                    @Override
                    public String call(String s, String s2) {
                        // reduce passes the first id as s, so the null branch only applies when an
                        // id itself is null.
                        if (s != null) {
                            return s + "," + s2;
                        } else {
                            return s2;
                        }
                    }
                });
            }
        }).toList().toBlocking().single();
    }

    /**
     * For example, filter {color:[red, blue], cgid:["mens,womens"]} gives
     * "refine_1=color=red%7Cblue&refine_2=cgid=mens&refine_3=cgid=womens". With several filter
     * entries, their numbering follows the HashMap's iteration order.
     */
    public Observable<ProductSearchResponse> searchProducts(String cgid, String searchQuery, int offset, int count,
                                                            String sort, HashMap<String, List<String>> filter) {
        String cgids = cgid;

        String refineString = "";
        int refineNum = 1;

        if (filter != null) {
            Iterator iterator = filter.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, List<String>> entry = (Map.Entry) iterator.next();

                // A non-empty cgid entry overrides the cgid argument, and only its first value is
                // read.
                if (entry.getKey().equals(PRODUCT_SEARCH_CATEGORY_KEY) && entry.getValue().size() > 0) {
                    // category
                    cgids = entry.getValue().get(0);

                } else {
                    // Empty value lists and the orderable and sale flags are skipped without using
                    // up a refine number.
                    if (entry.getValue().size() == 0 || entry.getKey().equals(PRODUCT_SEARCH_ORDERABLE_KEY)
                            || entry.getKey().equals(PRODUCT_SEARCH_ISSALE_KEY)) {
                        continue;

                    } else {
                        // filter
                        String refineValues = Observable.from(entry.getValue()).map(new Func1<String, String>() {
                            @Override
                            public String call(String s) {
                                return s;
                            }
                        }).reduce(new Func2<String, String, String>() {
                            @Override
                            public String call(String s, String s2) {
                                if (s != null) {
                                    return s + "%7C" + s2;
                                } else {
                                    return s2;
                                }
                            }
                        }).toBlocking().single();

                        // Filter refinements are separated from each other by ",", while category
                        // refinements below are separated by "&". ckStr adds a separator only when
                        // something is already present.
                        refineString = ckStr(refineString, ",") + PRODUCT_REFINE_KEY + refineNum + "=" + entry.getKey
                                () + "=" + refineValues;
                        refineNum++;
                    }
                }

            }
        }

        // category
        if (cgids != null) {
            String delim = "&";

            // Each comma-separated category id becomes its own refinement, and empty pieces, such
            // as the middle one in "a,,b", are skipped.
            String[] cgidsSplited = cgids.split(",", 0);
            for (String cgid2 : cgidsSplited) {
                if (cgid2 == null || cgid2.equals("")) {
                    continue;
                }
                refineString = ckStr(refineString, delim) + PRODUCT_REFINE_KEY + refineNum + "=" +
                        PRODUCT_SEARCH_CATEGORY_KEY + "=" + cgid2;
                refineNum++;
            }
        }

        // When nothing was added, null is passed to searchProduct instead of an empty string.
        if (refineString.equals("")) {
            refineString = null;
        }

        return mDemandwareNewApi.searchProduct(refineString, offset, count, sort, searchQuery);
    }

    /**
     * Appends the separator only when orgStr is non-empty, so the first item gets no leading
     * separator; orgStr must not be null.
     */
    private String ckStr(String orgStr, String ckStr) {
        if (!orgStr.equals("")) {
            orgStr += ckStr;
        }
        return orgStr;
    }

    public Observable<ProductSearchResponse> getCatalogProducts(String catalog) {
        return mDemandwareNewApi.getCatarogProducts(catalog);
    }

    public Observable<ProductStockResponse> getStockProduct(String productId) {
        return mDemandwareNewApi.getStockProduct(productId);
    }

    public Observable<ProductStoreStockResponse> getStoreStockProduct(String productId) {
        return mDemandwareNewApi.getStoreStockProduct(productId);
    }

    public Observable<ProductStoreStockResponse> getDealerStockProduct(String productId, int offset, int limit, String
            lat, String lng, String keyword) {
        return mDemandwareNewApi.getDealerStockProduct(productId, offset, limit, lat, lng,
                keyword);
    }


    public Observable<ProductInventoriesStatusResponse> getInventoriesStatus(String storeId) {
        return mDemandwareNewApi.getInventoriesStatus(storeId);
    }

    public Observable<ProductStockVariationsResponse> getStockProductVariations(String productId, String
            mOutletType) {
        return mDemandwareNewApi.getStockProductVariations(productId, mOutletType);
    }


    public Observable<ChatUrlResponse> getChatUrl() {
        return mDemandwareNewApi.getChatUrl();
    }


    public Observable<ReadResponse> sendReadNews(String id) {
        return mDemandwareNewApi.sendReadNews(id);
    }


    public Observable<StoryCheckResponse> checkStory(String id) {
        return mDemandwareNewApi.checkStory(id);
    }
}
