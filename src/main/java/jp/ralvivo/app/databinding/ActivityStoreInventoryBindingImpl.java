/*
 * Connects a StoreInventoryViewModel to the store-inventory views. It finds all 22 views once,
 * watches seven ObservableField<String> members of the model, and writes their values into text
 * views, the product image and the old price's visibility. A 64-bit mask records what changed:
 * onFieldChange sets bits 0–6 when a watched field fires, setStoreInventory sets bit 7, and
 * invalidateAll sets bit 8. executeBindings takes and clears the mask, re-reads only the fields
 * whose bits are set, re-registers their observers, and updates only the matching views. Every
 * method touches the mask only inside synchronized(this).
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel;

public class ActivityStoreInventoryBindingImpl extends ActivityStoreInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 21 come from view ids. Slots 0 to 7 are the views the layout marks for
        // expressions, and those are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.main_appbar_layout, 9);
        sViewsWithIds.put(R.id.mainCollapsingToolbar, 10);
        sViewsWithIds.put(R.id.toolbarLine, 11);
        sViewsWithIds.put(R.id.product_color_title, 12);
        sViewsWithIds.put(R.id.product_size_title, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_left_button, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.articleUnderLine, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.tabsLine, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.progressbar_large, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStoreInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, one slot per view, covering the tagged slots 0–7 and the id
        // slots 8–21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStoreInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observed model member, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[17]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.view.View) bindings[11]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Once mapBindings has found the tagged views (hint, root, color, image, name, old price,
        // price, size), their lookup tags are cleared. The root then receives this binding's tag.
        this.hint.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productColor.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOldPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productSize.setTag(null);
        setRootTag(root);
        // Schedules the first bind while the model is still null, so that pass writes null values
        // and hides the old price until setStoreInventory supplies a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8. Every mask in executeBindings contains it, so a full
                // invalidation refreshes all seven fields and re-applies the strike-through.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, that is, until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the same id that setStoreInventory reports through notifyPropertyChanged. Any
        // other id leaves the binding unchanged and returns false.
        if (66 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id.
            setStoreInventory((jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInventory(@Nullable StoreInventoryViewModel StoreInventory) {
        // Bit 7 (0x80) appears in every field mask from 0x181 to 0x1c0. So after a model swap, the
        // next pass re-reads all seven fields from the new model and moves each observer
        // registration to it.
        this.mStoreInventory = StoreInventory;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners that variable 66 changed before the rebind is requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 inventory text, 1 image, 2 old
        // price, 3 price, 4 name, 5 size name, 6 color name. Each handler sets the matching bit,
        // from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreInventoryMInventoryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreInventoryMProductImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoreInventoryMProductOldPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStoreInventoryMProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoreInventoryMProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStoreInventoryMProductSizeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStoreInventoryMProductColorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any other id returns false, so the base class schedules no rebind for it.
        return false;
    }
    private boolean onChangeStoreInventoryMInventoryText(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMInventoryText, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its whole value is set, marks the
        // bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInventoryMProductImage(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMProductImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInventoryMProductOldPrice(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMProductOldPrice, int fieldId) {
        // Bit 0x4 drives both the old price text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInventoryMProductPrice(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInventoryMProductName(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInventoryMProductSizeName(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMProductSizeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreInventoryMProductColorName(androidx.databinding.ObservableField<java.lang.String> StoreInventoryMProductColorName, int fieldId) {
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
        // Copies the mask and clears it under the lock. Changes that arrive during this pass then
        // set fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storeInventoryProductOldPriceViewGONEInt0 = 0;
        java.lang.String storeInventoryMInventoryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMInventoryText = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductImage = null;
        java.lang.String storeInventoryMProductImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductOldPrice = null;
        java.lang.String storeInventoryMProductOldPriceGet = null;
        boolean storeInventoryMProductOldPriceGetIsNull = false;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductPrice = null;
        java.lang.String storeInventoryMProductPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductName = null;
        java.lang.String storeInventoryMProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductSizeName = null;
        java.lang.String storeInventoryMProductSizeNameGet = null;
        java.lang.String storeInventoryMProductColorNameGet = null;
        // The model is read once into a local, so the whole pass works against a single model.
        jp.ralvivo.app.ui.store.inventory.StoreInventoryViewModel storeInventory = mStoreInventory;
        androidx.databinding.ObservableField<java.lang.String> storeInventoryMProductColorName = null;

        // 0x1ff covers bits 0 to 8, so the model is consulted whenever any bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x80 and 0x100. For example, 0x181 = 0x100 |
            // 0x80 | 0x1, so the hint refreshes on a full invalidation, on a new model, or when
            // only mInventoryText changes.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mInventoryText
                        storeInventoryMInventoryText = storeInventory.mInventoryText;
                    }
                    // Ties slot 0 to the current observable so its changes reach onFieldChange
                    // with id 0. With a null model this passes null, which drops any earlier
                    // registration for the slot.
                    updateRegistration(0, storeInventoryMInventoryText);


                    // A null model or a null field leaves the value null, and the hint then
                    // receives that null.
                    if (storeInventoryMInventoryText != null) {
                        // read storeInventory.mInventoryText.get()
                        storeInventoryMInventoryTextGet = storeInventoryMInventoryText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mProductImage
                        storeInventoryMProductImage = storeInventory.mProductImage;
                    }
                    updateRegistration(1, storeInventoryMProductImage);


                    if (storeInventoryMProductImage != null) {
                        // read storeInventory.mProductImage.get()
                        storeInventoryMProductImageGet = storeInventoryMProductImage.get();
                    }
            }
            // Besides the text, this block picks the old price's visibility: GONE when the value
            // is null, and VISIBLE for any other string, including an empty one.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mProductOldPrice
                        storeInventoryMProductOldPrice = storeInventory.mProductOldPrice;
                    }
                    updateRegistration(2, storeInventoryMProductOldPrice);


                    if (storeInventoryMProductOldPrice != null) {
                        // read storeInventory.mProductOldPrice.get()
                        storeInventoryMProductOldPriceGet = storeInventoryMProductOldPrice.get();
                    }


                    // read storeInventory.mProductOldPrice.get() == null
                    storeInventoryMProductOldPriceGetIsNull = storeInventoryMProductOldPriceGet == null;
                if((dirtyFlags & 0x184L) != 0) {
                    if(storeInventoryMProductOldPriceGetIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read storeInventory.mProductOldPrice.get() == null ? View.GONE : View.VISIBLE
                    storeInventoryProductOldPriceViewGONEInt0 = ((storeInventoryMProductOldPriceGetIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Worked case: setting mProductPrice fires onFieldChange with id 3, which sets 0x8.
            // Here 0x8 & 0x188 is non-zero while 0x8 & 0x181 is zero, so only the price is re-read
            // and only productPrice changes.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mProductPrice
                        storeInventoryMProductPrice = storeInventory.mProductPrice;
                    }
                    updateRegistration(3, storeInventoryMProductPrice);


                    if (storeInventoryMProductPrice != null) {
                        // read storeInventory.mProductPrice.get()
                        storeInventoryMProductPriceGet = storeInventoryMProductPrice.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mProductName
                        storeInventoryMProductName = storeInventory.mProductName;
                    }
                    updateRegistration(4, storeInventoryMProductName);


                    if (storeInventoryMProductName != null) {
                        // read storeInventory.mProductName.get()
                        storeInventoryMProductNameGet = storeInventoryMProductName.get();
                    }
            }
            // The size name is watched in slot 5 with bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mProductSizeName
                        storeInventoryMProductSizeName = storeInventory.mProductSizeName;
                    }
                    updateRegistration(5, storeInventoryMProductSizeName);


                    if (storeInventoryMProductSizeName != null) {
                        // read storeInventory.mProductSizeName.get()
                        storeInventoryMProductSizeNameGet = storeInventoryMProductSizeName.get();
                    }
            }
            // The color name is watched in slot 6 with bit 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (storeInventory != null) {
                        // read storeInventory.mProductColorName
                        storeInventoryMProductColorName = storeInventory.mProductColorName;
                    }
                    updateRegistration(6, storeInventoryMProductColorName);


                    if (storeInventoryMProductColorName != null) {
                        // read storeInventory.mProductColorName.get()
                        storeInventoryMProductColorNameGet = storeInventoryMProductColorName.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is touched only when its source was
        // re-read in this same pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, storeInventoryMInventoryTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productColor, storeInventoryMProductColorNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The product image receives the string read from mProductImage through
            // BindingUtils.setImage, even when that string is null.
            jp.ralvivo.app.common.BindingUtils.setImage(this.productImage, storeInventoryMProductImageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, storeInventoryMProductNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOldPrice, storeInventoryMProductOldPriceGet);
            // Text is set before visibility. A null old price therefore gets null text and is
            // hidden.
            this.productOldPrice.setVisibility(storeInventoryProductOldPriceViewGONEInt0);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only bit 8 reaches this line. The strike-through is applied on the first bind and on
            // later invalidateAll calls, not on a model swap or a field change.
            jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.productOldPrice, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, storeInventoryMProductPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSize, storeInventoryMProductSizeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeInventory.mInventoryText
        flag 1 (0x2L): storeInventory.mProductImage
        flag 2 (0x4L): storeInventory.mProductOldPrice
        flag 3 (0x8L): storeInventory.mProductPrice
        flag 4 (0x10L): storeInventory.mProductName
        flag 5 (0x20L): storeInventory.mProductSizeName
        flag 6 (0x40L): storeInventory.mProductColorName
        flag 7 (0x80L): storeInventory
        flag 8 (0x100L): null
        flag 9 (0x200L): storeInventory.mProductOldPrice.get() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): storeInventory.mProductOldPrice.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
