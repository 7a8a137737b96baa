/*
 * Holds whether sign-up input passed, plus a SignUpValidation whose fields carry error messages
 * instead of input values.
 */
package jp.ralvivo.app.model.cms.signup;

import jp.ralvivo.app.model.cms.BaseCmsResponse;

/**
 * 会員登録入力検証のレスポンス。items の各項目にエラーメッセージが入る。
 */
public class SignUpValidateResponse extends BaseCmsResponse {

    private boolean valid;

    private SignUpValidation items;

    public boolean isValid() {
        return valid;
    }

    public SignUpValidation getItems() {
        return items;
    }
}
