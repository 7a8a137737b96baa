/*
 * Gives typed access to the six views of the fragment_dialog_login layout: the close button, the
 * image, the signIn and signUp buttons, and the text and title views. No bindable variable is
 * declared, so nothing here pushes values into these views. The static methods inflate the layout
 * or wrap an existing root through the ViewDataBinding helpers, using the default component unless
 * one is passed.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.CustomSizeImageView;

public abstract class FragmentDialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final CustomSizeImageView image;

  @NonNull
  public final CustomFontButton signIn;

  @NonNull
  public final CustomFontButton signUp;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Each field is assigned only here, so the view references stay fixed for the binding's
   * lifetime.
   */
  protected FragmentDialogLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton close, CustomSizeImageView image,
      CustomFontButton signIn, CustomFontButton signUp, CustomFontTextView text,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
    this.signIn = signIn;
    this.signUp = signUp;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoginBinding>inflateInternal(inflater, R.layout.fragment_dialog_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is unattached and has no container layout parameters.
   */
  @NonNull
  public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogLoginBinding>inflateInternal(inflater, R.layout.fragment_dialog_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dialog_login, using the default component.
   */
  public static FragmentDialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogLoginBinding)bind(component, view, R.layout.fragment_dialog_login);
  }
}
