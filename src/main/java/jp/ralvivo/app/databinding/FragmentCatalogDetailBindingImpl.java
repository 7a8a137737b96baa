/*
 * Implements the catalog detail binding: it locates the layout's views, watches three observable
 * values of CatalogDetailViewModel, and writes them into blurView, catalogControlArea and
 * toolbarWapper. Setting the model, or a change in any watched observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Its updateRegistration calls keep listeners on whatever
 * observables the current model holds, and onFieldChange turns their notifications back into dirty
 * bits. Every read and write of mDirtyFlags after construction sits inside synchronized(this).
 */
package jp.ralvivo.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public class FragmentCatalogDetailBindingImpl extends FragmentCatalogDetailBinding {

    // No included layouts, so mapBindings only needs the ID table below.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0 to 3 are absent here and
        // are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.viewpager, 4);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar_space, 5);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar, 6);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar_close_button, 7);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar_title, 8);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar_icon_space, 9);
        sViewsWithIds.put(jp.ralvivo.app.R.id.blurImageViewLeft, 10);
        sViewsWithIds.put(jp.ralvivo.app.R.id.blurImageViewRight, 11);
        sViewsWithIds.put(jp.ralvivo.app.R.id.guide_container, 12);
        sViewsWithIds.put(jp.ralvivo.app.R.id.thubnail_container, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // mapBindings walks the tree into a 14-slot array, one slot per referenced view (indices 0 to
    // 13), which the private constructor casts into the typed fields.
    public FragmentCatalogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked observables, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (jp.ralvivo.app.view.PageControlView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.view.View) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.ralvivo.app.ui.catalogdetail.InterceptViewPager) bindings[4]
            );
        // Views found by binding tag have that tag cleared, and the root then stores this binding
        // as its tag so it can be looked up from the view later.
        this.blurView.setTag(null);
        this.catalogControlArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarWapper.setTag(null);
        setRootTag(root);
        // Starts the first rebind; without it no view would receive model values until something
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone satisfies both the 0x1a and 0x1d masks, so
                // every bound view is refreshed, and the all-ones starting value is replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        if (6 == variableId) {
            setCatalogDetailViewModel((jp.ralvivo.app.ui.catalogdetail.CatalogDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogDetailViewModel(@Nullable jp.ralvivo.app.ui.catalogdetail.CatalogDetailViewModel CatalogDetailViewModel) {
        this.mCatalogDetailViewModel = CatalogDetailViewModel;
        synchronized(this) {
            // Bit 3 is part of both masks in executeBindings, so a new model re-reads all three
            // observables on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding with id 6, the same id setVariable routes
        // here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 control area visibility, 1 blur
        // visibility, 2 animation flag. Returning true makes the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogDetailViewModelControlAreaVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCatalogDetailViewModelThumbnalBlurVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCatalogDetailViewModelIsAnimation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatalogDetailViewModelControlAreaVisibility(androidx.databinding.ObservableInt CatalogDetailViewModelControlAreaVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports when set, marks the bit;
        // any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogDetailViewModelThumbnalBlurVisibility(androidx.databinding.ObservableInt CatalogDetailViewModelThumbnalBlurVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogDetailViewModelIsAnimation(androidx.databinding.ObservableBoolean CatalogDetailViewModelIsAnimation, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copy and clear happen in one locked step, so a change arriving during this pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvivo.app.ui.catalogdetail.CatalogDetailViewModel catalogDetailViewModel = mCatalogDetailViewModel;
        androidx.databinding.ObservableInt catalogDetailViewModelControlAreaVisibility = null;
        int catalogDetailViewModelControlAreaVisibilityGet = 0;
        int catalogDetailViewModelThumbnalBlurVisibilityGet = 0;
        androidx.databinding.ObservableInt catalogDetailViewModelThumbnalBlurVisibility = null;
        androidx.databinding.ObservableBoolean catalogDetailViewModelIsAnimation = null;
        boolean catalogDetailViewModelIsAnimationGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is bits 0, 2, 3 and 4: control area visibility, animation flag, a new model, or
            // invalidateAll. Example: if only isAnimation changed, dirtyFlags is 0x4; 0x4 & 0x1d
            // is 0x4, so this block runs, while 0x4 & 0x1a is 0, so blurView is left untouched.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (catalogDetailViewModel != null) {
                        // read catalogDetailViewModel.controlAreaVisibility
                        catalogDetailViewModelControlAreaVisibility = catalogDetailViewModel.getControlAreaVisibility();
                        // read catalogDetailViewModel.isAnimation
                        catalogDetailViewModelIsAnimation = catalogDetailViewModel.isAnimation;
                    }
                    // Registering even when the observable is null removes the listener from the
                    // previous model's observable, so an old model can no longer mark this binding
                    // dirty.
                    updateRegistration(0, catalogDetailViewModelControlAreaVisibility);
                    updateRegistration(2, catalogDetailViewModelIsAnimation);


                    // With no model or no observable, the locals keep their starting values of 0
                    // and false.
                    if (catalogDetailViewModelControlAreaVisibility != null) {
                        // read catalogDetailViewModel.controlAreaVisibility.get()
                        catalogDetailViewModelControlAreaVisibilityGet = catalogDetailViewModelControlAreaVisibility.get();
                    }
                    if (catalogDetailViewModelIsAnimation != null) {
                        // read catalogDetailViewModel.isAnimation.get()
                        catalogDetailViewModelIsAnimationGet = catalogDetailViewModelIsAnimation.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4: blur visibility, a new model, or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (catalogDetailViewModel != null) {
                        // read catalogDetailViewModel.thumbnalBlurVisibility
                        catalogDetailViewModelThumbnalBlurVisibility = catalogDetailViewModel.thumbnalBlurVisibility;
                    }
                    updateRegistration(1, catalogDetailViewModelThumbnalBlurVisibility);


                    if (catalogDetailViewModelThumbnalBlurVisibility != null) {
                        // read catalogDetailViewModel.thumbnalBlurVisibility.get()
                        catalogDetailViewModelThumbnalBlurVisibilityGet = catalogDetailViewModelThumbnalBlurVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold a View
            // visibility constant; with no model it is 0, which is View.VISIBLE.
            this.blurView.setVisibility(catalogDetailViewModelThumbnalBlurVisibilityGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both views receive the same visibility and animation values and differ only in the
            // last argument, false here and true for toolbarWapper.
            jp.ralvivo.app.common.BindingUtils.setAnimation(this.catalogControlArea, catalogDetailViewModelControlAreaVisibilityGet, catalogDetailViewModelIsAnimationGet,
                (boolean) false);
            jp.ralvivo.app.common.BindingUtils.setAnimation(this.toolbarWapper, catalogDetailViewModelControlAreaVisibilityGet, catalogDetailViewModelIsAnimationGet,
                (boolean) true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogDetailViewModel.controlAreaVisibility
        flag 1 (0x2L): catalogDetailViewModel.thumbnalBlurVisibility
        flag 2 (0x4L): catalogDetailViewModel.isAnimation
        flag 3 (0x8L): catalogDetailViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
