/*
 * Keeps one store list cell's views in step with a StoreViewModel. setStore, or a change notice
 * from one of five observable fields on the model, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits, rereads only the affected fields and writes only
 * the affected views. Bits 0x1 to 0x10 stand for the name, id, status, store type and first
 * address fields, 0x20 for a newly set store and 0x40 for a full invalidation. The dirty flags are
 * the only state the setter, the change callbacks and executeBindings share, and after
 * construction each read or write of them is synchronized on this binding.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.BR;

/**
 * Concrete binding for the store list cell. label, postName and the other named views come from
 * the superclass, while the root layout and two unnamed text views are held here as mboundView
 * fields.
 */
public class CellStoreListBindingImpl extends CellStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have layout ids but no binding expression are found by id and put in binding
     * slots: shopName in slot 5 and articleUnderLine in slot 6, after the five tagged views in
     * slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.shopName, 5);
        sViewsWithIds.put(jp.ralvivo.app.R.id.articleUnderLine, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView1;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;


    public CellStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one per tagged or id-bearing view, and the
        // private constructor then hands them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching listener slots
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that marked the views for mapBindings; mboundView0's tag is later set to
        // the store id in executeBindings.
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.ralvivo.app.view.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.ralvivo.app.view.CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.postName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first pass
        // that writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask tested in executeBindings includes 0x40, so one full pass
                // rereads and rewrites all five fields and the status text.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the 0x40 set at construction, means executeBindings has not
        // yet consumed a change.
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
        // 63 is the same variable id that setStore announces through notifyPropertyChanged; any
        // other id returns false, so the caller learns this layout has no such variable and the
        // value is dropped.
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
        // Setting 0x20 makes executeBindings reread every field from the new store; a null store
        // passes null for every text and hides mboundView2.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the listener slot given to updateRegistration in executeBindings, so
        // slots 0 to 4 map to name, id, status, store type and first address; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreMId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoreMStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStoreMStoreType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoreMAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMName(androidx.databinding.ObservableField<java.lang.String> StoreMName, int fieldId) {
        // Only a whole-object notice (BR._all, which ObservableField sends from set) marks the
        // field dirty; a notice naming a specific property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMId(androidx.databinding.ObservableField<java.lang.String> StoreMId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMStatus(androidx.databinding.ObservableField<java.lang.String> StoreMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMStoreType(androidx.databinding.ObservableField<java.lang.String> StoreMStoreType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMAddress1(androidx.databinding.ObservableField<java.lang.String> StoreMAddress1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that arrives while
        // views are being written sets fresh bits and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibility = 0;
        jp.ralvivo.app.ui.store.StoreViewModel store = mStore;
        java.lang.String storeStatus = null;
        androidx.databinding.ObservableField<java.lang.String> storeMName = null;
        java.lang.String storeMNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeMId = null;
        java.lang.String storeMIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeMStatus = null;
        boolean storeMStatusGetNull = false;
        java.lang.String storeMStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeMStoreType = null;
        java.lang.String storeMStoreTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeMAddress1 = null;
        java.lang.String storeMAddress1Get = null;

        // 0x7f covers bits 0x1 to 0x40, so all reading is skipped when neither the model's fields
        // nor the store reference changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the name bit plus the store and invalidate bits. If only mName fires,
            // dirtyFlags is 0x1: this block and the mboundView1 text update run, while 0x1 & 0x62
            // is 0, so the id and the root tag are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (store != null) {
                    // read Store.mName
                    storeMName = store.mName;
                }
                // Points listener slot 0 at the current store's name field, or clears it when
                // there is none, so a replaced store's old field no longer marks this binding
                // dirty.
                updateRegistration(0, storeMName);


                if (storeMName != null) {
                    // read Store.mName.get()
                    storeMNameGet = storeMName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (store != null) {
                    // read Store.mId
                    storeMId = store.mId;
                }
                updateRegistration(1, storeMId);


                if (storeMId != null) {
                    // read Store.mId.get()
                    storeMIdGet = storeMId.get();
                }
            }
            // getStatus() is a plain read, not an observed field, so it is redone only when the
            // store is set or everything is invalidated. A change to mStatus alone updates
            // mboundView2's visibility but not its text.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (store != null) {
                        // read Store.status
                        storeStatus = store.getStatus();
                    }
            }
            // A null status hides mboundView2 (GONE), and any non-null value, even an empty
            // string, shows it (VISIBLE); a null store therefore also hides it.
            if ((dirtyFlags & 0x64L) != 0) {



                if (store != null) {
                    // read Store.mStatus
                    storeMStatus = store.mStatus;
                }
                updateRegistration(2, storeMStatus);


                if (storeMStatus != null) {
                    // read Store.mStatus.get()
                    storeMStatusGet = storeMStatus.get();
                }


                // read (Store.mStatus.get()) == (null)
                storeMStatusGetNull = (storeMStatusGet) == (null);
            if((dirtyFlags & 0x64L) != 0) {
                if(storeMStatusGetNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (Store.mStatus.get()) == (null) ? android.view.View.GONE : android.view.View.VISIBLE
                visibility = ((storeMStatusGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {



                if (store != null) {
                    // read Store.mStoreType
                    storeMStoreType = store.mStoreType;
                }
                updateRegistration(3, storeMStoreType);


                if (storeMStoreType != null) {
                    // read Store.mStoreType.get()
                    storeMStoreTypeGet = storeMStoreType.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                if (store != null) {
                    // read Store.mAddress_1
                    storeMAddress1 = store.mAddress_1;
                }
                updateRegistration(4, storeMAddress1);


                if (storeMAddress1 != null) {
                    // read Store.mAddress_1.get()
                    storeMAddress1Get = storeMAddress1.get();
                }
            }
        }
        // View writes reuse the same masks as the reads above, so each view is touched only when
        // the values it shows were refreshed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setTypeName(this.label, storeMStoreTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The store id goes into the root layout's tag rather than being shown as text.
            this.mboundView0.setTag(storeMIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeMNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeStatus);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeMAddress1Get);
        }
    }
}
