/*
 * Concrete toolbar binding that finds its six views once and applies nothing at bind time, because
 * the layout has no variables or expressions. Its dirty-flag word only records that an
 * invalidation happened: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. When the toolbar is included in fragment_wallpaper,
 * FragmentWallpaperBindingImpl drives these calls.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public class LayoutAccountToolbarBindingImpl extends LayoutAccountToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, and slots 1 to 6 are the views found by id; the count
        // of 7 passed to mapBindings must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.detail, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.detail_info, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutAccountToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAccountToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never receives a
        // slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[3]
            , (CustomFontTextView) bindings[6]
            , (View) bindings[5]
            , (CustomFontTextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the only thing that makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    /**
     * This all-ones initial value is replaced with 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
