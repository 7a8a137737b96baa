/*
 * Gives typed access to the cell_store_inventory_loading layout, whose only exposed view is its
 * progress bar. Callers either inflate the layout through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or wrap an already inflated view through
 * bind, which casts the result of ViewDataBinding.bind for the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking variants do the actual work.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class CellStoreInventoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar recyclerViewProgressbar;

  protected CellStoreInventoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar recyclerViewProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProgressbar = recyclerViewProgressbar;
  }

  @NonNull
  public static CellStoreInventoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater uses the parent only to build layout
    // params and leaves the view detached, which suits list cells that the list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreInventoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellStoreInventoryLoadingBinding>inflateInternal(inflater, R.layout.cell_store_inventory_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoreInventoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoreInventoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<CellStoreInventoryLoadingBinding>inflateInternal(inflater, R.layout.cell_store_inventory_loading, null, false, component);
  }

  public static CellStoreInventoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoreInventoryLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding built for the view matches this layout's views.
    return (CellStoreInventoryLoadingBinding)bind(component, view, R.layout.cell_store_inventory_loading);
  }
}
