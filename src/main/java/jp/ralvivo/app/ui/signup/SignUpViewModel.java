/*
 * Holds the sign-up form state as data-binding observables. At call time it copies that state into
 * three request objects: registration, address and validation. Each conversion reads the current
 * values, so it should run after the user has finished the form. Any field the user never set is
 * passed along as null.
 */
package jp.ralvivo.app.ui.signup;

import android.text.format.DateFormat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.nio.charset.Charset;
import java.util.Calendar;

import jp.ralvivo.app.model.cms.signup.SignUpValidation;
import jp.ralvivo.app.model.dw.regist.CustomerAddressesRequest;
import jp.ralvivo.app.model.dw.regist.RegisterCustomerRequest;
import jp.ralvivo.app.type.GenderType;

/**
 * @Description 会员注册信息
 */
public class SignUpViewModel {

    /**
     * A new ObservableField holds no value, so get() returns null until the bound view writes to
     * it.
     */
    public ObservableField<String> password;
    public ObservableField<String> passwordConfirm;
    public ObservableField<String> login; //メールアドレス
    public ObservableField<String> email; //メールアドレス
    public ObservableField<String> lastName;
    public ObservableField<String> firstName;
    public ObservableField<String> lastNameKana; //カナ
    public ObservableField<String> firstNameKana; //カナ
    public ObservableInt gender; //性別
    /**
     * This is a plain Calendar, not an observable, so binding does not update it. It stays null
     * until code assigns it, and the birthday is left out of the request while it is null.
     */
    public Calendar birthdayCalendar; //お誕生日
    public ObservableBoolean newsletter; //ニュースレター
    public ObservableBoolean provisions; //ソリューション（個人情報に関して）
    public ObservableBoolean isAnimation;

    public ObservableField<String> postalCode; //郵便番号
    public ObservableField<String> stateCode; //都道府県 / 州／地域
    public ObservableField<String> city; //市区町村
    public ObservableField<String> address1; //住所1
    public ObservableField<String> phoneNumber; //電話

    public SignUpViewModel() {
        this.password = new ObservableField<>();
        this.passwordConfirm = new ObservableField<>();
        this.login = new ObservableField<>();
        this.email = new ObservableField<>();
        this.lastName = new ObservableField<>();
        this.firstName = new ObservableField<>();
        this.lastNameKana = new ObservableField<>();
        this.firstNameKana = new ObservableField<>();
        this.phoneNumber = new ObservableField<>();
        this.gender = new ObservableInt();
        // Newsletter and provisions start checked, and isAnimation starts off.
        this.newsletter = new ObservableBoolean(true);
        this.provisions = new ObservableBoolean(true);
        this.isAnimation = new ObservableBoolean(false);

        this.postalCode = new ObservableField<>();
        this.stateCode = new ObservableField<>();
        this.city = new ObservableField<>();
        this.address1 = new ObservableField<>();
    }

    public RegisterCustomerRequest convertToRequest() {
        RegisterCustomerRequest registerCustomerRequest = new RegisterCustomerRequest();
        // The password is set on the outer request, while the profile fields go into the nested
        // Customer.
        registerCustomerRequest.setPassword(this.password.get());
        RegisterCustomerRequest.Customer customer = new RegisterCustomerRequest.Customer();
        customer.setFirstName(this.firstName.get());
        customer.setLastName(this.lastName.get());
        customer.setFirstNameKana(this.firstNameKana.get());
        customer.setLastNameKana(this.lastNameKana.get());
        customer.setEmail(this.email.get());
        customer.setPhoneHome(this.phoneNumber.get());
        // The request's login comes from email, as does the validation's login.
        customer.setLogin(this.email.get());
        if (this.birthdayCalendar != null) {
            // Calendar months are zero-based, but DateFormat prints the calendar month correctly.
            // For example, March 5 1990 gives "1990-03-05".
            customer.setBirthday(DateFormat.format("yyyy-MM-dd", this.birthdayCalendar).toString());
        }
        // When the gender int has no matching GenderType, the gender is left unset instead of
        // being sent as a default. The new ObservableInt starts at 0.
        if (getRequestGenderInt() != null) {
            customer.setGender(getRequestGenderInt());
        }
        customer.setNewsletter(this.newsletter.get());
        registerCustomerRequest.setCustomer(customer);
        return  registerCustomerRequest;
    }

    public CustomerAddressesRequest convertToAddressesRequest() {
        CustomerAddressesRequest customerAddressesRequest = new CustomerAddressesRequest();
        customerAddressesRequest.setId(this.city.get()); //キーとして
        customerAddressesRequest.setFirstName(this.firstName.get());
        customerAddressesRequest.setLastName(this.lastName.get());
        // Puts the last name before the first name, separated by a space. Java string
        // concatenation turns a null part into "null", so a missing last name with first name
        // "Taro" gives "null Taro".
        customerAddressesRequest.setFullName(this.lastName.get() + " " + this.firstName.get());
        customerAddressesRequest.setFirstNameKana(this.firstNameKana.get());
        customerAddressesRequest.setLastNameKana(this.lastNameKana.get());
        customerAddressesRequest.setPostalCode(this.postalCode.get());
        customerAddressesRequest.setStateCode(this.stateCode.get());
        customerAddressesRequest.setCity(this.city.get());
        customerAddressesRequest.setAddress1(this.address1.get());
        customerAddressesRequest.setPhone(this.phoneNumber.get());
        return  customerAddressesRequest;
    }

    /**
     * Fills every validated field and sets the type ALL, so all of them are checked in one
     * request.
     */
    public SignUpValidation convertToSignUpValidate(){
        SignUpValidation signUpValidation = new SignUpValidation();

        // Login and postal code are each set twice with the same value, so the later call changes
        // nothing. The form binds the mail address to email, so login is sent from it.
        signUpValidation.setValidateType(SignUpValidation.VaildateType.ALL);
        signUpValidation.setFirstName(this.firstName.get());
        signUpValidation.setLastName(this.lastName.get());
        signUpValidation.setFirstNameKana(this.firstNameKana.get());
        signUpValidation.setLastNameKana(this.lastNameKana.get());
        signUpValidation.setPhoneHome(this.phoneNumber.get());
        signUpValidation.setLogin(this.email.get());
        signUpValidation.setPostalCode(this.postalCode.get());
        signUpValidation.setLogin(this.email.get());
        signUpValidation.setPassword(this.password.get());
        signUpValidation.setPasswordConfirm(this.passwordConfirm.get());
        signUpValidation.setStateCode(this.stateCode.get());
        signUpValidation.setCity(this.city.get());
        // The form's address1 field maps to the validation's single address field.
        signUpValidation.setAddress(this.address1.get());
        signUpValidation.setPostalCode(this.postalCode.get());

        return signUpValidation;
    }

    /**
     * Returns null when GenderType.getGenderType does not recognise the stored int; otherwise it
     * returns that type's own int value.
     */
    private Integer getRequestGenderInt() {
        GenderType genderType = GenderType.getGenderType(this.gender.get());
        if (genderType == null) {
            return null;
        } else {
            return genderType.getInt();
        }
    }

    /**
     * Counts UTF-8 bytes, not characters. For example, "abc" gives 3 and a single katakana letter
     * gives 3. A null string throws NullPointerException.
     */
    private static int getByteLength(String str) {
        return str.getBytes(Charset.forName("UTF-8")).length;
    }

}
