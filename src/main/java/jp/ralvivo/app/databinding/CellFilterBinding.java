/*
 * Declares the views and model slot for the cell_filter layout: a left arrow image, the item name
 * text, the selected-count text and a FilterItem model. A subclass must supply setViewModel. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_filter, and the default DataBindingComponent fills in when no component is passed.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.list.filter.FilterItem;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final CustomFontTextView itemName;

  @NonNull
  public final CustomFontTextView selectedCount;

  @Bindable
  protected FilterItem mViewModel;

  /**
   * Subclasses hand over the three mapped views and how many observable slots they use. The views
   * are final, so they cannot be replaced after construction.
   */
  protected CellFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowLeft, CustomFontTextView itemName, CustomFontTextView selectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.itemName = itemName;
    this.selectedCount = selectedCount;
  }

  /**
   * The implementation is expected to store the model and trigger a rebind. getViewModel returns
   * whatever was last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable FilterItem viewModel);

  @Nullable
  public FilterItem getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the process-wide default component.
   */
  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_filter, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFilterBinding>inflateInternal(inflater, R.layout.cell_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root to a hierarchy itself.
   */
  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_filter, null, false, component)
   */
  @Deprecated
  @NonNull
  public static CellFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFilterBinding>inflateInternal(inflater, R.layout.cell_filter, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the overload requires that view to come from cell_filter.
   */
  @NonNull
  public static CellFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static CellFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellFilterBinding)bind(component, view, R.layout.cell_filter);
  }
}
