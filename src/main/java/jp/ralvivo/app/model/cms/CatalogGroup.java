/*
 * Groups catalogs under one tab name; getCatalogs returns the held list reference rather than a
 * copy.
 */
package jp.ralvivo.app.model.cms;

import java.util.List;

/**
 * カタログのグループ（タブ1つ分）.
 */
public class CatalogGroup {

    private String name;

    private List<Catalog> catalogs;

    public String getName() {
        return name;
    }

    public List<Catalog> getCatalogs() {
        return catalogs;
    }
}
