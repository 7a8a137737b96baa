/*
 * Model for one product category read from a response, with its id, display name and a flag
 * telling whether it has subcategories.
 */
package jp.ralvivo.app.model.dw.category;

/**
 * 商品カテゴリ1件.
 */
public class Category {

    private String id;

    private String name;

    /** 子カテゴリがあるか（true なら次の階層を開く） */
    private boolean child_category;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChild_category() {
        return child_category;
    }
}
