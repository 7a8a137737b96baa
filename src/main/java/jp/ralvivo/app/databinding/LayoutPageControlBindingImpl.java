/*
 * Builds the page control binding from an inflated tree. mapBindings fills an eight-slot array
 * using the id table, and the private constructor casts seven slots into the parent's fields and
 * keeps slot 0 as the root LinearLayout. With no variables or observed fields, the only work after
 * construction is dirty-flag bookkeeping. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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
 * Binding for layout_page_control. It declares no variables, so it only resolves its views.
 */
public class LayoutPageControlBindingImpl extends LayoutPageControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the parent's parameter order, so the constructor below
        // reorders them.
        sViewsWithIds.put(R.id.triangle, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.current_page, 3);
        sViewsWithIds.put(R.id.pages_size, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.relation_products_button, 6);
        sViewsWithIds.put(R.id.navigation_bar_space, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPageControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPageControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: container is slot 2, currentPage 3, navigationBarSpace 7, pagesSize 4,
        // relationProductsButton 6, seekBar 5 and triangle 1. This matches both the id table and
        // the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, so the first rebind is requested only after every field and tag is
        // in place.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
