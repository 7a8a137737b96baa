/*
 * Exposes the remove-history image and the search name view of the search history cell, with no
 * bindable variables, so calling code sets their content and click handling itself. The static
 * factories inflate cell_product_search_history or attach to a view already built from it.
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

public abstract class CellProductSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView removeHistory;

  @NonNull
  public final CustomFontTextView searchName;

  /**
   * Both view references are final and set once here, so they stay fixed for the binding's
   * lifetime.
   */
  protected CellProductSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView removeHistory, CustomFontTextView searchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeHistory = removeHistory;
    this.searchName = searchName;
  }

  @NonNull
  public static CellProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductSearchHistoryBinding>inflateInternal(inflater, R.layout.cell_product_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<CellProductSearchHistoryBinding>inflateInternal(inflater, R.layout.cell_product_search_history, null, false, component);
  }

  public static CellProductSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from cell_product_search_history, because the result is cast
    // to this type.
    return (CellProductSearchHistoryBinding)bind(component, view, R.layout.cell_product_search_history);
  }
}
