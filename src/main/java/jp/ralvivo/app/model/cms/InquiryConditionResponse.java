/*
 * CMS response whose "results" array becomes a list of InquiryCondition. The setter is named
 * setResult while the getter is getResults.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InquiryConditionResponse extends BaseCmsResponse {
    @SerializedName("results")
    private List<InquiryCondition> results;

    public List<InquiryCondition> getResults() {
        return results;
    }

    public void setResult(List<InquiryCondition> result) {
        this.results = result;
    }
}
