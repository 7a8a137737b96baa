/*
 * Gives typed access to layout_bottom_sheet_filter: a FrameLayout container, a custom-font button
 * named refineBtn and the nested binding of an included sort-filter header layout. The static
 * inflate and bind factories create an instance from this layout id through ViewDataBinding. The
 * variants without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;

public abstract class LayoutBottomSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This field holds the binding of an included layout rather than a view, so the header's views
   * are reached through it.
   */
  @NonNull
  public final LayoutSortFilterHeaderBinding header;

  @NonNull
  public final CustomFontButton refineBtn;

  /**
   * A subclass passes the views and the header binding it has already found, along with the number
   * of observable slots it uses.
   */
  protected LayoutBottomSheetFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LayoutSortFilterHeaderBinding header,
      CustomFontButton refineBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.refineBtn = refineBtn;
  }

  @NonNull
  public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<LayoutBottomSheetFilterBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutBottomSheetFilterBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_filter, null, false, component);
  }

  public static LayoutBottomSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout_bottom_sheet_filter inflation.
    return (LayoutBottomSheetFilterBinding)bind(component, view, R.layout.layout_bottom_sheet_filter);
  }
}
