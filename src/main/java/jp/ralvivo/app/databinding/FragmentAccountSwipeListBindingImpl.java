/*
 * Wires the swipe list layout, where the included toolbar binding is the only part that changes.
 * The constructor maps 5 slots, registers the toolbar as contained binding and observed field 0,
 * and then invalidates. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the
 * toolbar too. executeBindings just clears the flags and runs the toolbar's pending bindings.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class FragmentAccountSwipeListBindingImpl extends FragmentAccountSwipeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root (0), included toolbar binding (1), and then progressbar, swiperefresh and
        // recyclerview.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_account_toolbar});
        // Slot numbers for the plain views with ids; for example, recyclerview is slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentAccountSwipeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSwipeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: bindings[2]
        // (progressbar), bindings[4] (recyclerview), and then bindings[3] (swiperefresh).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) bindings[1]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Registers the toolbar as a child, so that its field changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar's own dirty state must be reset as well, otherwise it would skip rebinding
        // on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so both bindings share one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.ralvivo.app.databinding.LayoutAccountToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar flag 0x1; other ids return false.
        if (fieldId == 0) {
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
            // No view here reads the flags, so they are cleared before the toolbar runs its own
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
