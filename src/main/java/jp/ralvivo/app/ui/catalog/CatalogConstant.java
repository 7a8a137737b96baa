/*
 * Holds one public double constant named for the catalog image ratio.
 */
package jp.ralvivo.app.ui.catalog;

public class CatalogConstant {
    public static final double CATALOG_IMAGE_RATIO = 0.72213247172;
}
