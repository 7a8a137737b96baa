/*
 * Gson-mapped product search result holding the hits, the available refinements, the selected
 * refinements, the selected sort option and the sort options. The raw selected_refinements map
 * holds one pipe-joined string per attribute. getSelectedRefinements splits each string into a
 * list on first use and caches the result in selectedRefinetMap. hasNonCategoryFilter reads that
 * cache to decide whether anything besides the given category is filtering the results.
 */
package jp.ralvivo.app.model.dw.product;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class ProductSearchResponse extends BaseDemandwareResponse {

    @SerializedName("outlet_type")
    private String outletType;
    @SerializedName("hits")
    private List<ProductSearch> products;
    private List<Refinement> refinements;
    @SerializedName("selected_refinements")
    private HashMap<String, String> selectedRefinements;
    /**
     * Not annotated, so Gson binds it only to a JSON key with this exact field name. Once non-null
     * it is returned as is, so a later setSelectedRefinements call is not reflected until this map
     * is set back to null.
     */
    private HashMap<String, List<String>> selectedRefinetMap;
    @SerializedName("selected_sorting_option")
    private String selectedSortingOption;
    @SerializedName("sorting_options")
    private List<SortOption> sortingOptions;


    public String getOutletType() {
        return outletType;
    }

    public void setOutletType(String outletType) {
        this.outletType = outletType;
    }

    public List<ProductSearch> getProducts() {
        return products;
    }

    public void setProducts(List<ProductSearch> product) {
        this.products = product;
    }

    public List<Refinement> getRefinements() {
        return refinements;
    }

    public void setRefinements(List<Refinement> refinement) {
        this.refinements = refinement;
    }

    /**
     * 選択済みの絞込値を "|" で分割したリストとして返す（初回のみ生成してキャッシュする）
     */
    public HashMap<String, List<String>> getSelectedRefinements() {
        if (selectedRefinetMap != null) {
            return selectedRefinetMap;
        }
        selectedRefinetMap = new HashMap<>();
        if (selectedRefinements == null) {
            return selectedRefinetMap;
        }
        for (Map.Entry<String, String> entry : selectedRefinements.entrySet()) {
            // A limit of 0 drops trailing empty strings: "red|blue|" gives [red, blue], and ""
            // gives [""].
            String[] selectedRefinements = entry.getValue().split("\\|", 0);
            final List<String> refinements = new ArrayList<>();
            for (String refinement : selectedRefinements) {
                refinements.add(refinement);
            }
            selectedRefinetMap.put(entry.getKey(), refinements);
        }
        return selectedRefinetMap;
    }

    public void setSelectedRefinements(HashMap<String, String> selectedRefinement) {
        this.selectedRefinements = selectedRefinement;
    }

    public String getSelectedSortingOption() {
        return selectedSortingOption;
    }

    public void setSelectedSortingOption(String selectedSortingOption) {
        this.selectedSortingOption = selectedSortingOption;
    }

    public List<SortOption> getSortingOptions() {
        return sortingOptions;
    }

    public void setSortingOptions(List<SortOption> sortingOption) {
        this.sortingOptions = sortingOption;
    }

    /**
     * Returns the raw cache, which is null until getSelectedRefinements or the setter has run.
     */
    public HashMap<String, List<String>> getSelectedRefinetMap() {
        return selectedRefinetMap;
    }

    public void setSelectedRefinetMap(HashMap<String, List<String>> selectedRefinetMap) {
        this.selectedRefinetMap = selectedRefinetMap;
    }

    /**
     * カテゴリ以外の絞込があるか、またはカテゴリが指定のものと異なる場合に true を返す
     */
    public boolean hasNonCategoryFilter(String key) {
        // Any selected key other than "cgid" returns true at once. Otherwise the first "cgid"
        // value is compared with key. For {cgid: "women|shoes"}, key "women" gives false and key
        // "men" gives true. For an empty map, a null key gives false.
        String categoryId = null;
        for (Map.Entry<String, List<String>> entry : getSelectedRefinements().entrySet()) {
            if (!entry.getKey().equals("cgid")) {
                return true;
            }
            if (entry.getValue().size() > 0) {
                categoryId = entry.getValue().get(0);
            }
        }
        return (key != null && !key.equals(categoryId)) || (key == null && categoryId != null);
    }

    public boolean hasSortOption() {
        // TextUtils.isEmpty treats both null and "" as no sort selected.
        return !TextUtils.isEmpty(selectedSortingOption);
    }
}
