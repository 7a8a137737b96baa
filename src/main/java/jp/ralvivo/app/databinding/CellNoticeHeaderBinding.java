/*
 * Holds the views of the notice header layout, a CustomFontButton named readAllButton and a plain
 * View, with static factories that inflate or bind R.layout.cell_notice_header. No bindable
 * variable is declared, so the class only exposes the two views. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the actual inflate
 * or bind.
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

public abstract class CellNoticeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton readAllButton;

  @NonNull
  public final View view;

  /**
   * Subclasses pass views they have already found, button first and then the plain view; both must
   * be non-null.
   */
  protected CellNoticeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton readAllButton, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readAllButton = readAllButton;
    this.view = view;
  }

  @NonNull
  public static CellNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated header is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellNoticeHeaderBinding>inflateInternal(inflater, R.layout.cell_notice_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply until the caller adds the view.
    return ViewDataBinding.<CellNoticeHeaderBinding>inflateInternal(inflater, R.layout.cell_notice_header, null, false, component);
  }

  @NonNull
  public static CellNoticeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNoticeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from cell_notice_header for
    // the cast to hold.
    return (CellNoticeHeaderBinding)bind(component, view, R.layout.cell_notice_header);
  }
}
