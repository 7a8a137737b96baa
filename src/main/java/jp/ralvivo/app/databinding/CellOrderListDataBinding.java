/*
 * Holds the views of an order list row: name, color, size, price and status CustomFontTextViews
 * and a thumbnail ImageView, plus a bindable OrderViewModel kept in mOrderDataView. A caller
 * inflates or binds R.layout.cell_order_list_data, then passes the model through setOrderDataView,
 * which a subclass implements; getOrderDataView returns whatever that setter last stored. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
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
import jp.ralvivo.app.ui.account.order.OrderViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellOrderListDataBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView color;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView price;

  @NonNull
  public final CustomFontTextView size;

  @NonNull
  public final CustomFontTextView status;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected OrderViewModel mOrderDataView;

  /**
   * The argument order matters: five of the six views share the CustomFontTextView type, so
   * swapping two of them would still compile but show data in the wrong label.
   */
  protected CellOrderListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView color, CustomFontTextView name, CustomFontTextView price,
      CustomFontTextView size, CustomFontTextView status, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.name = name;
    this.price = price;
    this.size = size;
    this.status = status;
    this.thumbnail = thumbnail;
  }

  public abstract void setOrderDataView(@Nullable OrderViewModel orderDataView);

  @Nullable
  public OrderViewModel getOrderDataView() {
    return mOrderDataView;
  }

  @NonNull
  public static CellOrderListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOrderListDataBinding>inflateInternal(inflater, R.layout.cell_order_list_data, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the row to a hierarchy.
    return ViewDataBinding.<CellOrderListDataBinding>inflateInternal(inflater, R.layout.cell_order_list_data, null, false, component);
  }

  @NonNull
  public static CellOrderListDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderListDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from cell_order_list_data for
    // the cast to hold.
    return (CellOrderListDataBinding)bind(component, view, R.layout.cell_order_list_data);
  }
}
