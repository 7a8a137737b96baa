/*
 * CMS response whose "results" array is mapped into the catalogPages list of CatalogPage entries
 * through @SerializedName.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CatalogPageResponse extends BaseCmsResponse {

    @SerializedName("results")
    private List<CatalogPage> catalogPages;


    public List<CatalogPage> getCatalogPages() {
        return catalogPages;
    }

    public void setCatalogPages(List<CatalogPage> catalogPage) {
        this.catalogPages = catalogPage;
    }
}
