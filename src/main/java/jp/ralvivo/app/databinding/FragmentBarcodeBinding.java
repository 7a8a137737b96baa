/*
 * Gives typed, final references to the seven named views of the fragment_barcode layout: two image
 * views, a progress bar, a text view and three containers. An instance comes from one of two
 * routes. The inflate methods inflate R.layout.fragment_barcode and bind it in one call, while
 * bind wraps a view already inflated from that layout. Each route ends in the data binding
 * library, which builds the concrete subclass and hands the resolved views to the constructor.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView button;

  @NonNull
  public final RelativeLayout cardBack;

  @NonNull
  public final LinearLayout cardFront;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Called only by a concrete subclass, with views already found in the layout; _localFieldCount
   * goes to the base class for its observed-field bookkeeping.
   */
  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, FrameLayout bottom, ImageView button, RelativeLayout cardBack,
      LinearLayout cardFront, CustomFontTextView description, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.bottom = bottom;
    this.button = button;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.description = description;
    this.progressbar = progressbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view to
   * a parent later.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  public static FragmentBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
