/*
 * Holds one sale banner's id, image and title; all three are read-only through getters.
 */
package jp.ralvivo.app.model.cms;

/**
 * セール情報のバナー。id はセール商品一覧のカテゴリID.
 */
public class SaleInfomation {

    private String id;

    private String image;

    private String title;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
