/*
 * Gives typed access to the views of layout_book_mark_button: a custom-font text view named count
 * and an image view. The static inflate and bind factories create an instance from this layout id
 * through ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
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

public abstract class LayoutBookMarkButtonBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView count;

  @NonNull
  public final ImageView image;

  /**
   * A subclass passes the views it has found; LayoutBookMarkButtonBindingImpl passes 0 as
   * _localFieldCount because it observes nothing.
   */
  protected LayoutBookMarkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView count, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.image = image;
  }

  @NonNull
  public static LayoutBookMarkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMarkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<LayoutBookMarkButtonBinding>inflateInternal(inflater, R.layout.layout_book_mark_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookMarkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookMarkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutBookMarkButtonBinding>inflateInternal(inflater, R.layout.layout_book_mark_button, null, false, component);
  }

  public static LayoutBookMarkButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookMarkButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_book_mark_button inflation.
    return (LayoutBookMarkButtonBinding)bind(component, view, R.layout.layout_book_mark_button);
  }
}
