/*
 * Request body for registering a customer address, filled through setters and serialized to JSON
 * by Gson. Three fields are renamed by annotations: id goes out as address_id and the kana names
 * as c_firstNameKana and c_lastNameKana. The rest keep their field names as keys.
 */
package jp.ralvivo.app.model.dw.regist;

import com.google.gson.annotations.SerializedName;

/**
 * Demandware 顧客住所登録リクエスト.
 */
public class CustomerAddressesRequest {

    /** 住所名（キー） */
    @SerializedName("address_id")
    private String id;

    private String firstName;

    private String lastName;

    /**
     * Set on its own, separately from first and last name; nothing in this class builds it from
     * them, so the caller must fill it.
     */
    private String fullName;

    @SerializedName("c_firstNameKana")
    private String firstNameKana;

    @SerializedName("c_lastNameKana")
    private String lastNameKana;

    private String postalCode;

    private String stateCode;

    private String city;

    private String address1;

    /**
     * Any field left unset stays null and, with Gson's default settings, is left out of the body.
     */
    private String phone;

    public void setId(String id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFirstNameKana(String firstNameKana) {
        this.firstNameKana = firstNameKana;
    }

    public void setLastNameKana(String lastNameKana) {
        this.lastNameKana = lastNameKana;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
