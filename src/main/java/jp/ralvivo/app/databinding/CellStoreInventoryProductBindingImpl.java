/*
 * Keeps a product cell's views in step with a StoreInventoryViewModel. Seven
 * ObservableField<String> members of the view model are each watched in a numbered slot from 0 to
 * 6. A change in one of them, or a new view model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-reads only the fields whose bits are set,
 * moves the listeners onto the current field objects, and writes text, the image, the old price's
 * visibility and a strike-through into the views. The flag mapping comment at the end names each
 * bit.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class CellStoreInventoryProductBindingImpl extends CellStoreInventoryProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get indices 8 to 12 here, so that
        // mapBindings also puts them into the bindings array that fills the view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_price_layout, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.product_color_title, 10);
        sViewsWithIds.put(R.id.product_size_title, 11);
        sViewsWithIds.put(R.id.articleUnderLine, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * initial-binding flag.
     */
    private long mDirtyFlags = -1L;
    public CellStoreInventoryProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array. Indices 0 to 7 are the tagged views that take
        // bound values, and 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellStoreInventoryProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed-field slots, matching cases 0 to 6 in onFieldChange. The
        // views follow the base constructor's parameter order rather than index order: for
        // example, articleUnderLine comes from index 12 and productImage from index 1.
        super(bindingComponent, root, 7
                , (android.view.View) bindings[12]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
                , (jp.ralvivo.app.view.CustomFontTextView) bindings[11]
                );
        // The binding marker tags are cleared on the root and on the seven bound child views once
        // they have been mapped.
        this.hint.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productColor.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOldPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productSize.setTag(null);
        setRootTag(root);
        // Because this runs in the constructor, the first executeBindings writes every bound view
        // even if no view model has been set yet, in which case they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the initial-binding bit. Every mask tested in executeBindings includes
                // it, so the next pass reads and writes everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 names a variable in this layout. Any other id returns false, telling the
        // caller that this binding has no such variable.
        if (66 == variableId) {
            setStoreInventory((jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreInventory(@Nullable jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel StoreInventory) {
        this.mStoreInventory = StoreInventory;
        synchronized(this) {
            // Bit 0x80 is part of every field mask (0x181 through 0x1c0). Replacing the view model
            // therefore re-reads all seven fields and re-registers their listeners, but it does
            // not repeat the strike-through, which tests 0x100 only.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that the variable with id 66 changed, then a rebind is
        // scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, so slot 3 is
        // always the field read from mProductPrice. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProductImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProductOldPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProductSizeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeProductColorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryText(androidx.databinding.ObservableField<java.lang.String> InventoryText, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true, which lets the
        // base class schedule a rebind. Any other id returns false. The six handlers below follow
        // the same pattern, each with its own bit from 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductImage(androidx.databinding.ObservableField<java.lang.String> ProductImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductOldPrice(androidx.databinding.ObservableField<java.lang.String> ProductOldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductPrice(androidx.databinding.ObservableField<java.lang.String> ProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductName(androidx.databinding.ObservableField<java.lang.String> ProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductSizeName(androidx.databinding.ObservableField<java.lang.String> ProductSizeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductColorName(androidx.databinding.ObservableField<java.lang.String> ProductColorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setStoreInventory cannot switch models
        // partway through a pass.
        jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel storeInventory = mStoreInventory;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMInventoryText = null;
        java.lang.String storeInventoryInventoryText = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductImage = null;
        java.lang.String storeInventoryProductImage = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductOldPrice = null;
        java.lang.String storeInventoryProductOldPrice = null;
        boolean pOldPrice = false;
        int pOldPriceVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductPrice = null;
        java.lang.String storeInventoryProductPrice = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductName = null;
        java.lang.String storeInventoryProductName = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductSizeName = null;
        java.lang.String storeInventoryProductSizeName = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductColorName = null;
        java.lang.String storeInventoryProductColorName = null;

        // 0x1ff covers bits 0 to 8. When none of them is set, nothing is read and every write
        // below is skipped as well, because each write mask lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines initial binding (0x100), a new view model (0x80) and the inventory
            // text field (0x1). Any one of these causes the hint text to be re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mInventoryText
                        storeInventoryMInventoryText = storeInventory.mInventoryText;
                    }
                    // Slot 0 is re-pointed at the field just read, so later changes to that field
                    // reach onChangeInventoryText. Replacing the view model therefore also moves
                    // the listener to the new model's field.
                    updateRegistration(0, storeInventoryMInventoryText);

                    if (storeInventoryMInventoryText != null) {
                        storeInventoryInventoryText = storeInventoryMInventoryText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mProductImage
                        storeInventoryMProductImage = storeInventory.mProductImage;
                    }
                    updateRegistration(1, storeInventoryMProductImage);

                    if (storeInventoryMProductImage != null) {
                        storeInventoryProductImage = storeInventoryMProductImage.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mProductOldPrice
                        storeInventoryMProductOldPrice = storeInventory.mProductOldPrice;
                    }
                    updateRegistration(2, storeInventoryMProductOldPrice);

                    if (storeInventoryMProductOldPrice != null) {
                        storeInventoryProductOldPrice = storeInventoryMProductOldPrice.get();
                    }


                    // read StoreInventory.mProductOldPrice.get() == null
                    pOldPrice = (storeInventoryProductOldPrice) == null;
                if((dirtyFlags & 0x184L) != 0) {
                    if(pOldPrice) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read StoreInventory.mProductOldPrice.get() == null ? View.GONE : View.VISIBLE
                    pOldPriceVISIBLEGONE = ((pOldPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mProductPrice
                        storeInventoryMProductPrice = storeInventory.mProductPrice;
                    }
                    // Each field block repeats the same pattern with its own slot and mask: read
                    // the field object, register it, then take its current string.
                    updateRegistration(3, storeInventoryMProductPrice);

                    if (storeInventoryMProductPrice != null) {
                        storeInventoryProductPrice = storeInventoryMProductPrice.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mProductName
                        storeInventoryMProductName = storeInventory.mProductName;
                    }
                    updateRegistration(4, storeInventoryMProductName);

                    if (storeInventoryMProductName != null) {
                        storeInventoryProductName = storeInventoryMProductName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mProductSizeName
                        storeInventoryMProductSizeName = storeInventory.mProductSizeName;
                    }
                    updateRegistration(5, storeInventoryMProductSizeName);

                    if (storeInventoryMProductSizeName != null) {
                        storeInventoryProductSizeName = storeInventoryMProductSizeName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (storeInventory != null) {
                        // read StoreInventory.mProductColorName
                        storeInventoryMProductColorName = storeInventory.mProductColorName;
                    }
                    updateRegistration(6, storeInventoryMProductColorName);

                    if (storeInventoryMProductColorName != null) {
                        storeInventoryProductColorName = storeInventoryMProductColorName.get();
                    }
            }
        }
        // The write section uses the same masks, so a view is touched only when one of its inputs
        // changed. For example, a price change sets 0x8, which matches only 0x188 below, so
        // productPrice alone gets new text.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, storeInventoryInventoryText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productColor, storeInventoryProductColorName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The image is set through BindingUtils.setImage with the string read from
            // mProductImage, which may be null.
            jp.ralvivo.app.common.BindingUtils.setImage(this.productImage, storeInventoryProductImage);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, storeInventoryProductName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOldPrice, storeInventoryProductOldPrice);
            // The old price text and its visibility share the 0x184 mask, so they always change
            // together.
            this.productOldPrice.setVisibility(pOldPriceVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This runs only on passes that carry the initial-binding bit 0x100, set by
            // invalidateAll. Setting a new view model does not repeat it.
            jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.productOldPrice, 1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, storeInventoryProductPrice);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, storeInventoryProductSizeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): StoreInventory.mInventoryText
        flag 1 (0x2L): StoreInventory.mProductImage
        flag 2 (0x4L): StoreInventory.mProductOldPrice
        flag 3 (0x8L): StoreInventory.mProductPrice
        flag 4 (0x10L): StoreInventory.mProductName
        flag 5 (0x20L): StoreInventory.mProductSizeName
        flag 6 (0x40L): StoreInventory.mProductColorName
        flag 7 (0x80L): StoreInventory
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): old price present, View.VISIBLE
        flag 10 (0x400L): old price missing, View.GONE
    flag mapping end*/
}
