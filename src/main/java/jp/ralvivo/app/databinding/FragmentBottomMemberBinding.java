/*
 * Holds final references to the barcode image, progress bar and qrCode image of the
 * fragment_bottom_member layout. Instances come from the inflate methods, which create and bind
 * that layout in one call, or from bind on an existing view from it. Calls without a component use
 * the data binding default.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class FragmentBottomMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView qrCode;

  /**
   * Receives views found by a concrete subclass; nothing here reads or changes them after
   * assignment.
   */
  protected FragmentBottomMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, ProgressBar progressbar, ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.progressbar = progressbar;
    this.qrCode = qrCode;
  }

  @NonNull
  public static FragmentBottomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default; both inflate paths with a root end here.
   */
  @NonNull
  @Deprecated
  public static FragmentBottomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomMemberBinding>inflateInternal(inflater, R.layout.fragment_bottom_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentBottomMemberBinding>inflateInternal(inflater, R.layout.fragment_bottom_member, null, false, component);
  }

  public static FragmentBottomMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class for fragment_bottom_member.
    return (FragmentBottomMemberBinding)bind(component, view, R.layout.fragment_bottom_member);
  }
}
