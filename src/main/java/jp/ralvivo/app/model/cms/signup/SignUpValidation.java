/*
 * Holds sign-up form fields, with a setter and a getter for each, plus a validation type that has
 * a setter only. The same class serves as the request body with the user's input and as
 * SignUpValidateResponse.items with error text, so a field's meaning depends on which side it
 * comes from. A field left null stays out of the check, so callers set only the fields to
 * validate.
 */
package jp.ralvivo.app.model.cms.signup;

/**
 * 会員登録の入力検証。リクエストでは入力値を、レスポンス（items）ではエラーメッセージを持つ。
 * null の項目は送らない（検証しない）。
 */
public class SignUpValidation {

    /**
     * 検証の種類
     */
    public enum VaildateType {
        /**
         * The only constant, so setValidateType can only take ALL or null.
         */
        ALL
    }

    /**
     * Has no getter in this class; it is only set through setValidateType.
     */
    private VaildateType validateType;
    private String firstName;
    private String lastName;
    private String firstNameKana;
    private String lastNameKana;
    private String phoneHome;
    private String login;
    /**
     * In a request this holds the entered password, and in a response the password error message.
     */
    private String password;
    /**
     * Kept separate from password so the pair can be checked for matching input.
     */
    private String passwordConfirm;
    private String postalCode;
    /**
     * A code string for the state or prefecture, kept separate from city and address.
     */
    private String stateCode;
    private String city;
    private String address;

    public void setValidateType(VaildateType validateType) {
        this.validateType = validateType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstNameKana() {
        return firstNameKana;
    }

    public void setFirstNameKana(String firstNameKana) {
        this.firstNameKana = firstNameKana;
    }

    public String getLastNameKana() {
        return lastNameKana;
    }

    public void setLastNameKana(String lastNameKana) {
        this.lastNameKana = lastNameKana;
    }

    public String getPhoneHome() {
        return phoneHome;
    }

    public void setPhoneHome(String phoneHome) {
        this.phoneHome = phoneHome;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
