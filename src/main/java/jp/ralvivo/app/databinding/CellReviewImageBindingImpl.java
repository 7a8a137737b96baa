/*
 * Binds a review image cell: when an Image item is set, executeBindings reads its thumbnail URL
 * and passes it to BindingUtils.loadImageGone for the square image view. The item is a plain
 * object rather than an observable, so only setImageitem (bit 0x1) and invalidateAll (bit 0x2)
 * mark the binding dirty, and onFieldChange always returns false.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellReviewImageBindingImpl extends CellReviewImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellReviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is the image. No view
        // is looked up by id alone, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellReviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this binding calls updateRegistration.
        super(bindingComponent, root, 0
            , (jp.ralvivo.app.view.SquareImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.image.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier pending bits are replaced by 0x2, which the 0x3 mask in
                // executeBindings still matches.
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
        // Only variable id 27 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (27 == variableId) {
            setImageitem((jp.ralvivo.app.model.cms.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageitem(@Nullable jp.ralvivo.app.model.cms.Image Imageitem) {
        this.mImageitem = Imageitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before requestRebind, so the pass that follows sees 0x1 and reloads the
        // thumbnail.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ralvivo.app.model.cms.Image imageitem = mImageitem;
        java.lang.String imageitemGetThumbUrl = null;

        // 0x3 is true for either bit. Example: after setImageitem(null) the bits are 0x1, the URL
        // stays null, and null is passed on to loadImageGone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imageitem != null) {
                    // read imageitem.getThumbUrl()
                    imageitemGetThumbUrl = imageitem.getThumbUrl();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is called even when the item or its URL is null, so BindingUtils.loadImageGone
            // has to accept a null URL.
            jp.ralvivo.app.common.BindingUtils.loadImageGone(this.image, imageitemGetThumbUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageitem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
