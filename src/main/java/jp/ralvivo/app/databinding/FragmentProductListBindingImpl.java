/*
 * Binds the product-list fragment layout. The layout has a coordinator root, an included app-bar
 * layout, a swipe-refresh container, a recycler, a large progress bar and an empty-state text
 * view. The two static tables tell mapBindings which slot of a six-element array each include and
 * each id'd view goes into, and the private constructor passes those slots to the superclass in
 * its parameter order. It declares no variables of its own, so its dirty flags only track the
 * included app-bar binding. Invalidation, pending-work checks, the lifecycle owner and rebinding
 * are all passed on to that child binding.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ralvivo.app.BR;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 holds the included app bar, and 2 to 5 hold the id'd views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include hangs off the root view at index 0 and its binding object fills slot 1,
        // which is why bindings[1] is cast to LayoutProductAppbarBinding rather than to a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_appbar"},
            new int[] {1},
            new int[] {jp.ralvivo.app.R.layout.layout_product_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(jp.ralvivo.app.R.id.recycler_view, 3);
        sViewsWithIds.put(jp.ralvivo.app.R.id.progressbar_large, 4);
        sViewsWithIds.put(jp.ralvivo.app.R.id.emptyView, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, using both static tables; the count of 6 must
        // equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included app bar, which is tracked as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.databinding.LayoutProductAppbarBinding) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Registering the app bar as a contained binding routes its change notices to
        // onFieldChange case 0 and ties its rebinding to this one.
        setContainedBinding(this.appbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh bit; flag 0 is set only when the app bar
                // reports a whole-object change.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately or its views
        // would not refresh.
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
        // Pending work in the included layout counts as pending work for this binding.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, because no variable is declared here.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes with the same lifecycle owner as this
        // binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((jp.ralvivo.app.databinding.LayoutProductAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(jp.ralvivo.app.databinding.LayoutProductAppbarBinding AppbarObj, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; a specific field id returns false and
        // causes no rebind here.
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
            // No expression in this layout reads the flags, so they are only cleared.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings in the same pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
