/*
 * Implements the review-input binding on top of the abstract view holder. Twelve views without
 * expressions are found by id into slots 7 to 18, and the six expression-bound views plus the root
 * fill slots 0 to 6. Flag 0 tracks the product model and flag 1 marks a full refresh. setProduct,
 * or a whole-object change reported by the model, sets flag 0 and requests a rebind.
 * executeBindings then takes and clears the flags, reads the name and image URL from the model,
 * sets the four input hints only on a full refresh, and pushes the image and name into their
 * views.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ralvivo.app.BR;

public class FragmentProductReviewInputBindingImpl extends FragmentProductReviewInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        // Only views without binding expressions need an id lookup; the views in slots 1 to 6
        // carry expressions and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.scrollView, 7);
        sViewsWithIds.put(jp.ralvivo.app.R.id.linearLayout, 8);
        sViewsWithIds.put(jp.ralvivo.app.R.id.productTitle, 9);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbarLine, 10);
        sViewsWithIds.put(jp.ralvivo.app.R.id.productInputAverageRatingTitle, 11);
        sViewsWithIds.put(jp.ralvivo.app.R.id.averageRating, 12);
        sViewsWithIds.put(jp.ralvivo.app.R.id.title, 13);
        sViewsWithIds.put(jp.ralvivo.app.R.id.message, 14);
        sViewsWithIds.put(jp.ralvivo.app.R.id.fittingScore, 15);
        sViewsWithIds.put(jp.ralvivo.app.R.id.name, 16);
        sViewsWithIds.put(jp.ralvivo.app.R.id.sendReviewButton, 17);
        sViewsWithIds.put(jp.ralvivo.app.R.id.progressBar, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProductReviewInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 plus 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProductReviewInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: for example
        // averageRating comes from slot 12, and fittingScoreInputLayout comes from slot 5.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.view.PatagoniaRatingView) bindings[12]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[15]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[14]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[4]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[16]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[11]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[17]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[13]
            , (jp.ralvivo.app.view.NoChangingBackgroundTextInputLayout) bindings[3]
            , (View) bindings[10]
            );
        // Each expression-bound view has its locating tag cleared once found.
        this.fittingScoreInputLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageInputLayout.setTag(null);
        this.nameInputLayout.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.titleInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here, but executeBindings still reads the product because its
                // 0x3 mask also covers flag 1.
                mDirtyFlags = 0x2L;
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
        // 43 is the same id this class passes to notifyPropertyChanged for product; any other id
        // is ignored and reported as not set.
        if (43 == variableId) {
            setProduct((jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel Product) {
        // Registers the new model under local field 0 in place of the old one, so its change
        // notices arrive at onFieldChange case 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the product property changed.
        notifyPropertyChanged(43);
        // The flag set just above is what makes the scheduled pass re-read name and image.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProduct(jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel Product, int fieldId) {
        // Only a whole-object change marks the product dirty; notices for a single field id return
        // false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a flag set by another thread during
            // this pass stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        jp.ralvivo.app.ui.product.detail.review.input.ReviewInputViewModel product = mProduct;
        java.lang.String productGetImageUrl = null;

        // Mask 0x3 means a new product or a full refresh. Example: after only setProduct,
        // dirtyFlags is 0x1, so this block runs and the 0x2 hint block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product both strings stay null and are still passed to the image
                // loader and to setText.
                if (product != null) {
                    // read product.getName()
                    productName = product.getName();
                    // read product.getImageUrl()
                    productGetImageUrl = product.getImageUrl();
                }
        }
        // The hints come from fixed string resources, so they are applied only on a full refresh,
        // such as the invalidateAll in the constructor, and not on every product change.
        if ((dirtyFlags & 0x2L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.fittingScoreInputLayout, this.fittingScoreInputLayout.getResources().getString(jp.ralvivo.app.R.string.product_input_review_edit_size));
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.messageInputLayout, this.messageInputLayout.getResources().getString(jp.ralvivo.app.R.string.product_input_review_edit_body));
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.nameInputLayout, this.nameInputLayout.getResources().getString(jp.ralvivo.app.R.string.product_input_review_edit_name));
            jp.ralvivo.app.common.BindingUtils.setNoAnimationHint(this.titleInputLayout, this.titleInputLayout.getResources().getString(jp.ralvivo.app.R.string.product_input_review_edit_title));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same 0x3 condition as the reads above, so the views always get the
            // values read in this pass.
            jp.ralvivo.app.common.BindingUtils.loadImage(this.productImage, productGetImageUrl);
            this.productName.setText(productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
