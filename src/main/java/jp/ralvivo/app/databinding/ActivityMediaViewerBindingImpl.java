/*
 * Concrete binding for activity_media_viewer. mapBindings fills an eight-slot array, the
 * constructor passes seven slots to the base class and keeps the root FrameLayout, slot 0, for
 * itself. With no variables or observed fields, a rebind only clears the dirty flag.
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
 * Binding for activity_media_viewer. It declares no variables, so it only resolves its views.
 */
public class ActivityMediaViewerBindingImpl extends ActivityMediaViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id to slot: coordinator 1, pager 2, media info 3, imageCountText 4, mediaText 5,
        // createAt 6, close button 7; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.media_info, 3);
        sViewsWithIds.put(R.id.image_count_text, 4);
        sViewsWithIds.put(R.id.media_text, 5);
        sViewsWithIds.put(R.id.create_at, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
    }
    /**
     * The root FrameLayout has no field in the base class, so it is kept here; its only use is to
     * have its tag cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMediaViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMediaViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into alphabetical parameter order, so the close button, slot 7,
        // comes first and the pager, slot 2, last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.common.HackyViewPager) bindings[2]
            );
        // Assigned after super because the base class has no place for the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so it counts as pending until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind after the flag is set, so executeBindings sees it as dirty.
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
            // Every id is reported as set, though there are no variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
