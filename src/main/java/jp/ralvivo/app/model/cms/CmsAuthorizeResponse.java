/*
 * Adds only the token to the base CMS response; nothing here assigns it.
 */
package jp.ralvivo.app.model.cms;

/**
 * CMS認証のレスポンス。token を x-api-key として以後の通信に付ける.
 */
public class CmsAuthorizeResponse extends BaseCmsResponse {

    private String token;

    public String getToken() {
        return token;
    }
}
