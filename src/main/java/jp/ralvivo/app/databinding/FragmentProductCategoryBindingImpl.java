/*
 * Concrete binding for fragment_product_category: it maps the root CoordinatorLayout, the included
 * appbar layout and three id-tagged views into a five-slot array, then tracks rebinding with a
 * two-bit dirty mask. The layout binds no variables of its own, so executeBindings only clears the
 * mask and forwards to the appbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also reach into appbar, which keeps the nested binding in step with this one. A
 * whole-object change reported by appbar sets bit 0, and invalidateAll sets bit 1.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ralvivo.app.BR;

public class FragmentProductCategoryBindingImpl extends FragmentProductCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 for the root, 1 for the included appbar binding, and 2 to 4 for the
        // id-tagged views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Registered on slot 0, the root, so the layout_product_appbar include inside it lands in
        // slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_appbar"},
            new int[] {1},
            new int[] {jp.ralvivo.app.R.layout.layout_product_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 2 is the swipe
        // layout, 3 the recycler, 4 the progress bar.
        sViewsWithIds.put(jp.ralvivo.app.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(jp.ralvivo.app.R.id.recycler_view, 3);
        sViewsWithIds.put(jp.ralvivo.app.R.id.progressbar_large, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an Object[5] from the two tables above before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the appbar binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.databinding.LayoutProductAppbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Registers appbar as a child binding, so its pending changes run through
        // executeBindingsOn from this binding.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); bit 0 is set separately, by onChangeAppbar.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller waiting for bindings
        // sees the whole tree.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field; any other id falls through and reports no
                // change.
                return onChangeAppbar((jp.ralvivo.app.databinding.LayoutProductAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(jp.ralvivo.app.databinding.LayoutProductAppbarBinding Appbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; property-level ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the work, so a change that arrives during
            // the pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the appbar bindings now if that binding has pending changes.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
