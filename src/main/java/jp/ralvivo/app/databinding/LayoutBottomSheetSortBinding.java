/*
 * Declares the typed handle for the bottom-sheet sort layout, exposing the binding of its included
 * header layout and its RecyclerView. The static inflate and bind methods pass the
 * layout_bottom_sheet_sort id to ViewDataBinding, which builds a concrete subclass that fills both
 * fields through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;

/**
 * View holder for layout_bottom_sheet_sort. Each field is one view with an id, set once in the constructor.
 */
public abstract class LayoutBottomSheetSortBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSortFilterHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and each subclass
   * passes its own count.
   */
  protected LayoutBottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSortFilterHeaderBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the parent supply layout parameters while leaving
    // the view unattached.
    return ViewDataBinding.<LayoutBottomSheetSortBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetSortBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_sort, null, false, component);
  }

  public static LayoutBottomSheetSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetSortBinding)bind(component, view, R.layout.layout_bottom_sheet_sort);
  }
}
