/*
 * CMS response whose "results" array, mapped by @SerializedName, becomes the list of OrderInquiry
 * entries.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInquiryResponse extends BaseCmsResponse {

    @SerializedName("results")
    private List<OrderInquiry> results;

    public List<OrderInquiry> getResults() {
        return results;
    }
    public void setResults(List<OrderInquiry> result) {
        this.results = result;
    }
}
