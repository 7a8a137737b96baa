/*
 * CMS response whose "results" array maps to the list of Sns entries returned by getSnses.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnsResponse extends BaseCmsResponse {

    @SerializedName("results")
    private List<Sns> snses;

    public List<Sns> getSnses() {
        return snses;
    }

    public void setSnses(List<Sns> snse) {
        this.snses = snse;
    }
}
