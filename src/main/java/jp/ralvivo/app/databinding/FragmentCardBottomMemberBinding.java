/*
 * Gives typed access to the button and buttonImage image views and the name text of the
 * fragment_card_bottom_member layout. The static inflate methods inflate that layout and bind it
 * in one call, and bind wraps an existing view from it. Each path ends in the data binding
 * library, using either the caller's component or the default one.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentCardBottomMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final CustomFontTextView name;

  /**
   * Assigns the three views once; the fields are final, so a binding never points at a different
   * view later.
   */
  protected FragmentCardBottomMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView button, ImageView buttonImage, CustomFontTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonImage = buttonImage;
    this.name = name;
  }

  @NonNull
  public static FragmentCardBottomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload with a parent funnels here and passes R.layout.fragment_card_bottom_member to
   * the library.
   */
  @NonNull
  @Deprecated
  public static FragmentCardBottomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBottomMemberBinding>inflateInternal(inflater, R.layout.fragment_card_bottom_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBottomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBottomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBottomMemberBinding>inflateInternal(inflater, R.layout.fragment_card_bottom_member, null, false, component);
  }

  /**
   * The view should come from fragment_card_bottom_member, since the binding is looked up by that
   * layout id.
   */
  public static FragmentCardBottomMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardBottomMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardBottomMemberBinding)bind(component, view, R.layout.fragment_card_bottom_member);
  }
}
