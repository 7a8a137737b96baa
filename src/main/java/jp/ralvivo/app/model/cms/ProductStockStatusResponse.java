/*
 * CMS response listing ProductStockStatus entries with a total count. The results list has no
 * @SerializedName, so it is read from the key named results. total_count is a primitive int and
 * reads as 0 when missing.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductStockStatusResponse extends BaseCmsResponse {
    private List<ProductStockStatus> results;

    @SerializedName("total_count")
    private int totalCount;

    public List<ProductStockStatus> getResults() {
        return results;
    }

    public void setResults(List<ProductStockStatus> result) {
        this.results = result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
