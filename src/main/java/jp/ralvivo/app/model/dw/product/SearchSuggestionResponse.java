/*
 * Gson-mapped search suggestion result holding the query, the suggested phrases and the nested
 * product suggestions. getProductSuggestions unwraps the nested Suggestion object. It returns an
 * empty list when either that object or its product list is absent, so callers can iterate without
 * null checks. The other getters return their fields as they are, possibly null.
 */
package jp.ralvivo.app.model.dw.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class SearchSuggestionResponse extends BaseDemandwareResponse {
    private String query;
    @SerializedName("suggested_phrases")
    private List<String> suggestedPhrases;
    @SerializedName("product_suggestions")
    private Suggestion suggestions;

    public List<ProductSuggestion> getProductSuggestions() {
        if (suggestions != null && suggestions.getProducts() != null) {
            return suggestions.getProducts();
        } else {
            return new ArrayList<>();
        }

    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }


    public List<String> getSuggestedPhrase() {
        return suggestedPhrases;
    }

    public void setSuggestedPhrase(List<String> suggestedPhrase) {
        this.suggestedPhrases = suggestedPhrase;
    }


    public Suggestion getSuggestion() {
        return suggestions;
    }

    public void setSuggestion(Suggestion suggestion) {
        this.suggestions = suggestion;
    }
}
