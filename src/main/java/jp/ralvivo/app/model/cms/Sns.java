/*
 * Holds one SNS entry's display name, icon and link URL, read-only through getters.
 */
package jp.ralvivo.app.model.cms;

/**
 * 公式SNS1件.
 */
public class Sns {

    /** 表示名 */
    private String service;

    private String icon;

    private String url;

    public String getService() {
        return service;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
