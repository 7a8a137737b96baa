/*
 * Holds the signed-in member's details, copied once from the customer auth response by init. The
 * kana name is joined when the object is built, while the display name is joined on each read.
 */
package jp.ralvivo.app.model;

import jp.ralvivo.app.model.dw.regist.CustomerAuthResponse;

/**
 * ログイン中の会員情報。AccountManager が Gson で保存・復元する。
 */
public class User {

    private String mail;
    private String firstName;
    private String lastName;
    private String userNameKana;
    private String phoneNumber;
    private String proProgramOfferCode;

    /**
     * Demandware の顧客情報から作る。カナ氏名は姓・名を半角スペースでつなぐ。
     */
    public static User init(CustomerAuthResponse response) {
        User user = new User();
        user.mail = response.getEmail();
        user.firstName = response.getFirstName();
        user.lastName = response.getLastName();
        // The surname comes first: last "A" and first "B" give "A B". If one name is missing, only
        // the other is used.
        user.userNameKana = joinName(response.getLastNameKana(), response.getFirstNameKana());
        user.phoneNumber = response.getPhoneHome();
        user.proProgramOfferCode = response.getProProgramOfferCode();
        return user;
    }

    /**
     * 姓と名をつないだ氏名。どちらもなければ null。
     */
    private static String joinName(String last, String first) {
        if (last == null) {
            return first;
        }
        return first == null ? last : last + " " + first;
    }

    public String getMail() {
        return mail;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Not stored; it is built from lastName and firstName on each call, in the same surname-first
     * form.
     */
    public String getUserName() {
        return joinName(lastName, firstName);
    }

    public String getUserNameKana() {
        return userNameKana;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProProgramOfferCode() {
        return proProgramOfferCode;
    }
}
