/*
 * Implements the search binding for a layout with no variables or expressions. mapBindings puts
 * the root in slot 0 and the seven id'd views in slots 1 to 7, and the constructor passes them to
 * the superclass. The only binding state is a single dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears without touching any view.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.search_product_edit_text, 1);
        sViewsWithIds.put(jp.ralvivo.app.R.id.cancel_textview, 2);
        sViewsWithIds.put(jp.ralvivo.app.R.id.history_operate_layout, 3);
        sViewsWithIds.put(jp.ralvivo.app.R.id.clear, 4);
        sViewsWithIds.put(jp.ralvivo.app.R.id.recycler_view, 5);
        sViewsWithIds.put(jp.ralvivo.app.R.id.emptyView, 6);
        sViewsWithIds.put(jp.ralvivo.app.R.id.progressbar_large, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered for change tracking.
        super(bindingComponent, root, 0
            , (jp.ralvivo.app.view.CustomFontButton) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (jp.ralvivo.app.view.CustomEditText) bindings[1]
            );
        // The root is a LinearLayout here, and it is located through slot 0 like the other views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; setting it just makes the next pass clear it.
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
        // Returns true for every id and stores nothing, as no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
