/*
 * Holds the loading cell's views for a layout with no variables and no observed fields.
 * mapBindings collects a single view, the progress bar, so mDirtyFlags only records whether a
 * rebind is pending. The constructor sets that flag through invalidateAll and requests a rebind,
 * and executeBindings then just clears it because nothing has to be written into the view.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellStoreInventoryLoadingBindingImpl extends CellStoreInventoryLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the single 0x1
     * flag.
     */
    private long mDirtyFlags = -1L;

    public CellStoreInventoryLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the progress bar is the only view the layout marks for
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellStoreInventoryLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[0]
        );
        // Clears the binding marker tag from the progress bar once it has been found.
        this.recyclerViewProgressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings report true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from being
        // half-applied.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
