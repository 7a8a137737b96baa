/*
 * Concrete binding for fragment_bottom_guest that maps three named views plus the root into a
 * four-slot array and copies them into the abstract fields. With no variables, the dirty flag is
 * the only state: construction sets it, executeBindings clears it and hasPendingBindings reports
 * whether it is nonzero.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public class FragmentBottomGuestBindingImpl extends FragmentBottomGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here differ from the constructor's argument order: signin sits in slot 2
        // and register in slot 3.
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.signin, 2);
        sViewsWithIds.put(R.id.register, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBottomGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBottomGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: bindings[3] is register and goes in the second argument, and bindings[2] is
        // signin and goes third, matching the abstract constructor's order.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            , (CustomFontButton) bindings[3]
            , (CustomFontButton) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; mDirtyFlags becomes 0x1 from its all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so the value is not kept and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
