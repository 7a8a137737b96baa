/*
 * Concrete fragment_wallpaper binding that finds its views once, links the included toolbar
 * binding and keeps a dirty-flag word that tells whether a rebind is pending. The layout has no
 * variables or expressions, so executeBindings only clears the flags and runs the toolbar's
 * bindings. Invalidation, pending checks and the lifecycle owner are each forwarded to the toolbar
 * as well. Bit 0x1 marks a change reported by the toolbar, and bit 0x2 marks a full invalidation.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CoordinatorLayout, slot 1 is the included toolbar binding, and slots
        // 2 to 4 hold the views listed in sViewsWithIds; the size 5 must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under view 0, and its binding, built from layout_account_toolbar, is
        // stored in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_account_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_account_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper, 2);
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives one observable slot with id 0, used for the
        // toolbar.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[4]
            , (CustomFontButton) bindings[3]
            , (LayoutAccountToolbarBinding) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag below then stores this binding on root so
        // that bind can find it again.
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding as its container, so the toolbar's rebind requests
        // pass through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This call must come after every field is set because invalidateAll reads toolbar; until
        // then the flags hold their all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any older bits, since everything is
                // rebound anyway.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar rebind counts as pending here because the toolbar is executed from
        // this binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutAccountToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutAccountToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 sets the toolbar bit; any other id returns false, so no
                    // rebind is requested.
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
        // The toolbar's bindings run in the same pass, after this binding's flags have been
        // cleared.
        executeBindingsOn(toolbar);
    }
    /**
     * This all-ones initial value is replaced with 0x2 by the constructor's invalidateAll before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
