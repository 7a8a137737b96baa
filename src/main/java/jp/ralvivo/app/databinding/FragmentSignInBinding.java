/*
 * Declares the typed handle for the sign-in form layout: six view references, one of which is the
 * binding of an included toolbar layout, plus the bindable form model. Instances come from the
 * static inflate and bind methods. These pass the fragment_sign_in layout id to ViewDataBinding,
 * so a concrete subclass is built and its fields are filled through the protected constructor. The
 * model is read through getFormModel and changes only through a subclass's setFormModel.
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
import jp.ralvivo.app.ui.signin.SignInViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontEditText;
import jp.ralvivo.app.view.CustomFontTextView;

/**
 * View holder for fragment_sign_in with the sign-in form model. The view fields are set once
 * in the constructor; mFormModel changes only through setFormModel.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontEditText emailText;

  @NonNull
  public final CustomFontTextView forgotPassword;

  @NonNull
  public final ImageView mountImage;

  @NonNull
  public final CustomFontEditText passwordText;

  @NonNull
  public final CustomFontButton signInButton;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutInstallFlowToolbarBinding toolbar;

  /**
   * Starts as null and stays null until setFormModel runs; getFormModel returns whatever is
   * stored, including null.
   */
  @Bindable
  protected SignInViewModel mFormModel;

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontEditText emailText, CustomFontTextView forgotPassword, ImageView mountImage,
      CustomFontEditText passwordText, CustomFontButton signInButton,
      LayoutInstallFlowToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.forgotPassword = forgotPassword;
    this.mountImage = mountImage;
    this.passwordText = passwordText;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
  }

  public abstract void setFormModel(@Nullable SignInViewModel formModel);

  @Nullable
  public SignInViewModel getFormModel() {
    return mFormModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and then
    // call the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated root is left detached for the
    // caller to add.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the fragment_sign_in layout id and casts the result
    // to this type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
