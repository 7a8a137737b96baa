/*
 * Declares the sign-up screen's binding type. It holds final references to the views of
 * fragment_sign_up plus the included toolbar binding, all handed in by a concrete subclass through
 * one constructor. It also has a bindable SignUpViewModel slot that subclasses fill through
 * setFormModel. The static inflate methods create the layout and its binding in one step, while
 * bind attaches to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.signup.SignUpViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontEditText;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout;

/**
 * Abstract: setFormModel and the binding cycle belong to a subclass, which passes the mapped views
 * to the protected constructor.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * Most CustomFontEditText fields here sit beside a NoChangingBackgroundTextInputLayout field
   * with a related name, such as address1 and address1Input. This class itself does not link the
   * pairs.
   */
  @NonNull
  public final CustomFontEditText address1;

  @NonNull
  public final NoChangingBackgroundTextInputLayout address1Input;

  @NonNull
  public final CustomFontEditText city;

  @NonNull
  public final NoChangingBackgroundTextInputLayout cityInput;

  @NonNull
  public final CustomFontEditText firstName;

  @NonNull
  public final CustomFontEditText firstNameKana;

  @NonNull
  public final Space firstNameKanaSpan;

  @NonNull
  public final NoChangingBackgroundTextInputLayout firstNameKanaTextInput;

  @NonNull
  public final NoChangingBackgroundTextInputLayout firstNameTextInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontEditText lastName;

  @NonNull
  public final CustomFontEditText lastNameKana;

  @NonNull
  public final NoChangingBackgroundTextInputLayout lastNameKanaTextInput;

  @NonNull
  public final NoChangingBackgroundTextInputLayout lastNameTextInput;

  @NonNull
  public final CustomFontEditText mailAddress;

  @NonNull
  public final NoChangingBackgroundTextInputLayout mailAddressTextInput;

  @NonNull
  public final LinearLayout nameKanaLinearLayout;

  @NonNull
  public final LinearLayout nameLinearLayout;

  @NonNull
  public final Space nameSpance;

  /**
   * newsletter and provisions are SwitchCompat toggles exposed directly. Nothing in this class
   * binds their checked state.
   */
  @NonNull
  public final SwitchCompat newsletter;

  @NonNull
  public final CustomFontEditText password;

  @NonNull
  public final CustomFontEditText passwordConfirm;

  /**
   * These two error texts are standalone CustomFontTextViews, separate from the input layout
   * fields.
   */
  @NonNull
  public final CustomFontTextView passwordConfirmErrorMessage;

  @NonNull
  public final NoChangingBackgroundTextInputLayout passwordConfirmTextInput;

  @NonNull
  public final CustomFontTextView passwordErrorMessage;

  /**
   * Five numbered hint texts, passwordHint1 to 5, each with an image field of the same number,
   * passwordHintImg1 to 5.
   */
  @NonNull
  public final CustomFontTextView passwordHint1;

  @NonNull
  public final CustomFontTextView passwordHint2;

  @NonNull
  public final CustomFontTextView passwordHint3;

  @NonNull
  public final CustomFontTextView passwordHint4;

  @NonNull
  public final CustomFontTextView passwordHint5;

  @NonNull
  public final ImageView passwordHintImg1;

  @NonNull
  public final ImageView passwordHintImg2;

  @NonNull
  public final ImageView passwordHintImg3;

  @NonNull
  public final ImageView passwordHintImg4;

  @NonNull
  public final ImageView passwordHintImg5;

  @NonNull
  public final CustomFontTextView passwordHintSample;

  @NonNull
  public final NoChangingBackgroundTextInputLayout passwordTextInput;

  @NonNull
  public final CustomFontEditText phoneNumber;

  @NonNull
  public final NoChangingBackgroundTextInputLayout phoneNumberTextInput;

  @NonNull
  public final CustomFontEditText postalCode;

  @NonNull
  public final NoChangingBackgroundTextInputLayout postalCodeInput;

  @NonNull
  public final SwitchCompat provisions;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomFontButton registCustomerButton;

  @NonNull
  public final CustomFontTextView signUpBirthdayCaption;

  /**
   * The birthday part consists of a container, a title, a caption, and a clear image wrapped in
   * its own FrameLayout.
   */
  @NonNull
  public final ImageView signUpBirthdayClear;

  @NonNull
  public final FrameLayout signUpBirthdayClearLayout;

  @NonNull
  public final LinearLayout signUpBirthdayContainer;

  @NonNull
  public final CustomFontTextView signUpBirthdayTitle;

  @NonNull
  public final CustomFontTextView signUpDescription;

  @NonNull
  public final CustomFontTextView signUpGenderCaption;

  /**
   * radioGroup and the two RadioButton fields are exposed separately; callers read the selection
   * from the views.
   */
  @NonNull
  public final RadioButton signUpGenderFemale;

  @NonNull
  public final RadioButton signUpGenderMale;

  @NonNull
  public final CustomFontTextView signUpGenderTitle;

  @NonNull
  public final CustomFontTextView signUpInputMessage;

  @NonNull
  public final CustomFontTextView signUpNewsstopInfoText;

  @NonNull
  public final CustomFontTextView signUpPrivacyPolicyTermsOfServiceText;

  @NonNull
  public final LinearLayout sinUpLayout;

  @NonNull
  public final CustomFontTextView sinUpPatagoniaTitle;

  @NonNull
  public final ScrollView singUpScrollView;

  @NonNull
  public final CustomFontTextView stateCode;

  @NonNull
  public final CustomFontTextView stateCodeInput;

  @NonNull
  public final CustomFontTextView textView;

  @NonNull
  public final CustomFontTextView textView2;

  /**
   * The included toolbar is exposed as its own binding rather than as a view, so its views are
   * reached through it.
   */
  @NonNull
  public final LayoutInstallFlowToolbarBinding toolbar;

  @Bindable
  protected SignUpViewModel mFormModel;

  /**
   * Argument order must match the subclass's call exactly. Every parameter after _localFieldCount
   * is positional and many share a type, so a swap still compiles but wires the wrong view.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontEditText address1, NoChangingBackgroundTextInputLayout address1Input,
      CustomFontEditText city, NoChangingBackgroundTextInputLayout cityInput,
      CustomFontEditText firstName, CustomFontEditText firstNameKana, Space firstNameKanaSpan,
      NoChangingBackgroundTextInputLayout firstNameKanaTextInput,
      NoChangingBackgroundTextInputLayout firstNameTextInput, ImageView imageView,
      CustomFontEditText lastName, CustomFontEditText lastNameKana,
      NoChangingBackgroundTextInputLayout lastNameKanaTextInput,
      NoChangingBackgroundTextInputLayout lastNameTextInput, CustomFontEditText mailAddress,
      NoChangingBackgroundTextInputLayout mailAddressTextInput, LinearLayout nameKanaLinearLayout,
      LinearLayout nameLinearLayout, Space nameSpance, SwitchCompat newsletter,
      CustomFontEditText password, CustomFontEditText passwordConfirm,
      CustomFontTextView passwordConfirmErrorMessage,
      NoChangingBackgroundTextInputLayout passwordConfirmTextInput,
      CustomFontTextView passwordErrorMessage, CustomFontTextView passwordHint1,
      CustomFontTextView passwordHint2, CustomFontTextView passwordHint3,
      CustomFontTextView passwordHint4, CustomFontTextView passwordHint5, ImageView passwordHintImg1,
      ImageView passwordHintImg2, ImageView passwordHintImg3, ImageView passwordHintImg4,
      ImageView passwordHintImg5, CustomFontTextView passwordHintSample,
      NoChangingBackgroundTextInputLayout passwordTextInput, CustomFontEditText phoneNumber,
      NoChangingBackgroundTextInputLayout phoneNumberTextInput, CustomFontEditText postalCode,
      NoChangingBackgroundTextInputLayout postalCodeInput, SwitchCompat provisions,
      RadioGroup radioGroup, CustomFontButton registCustomerButton,
      CustomFontTextView signUpBirthdayCaption, ImageView signUpBirthdayClear,
      FrameLayout signUpBirthdayClearLayout, LinearLayout signUpBirthdayContainer,
      CustomFontTextView signUpBirthdayTitle, CustomFontTextView signUpDescription,
      CustomFontTextView signUpGenderCaption, RadioButton signUpGenderFemale,
      RadioButton signUpGenderMale, CustomFontTextView signUpGenderTitle,
      CustomFontTextView signUpInputMessage, CustomFontTextView signUpNewsstopInfoText,
      CustomFontTextView signUpPrivacyPolicyTermsOfServiceText, LinearLayout sinUpLayout,
      CustomFontTextView sinUpPatagoniaTitle, ScrollView singUpScrollView,
      CustomFontTextView stateCode, CustomFontTextView stateCodeInput, CustomFontTextView textView,
      CustomFontTextView textView2, LayoutInstallFlowToolbarBinding toolbar) {
    // _localFieldCount sizes the superclass's table of observed fields, one entry per observable
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, without checks; @NonNull on the fields rests on the
    // caller.
    this.address1 = address1;
    this.address1Input = address1Input;
    this.city = city;
    this.cityInput = cityInput;
    this.firstName = firstName;
    this.firstNameKana = firstNameKana;
    this.firstNameKanaSpan = firstNameKanaSpan;
    this.firstNameKanaTextInput = firstNameKanaTextInput;
    this.firstNameTextInput = firstNameTextInput;
    this.imageView = imageView;
    this.lastName = lastName;
    this.lastNameKana = lastNameKana;
    this.lastNameKanaTextInput = lastNameKanaTextInput;
    this.lastNameTextInput = lastNameTextInput;
    this.mailAddress = mailAddress;
    this.mailAddressTextInput = mailAddressTextInput;
    this.nameKanaLinearLayout = nameKanaLinearLayout;
    this.nameLinearLayout = nameLinearLayout;
    this.nameSpance = nameSpance;
    this.newsletter = newsletter;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmErrorMessage = passwordConfirmErrorMessage;
    this.passwordConfirmTextInput = passwordConfirmTextInput;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordHint1 = passwordHint1;
    this.passwordHint2 = passwordHint2;
    this.passwordHint3 = passwordHint3;
    this.passwordHint4 = passwordHint4;
    this.passwordHint5 = passwordHint5;
    this.passwordHintImg1 = passwordHintImg1;
    this.passwordHintImg2 = passwordHintImg2;
    this.passwordHintImg3 = passwordHintImg3;
    this.passwordHintImg4 = passwordHintImg4;
    this.passwordHintImg5 = passwordHintImg5;
    this.passwordHintSample = passwordHintSample;
    this.passwordTextInput = passwordTextInput;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.postalCode = postalCode;
    this.postalCodeInput = postalCodeInput;
    this.provisions = provisions;
    this.radioGroup = radioGroup;
    this.registCustomerButton = registCustomerButton;
    this.signUpBirthdayCaption = signUpBirthdayCaption;
    this.signUpBirthdayClear = signUpBirthdayClear;
    this.signUpBirthdayClearLayout = signUpBirthdayClearLayout;
    this.signUpBirthdayContainer = signUpBirthdayContainer;
    this.signUpBirthdayTitle = signUpBirthdayTitle;
    this.signUpDescription = signUpDescription;
    this.signUpGenderCaption = signUpGenderCaption;
    this.signUpGenderFemale = signUpGenderFemale;
    this.signUpGenderMale = signUpGenderMale;
    this.signUpGenderTitle = signUpGenderTitle;
    this.signUpInputMessage = signUpInputMessage;
    this.signUpNewsstopInfoText = signUpNewsstopInfoText;
    this.signUpPrivacyPolicyTermsOfServiceText = signUpPrivacyPolicyTermsOfServiceText;
    this.sinUpLayout = sinUpLayout;
    this.sinUpPatagoniaTitle = sinUpPatagoniaTitle;
    this.singUpScrollView = singUpScrollView;
    this.stateCode = stateCode;
    this.stateCodeInput = stateCodeInput;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass. getFormModel returns this model only if the subclass stores it in
   * mFormModel.
   */
  public abstract void setFormModel(@Nullable SignUpViewModel formModel);

  @Nullable
  public SignUpViewModel getFormModel() {
    return mFormModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sign_up and returns the binding created for its root.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the resulting view to a parent.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_sign_up root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_sign_up, the layout id used to resolve
    // the binding.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
