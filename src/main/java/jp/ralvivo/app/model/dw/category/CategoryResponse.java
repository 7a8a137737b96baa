/*
 * One page of categories with count and total inherited from the base class; the list may be null
 * when absent.
 */
package jp.ralvivo.app.model.dw.category;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class CategoryResponse extends BaseDemandwareResponse {

    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
