/*
 * Request body for creating a wish list: a type string and a flag sent under the keyword key
 * public.
 */
package jp.ralvivo.app.model.dw.wish_list;

import com.google.gson.annotations.SerializedName;

/**
 * ほしい物リスト作成リクエスト.
 */
public class CreateWishListRequest {

    private String type;

    @SerializedName("public")
    private boolean isPublic;

    public void setType(String type) {
        this.type = type;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
