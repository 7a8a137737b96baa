/*
 * Binds the bottom-sheet sort layout, a root LinearLayout that holds the included sort-filter
 * header and a RecyclerView. Slot 1 of the three-slot view array is the header binding built from
 * layout_sort_filter_header, and slot 2 is recycler_view. The header is tracked as observed local
 * field 0, and a whole-binding change to it sets dirty bit 0x1, while bit 0x2 marks a full
 * refresh. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * the header, so both bindings stay in step.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;

/**
 * Binding for layout_bottom_sheet_sort. It declares no variables, so it resolves its views and runs the bindings of its include.
 */
public class LayoutBottomSheetSortBindingImpl extends LayoutBottomSheetSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root, included header and recycler view. The include's slot 1 and the id's
        // slot 2 must not overlap.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_sort_filter_header"},
            new int[] {1},
            new int[] {R.layout.layout_sort_filter_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomSheetSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.databinding.LayoutSortFilterHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2, the full-refresh bit, replaces any earlier flags; the header's own
                // invalidation follows.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes data against the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((jp.ralvivo.app.databinding.LayoutSortFilterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(jp.ralvivo.app.databinding.LayoutSortFilterHeaderBinding Header, int fieldId) {
        // Only a whole-binding change of the header (BR._all) is recorded. Any other field id
        // returns false and leaves the flags untouched.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings in the same pass, after this binding's flags have
        // been reset.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
