/*
 * Binds one basket item view model to a row of text views, an image and several layout sections,
 * recomputing only what changed. Setting the view model, or a property change on it, ORs a bit
 * into mDirtyFlags and requests a rebind. The later executeBindings pass takes and clears those
 * bits under the lock, reads from the model only the values whose bits are set, and writes them to
 * the views. Bit 0x800 is a full-refresh marker that invalidateAll sets at construction, so the
 * first pass writes every view and also applies the strike-through. Which sections show depends on
 * the finished status and on whether the messages and the old price are null.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

/**
 * Holds the row's views that carry bindings and maps model properties to dirty bits, which decide
 * which views each pass touches.
 */
public class CellProductBasketItemBindingImpl extends CellProductBasketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound values; they fill slots 14 and 15 of the bindings
        // array, which the constructor hands to the superclass as its first two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 14);
        sViewsWithIds.put(R.id.delete_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView13;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView3;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView6;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView9;
    /**
     * One bit per source, as listed in the flag mapping at the end of the class. It starts with
     * all bits set and is replaced by 0x800 when the constructor calls invalidateAll. Every read
     * and write happens inside synchronized(this), because model callbacks may arrive while a pass
     * is running.
     */
    private long mDirtyFlags = -1L;
    public CellProductBasketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: indexes 0 to 13 for the tagged views and 14 and 15 for the two
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CellProductBasketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable, the view model, is tracked in
        // registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate this view while the bindings were mapped, so it is cleared
        // once the view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (jp.ralvivo.app.view.CustomFontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (jp.ralvivo.app.view.CustomFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (jp.ralvivo.app.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.ralvivo.app.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.ralvivo.app.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.ralvivo.app.view.CustomFontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (jp.ralvivo.app.view.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noStockMessage.setTag(null);
        this.productImage.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view gets a value even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Every mask tested in executeBindings
                // includes 0x800; for example, 0x821 & 0x800 is nonzero, so a single bit reaches
                // every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id this binding accepts. Any other id is ignored and false is
        // returned, so the caller can tell the variable was not applied.
        if (74 == variableId) {
            setViewModel((jp.ralvivo.app.ui.product.basket.BasketListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvivo.app.ui.product.basket.BasketListItemViewModel ViewModel) {
        // Stops listening to the previous model and starts listening to this one in slot 0, so
        // that its property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every per-property mask, so swapping the model refreshes all
            // model-driven views. It does not reapply the strike-through, which depends on 0x800
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 74 changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.ralvivo.app.ui.product.basket.BasketListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.ralvivo.app.ui.product.basket.BasketListItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as replacing the model, so every model-driven view
        // refreshes. Each other known id sets one property bit, and returning true tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id that no view depends on is ignored, and false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass, and is not wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSizeName = null;
        int viewModelNoStockMessageVisibility = 0;
        java.lang.String viewModelStockMessage = null;
        boolean viewModelFinishedStatus = false;
        java.lang.String viewModelQuantity = null;
        java.lang.String viewModelPriceOld = null;
        boolean viewModelPriceOldJavaLangObjectNull = false;
        int viewModelPriceOldVisibility = 0;
        int viewModelStockMessageVisibility = 0;
        // A null model leaves every value at its default: null texts, finished status false so the
        // sections stay VISIBLE and the root clickable, and the message and old-price views
        // hidden.
        jp.ralvivo.app.ui.product.basket.BasketListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelFinishedVisibility = 0;
        java.lang.String viewModelColorName = null;
        java.lang.String viewModelNoStockMessage = null;
        java.lang.String viewModelPrice = null;
        boolean viewModelFinishedStatusNot = false;
        boolean viewModelNoStockMessageJavaLangObjectNull = false;
        boolean viewModelStockMessageJavaLangObjectNull = false;

        // 0xfff covers bits 0 to 11, the only bits set outside this method. If none of them is
        // set, all model reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x800, plus 0x1 for the model, plus the property's own bit; for
            // productName that is 0x800 | 0x1 | 0x20 = 0x821.
            if ((dirtyFlags & 0x821L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sizeName
                        viewModelSizeName = viewModel.getSizeName();
                    }
            }
            // A null old price gives GONE, so that text view takes no space. Any non-null value,
            // even an empty string, gives VISIBLE.
            if ((dirtyFlags & 0x881L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceOld
                        viewModelPriceOld = viewModel.getPriceOld();
                    }


                    // read (viewModel.priceOld) == (null)
                    viewModelPriceOldJavaLangObjectNull = (viewModelPriceOld) == (null);
                if((dirtyFlags & 0x881L) != 0) {
                    if(viewModelPriceOldJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (viewModel.priceOld) == (null) ? View.GONE : View.VISIBLE
                    viewModelPriceOldVisibility = ((viewModelPriceOldJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
            }
            // The image URL is read whenever the model, the imageUrl bit or a full refresh is
            // flagged, and stays null when there is no model.
            if ((dirtyFlags & 0x809L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            // Finished status drives three results: for true, the four sections are GONE and the
            // root is not clickable; for false, they are VISIBLE and the root is clickable.
            if ((dirtyFlags & 0x803L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.finishedStatus
                        viewModelFinishedStatus = viewModel.isFinishedStatus();
                    }
                if((dirtyFlags & 0x803L) != 0) {
                    if(viewModelFinishedStatus) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.finishedStatus ? View.GONE : View.VISIBLE
                    viewModelFinishedVisibility = ((viewModelFinishedStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read !viewModel.finishedStatus
                    viewModelFinishedStatusNot = !viewModelFinishedStatus;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
            }
            // A null no-stock message gives GONE for its view, and a non-null one gives VISIBLE.
            if ((dirtyFlags & 0x805L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noStockMessage
                        viewModelNoStockMessage = viewModel.getNoStockMessage();
                    }


                    // read (viewModel.noStockMessage) == (null)
                    viewModelNoStockMessageJavaLangObjectNull = (viewModelNoStockMessage) == (null);
                if((dirtyFlags & 0x805L) != 0) {
                    if(viewModelNoStockMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (viewModel.noStockMessage) == (null) ? View.GONE : View.VISIBLE
                    viewModelNoStockMessageVisibility = ((viewModelNoStockMessageJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colorName
                        viewModelColorName = viewModel.getColorName();
                    }
            }
            // Unlike the other null checks, a null stock message gives INVISIBLE, so its text view
            // keeps its space in the row.
            if ((dirtyFlags & 0x811L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stockMessage
                        viewModelStockMessage = viewModel.getStockMessage();
                    }


                    // read (viewModel.stockMessage) == (null)
                    viewModelStockMessageJavaLangObjectNull = (viewModelStockMessage) == (null);
                if((dirtyFlags & 0x811L) != 0) {
                    if(viewModelStockMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.stockMessage) == (null) ? View.INVISIBLE : View.VISIBLE
                    viewModelStockMessageVisibility = ((viewModelStockMessageJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // The root's clickability and the visibility of the four layout sections all follow the
        // single finished-status result, and are written together whenever that result may have
        // changed.
        if ((dirtyFlags & 0x803L) != 0) {

            this.mboundView0.setClickable(viewModelFinishedStatusNot);
            this.mboundView10.setVisibility(viewModelFinishedVisibility);
            this.mboundView12.setVisibility(viewModelFinishedVisibility);
            this.mboundView5.setVisibility(viewModelFinishedVisibility);
            this.mboundView8.setVisibility(viewModelFinishedVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSizeName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelQuantity);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The text and the visibility of this view are written together, so an empty message
            // also hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStockMessage);
            this.mboundView3.setVisibility(viewModelStockMessageVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProductName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPrice);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPriceOld);
            this.mboundView7.setVisibility(viewModelPriceOldVisibility);
        }
        // The strike-through argument is the constant true, so it is applied only on a full
        // refresh and not on model or property changes.
        if ((dirtyFlags & 0x800L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setStrikeThrough(this.mboundView7, true);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelColorName);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The message and its visibility are set together, and the view is GONE when the
            // message is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noStockMessage, viewModelNoStockMessage);
            this.noStockMessage.setVisibility(viewModelNoStockMessageVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // With no model, or no URL, loadImage is called with a null URL.
            jp.ralvivo.app.common.BindingUtils.loadImage(this.productImage, viewModelImageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.finishedStatus
        flag 2 (0x4L): viewModel.noStockMessage
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.stockMessage
        flag 5 (0x20L): viewModel.productName
        flag 6 (0x40L): viewModel.price
        flag 7 (0x80L): viewModel.priceOld
        flag 8 (0x100L): viewModel.colorName
        flag 9 (0x200L): viewModel.sizeName
        flag 10 (0x400L): viewModel.quantity
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.noStockMessage == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.noStockMessage == null ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.stockMessage == null ? View.INVISIBLE : View.VISIBLE
        flag 15 (0x8000L): viewModel.stockMessage == null ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): viewModel.finishedStatus ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.finishedStatus ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.priceOld == null ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.priceOld == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
