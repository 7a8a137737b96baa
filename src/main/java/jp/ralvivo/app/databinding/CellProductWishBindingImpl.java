/*
 * Binds one wish-list cell to a WishListItemViewModel, copying its observable name, size, color,
 * price, old price, active flag and two title visibilities into the cell's text views, heart image
 * and title labels. setViewModel and the per-field change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a copy of those bits and clears them, re-reads
 * only the affected observables, moves the listeners onto them, and then writes the views. Bit
 * 0x100 (view model replaced) and bit 0x200 (invalidateAll) are part of every group mask, so
 * either one refreshes every field at once.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.BindingUtils;
import jp.ralvivo.app.ui.product.wish_list.WishListItemViewModel;

public class CellProductWishBindingImpl extends CellProductWishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // product_image gets the fixed slot 9 in the bindings array only so it can be handed to
        // the base class; no expression in executeBindings ever writes to it.
        sViewsWithIds.put(R.id.product_image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellProductWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (0 to 9) with the views it finds under root, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellProductWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can listen to, matching local field
        // ids 0 to 7 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[8]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            );
        // The layout tags that mapBindings used to find each view are cleared once the views are
        // captured, and setRootTag then links root to this binding.
        this.heartImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productColor.setTag(null);
        this.productColorTitle.setTag(null);
        this.productName.setTag(null);
        this.productOldPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productSize.setTag(null);
        this.productSizeTitle.setTag(null);
        setRootTag(root);
        // The first pass writes every view even with no view model set: texts become null, both
        // title visibilities become 0 (View.VISIBLE) and the old price becomes GONE because its
        // value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending per-field bits; 0x200
                // alone is enough because every group mask tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind was requested that executeBindings has not yet run
            // and cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted. Any other id returns false and leaves the state
        // unchanged, and an object of the wrong type under id 74 fails the cast.
        if (74 == variableId) {
            setViewModel((WishListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WishListItemViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new view
        // model; 0x100 matches every group mask (0x301 through 0x380), so all eight observables
        // are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // sets that slot's bit; for example, slot 4 (old price) sets 0x10. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSizeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOldprice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelColorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSizeTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed. Any other property id is ignored and
     * returns false, so no rebind follows; the seven handlers below follow the same rule with
     * their own bit.
     */
    private boolean onChangeViewModelColorTitleVisibility(androidx.databinding.ObservableInt ViewModelColorTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeName(androidx.databinding.ObservableField<java.lang.String> ViewModelSizeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldprice(androidx.databinding.ObservableField<java.lang.String> ViewModelOldprice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActive(androidx.databinding.ObservableBoolean ViewModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorName(androidx.databinding.ObservableField<java.lang.String> ViewModelColorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeTitleVisibility(androidx.databinding.ObservableInt ViewModelSizeTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishListItemViewModel viewModel = mViewModel;
        int viewModelColorTitleVisibilityGet = 0;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelSizeNameGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelOldpriceGet = null;
        int productOldPriceVisibility = 0;
        boolean viewModelIsActiveGet = false;
        java.lang.String viewModelColorNameGet = null;
        int viewModelSizeTitleVisibilityGet = 0;

        // 0x3ff covers bits 0 to 9. Each inner block tests its own bit together with 0x300.
        // Example: a change to price alone leaves dirtyFlags at 0x8, so only the 0x308 block
        // re-reads and the other fields keep their defaults, which are not written because their
        // masks fail later too.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelColorTitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getColorTitleVisibility()
                    viewModelColorTitleVisibility = viewModel.getColorTitleVisibility();
                }
                // updateRegistration moves the listener in slot 0 to the current observable, or
                // drops it when that observable is null, so later changes arrive as onFieldChange
                // case 0; the other slots below work the same way.
                updateRegistration(0, viewModelColorTitleVisibility);
                if (viewModelColorTitleVisibility != null) {
                    // read viewModel.getColorTitleVisibility().get()
                    viewModelColorTitleVisibilityGet = viewModelColorTitleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelProductName = null;
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
                updateRegistration(1, viewModelProductName);
                if (viewModelProductName != null) {
                    // read viewModel.productName.get()
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelSizeName = null;
                if (viewModel != null) {
                    // read viewModel.sizeName
                    viewModelSizeName = viewModel.getSizeName();
                }
                updateRegistration(2, viewModelSizeName);
                if (viewModelSizeName != null) {
                    // read viewModel.sizeName.get()
                    viewModelSizeNameGet = viewModelSizeName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelOldprice = null;
                if (viewModel != null) {
                    // read viewModel.oldprice
                    viewModelOldprice = viewModel.getOldprice();
                }
                updateRegistration(4, viewModelOldprice);
                if (viewModelOldprice != null) {
                    // read viewModel.oldprice.get()
                    viewModelOldpriceGet = viewModelOldprice.get();
                }
                // Only null counts as having no old price: an empty string still gives VISIBLE,
                // and a null view model gives null and so GONE.
                boolean viewModelOldpriceGetIsNull = viewModelOldpriceGet == null;
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= viewModelOldpriceGetIsNull ? 0x800L : 0x400L;
                }
                // the old price is hidden when there is none
                productOldPriceVisibility = viewModelOldpriceGetIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelIsActive = null;
                if (viewModel != null) {
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.getIsActive();
                }
                updateRegistration(5, viewModelIsActive);
                if (viewModelIsActive != null) {
                    // read viewModel.isActive.get()
                    viewModelIsActiveGet = viewModelIsActive.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelColorName = null;
                if (viewModel != null) {
                    // read viewModel.colorName
                    viewModelColorName = viewModel.getColorName();
                }
                updateRegistration(6, viewModelColorName);
                if (viewModelColorName != null) {
                    // read viewModel.colorName.get()
                    viewModelColorNameGet = viewModelColorName.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableInt viewModelSizeTitleVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getSizeTitleVisibility()
                    viewModelSizeTitleVisibility = viewModel.getSizeTitleVisibility();
                }
                updateRegistration(7, viewModelSizeTitleVisibility);
                if (viewModelSizeTitleVisibility != null) {
                    // read viewModel.getSizeTitleVisibility().get()
                    viewModelSizeTitleVisibilityGet = viewModelSizeTitleVisibility.get();
                }
            }
        }
        // The views are written only after every read, and each write uses the same mask as its
        // read block, so a view is touched only when its source, the view model or the whole
        // binding was invalidated.
        if ((dirtyFlags & 0x320L) != 0) {
            // With no view model or no isActive observable, the heart is drawn from false.
            BindingUtils.setHeartDrawable(this.heartImage, viewModelIsActiveGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.productColor, viewModelColorNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The ObservableInt value is passed straight to setVisibility, so it has to hold one
            // of the View visibility constants.
            this.productColorTitle.setVisibility(viewModelColorTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.productName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Text and visibility are written together, so a hidden old price also has its text
            // cleared to null.
            TextViewBindingAdapter.setText(this.productOldPrice, viewModelOldpriceGet);
            this.productOldPrice.setVisibility(productOldPriceVisibility);
        }
        // Strike-through depends on no view model value, so it is applied only when the whole
        // binding is invalidated (bit 0x200), as at construction.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingUtils.setStrikeThrough(this.productOldPrice, 1);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.productPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.productSize, viewModelSizeNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.productSizeTitle.setVisibility(viewModelSizeTitleVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorTitleVisibility
        flag 1 (0x2L): viewModel.productName
        flag 2 (0x4L): viewModel.sizeName
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.oldprice
        flag 5 (0x20L): viewModel.isActive
        flag 6 (0x40L): viewModel.colorName
        flag 7 (0x80L): viewModel.sizeTitleVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.oldprice.get() != null
        flag 11 (0x800L): viewModel.oldprice.get() == null
    flag mapping end*/
}
