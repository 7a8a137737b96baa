/*
 * Concrete binding for the product app bar layout that only locates views and binds no variables.
 * A static table maps view ids to slots in the array that mapBindings fills. The constructor then
 * hands those slots to the superclass in its parameter order. Dirty flags exist, but nothing sets
 * them beyond invalidateAll, and onFieldChange reports no change. executeBindings only clears
 * them.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class LayoutProductAppbarBindingImpl extends LayoutProductAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 index the bindings array. Slot 0 is the root, which mapBindings takes from
        // root itself, so the root needs no entry here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_product_layout, 2);
        sViewsWithIds.put(R.id.search_product_edit_text, 3);
        sViewsWithIds.put(R.id.app_bar_divider, 4);
    }

    public LayoutProductAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutProductAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Slots are passed in the superclass's parameter
        // order, so slot 0 (the root) becomes appbar and slot 4 becomes the divider.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (jp.ralvivo.app.ui.product.ProductToolbar) bindings[1]
            );
        // Clears the layout's binding tag on the captured root view. setRootTag then tags root so
        // that later lookups on it can find this binding.
        this.appbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. Setting it marks the layout as needing a pass, which
                // requestRebind schedules.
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
        synchronized(this) {
            // With no variables there is nothing to apply, so a pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll replaces that with 0x1
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
