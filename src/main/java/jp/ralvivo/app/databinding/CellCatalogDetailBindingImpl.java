/*
 * Builds the cell_catalog_detail binding, whose root is a ZoomView holding two image views.
 * mapBindings puts the root at slot 0, and imageViewLeft and imageViewRight at 1 and 2. The
 * constructor passes those two ImageViews to the parent, keeps the ZoomView privately, clears its
 * tag and links the binding to it. invalidateAll then requests one bind pass, which only zeroes
 * mDirtyFlags.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

/**
 * Binding for cell_catalog_detail. It declares no variables, so it only resolves its views.
 */
public class CellCatalogDetailBindingImpl extends CellCatalogDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLeft, 1);
        // The left image takes slot 1 and the right image slot 2. Swapping them here would swap
        // the parent's two fields.
        sViewsWithIds.put(R.id.imageViewRight, 2);
    }
    @NonNull
    private final jp.ralvivo.app.ui.catalogdetail.ZoomView mboundView0;

    public CellCatalogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3: the root plus both images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellCatalogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is cast to the app's ZoomView, so the layout's root must be that type or the
        // cast throws ClassCastException.
        this.mboundView0 = (jp.ralvivo.app.ui.catalogdetail.ZoomView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 in the flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing, and every id reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is all a bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
