/*
 * Keeps a color/size cell in step with a ColorSizeBottomSheetViewModel that itself reports
 * property changes. Observation slot 0 holds the model, and onChangeViewModel turns each property
 * id into one dirty bit: 0x1 for the whole model, then 0x2 imageUrl, 0x4 itemName, 0x8
 * itemNameTextColor, 0x10 price, 0x20 priceMax and 0x40 selected. A full invalidation sets 0x80.
 * executeBindings re-reads only the getters whose masks are hit and applies visibility, text,
 * colour and image updates. A null image URL, price or maximum price hides the views that show it.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellColorSizeBindingImpl extends CellColorSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all nine views are reached purely by binding index.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView4;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView5;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView6;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public CellColorSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellColorSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 holds the view model itself.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.colorName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.ralvivo.app.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.ralvivo.app.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.ralvivo.app.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.ralvivo.app.view.CustomFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 matches every mask in executeBindings (0xff, 0x83, 0xc1, 0xa1, 0x85, 0x89,
                // 0x91), and it is the only bit that reaches the strike-through block.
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
        // Only id 74 (viewModel) is accepted; any other id returns false.
        boolean variableSet = true;
        // 74: viewModel
        if (74 == variableId) {
            setViewModel((jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetViewModel viewModel) {
        // Registering the model in slot 0 moves the property listener off any previous model. Bit
        // 0x1 is in every property mask, so a new model refreshes all properties but not the
        // strike-through.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property may have changed and maps to 0x1. Each named property id
        // sets its single bit, and an unknown id returns false so no rebind is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imageUrl
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // itemName
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // itemNameTextColor
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // price
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // priceMax
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // selected
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so property changes during this
        // pass queue another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemName = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelIsSelectedViewVISIBLEViewINVISIBLE = 0;
        int viewModelImageUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPrice = null;
        boolean viewModelImageUrlJavaLangObjectNull = false;
        java.lang.String viewModelPriceMax = null;
        boolean viewModelIsSelected = false;
        int viewModelItemNameTextColor = 0;
        int viewModelPriceJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelPriceMaxJavaLangObjectNullViewGONEViewVISIBLE = 0;
        jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetViewModel viewModel = mViewModel;
        boolean viewModelPriceJavaLangObjectNull = false;
        boolean viewModelPriceMaxJavaLangObjectNull = false;
        int viewModelItemNameTextColor2 = 0;

        // 0xff covers every source bit. Each getter below is called only when its own bit, 0x1 or
        // 0x80 is present.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, an imageUrl change gives 0x2: 0x2 & 0x83 is nonzero, so the URL is
            // re-read, while 0x2 & 0xc1, 0xa1, 0x85, 0x89 and 0x91 are zero.
            if ((dirtyFlags & 0x83L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }


                    // read ViewModel.imageUrl == null
                    viewModelImageUrlJavaLangObjectNull = (viewModelImageUrl) == (null);
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelImageUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read ViewModel.imageUrl == null ? View.GONE : View.VISIBLE
                viewModelImageUrlJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelImageUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The selection marker is hidden with INVISIBLE, which keeps its layout space, while
            // the null checks in this method use GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelected()
                        viewModelIsSelected = viewModel.isSelected();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ViewModel.isSelected() ? View.VISIBLE : View.INVISIBLE
                viewModelIsSelectedViewVISIBLEViewINVISIBLE = ((viewModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // When priceMax is null, both mboundView6 and mboundView7 become GONE.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.priceMax
                        viewModelPriceMax = viewModel.getPriceMax();
                    }


                    // read ViewModel.priceMax == null
                    viewModelPriceMaxJavaLangObjectNull = (viewModelPriceMax) == (null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelPriceMaxJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ViewModel.priceMax == null ? View.GONE : View.VISIBLE
                viewModelPriceMaxJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelPriceMaxJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemName
                        viewModelItemName = viewModel.getItemName();
                    }
            }
            // With a null model the colour stays 0, and 0 is what setTextColor receives.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemNameTextColor
                        viewModelItemNameTextColor = viewModel.getItemNameTextColor();
                    }
                    viewModelItemNameTextColor2 = viewModelItemNameTextColor;
            }
            // When price is null, mboundView3, mboundView4 and mboundView5 all become GONE.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }


                    // read ViewModel.price == null
                    viewModelPriceJavaLangObjectNull = (viewModelPrice) == (null);
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelPriceJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read ViewModel.price == null ? View.GONE : View.VISIBLE
                viewModelPriceJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelPriceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorName, viewModelItemName);
        }
        // One colour value is applied to colorName, mboundView4 and mboundView5.
        if ((dirtyFlags & 0x89L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setTextColor(this.colorName, viewModelItemNameTextColor2);
            jp.ralvivo.app.common.BindingUtils.setTextColor(this.mboundView4, viewModelItemNameTextColor2);
            jp.ralvivo.app.common.BindingUtils.setTextColor(this.mboundView5, viewModelItemNameTextColor2);
        }
        // loadImage receives the URL as read, null included. When the URL is null the image view
        // is set GONE.
        if ((dirtyFlags & 0x83L) != 0) {

            this.image.setVisibility(viewModelImageUrlJavaLangObjectNullViewGONEViewVISIBLE);
            jp.ralvivo.app.common.BindingUtils.loadImage(this.image, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setVisibility(viewModelPriceJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPrice);
            this.mboundView4.setVisibility(viewModelPriceJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelPriceJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceMax);
            this.mboundView6.setVisibility(viewModelPriceMaxJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelPriceMaxJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The strike-through uses the constant 1 and no model value, so it is applied only on a
        // full invalidation, including the first bind.
        if ((dirtyFlags & 0x80L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.mboundView6, 1);
            jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.mboundView7, 1);
        }
        // 0xc1 covers the selected bit, a new model and a full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView8.setVisibility(viewModelIsSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
