/*
 * A customer's wish lists along with the inherited paging counts.
 */
package jp.ralvivo.app.model.dw.wish_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

/**
 * 顧客のほしい物リスト一覧.
 */
public class GetWishListsResponse extends BaseDemandwareResponse {

    /**
     * The lists arrive under the JSON key data and are mapped onto this field.
     */
    @SerializedName("data")
    private List<WishList> wishLists;

    public List<WishList> getWishLists() {
        return wishLists;
    }
}
