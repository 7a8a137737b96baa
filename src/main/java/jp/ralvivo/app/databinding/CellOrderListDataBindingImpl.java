/*
 * Binds one order row to an OrderViewModel by pushing the model's six observable fields (price,
 * size, image, product name, color, status) into five text views and one image view. Each field,
 * the model itself and a full invalidation own one bit in mDirtyFlags. setOrderDataView, the field
 * listeners and invalidateAll set bits and ask for a rebind. executeBindings later takes and
 * clears the bits and refreshes only the views whose mask they hit, re-registering listeners on
 * the current model's fields so that replacing the model moves observation to the new fields.
 * Price, size and color pass through format strings before display.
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
import jp.ralvivo.app.common.BindingUtils;

/**
 * Supplies the dirty-flag tracking and the binding pass for the abstract CellOrderListDataBinding.
 */
public class CellOrderListDataBindingImpl extends CellOrderListDataBinding {

    /**
     * Both lookup tables are null here, so mapBindings gets no included layouts and no id-to-slot
     * map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped views; it is kept only so its tag can be cleared, and no data is bound
     * to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public CellOrderListDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array; slot 0 is the LinearLayout and slots 1 to 6 are the
        // image and text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellOrderListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one slot per observable model field the binding can watch,
        // matching ids 0 to 5 in onFieldChange. A cast fails with ClassCastException if a slot
        // holds a view of another type.
        super(bindingComponent, root, 6
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to find these views, now that the references are held in fields.
        this.color.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.size.setTag(null);
        this.status.setTag(null);
        this.thumbnail.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the invalidate bit 0x80 and
        // schedules the first pass. Because every mask in executeBindings includes 0x80, that
        // first pass fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because bit 0x80 alone already selects every section of
        // executeBindings, so earlier bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 38 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the value was not applied; a wrong
        // object type fails at the cast.
        if (38 == variableId) {
            setOrderDataView((jp.ralvivo.app.ui.account.order.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDataView(@Nullable jp.ralvivo.app.ui.account.order.OrderViewModel OrderDataView) {
        // Bit 0x40 (the model) is part of all six masks, so swapping the model, including to null,
        // rebinds every view and re-registers listeners on the new model's fields.
        // notifyPropertyChanged(38) tells observers of this binding that the variable changed.
        this.mOrderDataView = OrderDataView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 price, 1
        // size, 2 image, 3 product_name, 4 color, 5 status. Unknown ids return false and mark
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDataViewPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOrderDataViewSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderDataViewImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOrderDataViewProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOrderDataViewColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderDataViewStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDataViewPrice(androidx.databinding.ObservableField<java.lang.Integer> OrderDataViewPrice, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) count. The
        // price bit 0x1 is set, and returning true lets the caller request a rebind; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The size, image, product name, color and status handlers follow the same rule, with bits
     * 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeOrderDataViewSize(androidx.databinding.ObservableField<java.lang.String> OrderDataViewSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDataViewImage(androidx.databinding.ObservableField<java.lang.String> OrderDataViewImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDataViewProductName(androidx.databinding.ObservableField<java.lang.String> OrderDataViewProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDataViewColor(androidx.databinding.ObservableField<java.lang.String> OrderDataViewColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDataViewStatus(androidx.databinding.ObservableField<java.lang.String> OrderDataViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer orderDataViewPriceGet = null;
        java.lang.String stringUtilsPrice = null;
        // The model is read once into a local, and every field read below uses this snapshot. A
        // null model leaves all field locals null.
        jp.ralvivo.app.ui.account.order.OrderViewModel orderDataView = mOrderDataView;
        androidx.databinding.ObservableField<java.lang.String> orderDataViewStatus = null;
        java.lang.String orderDataViewStatusGet = null;
        java.lang.String orderDataViewSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataViewProduct_name = null;
        java.lang.String orderDataViewImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataViewColor = null;
        java.lang.String orderDataViewProduct_nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataViewSize = null;
        androidx.databinding.ObservableField<java.lang.String> orderDataViewImage = null;
        java.lang.String orderDataViewColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> orderDataViewPrice = null;

        // 0xff covers all eight flag bits. With none set, no field is read, and every write
        // section below is skipped too because each of its masks is a subset.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = invalidate 0x80 | model 0x40 | price 0x1. For example, after price.set(...)
            // only 0x1 is set, so this section and the price write run while the other five are
            // skipped; after setOrderDataView, 0x40 matches all six masks.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (orderDataView != null) {
                        // read orderDataView.price
                        orderDataViewPrice = orderDataView.price;
                    }
                    // Ties listener slot 0 to the current model's price field, passing null when
                    // there is no model.
                    updateRegistration(0, orderDataViewPrice);


                    // A null model or field leaves orderDataViewPriceGet null, and that null is
                    // still passed as the argument to account_order_data_price.
                    if (orderDataViewPrice != null) {
                        // read orderDataView.price.get()
                        orderDataViewPriceGet = orderDataViewPrice.get();
                    }
                    // read @string/account_order_data_price
                    stringUtilsPrice = price.getResources().getString(R.string.account_order_data_price, orderDataViewPriceGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (orderDataView != null) {
                        // read orderDataView.size
                        orderDataViewSize = orderDataView.size;
                    }
                    updateRegistration(1, orderDataViewSize);


                    // The raw size is then replaced in the same local by the
                    // account_order_data_size text, so the view always receives the formatted
                    // string, built with a null argument when no value is available.
                    if (orderDataViewSize != null) {
                        // read orderDataView.size.get()
                        orderDataViewSizeGet = orderDataViewSize.get();
                    }
                    // read @string/account_order_data_size
                    orderDataViewSizeGet = size.getResources().getString(R.string.account_order_data_size, orderDataViewSizeGet);
            }
            // Image, product name (0xc8) and status (0xe0) pass through unformatted; the image
            // string goes to BindingUtils.loadImage instead of a TextView.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (orderDataView != null) {
                        // read orderDataView.image
                        orderDataViewImage = orderDataView.image;
                    }
                    updateRegistration(2, orderDataViewImage);


                    if (orderDataViewImage != null) {
                        // read orderDataView.image.get()
                        orderDataViewImageGet = orderDataViewImage.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (orderDataView != null) {
                        // read orderDataView.product_name
                        orderDataViewProduct_name = orderDataView.product_name;
                    }
                    updateRegistration(3, orderDataViewProduct_name);


                    if (orderDataViewProduct_name != null) {
                        // read orderDataView.product_name.get()
                        orderDataViewProduct_nameGet = orderDataViewProduct_name.get();
                    }
            }
            // Color is formatted like size, with orderDataViewColorGet reused for the
            // account_order_data_color text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (orderDataView != null) {
                        // read orderDataView.color
                        orderDataViewColor = orderDataView.color;
                    }
                    updateRegistration(4, orderDataViewColor);


                    if (orderDataViewColor != null) {
                        // read orderDataView.color.get()
                        orderDataViewColorGet = orderDataViewColor.get();
                    }
                    // read @string/account_order_data_color
                    orderDataViewColorGet = color.getResources().getString(R.string.account_order_data_color, orderDataViewColorGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (orderDataView != null) {
                        // read orderDataView.status
                        orderDataViewStatus = orderDataView.status;
                    }
                    updateRegistration(5, orderDataViewStatus);


                    if (orderDataViewStatus != null) {
                        // read orderDataView.status.get()
                        orderDataViewStatusGet = orderDataViewStatus.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its value was computed above. Locals from skipped sections stay null but are never
        // written out.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.color, orderDataViewColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, orderDataViewProduct_nameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringUtilsPrice);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, orderDataViewSizeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, orderDataViewStatusGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The image string, null when the model or field is null, is handed to
            // BindingUtils.loadImage.
            BindingUtils.loadImage(this.thumbnail, orderDataViewImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDataView.price
        flag 1 (0x2L): orderDataView.size
        flag 2 (0x4L): orderDataView.image
        flag 3 (0x8L): orderDataView.product_name
        flag 4 (0x10L): orderDataView.color
        flag 5 (0x20L): orderDataView.status
        flag 6 (0x40L): orderDataView
        flag 7 (0x80L): null
    flag mapping end*/
}
