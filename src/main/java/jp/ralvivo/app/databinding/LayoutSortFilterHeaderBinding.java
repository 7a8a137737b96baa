/*
 * Declares the three view fields of the sort and filter header layout: an ImageButton closeButton
 * and the CustomFontTextView fields filterClear and title. It also provides static methods that
 * inflate that layout or attach a binding to an existing view. Every inflate path ends in
 * inflateInternal with R.layout.layout_sort_filter_header, and every bind path ends in the base
 * class bind with that id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class LayoutSortFilterHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomFontTextView filterClear;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Subclasses pass in the views they located. The fields are final, so each reference is fixed
   * for the life of the binding.
   */
  protected LayoutSortFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CustomFontTextView filterClear, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.filterClear = filterClear;
    this.title = title;
  }

  @NonNull
  public static LayoutSortFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutSortFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view only takes root's layout parameters and is not
    // added to it.
    return ViewDataBinding.<LayoutSortFilterHeaderBinding>inflateInternal(inflater, R.layout.layout_sort_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSortFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutSortFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutSortFilterHeaderBinding>inflateInternal(inflater, R.layout.layout_sort_filter_header, null, false, component);
  }

  public static LayoutSortFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutSortFilterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (LayoutSortFilterHeaderBinding)bind(component, view, R.layout.layout_sort_filter_header);
  }
}
