/*
 * Exposes four views of the dealer-list layout as fields and offers static ways to create the
 * binding: inflate a new layout or bind one that already exists. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated counterpart, which calls the
 * ViewDataBinding helper for this layout id.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomEditText;

public abstract class FragmentStoreInventoryDealerListBinding extends ViewDataBinding {

  @NonNull
  public final CustomEditText searchDealerEditText;

  @NonNull
  public final NestedScrollView storeEmptyView;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final ProgressBar storeRecyclerViewProgressbar;

  /**
   * Declares no bindable variables; it only keeps the four views the subclass passes in and
   * forwards the local field count to ViewDataBinding.
   */
  protected FragmentStoreInventoryDealerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText searchDealerEditText, NestedScrollView storeEmptyView,
      RecyclerView storeRecyclerView, ProgressBar storeRecyclerViewProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDealerEditText = searchDealerEditText;
    this.storeEmptyView = storeEmptyView;
    this.storeRecyclerView = storeRecyclerView;
    this.storeRecyclerViewProgressbar = storeRecyclerViewProgressbar;
  }

  @NonNull
  public static FragmentStoreInventoryDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreInventoryDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent and attachToRoot flag control where the inflated layout is placed, and the
    // result is cast to this binding type.
    return ViewDataBinding.<FragmentStoreInventoryDealerListBinding>inflateInternal(inflater, R.layout.fragment_store_inventory_dealer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreInventoryDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreInventoryDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new layout is attached nowhere; the caller adds
    // it.
    return ViewDataBinding.<FragmentStoreInventoryDealerListBinding>inflateInternal(inflater, R.layout.fragment_store_inventory_dealer_list, null, false, component);
  }

  /**
   * Uses the default component with a view that is already inflated.
   */
  public static FragmentStoreInventoryDealerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreInventoryDealerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view for this layout id and casts the result to this type.
    return (FragmentStoreInventoryDealerListBinding)bind(component, view, R.layout.fragment_store_inventory_dealer_list);
  }
}
