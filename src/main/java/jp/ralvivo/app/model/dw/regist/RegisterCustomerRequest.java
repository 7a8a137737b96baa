/*
 * Request body for customer registration: a password and a nested Customer, both set through
 * setters before Gson serializes the object. Customer maps its kana fields to c_ prefixed keys.
 */
package jp.ralvivo.app.model.dw.regist;

import com.google.gson.annotations.SerializedName;

/**
 * Demandware 会員登録リクエスト.
 */
public class RegisterCustomerRequest {

    private String password;

    /**
     * Stays null if setCustomer is never called, and is then left out of the body.
     */
    private Customer customer;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * 登録する顧客情報。null の項目は送らない。
     */
    public static class Customer {

        private String firstName;

        private String lastName;

        @SerializedName("c_firstNameKana")
        private String firstNameKana;

        @SerializedName("c_lastNameKana")
        private String lastNameKana;

        private String email;

        private String phoneHome;

        private String login;

        /** yyyy-MM-dd */
        private String birthday;

        /**
         * Boxed so gender can be left null and left out of the body; a primitive int would always
         * send 0.
         */
        private Integer gender;

        /**
         * Primitive, so it defaults to false and is always sent, even when setNewsletter is never
         * called.
         */
        private boolean newsletter;

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setFirstNameKana(String firstNameKana) {
            this.firstNameKana = firstNameKana;
        }

        public void setLastNameKana(String lastNameKana) {
            this.lastNameKana = lastNameKana;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhoneHome(String phoneHome) {
            this.phoneHome = phoneHome;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setNewsletter(boolean newsletter) {
            this.newsletter = newsletter;
        }
    }
}
