/*
 * Binds the order list header to an OrderViewModel by copying its order_id, order_place and
 * order_date observable strings, unformatted, into the no, place and date text views. Each of
 * those fields, the model and a full invalidation own one bit of mDirtyFlags. Setters and field
 * listeners set bits and request a rebind; executeBindings takes and clears the bits and refreshes
 * only the views whose mask they match. The three label views are located but never receive data.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;

public class CellOrderListHeaderBindingImpl extends CellOrderListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label views take no data, so they are found by id instead: label_date, label_no and
        // label_place go to slots 4, 5 and 6 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_date, 4);
        sViewsWithIds.put(R.id.label_no, 5);
        sViewsWithIds.put(R.id.label_place, 6);
    }
    /**
     * Slot 0 of the mapped views, held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public CellOrderListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the LinearLayout, 1 to 3 are the bound text views, and 4
        // to 6 are the labels from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellOrderListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per observable model field, matching ids 0 to 2 in onFieldChange.
        // Only the root and the three bound text views have their tags cleared below, because the
        // labels were found by id.
        super(bindingComponent, root, 3
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.no.setTag(null);
        this.place.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x10, which every mask in executeBindings includes, so the
        // first pass fills date, no and place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id handled here; other ids return false and change nothing.
        if (39 == variableId) {
            setOrderHeaderView((jp.ralvivo.app.ui.account.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderHeaderView(@Nullable jp.ralvivo.app.ui.account.order.OrderViewModel OrderHeaderView) {
        this.mOrderHeaderView = OrderHeaderView;
        synchronized(this) {
            // Bit 0x8 (the model) is in all three masks, so a new or null model rewrites every
            // bound text view and moves the listeners to that model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 order_id, 1 order_place,
        // 2 order_date. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHeaderViewOrderId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderHeaderViewOrderPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderHeaderViewOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderHeaderViewOrderId(androidx.databinding.ObservableField<java.lang.String> OrderHeaderViewOrderId, int fieldId) {
        // Only BR._all notifications set bit 0x1, and returning true lets the caller request a
        // rebind. The place and date handlers do the same with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeaderViewOrderPlace(androidx.databinding.ObservableField<java.lang.String> OrderHeaderViewOrderPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderHeaderViewOrderDate(androidx.databinding.ObservableField<java.lang.String> OrderHeaderViewOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change during the pass sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> orderHeaderViewOrderDate = null;
        java.lang.String orderHeaderViewOrderDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderViewOrderId = null;
        java.lang.String orderHeaderViewOrderIdGet = null;
        jp.ralvivo.app.ui.account.order.OrderViewModel orderHeaderView = mOrderHeaderView;
        androidx.databinding.ObservableField<java.lang.String> orderHeaderViewOrderPlace = null;
        java.lang.String orderHeaderViewOrderPlaceGet = null;

        // 0x1f covers all five bits; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. For example, order_place.set(...) sets only 0x2, which
            // matches 0x1a alone, so only the place view is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (orderHeaderView != null) {
                        // read orderHeaderView.order_id
                        orderHeaderViewOrderId = orderHeaderView.order_id;
                    }
                    // Listener slot 0 follows the current model's order_id field, and receives
                    // null when there is no model.
                    updateRegistration(0, orderHeaderViewOrderId);


                    // A null model or field leaves the text null for setText.
                    if (orderHeaderViewOrderId != null) {
                        // read orderHeaderView.order_id.get()
                        orderHeaderViewOrderIdGet = orderHeaderViewOrderId.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (orderHeaderView != null) {
                        // read orderHeaderView.order_place
                        orderHeaderViewOrderPlace = orderHeaderView.order_place;
                    }
                    updateRegistration(1, orderHeaderViewOrderPlace);


                    if (orderHeaderViewOrderPlace != null) {
                        // read orderHeaderView.order_place.get()
                        orderHeaderViewOrderPlaceGet = orderHeaderViewOrderPlace.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (orderHeaderView != null) {
                        // read orderHeaderView.order_date
                        orderHeaderViewOrderDate = orderHeaderView.order_date;
                    }
                    updateRegistration(2, orderHeaderViewOrderDate);


                    if (orderHeaderViewOrderDate != null) {
                        // read orderHeaderView.order_date.get()
                        orderHeaderViewOrderDateGet = orderHeaderViewOrderDate.get();
                    }
            }
        }
        // The write phase reuses the read masks, so a view changes only when its value was read
        // above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, orderHeaderViewOrderDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no, orderHeaderViewOrderIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, orderHeaderViewOrderPlaceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHeaderView.order_id
        flag 1 (0x2L): orderHeaderView.order_place
        flag 2 (0x4L): orderHeaderView.order_date
        flag 3 (0x8L): orderHeaderView
        flag 4 (0x10L): null
    flag mapping end*/
}
