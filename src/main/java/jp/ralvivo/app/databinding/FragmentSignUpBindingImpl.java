/*
 * Binds the sign-up form's views to a SignUpViewModel in both directions and keeps an included
 * toolbar binding in step with it. From model to view, each observable field of the model is
 * registered under a local id from 0 to 14. A change to a field marks one bit in mDirtyFlags, and
 * executeBindings later reads only the fields whose own bit, the new-model bit or the full-refresh
 * bit is set, then pushes those values into the views. From view to model, the text watchers
 * attached on a full refresh call one InverseBindingListener per text field, and that listener
 * copies the view's text back into the matching ObservableField. setFormModel, setVariable and
 * invalidateAll only record work and schedule a pass; executeBindings does the work.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.signup.SignUpViewModel;

/**
 * Concrete binding for the sign-up layout. The view fields and mFormModel come from the parent
 * class. This class owns the dirty-bit bookkeeping, the observable registrations and the listeners
 * that turn edits into model updates.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    /**
     * Describes the single included layout. Under the view in binding slot 1, the toolbar layout
     * is inflated and its binding is stored in slot 27, which the constructor casts to
     * LayoutInstallFlowToolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding-array slots for views that have an id but no binding expression.
     * mapBindings uses it to place those views in the array the constructor reads; for example,
     * R.id.imageView lands in slot 64.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 65 slots cover indices 0 to 64. Slots 0 to 26 are views with expressions, slot 27 is
        // the include, and slots 28 to 64 are views found only through sViewsWithIds. The same
        // count must be passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(1, 
            new String[] {"layout_install_flow_toolbar"},
            new int[] {27},
            new int[] {jp.ralvivo.app.R.layout.layout_install_flow_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sinUpPatagoniaTitle, 28);
        sViewsWithIds.put(R.id.sign_up_description, 29);
        sViewsWithIds.put(R.id.nameLinearLayout, 30);
        sViewsWithIds.put(R.id.nameSpance, 31);
        sViewsWithIds.put(R.id.nameKanaLinearLayout, 32);
        sViewsWithIds.put(R.id.firstNameKanaSpan, 33);
        sViewsWithIds.put(R.id.passwordErrorMessage, 34);
        sViewsWithIds.put(R.id.passwordHintImg1, 35);
        sViewsWithIds.put(R.id.passwordHint1, 36);
        sViewsWithIds.put(R.id.passwordHintImg2, 37);
        sViewsWithIds.put(R.id.passwordHint2, 38);
        sViewsWithIds.put(R.id.passwordHintImg3, 39);
        sViewsWithIds.put(R.id.passwordHint3, 40);
        sViewsWithIds.put(R.id.passwordHintImg4, 41);
        sViewsWithIds.put(R.id.passwordHint4, 42);
        sViewsWithIds.put(R.id.passwordHintImg5, 43);
        sViewsWithIds.put(R.id.passwordHint5, 44);
        sViewsWithIds.put(R.id.passwordHintSample, 45);
        sViewsWithIds.put(R.id.passwordConfirmErrorMessage, 46);
        sViewsWithIds.put(R.id.stateCodeInput, 47);
        sViewsWithIds.put(R.id.sign_up_gender_title, 48);
        sViewsWithIds.put(R.id.sign_up_gender_caption, 49);
        sViewsWithIds.put(R.id.radio_group, 50);
        sViewsWithIds.put(R.id.sign_up_gender_male, 51);
        sViewsWithIds.put(R.id.sign_up_gender_female, 52);
        sViewsWithIds.put(R.id.sign_up_birthday_container, 53);
        sViewsWithIds.put(R.id.signUpBirthdayTitle, 54);
        sViewsWithIds.put(R.id.sign_up_birthday_caption, 55);
        sViewsWithIds.put(R.id.sign_up_birthday_clear_layout, 56);
        sViewsWithIds.put(R.id.sign_up_birthday_clear, 57);
        sViewsWithIds.put(R.id.textView, 58);
        sViewsWithIds.put(R.id.textView2, 59);
        sViewsWithIds.put(R.id.sign_up_newsstop_info_text, 60);
        sViewsWithIds.put(R.id.sign_up_privacy_policy_terms_of_service_text, 61);
        sViewsWithIds.put(R.id.sign_up_input_message, 62);
        sViewsWithIds.put(R.id.regist_customer_button, 63);
        sViewsWithIds.put(R.id.imageView, 64);
    }
    // listeners
    private InverseBindingListener address1androidTextAttrChanged = new InverseBindingListener() {
        // Fires after the watcher attached in the full-refresh block of executeBindings sees an
        // edit in the address1 view. It reads the view's text as a String and stores it in
        // formModel.address1, the reverse of the setText call that fills this view from the same
        // field.
        @Override
        public void onChange() {
            // Inverse of formModel.address1.get()
            //         is formModel.address1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(address1);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.address1
            androidx.databinding.ObservableField<java.lang.String> formModelAddress1 = null;
            // formModel.address1 != null
            boolean formModelAddress1JavaLangObjectNull = false;

            // mFormModel is read into a local once, so a setFormModel that runs at the same moment
            // cannot replace the model between the null check and the write below.
            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                // If no model has been set yet, or the model's address1 field is null, the edit is
                // dropped without error. The view then shows text that the model never receives.
                formModelAddress1 = formModel.address1;

                formModelAddress1JavaLangObjectNull = (formModelAddress1) != (null);
                if (formModelAddress1JavaLangObjectNull) {

                    // set notifies observers with field id 0. That notification reaches
                    // onChangeFormModelAddress1 through local id 8 and marks bit 0x100, so the
                    // next pass re-reads address1 and writes it back to the view.
                    formModelAddress1.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same job as the address1 listener for the city view and formModel.city, which
        // is registered under local id 10 with dirty bit 0x400.
        @Override
        public void onChange() {
            // Inverse of formModel.city.get()
            //         is formModel.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            // localize variables for thread safety
            // formModel.city != null
            boolean formModelCityJavaLangObjectNull = false;
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.city
            androidx.databinding.ObservableField<java.lang.String> formModelCity = null;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                // Reading the field from the local copy means a model swapped in later is used by
                // the next edit, since this lookup repeats on every change.
                formModelCity = formModel.city;

                formModelCityJavaLangObjectNull = (formModelCity) != (null);
                if (formModelCityJavaLangObjectNull) {

                    // Worked trace: typing in city calls this set, and the field notifies with id
                    // 0, so onFieldChange(10) sets 0x400. The next executeBindings finds 0x400 &
                    // 0x18400 non-zero, re-reads city and calls setText on it, while the thirteen
                    // other field blocks are skipped. The library's setText returns early when the
                    // text is unchanged, so the write-back does not start another edit.
                    formModelCity.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the firstName view's text into formModel.firstName. This is the only path from
        // that view to the model, and it works only after the full-refresh block has attached the
        // watcher.
        @Override
        public void onChange() {
            // Inverse of formModel.firstName.get()
            //         is formModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // formModel.firstName != null
            boolean formModelFirstNameJavaLangObjectNull = false;
            // formModel.firstName
            androidx.databinding.ObservableField<java.lang.String> formModelFirstName = null;
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;

            // A null model here is normal before the fragment has called setFormModel. In that
            // case nothing is written and nothing is marked dirty.
            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelFirstName = formModel.firstName;

                formModelFirstNameJavaLangObjectNull = (formModelFirstName) != (null);
                if (formModelFirstNameJavaLangObjectNull) {

                    // The value arrives at onChangeFormModelFirstName under local id 6, which
                    // marks bit 0x40 and leads to a rebind of the firstName view only.
                    formModelFirstName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener firstNameKanaandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the firstNameKana view and writes them to formModel.firstNameKana,
        // which is watched under local id 4 with bit 0x10.
        @Override
        public void onChange() {
            // Inverse of formModel.firstNameKana.get()
            //         is formModel.firstNameKana.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameKana);
            // localize variables for thread safety
            // formModel.firstNameKana != null
            boolean formModelFirstNameKanaJavaLangObjectNull = false;
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.firstNameKana
            androidx.databinding.ObservableField<java.lang.String> formModelFirstNameKana = null;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelFirstNameKana = formModel.firstNameKana;

                // The second null check covers a model whose firstNameKana field was never
                // created. Without it the set call would throw NullPointerException from inside
                // the text watcher.
                formModelFirstNameKanaJavaLangObjectNull = (formModelFirstNameKana) != (null);
                if (formModelFirstNameKanaJavaLangObjectNull) {

                    // The cast only restates the String type returned by getTextString. An empty
                    // view yields an empty string, so the model holds "" rather than null after
                    // the user clears the field.
                    formModelFirstNameKana.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the lastName view and writes them to formModel.lastName. That field is
        // registered under local id 3, so its changes mark bit 0x8.
        @Override
        public void onChange() {
            // Inverse of formModel.lastName.get()
            //         is formModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.lastName
            androidx.databinding.ObservableField<java.lang.String> formModelLastName = null;
            // formModel.lastName != null
            boolean formModelLastNameJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                // The field is fetched on each edit rather than cached at attach time, so the
                // listener follows whichever model mFormModel holds at the moment of typing.
                formModelLastName = formModel.lastName;

                formModelLastNameJavaLangObjectNull = (formModelLastName) != (null);
                if (formModelLastNameJavaLangObjectNull) {

                    // Returning the text to the model is what lets code reading formModel.lastName
                    // see the user's input. The same notification later refreshes the view through
                    // the 0x18008 block.
                    formModelLastName.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener lastNameKanaandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the lastNameKana view and writes them to formModel.lastNameKana, which
        // is registered as local id 2 with bit 0x4.
        @Override
        public void onChange() {
            // Inverse of formModel.lastNameKana.get()
            //         is formModel.lastNameKana.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameKana);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.lastNameKana != null
            boolean formModelLastNameKanaJavaLangObjectNull = false;
            // formModel.lastNameKana
            androidx.databinding.ObservableField<java.lang.String> formModelLastNameKana = null;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelLastNameKana = formModel.lastNameKana;

                formModelLastNameKanaJavaLangObjectNull = (formModelLastNameKana) != (null);
                if (formModelLastNameKanaJavaLangObjectNull) {

                    // After this set, onChangeFormModelLastNameKana marks 0x4. Only the
                    // lastNameKana view is rewritten on the next pass, because its guard is
                    // 0x18004.
                    formModelLastNameKana.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mailAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Here the view is named mailAddress while the model field is email. The pairing appears
        // here and again in the email block of executeBindings, so renaming either side means
        // updating both places.
        @Override
        public void onChange() {
            // Inverse of formModel.email.get()
            //         is formModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mailAddress);
            // localize variables for thread safety
            // formModel.email
            androidx.databinding.ObservableField<java.lang.String> formModelEmail = null;
            // formModel.email != null
            boolean formModelEmailJavaLangObjectNull = false;
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelEmail = formModel.email;

                formModelEmailJavaLangObjectNull = (formModelEmail) != (null);
                if (formModelEmailJavaLangObjectNull) {

                    // The email field uses local id 14 and bit 0x4000, so a change made here is
                    // picked up by the 0x1c000 tests in executeBindings.
                    formModelEmail.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the password view and writes them to formModel.password, registered
        // under local id 11 with bit 0x800.
        @Override
        public void onChange() {
            // Inverse of formModel.password.get()
            //         is formModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.password != null
            boolean formModelPasswordJavaLangObjectNull = false;
            // formModel.password
            androidx.databinding.ObservableField<java.lang.String> formModelPassword = null;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelPassword = formModel.password;

                // A model that exposes no password field leaves the edit unrecorded. Nothing else
                // in this class reports that case.
                formModelPasswordJavaLangObjectNull = (formModelPassword) != (null);
                if (formModelPasswordJavaLangObjectNull) {

                    // This write triggers a refresh of the password view only. The confirmation
                    // view has its own field and bit, so neither field updates the other through
                    // this binding.
                    formModelPassword.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener passwordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the passwordConfirm view and writes them to formModel.passwordConfirm.
        // That field has local id 13, because id 12 belongs to the toolbar.
        @Override
        public void onChange() {
            // Inverse of formModel.passwordConfirm.get()
            //         is formModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordConfirm);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.passwordConfirm != null
            boolean formModelPasswordConfirmJavaLangObjectNull = false;
            // formModel.passwordConfirm
            androidx.databinding.ObservableField<java.lang.String> formModelPasswordConfirm = null;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelPasswordConfirm = formModel.passwordConfirm;

                formModelPasswordConfirmJavaLangObjectNull = (formModelPasswordConfirm) != (null);
                if (formModelPasswordConfirmJavaLangObjectNull) {

                    // The notification from this set is routed through onFieldChange case 13 to
                    // bit 0x2000.
                    formModelPasswordConfirm.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the phoneNumber view and writes them to formModel.phoneNumber as plain
        // text, registered under local id 9 with bit 0x200.
        @Override
        public void onChange() {
            // Inverse of formModel.phoneNumber.get()
            //         is formModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel.phoneNumber != null
            boolean formModelPhoneNumberJavaLangObjectNull = false;
            // formModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> formModelPhoneNumber = null;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelPhoneNumber = formModel.phoneNumber;

                formModelPhoneNumberJavaLangObjectNull = (formModelPhoneNumber) != (null);
                if (formModelPhoneNumberJavaLangObjectNull) {

                    // The string is stored exactly as the view holds it. Nothing in this path
                    // trims or checks its format.
                    formModelPhoneNumber.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener postalCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Handles edits in the postalCode view and writes them to formModel.postalCode, registered
        // under local id 1 with bit 0x2.
        @Override
        public void onChange() {
            // Inverse of formModel.postalCode.get()
            //         is formModel.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCode);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.postalCode
            androidx.databinding.ObservableField<java.lang.String> formModelPostalCode = null;
            // formModel.postalCode != null
            boolean formModelPostalCodeJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelPostalCode = formModel.postalCode;

                formModelPostalCodeJavaLangObjectNull = (formModelPostalCode) != (null);
                if (formModelPostalCodeJavaLangObjectNull) {

                    // After this set, the 0x18002 block of the next pass reads the field again and
                    // calls setText on postalCode with the same text.
                    formModelPostalCode.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener stateCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Handles changes in the stateCode view, which is a CustomFontTextView rather than an edit
        // field, and writes its text to formModel.stateCode under local id 0 with bit 0x1. The
        // watcher fires whenever the text changes, whether from the user or from code.
        @Override
        public void onChange() {
            // Inverse of formModel.stateCode.get()
            //         is formModel.stateCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stateCode);
            // localize variables for thread safety
            // formModel
            SignUpViewModel formModel = mFormModel;
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel.stateCode
            androidx.databinding.ObservableField<java.lang.String> formModelStateCode = null;
            // formModel.stateCode != null
            boolean formModelStateCodeJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {

                formModelStateCode = formModel.stateCode;

                formModelStateCodeJavaLangObjectNull = (formModelStateCode) != (null);
                if (formModelStateCodeJavaLangObjectNull) {

                    // Since stateCode is local id 0, its change maps to the lowest dirty bit, 0x1,
                    // and is handled by the 0x18001 block.
                    formModelStateCode.set((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated. mapBindings walks the view tree under root and fills a
     * 65-slot array using view tags, sIncludes and sViewsWithIds. The private constructor then
     * casts each slot to its view type.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed up is the number of observable slots this binding can register, matching local
     * ids 0 to 14 used by updateRegistration and onFieldChange. The order of the view arguments
     * must match the parent constructor; swapping two slots of the same type would still compile
     * but would bind the wrong view.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[24]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[23]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[22]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[21]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[5]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[9]
            , (android.widget.Space) bindings[33]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[8]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[64]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[3]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[7]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[6]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[2]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[13]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Space) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[15]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[17]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[46]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[16]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[34]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[36]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[38]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[40]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[42]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[45]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[14]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[11]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[10]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[19]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.widget.RadioGroup) bindings[50]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[63]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[54]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[29]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[49]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[51]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[48]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[62]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[60]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[61]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[28]
            , (android.widget.ScrollView) bindings[0]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[20]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[47]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[58]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[59]
            , (jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding) bindings[27]
            );
        // Clears the tags on the bound views after mapBindings has used them to find the views, so
        // the views no longer carry them.
        this.address1.setTag(null);
        this.address1Input.setTag(null);
        this.city.setTag(null);
        this.cityInput.setTag(null);
        this.firstName.setTag(null);
        this.firstNameKana.setTag(null);
        this.firstNameKanaTextInput.setTag(null);
        this.firstNameTextInput.setTag(null);
        this.lastName.setTag(null);
        this.lastNameKana.setTag(null);
        this.lastNameKanaTextInput.setTag(null);
        this.lastNameTextInput.setTag(null);
        this.mailAddress.setTag(null);
        this.mailAddressTextInput.setTag(null);
        this.newsletter.setTag(null);
        this.password.setTag(null);
        this.passwordConfirm.setTag(null);
        this.passwordConfirmTextInput.setTag(null);
        this.passwordTextInput.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberTextInput.setTag(null);
        this.postalCode.setTag(null);
        this.postalCodeInput.setTag(null);
        this.provisions.setTag(null);
        this.sinUpLayout.setTag(null);
        this.singUpScrollView.setTag(null);
        this.stateCode.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests goes through this binding.
        setContainedBinding(this.toolbar);
        // Marks the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass. It replaces the starting value of -1 in mDirtyFlags with
        // the full-refresh bit alone.
        invalidateAll();
    }

    /**
     * Layout of mDirtyFlags: each field's bit is 1 << its local id (0x1 for stateCode up to 0x4000
     * for email), 0x1000 is the toolbar, 0x8000 marks a new formModel and 0x10000 a full refresh.
     * Assigning 0x10000 instead of or-ing it loses nothing, because every field mask in
     * executeBindings includes 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately;
        // clearing bits here does not reach it.
        toolbar.invalidateAll();
        // Only schedules executeBindings; the views are not changed during this call.
        requestRebind();
    }

    /**
     * Returns true while any bit is waiting here or the toolbar has work of its own. A change that
     * sets only the toolbar bit 0x1000 here also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 23. Any other id leaves the state unchanged and returns false,
        // so the caller can tell that this layout has no such variable. A value of the wrong type
        // for id 23 fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // 23: formModel
        if (23 == variableId) {
            setFormModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets bit 0x8000, which is part of every field mask, so the next pass
     * re-reads all fourteen fields and moves each observable registration to the new model. For a
     * null model it writes null text and unchecked states to the views. The full-refresh block is
     * not re-run, so the watchers and hints stay as they were.
     */
    @Override
    public void setFormModel(@Nullable SignUpViewModel FormModel) {
        // The field is assigned before the lock is taken. executeBindings and the inverse
        // listeners each read it at their own time, so they pick up the new model without the
        // watchers being attached again.
        this.mFormModel = FormModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 23 changed. This is separate from the view
        // refresh that requestRebind schedules below.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the included toolbar binding on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by the local id that was given to
     * updateRegistration, with id 12 being the toolbar binding. It returns true only when a dirty
     * bit was set, and the caller then requests a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelStateCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormModelPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormModelLastNameKana((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFormModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormModelFirstNameKana((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormModelProvisions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFormModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFormModelNewsletter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFormModelAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFormModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFormModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeFormModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeToolbar((jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding) object, fieldId);
            case 13 :
                return onChangeFormModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeFormModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableField sends when its whole value changes. Any other id is
     * ignored and returns false, so no rebind follows. A match sets bit 0x1, which the 0x18001
     * block reads.
     */
    private boolean onChangeFormModelStateCode(androidx.databinding.ObservableField<java.lang.String> FormModelStateCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2. With only that bit set, executeBindings passes the 0x1efff test
     * and then the 0x18002 test, so only the postalCode view is refreshed.
     */
    private boolean onChangeFormModelPostalCode(androidx.databinding.ObservableField<java.lang.String> FormModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4. A pass that sees this bit runs only the 0x18004 read and the
     * matching setText on lastNameKana.
     */
    private boolean onChangeFormModelLastNameKana(androidx.databinding.ObservableField<java.lang.String> FormModelLastNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8. The bit is or-ed in, so several field changes before the next
     * pass are combined into one pass that refreshes each of those views once.
     */
    private boolean onChangeFormModelLastName(androidx.databinding.ObservableField<java.lang.String> FormModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10, tested by the 0x18010 masks around the firstNameKana read and
     * write.
     */
    private boolean onChangeFormModelFirstNameKana(androidx.databinding.ObservableField<java.lang.String> FormModelFirstNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean also reports field id 0 when it changes. Bit 0x20 drives setChecked on
     * the provisions switch, which is bound one way: no listener in this class writes the switch
     * state back to the model.
     */
    private boolean onChangeFormModelProvisions(androidx.databinding.ObservableBoolean FormModelProvisions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 maps to bit 0x40. It is tested only by the 0x18040 masks, so it triggers no other
     * view update.
     */
    private boolean onChangeFormModelFirstName(androidx.databinding.ObservableField<java.lang.String> FormModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives setChecked on the newsletter switch. Like provisions, it flows only from the
     * model to the view here.
     */
    private boolean onChangeFormModelNewsletter(androidx.databinding.ObservableBoolean FormModelNewsletter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100, used in the 0x18100 tests that read address1 and refresh its
     * view.
     */
    private boolean onChangeFormModelAddress1(androidx.databinding.ObservableField<java.lang.String> FormModelAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 maps to bit 0x200, tested by the 0x18200 masks for phoneNumber.
     */
    private boolean onChangeFormModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> FormModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 maps to bit 0x400, tested by the 0x18400 masks for the city view.
     */
    private boolean onChangeFormModelCity(androidx.databinding.ObservableField<java.lang.String> FormModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 maps to bit 0x800, the highest field bit below the toolbar's, tested by the
     * 0x18800 masks.
     */
    private boolean onChangeFormModelPassword(androidx.databinding.ObservableField<java.lang.String> FormModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 lies outside the 0x1efff mask. A pass with only this bit set skips every field
     * read and view write and acts only through executeBindingsOn(toolbar) at the end.
     */
    private boolean onChangeToolbar(jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 maps to bit 0x2000, one above the toolbar bit, which gives the mask 0x1a000 =
     * 0x18000 | 0x2000.
     */
    private boolean onChangeFormModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> FormModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 maps to bit 0x4000, which gives the mask 0x1c000 = 0x18000 | 0x4000 used for the
     * email read and the mailAddress write.
     */
    private boolean onChangeFormModelEmail(androidx.databinding.ObservableField<java.lang.String> FormModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes pending model values into the views. It snapshots the flags, reads each field whose
     * bit, 0x8000 or 0x10000 is set, re-registers that observable, then writes the matching views,
     * and finally lets the toolbar run its own bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands while this
        // method runs sets a fresh bit and causes another pass, instead of being wiped out when
        // the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formModel
        SignUpViewModel formModel = mFormModel;
        // formModel.stateCode
        androidx.databinding.ObservableField<java.lang.String> formModelStateCode = null;
        // formModel.stateCode.get()
        java.lang.String formModelStateCodeGet = null;
        // formModel.postalCode
        androidx.databinding.ObservableField<java.lang.String> formModelPostalCode = null;
        // formModel.postalCode.get()
        java.lang.String formModelPostalCodeGet = null;
        // formModel.lastNameKana
        androidx.databinding.ObservableField<java.lang.String> formModelLastNameKana = null;
        // formModel.lastNameKana.get()
        java.lang.String formModelLastNameKanaGet = null;
        // formModel.lastName
        androidx.databinding.ObservableField<java.lang.String> formModelLastName = null;
        // formModel.lastName.get()
        java.lang.String formModelLastNameGet = null;
        // formModel.firstNameKana
        androidx.databinding.ObservableField<java.lang.String> formModelFirstNameKana = null;
        // formModel.firstNameKana.get()
        java.lang.String formModelFirstNameKanaGet = null;
        // formModel.provisions
        androidx.databinding.ObservableBoolean formModelProvisions = null;
        // formModel.provisions.get()
        boolean formModelProvisionsGet = false;
        // formModel.firstName
        androidx.databinding.ObservableField<java.lang.String> formModelFirstName = null;
        // formModel.firstName.get()
        java.lang.String formModelFirstNameGet = null;
        // formModel.newsletter
        androidx.databinding.ObservableBoolean formModelNewsletter = null;
        // formModel.newsletter.get()
        boolean formModelNewsletterGet = false;
        // formModel.address1
        androidx.databinding.ObservableField<java.lang.String> formModelAddress1 = null;
        // formModel.address1.get()
        java.lang.String formModelAddress1Get = null;
        // formModel.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> formModelPhoneNumber = null;
        // formModel.phoneNumber.get()
        java.lang.String formModelPhoneNumberGet = null;
        // formModel.city
        androidx.databinding.ObservableField<java.lang.String> formModelCity = null;
        // formModel.city.get()
        java.lang.String formModelCityGet = null;
        // formModel.password
        androidx.databinding.ObservableField<java.lang.String> formModelPassword = null;
        // formModel.password.get()
        java.lang.String formModelPasswordGet = null;
        // formModel.passwordConfirm
        androidx.databinding.ObservableField<java.lang.String> formModelPasswordConfirm = null;
        // formModel.passwordConfirm.get()
        java.lang.String formModelPasswordConfirmGet = null;
        // formModel.email
        androidx.databinding.ObservableField<java.lang.String> formModelEmail = null;
        // formModel.email.get()
        java.lang.String formModelEmailGet = null;

        // 0x1efff covers every bit except the toolbar's 0x1000. Each inner mask is 0x18000 (full
        // refresh or new model) plus one field bit. Example: after setFormModel only 0x8000 is set
        // and all fourteen inner tests pass; after a password edit only 0x800 is set and only the
        // 0x18800 block runs.
        if ((dirtyFlags & 0x1efffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {

                // A null model leaves both the observable and its value null, so the stateCode
                // view is later given null text.
                if (formModel != null) {
                    // read formModel.stateCode
                    formModelStateCode = formModel.stateCode;
                }
                // Called even when the observable is null. It drops any listener left on a
                // previous model's field and attaches one to the current field under local id 0,
                // so later changes reach onFieldChange case 0.
                updateRegistration(0, formModelStateCode);

                if (formModelStateCode != null) {
                    // read formModel.stateCode.get()
                    formModelStateCodeGet = formModelStateCode.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                if (formModel != null) {
                    // read formModel.postalCode
                    formModelPostalCode = formModel.postalCode;
                }
                // Re-registering on every read keeps local id 1 pointing at the postalCode field
                // of whichever model is current after a setFormModel.
                updateRegistration(1, formModelPostalCode);

                if (formModelPostalCode != null) {
                    // read formModel.postalCode.get()
                    formModelPostalCodeGet = formModelPostalCode.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (formModel != null) {
                    // read formModel.lastNameKana
                    formModelLastNameKana = formModel.lastNameKana;
                }
                updateRegistration(2, formModelLastNameKana);

                if (formModelLastNameKana != null) {
                    // read formModel.lastNameKana.get()
                    formModelLastNameKanaGet = formModelLastNameKana.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                if (formModel != null) {
                    // read formModel.lastName
                    formModelLastName = formModel.lastName;
                }
                updateRegistration(3, formModelLastName);

                if (formModelLastName != null) {
                    // read formModel.lastName.get()
                    formModelLastNameGet = formModelLastName.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                if (formModel != null) {
                    // read formModel.firstNameKana
                    formModelFirstNameKana = formModel.firstNameKana;
                }
                updateRegistration(4, formModelFirstNameKana);

                if (formModelFirstNameKana != null) {
                    // read formModel.firstNameKana.get()
                    formModelFirstNameKanaGet = formModelFirstNameKana.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                if (formModel != null) {
                    // read formModel.provisions
                    formModelProvisions = formModel.provisions;
                }
                // For an ObservableBoolean a missing field leaves the local at false, so the
                // provisions switch shows unchecked when no model is set.
                updateRegistration(5, formModelProvisions);

                if (formModelProvisions != null) {
                    // read formModel.provisions.get()
                    formModelProvisionsGet = formModelProvisions.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                if (formModel != null) {
                    // read formModel.firstName
                    formModelFirstName = formModel.firstName;
                }
                updateRegistration(6, formModelFirstName);

                if (formModelFirstName != null) {
                    // read formModel.firstName.get()
                    formModelFirstNameGet = formModelFirstName.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (formModel != null) {
                    // read formModel.newsletter
                    formModelNewsletter = formModel.newsletter;
                }
                // Registering newsletter under id 7 is what lets a change made in code to
                // formModel.newsletter reach the switch. No path in this class carries a UI toggle
                // back to the model.
                updateRegistration(7, formModelNewsletter);

                if (formModelNewsletter != null) {
                    // read formModel.newsletter.get()
                    formModelNewsletterGet = formModelNewsletter.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                if (formModel != null) {
                    // read formModel.address1
                    formModelAddress1 = formModel.address1;
                }
                updateRegistration(8, formModelAddress1);

                if (formModelAddress1 != null) {
                    // read formModel.address1.get()
                    formModelAddress1Get = formModelAddress1.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (formModel != null) {
                    // read formModel.phoneNumber
                    formModelPhoneNumber = formModel.phoneNumber;
                }
                updateRegistration(9, formModelPhoneNumber);

                if (formModelPhoneNumber != null) {
                    // read formModel.phoneNumber.get()
                    formModelPhoneNumberGet = formModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                if (formModel != null) {
                    // read formModel.city
                    formModelCity = formModel.city;
                }
                updateRegistration(10, formModelCity);

                if (formModelCity != null) {
                    // read formModel.city.get()
                    formModelCityGet = formModelCity.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                if (formModel != null) {
                    // read formModel.password
                    formModelPassword = formModel.password;
                }
                updateRegistration(11, formModelPassword);

                if (formModelPassword != null) {
                    // read formModel.password.get()
                    formModelPasswordGet = formModelPassword.get();
                }
            }
            // passwordConfirm uses local id 13 rather than 12, because 12 is taken by the toolbar;
            // its guard is 0x18000 | 0x2000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (formModel != null) {
                    // read formModel.passwordConfirm
                    formModelPasswordConfirm = formModel.passwordConfirm;
                }
                updateRegistration(13, formModelPasswordConfirm);

                if (formModelPasswordConfirm != null) {
                    // read formModel.passwordConfirm.get()
                    formModelPasswordConfirmGet = formModelPasswordConfirm.get();
                }
            }
            // Email is the last field with local id 14. Its bit 0x4000 is the highest field bit
            // and sits just below the new-model bit 0x8000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                if (formModel != null) {
                    // read formModel.email
                    formModelEmail = formModel.email;
                }
                updateRegistration(14, formModelEmail);

                if (formModelEmail != null) {
                    // read formModel.email.get()
                    formModelEmailGet = formModelEmail.get();
                }
            }
        }
        // The view writes are kept apart from the reads above, and each uses the same mask as its
        // read. A view is therefore written only in a pass that actually fetched its value, and is
        // never overwritten with a default null.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1, formModelAddress1Get);
        }
        // Runs only on a full refresh, such as the constructor's invalidateAll. It attaches one
        // text watcher per text field, each calling its inverse listener after a change, and sets
        // the fixed hint strings on the input layouts. A new formModel alone (0x8000) does not
        // re-run it, and it does not need to, because the listeners look up mFormModel each time
        // they fire.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address1androidTextAttrChanged);
            // Hint strings are taken from each input layout's own resources when this block runs.
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.address1Input, address1Input.getResources().getString(R.string.sign_up_hint_address1));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.city, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.cityInput, cityInput.getResources().getString(R.string.sign_up_hint_city));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameKana, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameKanaandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.firstNameKanaTextInput, firstNameKanaTextInput.getResources().getString(R.string.sign_up_hint_first_name_kana));
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.firstNameTextInput, firstNameTextInput.getResources().getString(R.string.sign_up_hint_first_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameKana, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameKanaandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.lastNameKanaTextInput, lastNameKanaTextInput.getResources().getString(R.string.sign_up_hint_last_name_kana));
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.lastNameTextInput, lastNameTextInput.getResources().getString(R.string.sign_up_hint_last_name));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailAddressandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.mailAddressTextInput, mailAddressTextInput.getResources().getString(R.string.sign_up_hint_mail));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.passwordConfirmTextInput, passwordConfirmTextInput.getResources().getString(R.string.sign_up_hint_password_confirm));
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.passwordTextInput, passwordTextInput.getResources().getString(R.string.sign_up_hint_password));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.phoneNumberTextInput, phoneNumberTextInput.getResources().getString(R.string.sign_up_hint_phone_number));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeandroidTextAttrChanged);
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.postalCodeInput, postalCodeInput.getResources().getString(R.string.sign_up_hint_postal_code));
            // stateCode receives a watcher but no hint here; its surrounding input view is reached
            // only by id through sViewsWithIds and has no binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stateCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, formModelCityGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, formModelFirstNameGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameKana, formModelFirstNameKanaGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, formModelLastNameGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameKana, formModelLastNameKanaGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailAddress, formModelEmailGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // newsletter and provisions are set from the model with setChecked but have no watcher
            // or inverse listener in this class, so toggling them in the UI does not update the
            // model through this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletter, formModelNewsletterGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, formModelPasswordGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirm, formModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, formModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCode, formModelPostalCodeGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.provisions, formModelProvisionsGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateCode, formModelStateCodeGet);
        }
        // The toolbar binding runs its pending bindings last on every pass, whether or not any
        // field flag was set here, so toolbar changes are applied in the same pass as this form's.
        executeBindingsOn(toolbar);
    }
}
