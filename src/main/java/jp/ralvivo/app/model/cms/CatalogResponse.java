package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogResponse extends BaseCmsResponse {
    /**
     * Filled from the "results" key. Stays null, not empty, when the key is missing.
     */
    @SerializedName("results")
    private List<CatalogGroup> catalogGroups;

    public List<CatalogGroup> getCatalogGroups() {
        return catalogGroups;
    }

    public void setCatalogGroups(List<CatalogGroup> catalogGroup) {
        this.catalogGroups = catalogGroup;
    }
}
