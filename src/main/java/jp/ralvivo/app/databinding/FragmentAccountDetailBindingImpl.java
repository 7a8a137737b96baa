/*
 * Wires the account detail layout, whose only dynamic part is an included toolbar binding. The
 * constructor maps 9 view slots, registers the toolbar as a contained binding and as observed
 * field 0, then invalidates. invalidateAll, hasPendingBindings and setLifecycleOwner each also
 * forward to the toolbar. executeBindings sets no views of its own: it clears the flags and runs
 * the toolbar's pending bindings.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class FragmentAccountDetailBindingImpl extends FragmentAccountDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots in all. The include entry says that the view in slot 0 (the root) contains
        // layout_account_toolbar, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_account_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_account_toolbar});
        // Slots 2 to 8 are the plain views with ids; mapBindings fills the array from this table
        // and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_image, 2);
        sViewsWithIds.put(R.id.photo_count, 3);
        sViewsWithIds.put(R.id.photo_count_image, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.link, 8);
    }
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public FragmentAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0, which onFieldChange routes to
        // onChangeToolbar.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) bindings[1]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Registers the toolbar as a child binding, so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately; requestRebind
        // then schedules a pass that runs both.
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
        // Pending work in the toolbar counts too, even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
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
        // Only field id 0 sets flag 0x1; any other id returns false and leaves the flags as they
        // were.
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
            // Nothing here reads the flags, so they are only cleared; the toolbar applies its own
            // changes in executeBindingsOn.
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
