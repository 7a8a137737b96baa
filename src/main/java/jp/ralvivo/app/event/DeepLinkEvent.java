/*
 * Mutable event object holding a link string and a second, optional link string. The one-argument
 * constructor leaves picLink null, so receivers must handle a null picture link.
 */
package jp.ralvivo.app.event;

public class DeepLinkEvent {

    private String deepLink;

    private String picLink;

    public DeepLinkEvent(String deepLink) {
        this.deepLink = deepLink;
    }

    public DeepLinkEvent(String deepLink, String picLink) {
        this.deepLink = deepLink;
        this.picLink = picLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }
}
