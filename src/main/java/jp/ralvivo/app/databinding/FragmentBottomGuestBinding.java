/*
 * Exposes the description text and the register and signin buttons of the fragment_bottom_guest
 * layout as final fields. The static inflate methods inflate that layout and bind it together,
 * while bind wraps a view already inflated from it. The default component is filled in when the
 * caller gives none.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentBottomGuestBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontButton register;

  @NonNull
  public final CustomFontButton signin;

  /**
   * Fields are set once here from views resolved by a concrete subclass; the order of the
   * arguments, not slot order, decides which view becomes which field.
   */
  protected FragmentBottomGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView description, CustomFontButton register, CustomFontButton signin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.register = register;
    this.signin = signin;
  }

  /**
   * root may be null, in which case no layout parameters are taken from a parent.
   */
  @NonNull
  public static FragmentBottomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomGuestBinding>inflateInternal(inflater, R.layout.fragment_bottom_guest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomGuestBinding>inflateInternal(inflater, R.layout.fragment_bottom_guest, null, false, component);
  }

  /**
   * Use on a view inflated from fragment_bottom_guest; the library builds the binding for that
   * layout id.
   */
  public static FragmentBottomGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomGuestBinding)bind(component, view, R.layout.fragment_bottom_guest);
  }
}
