/*
 * Maps the response's data array onto a list of price lists, alongside whatever its base response
 * class carries.
 */
package jp.ralvivo.app.model.dw.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class PriceListResponse extends BaseDemandwareResponse {

    /**
     * Gson leaves this null when the data key is absent.
     */
    @SerializedName("data")
    private List<PriceList> lists;

    // region getter && setter
    public List<PriceList> getLists() {
        return lists;
    }

    public void setLists(List<PriceList> list) {
        this.lists = list;
    }
    // endregion

}
