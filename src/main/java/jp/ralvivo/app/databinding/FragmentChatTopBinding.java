/*
 * Exposes typed references to the views of the fragment_chat_top layout and holds the bound
 * ChatTopViewModel in mChatTtop. The constructor fills the view fields once.
 * FragmentChatTopBindingImpl implements setChatTtop and the rebinding. The static inflate and bind
 * methods create instances through the ViewDataBinding helpers, with either an explicit component
 * or the default one.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.chat.top.ChatTopViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentChatTopBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView chatMsg;

  @NonNull
  public final CustomFontTextView chatNotStartHint;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView s;

  @NonNull
  public final CustomFontButton startButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Stays null until setChatTtop is called; the subclass reads it on each rebind.
   */
  @Bindable
  protected ChatTopViewModel mChatTtop;

  /**
   * Parameter order must match the casts FragmentChatTopBindingImpl applies to its bindings array,
   * since several views share the CustomFontTextView type and a swap would go unnoticed by the
   * compiler.
   */
  protected FragmentChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView chatMsg, CustomFontTextView chatNotStartHint, ImageButton closeBtn,
      ImageView image, CustomFontTextView s, CustomFontButton startButton, Toolbar toolbar,
      View toolbarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsg = chatMsg;
    this.chatNotStartHint = chatNotStartHint;
    this.closeBtn = closeBtn;
    this.image = image;
    this.s = s;
    this.startButton = startButton;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * The subclass sets the dirty bit and schedules a rebind; with a null model the start button
   * receives false.
   */
  public abstract void setChatTtop(@Nullable ChatTopViewModel chatTtop);

  @Nullable
  public ChatTopViewModel getChatTtop() {
    return mChatTtop;
  }

  @NonNull
  public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatTopBinding>inflateInternal(inflater, R.layout.fragment_chat_top, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatTopBinding>inflateInternal(inflater, R.layout.fragment_chat_top, null, false, component);
  }

  /**
   * Binds to an existing root of the fragment_chat_top layout instead of inflating a new one,
   * using the default component.
   */
  public static FragmentChatTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatTopBinding)bind(component, view, R.layout.fragment_chat_top);
  }
}
