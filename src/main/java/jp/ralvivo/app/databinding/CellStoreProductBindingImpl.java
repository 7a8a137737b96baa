/*
 * Binds one store row by copying a StoreViewModel's name, id, type and first address line into the
 * row's views. Setting the store, or a change in one of its four observable fields, only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. The flags are read and written under the instance
 * lock, so a change made while a pass is running stays queued for the next pass.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class CellStoreProductBindingImpl extends CellStoreProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array;
     * articleUnderLine goes to slot 4, after the root and the three bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articleUnderLine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings fills a 5-slot array from the root view, and the private
     * constructor then unpacks that array into typed views.
     */
    public CellStoreProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 view slots: the root at 0, shopName, label and postName at 1 to 3 (the
        // layout's binding_1 to binding_3), and articleUnderLine at 4, which is found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellStoreProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange routes, one per
        // store field. The casts fix which array slot becomes which view.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            );
        // Clearing the tags removes the layout markers that the slot mapping relied on. setRootTag
        // then links the root view back to this binding.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postName.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all bit. Every mask in executeBindings includes it, so
                // all four views are rebound. The assignment also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the catch-all and store bits. The check
            // takes the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setStore itself reports through notifyPropertyChanged is accepted. Any
        // other id returns false and leaves the store as it was.
        if (63 == variableId) {
            setStore((jp.ralvivo.app.ui.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.ralvivo.app.ui.store.StoreViewModel Store) {
        this.mStore = Store;
        synchronized(this) {
            // Flag 4 (0x10) is part of every field mask, so replacing the store, even with null,
            // rereads all four fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration in
        // executeBindings, so slot 0 is the name and slot 3 the address. A true result asks for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreMId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoreMStoreType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStoreMAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on a fieldId of 0, which sets flag 0 (0x1) so that the shop name is rebound. Any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeStoreMName(androidx.databinding.ObservableField<java.lang.String> StoreMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the id field, whose flag 1 (0x2) drives the root row's tag.
     */
    private boolean onChangeStoreMId(androidx.databinding.ObservableField<java.lang.String> StoreMId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMStoreType(androidx.databinding.ObservableField<java.lang.String> StoreMStoreType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMAddress1(androidx.databinding.ObservableField<java.lang.String> StoreMAddress1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> StoreMName = null;
        // mStore is read once, so a single pass works from one store even if setStore runs
        // meanwhile.
        jp.ralvivo.app.ui.store.StoreViewModel Store = mStore;
        java.lang.String StoreGetMAddress1 = null;
        androidx.databinding.ObservableField<java.lang.String> StoreMAddress1 = null;
        java.lang.String StoreGetMName = null;
        androidx.databinding.ObservableField<java.lang.String> StoreMId = null;
        java.lang.String StoreGetMId = null;
        java.lang.String StoreGetMStoreType = null;
        androidx.databinding.ObservableField<java.lang.String> StoreMStoreType = null;

        // 0x3f covers flags 0 to 5; when none of them is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is name (0x1) plus store replaced (0x10) plus catch-all (0x20). Example: if
            // only the address changes, dirtyFlags is 0x8, this block is skipped, and shopName
            // keeps its text.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read Store.mName
                    StoreMName = (Store != null) ? Store.mName : null;
                    // Registering slot 0 on every read ties the listener to the name field of the
                    // store currently in use. With no store, the slot gets null and the value
                    // stays null.
                    updateRegistration(0, StoreMName);
                    if((StoreMName) != null) {
                        StoreGetMName = StoreMName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read Store.mId
                    StoreMId = (Store != null) ? Store.mId : null;
                    updateRegistration(1, StoreMId);
                    if((StoreMId) != null) {
                        StoreGetMId = StoreMId.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read Store.mStoreType
                    StoreMStoreType = (Store != null) ? Store.mStoreType : null;
                    updateRegistration(2, StoreMStoreType);
                    if((StoreMStoreType) != null) {
                        StoreGetMStoreType = StoreMStoreType.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read Store.mAddress_1
                    StoreMAddress1 = (Store != null) ? Store.mAddress_1 : null;
                    updateRegistration(3, StoreMAddress1);
                    if((StoreMAddress1) != null) {
                        StoreGetMAddress1 = StoreMAddress1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // The type text goes through the app's BindingUtils.setTypeName rather than a plain
            // setText. If the store or the field is missing, null is passed.
            jp.ralvivo.app.common.BindingUtils.setTypeName(this.label, StoreGetMStoreType);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The root row carries the store id as its tag, so the id can be read back from the
            // clicked view. The tag is null when no store is set.
            this.mboundView0.setTag(StoreGetMId);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // postName shows the first address line and shopName the store name. A missing value
            // is passed on as null to TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, StoreGetMAddress1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, StoreGetMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Store.mName
        flag 1 (0x2L): Store.mId
        flag 2 (0x4L): Store.mStoreType
        flag 3 (0x8L): Store.mAddress_1
        flag 4 (0x10L): store
        flag 5 (0x20L): null
    flag mapping end*/
}
