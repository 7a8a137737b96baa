/*
 * Wraps the fragment_card_bottom_guest layout, exposing its single named view, a description text,
 * as a final field. The inflate methods create and bind the layout together, while bind attaches a
 * binding to a view already inflated from it.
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
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentCardBottomGuestBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView description;

  /**
   * Stores the one view resolved by the concrete subclass; _localFieldCount goes to the base
   * class.
   */
  protected FragmentCardBottomGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFontTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static FragmentCardBottomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBottomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBottomGuestBinding>inflateInternal(inflater, R.layout.fragment_card_bottom_guest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBottomGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBottomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBottomGuestBinding>inflateInternal(inflater, R.layout.fragment_card_bottom_guest, null, false, component);
  }

  public static FragmentCardBottomGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardBottomGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for fragment_card_bottom_guest and casts it to this type.
    return (FragmentCardBottomGuestBinding)bind(component, view, R.layout.fragment_card_bottom_guest);
  }
}
