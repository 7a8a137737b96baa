/*
 * Declares the typed view handles and the formModel variable for the password-reminder layout, and
 * leaves setFormModel and all binding work to FragmentPasswordReminderBindingImpl. Every inflate
 * and bind overload ends in the ViewDataBinding machinery with
 * R.layout.fragment_password_reminder. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once in the constructor and
 * never reassigned, while mFormModel is written by setFormModel in the Impl.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderViewModel;
import jp.ralvivo.app.view.CustomEditText;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentPasswordReminderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView customFontTextView2;

  @NonNull
  public final CustomEditText emailText;

  @NonNull
  public final ImageView mountImage;

  @NonNull
  public final CustomFontButton sendPasswordRestButton;

  @NonNull
  public final CustomFontTextView signUpPrivacyPolicyTermsOfServiceText;

  /**
   * Binding object for the included toolbar layout, not a plain view; the Impl passes
   * invalidation, lifecycle owner and execution on to it.
   */
  @NonNull
  public final LayoutInstallFlowToolbarBinding toolbar;

  /**
   * Null until setFormModel is called; the Impl reports each change of it under variable id 23.
   */
  @Bindable
  protected PasswordReminderViewModel mFormModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * Impl passes 4.
   */
  protected FragmentPasswordReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView customFontTextView2, CustomEditText emailText,
      ImageView mountImage, CustomFontButton sendPasswordRestButton,
      CustomFontTextView signUpPrivacyPolicyTermsOfServiceText,
      LayoutInstallFlowToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFontTextView2 = customFontTextView2;
    this.emailText = emailText;
    this.mountImage = mountImage;
    this.sendPasswordRestButton = sendPasswordRestButton;
    this.signUpPrivacyPolicyTermsOfServiceText = signUpPrivacyPolicyTermsOfServiceText;
    this.toolbar = toolbar;
  }

  /**
   * Passing null makes the next pass bind defaults (null email text, 0 for both resources) and
   * drop the observers on the old model's fields.
   */
  public abstract void setFormModel(@Nullable PasswordReminderViewModel formModel);

  @Nullable
  public PasswordReminderViewModel getFormModel() {
    return mFormModel;
  }

  /**
   * root supplies layout parameters; the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentPasswordReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordReminderBinding>inflateInternal(inflater, R.layout.fragment_password_reminder, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentPasswordReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordReminderBinding>inflateInternal(inflater, R.layout.fragment_password_reminder, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_password_reminder, and uses the default
   * component.
   */
  public static FragmentPasswordReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPasswordReminderBinding)bind(component, view, R.layout.fragment_password_reminder);
  }
}
