/*
 * Binds a ProductListCellViewModel to a product cell: the name, the price, a maximum price shown
 * as a crossed-out old price, and an image pager with left and right arrows. Setting the model, or
 * a property change on it, sets dirty bits. executeBindings takes and clears those bits, reads
 * only the flagged properties and writes the matching views. Bit 0x40 is the full-refresh marker
 * set by invalidateAll at construction, and it is also the only trigger for the strike-through.
 * The arrows show only when more than one image is present.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.list.ProductListCellViewModel;

public class CellProductBindingImpl extends CellProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The color container has an id but no bound value, and fills slot 7, which is passed to
        // the superclass as colorContainer.
        sViewsWithIds.put(R.id.color_container, 7);
    }
    private long mDirtyFlags = -1L;
    public CellProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 6 for the tagged views and 7 for the color container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.view.SwappableImageViewPager) bindings[1]
            );
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        this.linearLayout.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productPriceOld.setTag(null);
        this.swappableImageViewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x4f, 0x45, 0x49, 0x51, 0x61 and 0x40)
                // includes 0x40, so this one bit refreshes every view and applies the
                // strike-through.
                mDirtyFlags = 0x40L;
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
        // 74 is the only accepted variable id; any other returns false and changes nothing.
        if (74 == variableId) {
            setViewModel((ProductListCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductListCellViewModel ViewModel) {
        // Moves the listener from the old model to the new one in slot 0 before storing it, so
        // later property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((ProductListCellViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductListCellViewModel ViewModel, int fieldId) {
        // Id 0 refreshes everything that depends on the model. The others map glide,
        // productImages, productName, price and priceMax to bits 0x2 to 0x20, and an unknown id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means that a change arriving mid-pass
        // triggers another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPriceOldVisibility = 0;
        java.lang.String viewModelPriceOld = null;
        java.lang.String viewModelPrice = null;
        int viewModelPriceVisibility = 0;

        jp.ralvivo.app.ui.product.list.ProductListCellViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelListImages = null;
        int viewModelArrowVisibility = 0;
        java.lang.String viewModelProductName = null;
        com.bumptech.glide.RequestManager viewModelGlide = null;
        boolean viewModelPriceJavaLangObjectNull = false;
        boolean viewModelPriceMaxJavaLangObjectNull = false;
        int viewModelListImagesSizeInt1 = 0;
        boolean viewModelListImagesSizeInt1Boolean = false;
        int viewModelListImagesSizeInt = 0;

        // 0x7f covers bits 0 to 6, the only bits set outside this method. If none is set, no model
        // getters run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Glide, name and images are read together when any of them, the model or a full
            // refresh is flagged, because setProductImages needs all three at once.
            if ((dirtyFlags & 0x4fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.glide
                        viewModelGlide = viewModel.getGlide();
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                        // read viewModel.productImages
                        viewModelListImages = viewModel.getProductImages();
                    }


                    // A null list counts as size 0. With one image, 1 > 1 is false and the arrows
                    // are GONE; with three images, 3 > 1 gives VISIBLE.
                    if((dirtyFlags & 0x45L) != 0) {
                        // read viewModel.productImages != null ? viewModel.productImages.size() : 0
                        viewModelListImagesSizeInt = ((viewModelListImages) != null) ? (viewModelListImages.size()) : (0);

                        // read viewModel.productImages.size() > 1
                        viewModelListImagesSizeInt1 = 1;
                        // read viewModel.productImages.size() > 1
                        viewModelListImagesSizeInt1Boolean = (viewModelListImagesSizeInt) > (viewModelListImagesSizeInt1);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(viewModelListImagesSizeInt1Boolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.productImages.size() > 1 ? View.VISIBLE : View.GONE
                        viewModelArrowVisibility = ((viewModelListImagesSizeInt1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // A null price gives INVISIBLE, so the price view keeps its space in the cell.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }


                    // read (viewModel.price) == (null)
                    viewModelPriceJavaLangObjectNull = (viewModelPrice) == (null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelPriceJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewModel.price) == (null) ? View.INVISIBLE : View.VISIBLE
                    viewModelPriceVisibility = ((viewModelPriceJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // The value read here is priceMax, although the local is named viewModelPriceOld. A
            // null value makes the old-price view INVISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceMax
                        viewModelPriceOld = viewModel.getPriceMax();
                    }


                    // read (viewModel.priceMax) == (null)
                    viewModelPriceMaxJavaLangObjectNull = (viewModelPriceOld) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelPriceMaxJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.priceMax) == (null) ? View.INVISIBLE : View.VISIBLE
                    viewModelPriceOldVisibility = ((viewModelPriceMaxJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

            // Both arrows always share one visibility.
            if ((dirtyFlags & 0x45L) != 0) {

                this.arrowLeft.setVisibility(viewModelArrowVisibility);
                this.arrowRight.setVisibility(viewModelArrowVisibility);
            }
            // The name text is rewritten only for the name bit, the model bit or a full refresh,
            // although the name is also read whenever the wider 0x4f mask matches.
            if ((dirtyFlags & 0x49L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelProductName);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, viewModelPrice);
                this.productPrice.setVisibility(viewModelPriceVisibility);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceOld, viewModelPriceOld);
                this.productPriceOld.setVisibility(viewModelPriceOldVisibility);
            }
                // The constant true means the strike-through is set only on a full refresh.
                if ((dirtyFlags & 0x40L) != 0) {

                    jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.productPriceOld, true);
                }
            if ((dirtyFlags & 0x4fL) != 0) {

                // Receives the name, the image list and the Glide manager. With no model, all
                // three are null.
                jp.ralvivo.app.common.BindingUtils.setProductImages(this.swappableImageViewPager, viewModelProductName, viewModelListImages, viewModelGlide);
            }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.glide
        flag 2 (0x4L): viewModel.productImages
        flag 3 (0x8L): viewModel.productName
        flag 4 (0x10L): viewModel.price
        flag 5 (0x20L): viewModel.priceMax
        flag 6 (0x40L): null
        flag 7 (0x80L): (viewModel.price) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): (viewModel.price) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewModel.productImages.size() > 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.productImages.size() > 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (viewModel.priceMax) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): (viewModel.priceMax) == (null) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
