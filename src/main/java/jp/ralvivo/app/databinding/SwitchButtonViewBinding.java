/*
 * Declares the views of the switch button layout: a ToggleButton tglBtn and two plain View fields,
 * tglBgGreen and tglBgWhite. It also declares static methods that inflate
 * R.layout.switch_button_view or attach a binding to a view already built from it. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the overloads taking a
 * component. Those then call inflateInternal or the base class bind.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class SwitchButtonViewBinding extends ViewDataBinding {

  @NonNull
  public final View tglBgGreen;

  @NonNull
  public final View tglBgWhite;

  @NonNull
  public final ToggleButton tglBtn;

  protected SwitchButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tglBgGreen, View tglBgWhite, ToggleButton tglBtn) {
    // The local field count goes to the base class; the three final view fields keep the
    // references passed by a subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tglBgGreen = tglBgGreen;
    this.tglBgWhite = tglBgWhite;
    this.tglBtn = tglBtn;
  }

  @NonNull
  public static SwitchButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SwitchButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the view is not added to root and only uses it for layout
    // parameters.
    return ViewDataBinding.<SwitchButtonViewBinding>inflateInternal(inflater, R.layout.switch_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static SwitchButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<SwitchButtonViewBinding>inflateInternal(inflater, R.layout.switch_button_view, null, false, component);
  }

  public static SwitchButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static SwitchButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class choose the binding type for view; the result is
    // cast to SwitchButtonViewBinding.
    return (SwitchButtonViewBinding)bind(component, view, R.layout.switch_button_view);
  }
}
