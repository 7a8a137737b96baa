/*
 * Holds one catalog's cover data: an id, a title and the cover image URL, all exposed through
 * getters only.
 */
package jp.ralvivo.app.model.cms;

/**
 * カタログ1冊（表紙）.
 */
public class Catalog {

    private String id;

    private String title;

    /** 表紙画像URL */
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
