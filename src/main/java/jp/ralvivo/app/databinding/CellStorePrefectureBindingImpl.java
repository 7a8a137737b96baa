/*
 * Keeps a prefecture cell's name and count views in step with a StoreViewModel by recording what
 * changed in mDirtyFlags. Bit 0x1 is the prefecture text field, 0x2 the count, 0x4 a newly set
 * store and 0x8 a full invalidation. setStore and the two field callbacks only set bits and
 * request a rebind. executeBindings later takes the bits under the lock, rereads the affected
 * fields, re-registers listeners on them and writes the name and count views.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.BR;

public class CellStorePrefectureBindingImpl extends CellStorePrefectureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id here, because all three views (root, name and count) carry
        // binding tags and land in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;


    public CellStorePrefectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 binding slots: 0 is the root layout, 1 the name view and 2 the count view, as the
        // private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellStorePrefectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots, one for the prefecture field and one for the count, matching the ids
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            );
        this.count.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets 0x8, which every view mask below includes, so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 63 is the id that setStore itself announces; other ids return false and the value is
        // dropped.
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
            // 0x4 makes the next pass reread both fields from the new store.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField prefecture and slot 1 the ObservableInt count; only
        // BR._all notices mark them dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreMPrefecture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreMCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMPrefecture(androidx.databinding.ObservableField<java.lang.String> StoreMPrefecture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreMCount(androidx.databinding.ObservableInt StoreMCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so changes made during the pass schedule
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storeMCountGet = 0;
        java.lang.String storeMPrefectureGet = null;
        jp.ralvivo.app.ui.store.StoreViewModel store = mStore;
        androidx.databinding.ObservableField<java.lang.String> storeMPrefecture = null;
        androidx.databinding.ObservableInt storeMCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the prefecture bit plus the store and invalidate bits. When only mCount fires
            // the flags are 0x2: 0x2 & 0xd is 0, so the name is skipped, while 0x2 & 0xe is
            // non-zero, so the count is reread and written.
            if ((dirtyFlags & 0xdL) != 0) {

                if (store != null) {
                    // read Store.mPrefecture
                    storeMPrefecture = store.mPrefecture;
                }
                // Moves listener slot 0 to the current store's field, or drops it when the store
                // or field is null.
                updateRegistration(0, storeMPrefecture);


                if (storeMPrefecture != null) {
                    // read Store.mPrefecture.get()
                    storeMPrefectureGet = storeMPrefecture.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    // With no store or count field the value stays 0, so BindingUtils.setCount
                    // still receives 0 instead of being skipped.
                    if (store != null) {
                        // read Store.mCount
                        storeMCount = store.mCount;
                    }
                    updateRegistration(1, storeMCount);


                    if (storeMCount != null) {
                        // read Store.mCount.get()
                        storeMCountGet = storeMCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            jp.ralvivo.app.common.BindingUtils.setCount(this.count, storeMCountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, storeMPrefectureGet);
        }
    }
}
