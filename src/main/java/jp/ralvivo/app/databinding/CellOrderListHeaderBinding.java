/*
 * Declares the typed view references and the order header model for the cell_order_list_header
 * layout, and supplies the static ways to get a binding for it. The inflate overloads build the
 * view hierarchy from that layout, while bind attaches to a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component. Setting the model is
 * left abstract; CellOrderListHeaderBindingImpl supplies it together with the dirty-flag tracking.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.account.order.OrderViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellOrderListHeaderBinding extends ViewDataBinding {
    /**
     * Current header model, returned by getOrderHeaderView and read by the subclass's binding
     * pass. It stays null until a model is set, which leaves the bound texts null.
     */
    @Bindable
    protected OrderViewModel mOrderHeaderView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The six views
     * arrive already located by the subclass.
     */
    protected CellOrderListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFontTextView date, CustomFontTextView labelDate, CustomFontTextView labelNo,
        CustomFontTextView labelPlace, CustomFontTextView no, CustomFontTextView place) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.labelDate = labelDate;
        this.labelNo = labelNo;
        this.labelPlace = labelPlace;
        this.no = no;
        this.place = place;
    }
    public final CustomFontTextView date;
    public final CustomFontTextView labelDate;
    public final CustomFontTextView labelNo;
    public final CustomFontTextView labelPlace;
    public final CustomFontTextView no;
    public final CustomFontTextView place;
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setOrderHeaderView(@Nullable OrderViewModel OrderHeaderView);
    @Nullable
    public OrderViewModel getOrderHeaderView() {
        return mOrderHeaderView;
    }
    @NonNull
    public static CellOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.cell_order_list_header into root. With attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CellOrderListHeaderBinding>inflateInternal(inflater, R.layout.cell_order_list_header, root, attachToRoot, component);
    }
    @NonNull
    public static CellOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellOrderListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new hierarchy is returned detached.
        return ViewDataBinding.<CellOrderListHeaderBinding>inflateInternal(inflater, R.layout.cell_order_list_header, null, false, component);
    }
    @NonNull
    public static CellOrderListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellOrderListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from cell_order_list_header; the cast assumes the returned
        // binding belongs to this layout.
        return (CellOrderListHeaderBinding)bind(component, view, R.layout.cell_order_list_header);
    }
}
