/*
 * Pushes visibility values from a ProductDetailListViewModel onto six sections of the detail list
 * layout and onto the view paired with each section. setDetailListViewModel registers the model as
 * observed field 0, so its property changes arrive in onFieldChange, which sets one dirty bit per
 * property. executeBindings then calls only the getters whose bit is set, or whose pass was
 * triggered by the whole-model bit 0x1 or the full-refresh bit 0x80. It applies each value to both
 * views of that pair. Every flag update happens under the instance lock.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutProductDetailListBindingImpl extends LayoutProductDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views; every view is located through binding tags in the layout, filling
        // the 13 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public LayoutProductDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, sections at odd slots 1 to 11, and each paired view at the even
        // slot right after its section.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutProductDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, used for the view model. Arguments follow the
        // superclass order (description 1, feature 3, footprint 9, material 5, review 11,
        // technology 7), so slot numbers do not run in field order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout's binding tag once that view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.productDescription.setTag(null);
        this.productFeature.setTag(null);
        this.productFootprint.setTag(null);
        this.productMaterial.setTag(null);
        this.productReview.setTag(null);
        this.productTechnology.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies every value even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1), so all six pairs are updated.
                mDirtyFlags = 0x80L;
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
        // 17 is the property id this layout uses for detailListViewModel, the same id
        // notifyPropertyChanged reports. Any other id returns false and stores nothing.
        if (17 == variableId) {
            setDetailListViewModel((jp.ralvivo.app.ui.product.detail.ProductDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailListViewModel(@Nullable jp.ralvivo.app.ui.product.detail.ProductDetailListViewModel DetailListViewModel) {
        // Moves observation to the new model in slot 0, so its property changes are routed to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, DetailListViewModel);
        this.mDetailListViewModel = DetailListViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes all six pairs.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself see the model change under id 17.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailListViewModel((jp.ralvivo.app.ui.product.detail.ProductDetailListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailListViewModel(jp.ralvivo.app.ui.product.detail.ProductDetailListViewModel DetailListViewModel, int fieldId) {
        // fieldId 0 is reported when the whole model notifies a change and sets the same bit as
        // replacing it. The other ids each map to one property per the flag table: 75 description
        // 0x2, 76 feature 0x4, 78 material 0x8, 79 materialAndTechnology 0x10, 77 footprint 0x20,
        // 80 review 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognized property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each value defaults to 0, which View.setVisibility treats as VISIBLE, so a null model
        // leaves every recomputed section shown.
        long dirtyFlags = 0;
        int detailListViewModelVisibleMaterial = 0;
        int detailListViewModelVisibleFootprint = 0;
        int detailListViewModelVisibleFeature = 0;
        int detailListViewModelVisibleDescription = 0;
        int detailListViewModelVisibleMaterialAndTechnology = 0;
        int detailListViewModelVisibleReview = 0;

        synchronized(this) {
            // Snapshot and clear under the lock, so a change that lands mid-pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvivo.app.ui.product.detail.ProductDetailListViewModel detailListViewModel = mDetailListViewModel;
        // 0xff covers all eight bits, so no getter is called when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is model 0x1 plus material 0x8 plus full refresh 0x80. The other masks follow
            // the same pattern. For example, a change to visibleMaterial sets only 0x8, so only
            // this getter runs and only the material pair is updated.
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (detailListViewModel != null) {
                        // read detailListViewModel.visibleMaterial
                        detailListViewModelVisibleMaterial = detailListViewModel.getVisibleMaterial();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (detailListViewModel != null) {
                        // read detailListViewModel.visibleFootprint
                        detailListViewModelVisibleFootprint = detailListViewModel.getVisibleFootprint();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (detailListViewModel != null) {
                        // read detailListViewModel.visibleFeature
                        detailListViewModelVisibleFeature = detailListViewModel.getVisibleFeature();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (detailListViewModel != null) {
                        // read detailListViewModel.visibleDescription
                        detailListViewModelVisibleDescription = detailListViewModel.getVisibleDescription();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (detailListViewModel != null) {
                        // read detailListViewModel.visibleMaterialAndTechnology
                        detailListViewModelVisibleMaterialAndTechnology = detailListViewModel.getVisibleMaterialAndTechnology();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (detailListViewModel != null) {
                        // read detailListViewModel.visibleReview
                        detailListViewModelVisibleReview = detailListViewModel.getVisibleReview();
                    }
            }
        }
        // These are the same masks as the reads, so a view is touched only when its value was
        // recomputed; otherwise it would receive the default 0.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView10.setVisibility(detailListViewModelVisibleFootprint);
            this.productFootprint.setVisibility(detailListViewModelVisibleFootprint);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView12.setVisibility(detailListViewModelVisibleReview);
            this.productReview.setVisibility(detailListViewModelVisibleReview);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView2.setVisibility(detailListViewModelVisibleDescription);
            this.productDescription.setVisibility(detailListViewModelVisibleDescription);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView4.setVisibility(detailListViewModelVisibleFeature);
            this.productFeature.setVisibility(detailListViewModelVisibleFeature);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView6.setVisibility(detailListViewModelVisibleMaterial);
            this.productMaterial.setVisibility(detailListViewModelVisibleMaterial);
        }
        // The technology pair uses visibleMaterialAndTechnology, not a property of its own.
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView8.setVisibility(detailListViewModelVisibleMaterialAndTechnology);
            this.productTechnology.setVisibility(detailListViewModelVisibleMaterialAndTechnology);
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll replaces that with 0x80
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailListViewModel
        flag 1 (0x2L): detailListViewModel.visibleDescription
        flag 2 (0x4L): detailListViewModel.visibleFeature
        flag 3 (0x8L): detailListViewModel.visibleMaterial
        flag 4 (0x10L): detailListViewModel.visibleMaterialAndTechnology
        flag 5 (0x20L): detailListViewModel.visibleFootprint
        flag 6 (0x40L): detailListViewModel.visibleReview
        flag 7 (0x80L): null
    flag mapping end*/
}
