/*
 * CMS response with a Story list read from "results" and a total_count kept separately from the
 * list size. A missing total_count leaves the int at 0.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryResponse extends BaseCmsResponse {
    @SerializedName("results")
    private List<Story> storys;

    @SerializedName("total_count")
    private int totalCount;

    public List<Story> getStorys() {
        return storys;
    }

    public void setStorys(List<Story> story) {
        this.storys = story;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
