/*
 * Read-only customer record built from a reply; each field takes the JSON key of the same name
 * unless an annotation names another.
 */
package jp.ralvivo.app.model.dw.regist;

import com.google.gson.annotations.SerializedName;

/**
 * Demandware 顧客情報（認証・登録・取得のレスポンス）.
 * 独自属性は c_ で始まるキーのまま読む。
 */
public class CustomerAuthResponse {

    private String customerId;

    private String customerNo;

    /**
     * The JSON key is login, while the field and its getter use loginId.
     */
    @SerializedName("login")
    private String loginId;

    private String email;

    private String firstName;

    private String lastName;

    private String phoneHome;

    @SerializedName("c_firstNameKana")
    private String firstNameKana;

    @SerializedName("c_lastNameKana")
    private String lastNameKana;

    /**
     * Custom attributes such as this one keep their c_ prefix in JSON but not in Java, so a new
     * custom attribute needs the prefixed key in its annotation.
     */
    @SerializedName("c_barcodeNo")
    private String barcodeNo;

    @SerializedName("c_proProgramOfferCode")
    private String proProgramOfferCode;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneHome() {
        return phoneHome;
    }

    public String getFirstNameKana() {
        return firstNameKana;
    }

    public String getLastNameKana() {
        return lastNameKana;
    }

    public String getBarcodeNo() {
        return barcodeNo;
    }

    public String getProProgramOfferCode() {
        return proProgramOfferCode;
    }
}
