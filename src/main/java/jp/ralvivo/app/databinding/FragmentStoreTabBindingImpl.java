/*
 * Wires the store tab layout's views into FragmentStoreTabBinding. The constructor fills a
 * nine-slot array, casts each slot into the base constructor, clears the tags of the root and the
 * tabs container, and schedules a first binding pass. With no variables or observables,
 * setVariable accepts every id, onFieldChange ignores all changes, and executeBindings only zeroes
 * the dirty flag.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class FragmentStoreTabBindingImpl extends FragmentStoreTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 8 come from view ids. Slot 0 is the root, and slot 1 is the tabs
        // LinearLayout, which mapBindings finds by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.storeMapTab, 2);
        sViewsWithIds.put(R.id.storeListTab, 3);
        sViewsWithIds.put(R.id.areaCategorySpotKeywordArea, 4);
        sViewsWithIds.put(R.id.editKeywordText, 5);
        sViewsWithIds.put(R.id.editKeywardCancel, 6);
        sViewsWithIds.put(R.id.storeRecyclerView, 7);
        sViewsWithIds.put(R.id.storePager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentStoreTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStoreTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[6]
            , (jp.ralvivo.app.view.CustomEditText) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tabs came from a slot found by tag, so its tag is cleared after capture, just like the
        // root's.
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, replacing the all-ones initial value during
                // construction. hasPendingBindings stays true until executeBindings zeroes the
                // flag.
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
        // Returns true for any id but stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable was ever registered for this binding.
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
