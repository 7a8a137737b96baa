/*
 * Binds a FilterItem to a filter row: an item name with its text color, a colored view, a left
 * arrow, an image in slot 5 and a selected-count label. setViewModel stores the item, observes it
 * in local field slot 0 and sets dirty bit 0x1; invalidateAll sets bit 0x2; a change reported by
 * the item sets 0x1 again through onFieldChange. executeBindings takes and clears the bits under
 * the lock, reads every item property once and, when either bit is set, pushes all seven view
 * updates. Setters only mark state dirty and request a rebind, so the views change on the next
 * executeBindings, not inside the setter.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellFilterBindingImpl extends CellFilterBinding  {

    /**
     * Both lookup tables are null, so mapBindings collects the six views with no included layouts
     * and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings fills an array of six views, indexes 0 to 5, which the private constructor
     * splits into typed fields; index 0 is the root LinearLayout.
     */
    public CellFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, used for the view model; array slots 4, 2
        // and 3 become arrowLeft, itemName and selectedCount in the parent class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            );
        this.arrowLeft.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectedCount.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Ends construction with bit 0x2 set, so the first executeBindings fills every view even
        // before a view model is given; with no view model the views get the defaults traced in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 is dropped, which loses nothing because every
                // binding step tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the all-ones value the flag field holds before the
        // constructor body sets it.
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
        // Only id 74 is accepted and the value is cast to FilterItem, so an object of another type
        // under that id throws ClassCastException; any other id returns false so the caller can
        // try elsewhere.
        if (74 == variableId) {
            setViewModel((jp.ralvivo.app.ui.product.list.filter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvivo.app.ui.product.list.filter.FilterItem ViewModel) {
        // Moves observer slot 0 onto the new item so its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the same id that setVariable checks, so listeners on this binding learn the view
        // model was replaced.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is ever registered, so any other slot falls through to
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.ralvivo.app.ui.product.list.filter.FilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.ralvivo.app.ui.product.list.filter.FilterItem ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty; a change reported for any other property id returns
        // false and leaves the views as they are.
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
        // Copying and zeroing the flags under the lock means a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFilterItemListCount = 0;
        java.lang.String viewModelItemNameAndroidStringTypeString = null;
        java.lang.String viewModelSelectedCountAndroidStringTypeString = null;
        int viewModelNameColor = 0;
        boolean viewModelSelected = false;
        int viewModelArrowLeftAndroidVisibilityGoneViewVISIBLE = 0;
        int viewModelSelectedCountAndroidVisibilityInvisibleViewVISIBLE = 0;
        java.lang.String viewModelImageColor = null;
        jp.ralvivo.app.ui.product.list.filter.FilterItem viewModel = mViewModel;
        int viewModelSelectedAndroidVisibilityGoneViewVISIBLE = 0;
        java.lang.String viewModelSelectedCountAndroidStringZero = null;

        // Bits 0x1 and 0x2 lead to the same full re-read; there is no per-property bit, so any
        // change refreshes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: count 0, selected false,
                // name color 0, and name, count and image color null.
                if (viewModel != null) {
                    // read viewModel.filterItemList.count
                    viewModelFilterItemListCount = viewModel.getFilterItemListCount();
                    // read viewModel.nameColor
                    viewModelNameColor = viewModel.getNameColor();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                    // read viewModel.imageColor
                    viewModelImageColor = viewModel.getImageColor();
                    // read viewModel.itemName
                    viewModelItemNameAndroidStringTypeString = viewModel.getItemName();
                    // read viewModel.selectedCount
                    viewModelSelectedCountAndroidStringTypeString = viewModel.getSelectedItemCount();
                }


                // read viewModel.filterItemList.count != 0
                boolean viewModelFilterItemListCountJavaLangObjectNull = (viewModelFilterItemListCount) != (0);
                // read String.valueOf(viewModel.selectedCount)
                viewModelSelectedCountAndroidStringZero = java.lang.String.valueOf(viewModelSelectedCountAndroidStringTypeString);
            // These three blocks record in the local copy which side of each visibility choice was
            // taken, using the bit pairs in the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelFilterItemListCountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if((viewModelSelectedCountAndroidStringTypeString) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.filterItemList.count != 0 ? View.VISIBLE : View.GONE
                viewModelArrowLeftAndroidVisibilityGoneViewVISIBLE = ((viewModelFilterItemListCountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.selected ? View.VISIBLE : View.GONE
                viewModelSelectedAndroidVisibilityGoneViewVISIBLE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.selectedCount != null
                boolean viewModelSelectedCountAndroidStringZeroJavaLangObjectNull = (viewModelSelectedCountAndroidStringTypeString) != (null);
                // read viewModel.selectedCount != null ? View.VISIBLE : View.INVISIBLE
                viewModelSelectedCountAndroidVisibilityInvisibleViewVISIBLE = ((viewModelSelectedCountAndroidStringZeroJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: count 3, selected false, selectedCount null gives arrowLeft VISIBLE,
        // mboundView5 GONE, and the count label INVISIBLE with text "null", because String.valueOf
        // of a null String yields "null"; INVISIBLE keeps the label's space in the row where GONE
        // would remove it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowLeft.setVisibility(viewModelArrowLeftAndroidVisibilityGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewModelItemNameAndroidStringTypeString);
            // BindingUtils receives the int nameColor and, below, the raw imageColor string;
            // turning them into colors is left to those helpers.
            jp.ralvivo.app.common.BindingUtils.setTextColor(this.itemName, viewModelNameColor);
            jp.ralvivo.app.common.BindingUtils.setColor(this.mboundView1, viewModelImageColor);
            this.mboundView5.setVisibility(viewModelSelectedAndroidVisibilityGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCount, viewModelSelectedCountAndroidStringZero);
            this.selectedCount.setVisibility(viewModelSelectedCountAndroidVisibilityInvisibleViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.selectedCount != null ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.selectedCount != null ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.filterItemList.count != 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.filterItemList.count != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
