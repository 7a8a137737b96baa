/*
 * Drives the store map layout from a StoreMapViewModel. The model's mMapHeite value sets the
 * height of the main area, the map area and the map mask, and the shop list shows only while no
 * model is bound. Three events each set their own bit in mDirtyFlags and request a rebind: setting
 * the model, a change in the observed ObservableInt, and invalidateAll. executeBindings takes and
 * clears those bits under the lock, then updates only the views those bits affect. The
 * ObservableInt is registered as local field 0, so its changes come back through onFieldChange.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.store.map.StoreMapViewModel;

public class FragmentStoreMapBindingImpl extends FragmentStoreMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 are found by view id. Slots 0 to 4 have no entry here because they hold
        // bound expressions, and mapBindings locates them by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.mainList, 6);
        sViewsWithIds.put(R.id.rootMapArea, 7);
        sViewsWithIds.put(R.id.labelArea, 8);
        sViewsWithIds.put(R.id.customFontTextView, 9);
        sViewsWithIds.put(R.id.nowPointBtn, 10);
        sViewsWithIds.put(R.id.shopListLine, 11);
        sViewsWithIds.put(R.id.shopListLineView, 12);
        sViewsWithIds.put(R.id.storeRecyclerView, 13);
        sViewsWithIds.put(R.id.storeNoneRecyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mainAreaLayout;
    @NonNull
    private final android.widget.LinearLayout shopListLayout;

    public FragmentStoreMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStoreMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, since only the model's ObservableInt is
        // watched.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainAreaLayout = (android.widget.RelativeLayout) bindings[1];
        this.mainAreaLayout.setTag(null);
        this.shopListLayout = (android.widget.LinearLayout) bindings[4];
        this.shopListLayout.setTag(null);
        // These two views reached the base class as bindings[2] and bindings[3]. Like the private
        // layouts, their binding tags are cleared after capture.
        this.spotMapArea.setTag(null);
        this.spotMapMask.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings fills every bound view even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone can stand for a full rebind because both masks tested in
                // executeBindings (0x7 and 0x6) include it.
                mDirtyFlags = 0x4L;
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
        // Any id other than 67 returns false, which tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 67: variable id of storemap
        if (67 == variableId) {
            setStoremap((StoreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoremap(@Nullable StoreMapViewModel Storemap) {
        // Bit 0x2 marks that the model was replaced. notifyPropertyChanged informs listeners of
        // this binding's storemap property, and requestRebind schedules executeBindings.
        this.mStoremap = Storemap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt registered in executeBindings. Changes on any other
        // local field id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStoremapMMapHeite((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (field id 0) sets bit 0x1. That bit refreshes the three
     * heights in executeBindings but leaves shop list visibility alone.
     */
    private boolean onChangeStoremapMMapHeite(androidx.databinding.ObservableInt StoremapMMapHeite, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so any change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvivo.app.ui.store.map.StoreMapViewModel storemap = mStoremap;
        int shopListVisibility = 0;
        int storemapMMapHeiteGet = 0;
        androidx.databinding.ObservableInt storemapMMapHeite = null;

        // Example: after only a model change dirtyFlags is 0x2, which passes both the 0x7 and 0x6
        // tests, so visibility and heights are both recomputed. After only an mMapHeite change it
        // is 0x1, which passes 0x7 but fails 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    boolean storemapIsNull = storemap == null;
                    if((dirtyFlags & 0x6L) != 0) {
                        if(storemapIsNull) {
                                // Bits 0x10 and 0x8 record which branch of the null test was
                                // taken, in the local copy only. mDirtyFlags itself is not
                                // changed.
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // the shop list is only shown while no view model is bound
                    shopListVisibility = ((storemapIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (storemap != null) {
                    storemapMMapHeite = storemap.mMapHeite;
                }
                // Registering again on every pass moves the listener to the current model's
                // ObservableInt. When the model is null, the listener is dropped.
                updateRegistration(0, storemapMMapHeite);

                if (storemapMMapHeite != null) {
                    // With no model, or a model whose mMapHeite is null, the height stays 0, and
                    // that 0 is still applied below.
                    storemapMMapHeiteGet = storemapMMapHeite.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All three views get the same value whenever any of bits 0x1, 0x2 or 0x4 was set.
            jp.ralvivo.app.common.BindingUtils.setHeitel(this.mainAreaLayout, storemapMMapHeiteGet);
            jp.ralvivo.app.common.BindingUtils.setHeitel(this.spotMapArea, storemapMMapHeiteGet);
            jp.ralvivo.app.common.BindingUtils.setHeitel(this.spotMapMask, storemapMMapHeiteGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on a model change or a full rebind, because an mMapHeite change cannot
            // alter whether the model is null.
            this.shopListLayout.setVisibility(shopListVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
