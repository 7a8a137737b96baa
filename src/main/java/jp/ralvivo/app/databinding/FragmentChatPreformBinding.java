/*
 * Exposes typed references to the views of the fragment_chat_preform layout and holds the
 * ChatPreformViewModel bound to it. The static factories either inflate that layout or attach to a
 * view already inflated from it. The view fields are filled once by the constructor and never
 * reassigned, so callers can use them as soon as inflate or bind returns.
 * FragmentChatPreformBindingImpl implements setChatPreform and the rebinding logic. Here the model
 * is only kept in mChatPreform for getChatPreform to return. Every factory goes through the
 * ViewDataBinding helpers, passing either an explicit component or DataBindingUtil's default one.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.chat.preform.ChatPreformViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontEditText;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout;

public abstract class FragmentChatPreformBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View linearLayout3;

  @NonNull
  public final CustomFontEditText mailAddress;

  @NonNull
  public final NoChangingBackgroundTextInputLayout mailAddressTextInput;

  @NonNull
  public final CustomFontEditText name;

  @NonNull
  public final NoChangingBackgroundTextInputLayout nameTextInput;

  @NonNull
  public final CustomFontEditText orderNumber;

  @NonNull
  public final NoChangingBackgroundTextInputLayout orderNumberTextInput;

  @NonNull
  public final CustomFontEditText phoneNumber;

  @NonNull
  public final NoChangingBackgroundTextInputLayout phoneNumberTextInput;

  @NonNull
  public final CustomFontTextView preformItem;

  @NonNull
  public final CustomFontTextView preformMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView s;

  @NonNull
  public final CustomFontTextView signUpPrivacyPolicyTermsOfServiceText;

  @NonNull
  public final CustomFontButton startButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Last model passed to setChatPreform; it stays null until one is set, and the subclass reads it
   * on each rebind to fill the views.
   */
  @Bindable
  protected ChatPreformViewModel mChatPreform;

  /**
   * Arguments must arrive in the same order as FragmentChatPreformBindingImpl passes them from its
   * bindings array; swapping two views of the same type would still compile but wire each field to
   * the wrong view. _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentChatPreformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, LinearLayout linearLayout2, View linearLayout3,
      CustomFontEditText mailAddress, NoChangingBackgroundTextInputLayout mailAddressTextInput,
      CustomFontEditText name, NoChangingBackgroundTextInputLayout nameTextInput,
      CustomFontEditText orderNumber, NoChangingBackgroundTextInputLayout orderNumberTextInput,
      CustomFontEditText phoneNumber, NoChangingBackgroundTextInputLayout phoneNumberTextInput,
      CustomFontTextView preformItem, CustomFontTextView preformMsg, ProgressBar progressBar,
      CustomFontTextView s, CustomFontTextView signUpPrivacyPolicyTermsOfServiceText,
      CustomFontButton startButton, Toolbar toolbar, View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.mailAddress = mailAddress;
    this.mailAddressTextInput = mailAddressTextInput;
    this.name = name;
    this.nameTextInput = nameTextInput;
    this.orderNumber = orderNumber;
    this.orderNumberTextInput = orderNumberTextInput;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.preformItem = preformItem;
    this.preformMsg = preformMsg;
    this.progressBar = progressBar;
    this.s = s;
    this.signUpPrivacyPolicyTermsOfServiceText = signUpPrivacyPolicyTermsOfServiceText;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * The subclass sets the dirty bit and schedules a rebind; a null model clears the preformItem
   * text and hides linearLayout3 and progressBar.
   */
  public abstract void setChatPreform(@Nullable ChatPreformViewModel chatPreform);

  /**
   * Returns only what setChatPreform stored; nothing is read back from the views here.
   */
  @Nullable
  public ChatPreformViewModel getChatPreform() {
    return mChatPreform;
  }

  /**
   * Uses the default component; with attachToRoot false the root only supplies layout parameters,
   * and the returned view is not added to it.
   */
  @NonNull
  public static FragmentChatPreformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPreformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatPreformBinding>inflateInternal(inflater, R.layout.fragment_chat_preform, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentChatPreformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatPreformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatPreformBinding>inflateInternal(inflater, R.layout.fragment_chat_preform, null, false, component);
  }

  /**
   * Wraps an existing root view of the fragment_chat_preform layout instead of inflating a new
   * one, using the default component.
   */
  public static FragmentChatPreformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatPreformBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatPreformBinding)bind(component, view, R.layout.fragment_chat_preform);
  }
}
