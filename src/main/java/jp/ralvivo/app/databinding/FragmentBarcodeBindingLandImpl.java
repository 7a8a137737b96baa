/*
 * Second concrete binding for fragment_barcode, with the same seven views, slot numbers and view
 * types as the other implementation; the library builds whichever one matches the inflated layout.
 * Construction maps the tree into eight slots, casts them into the abstract fields, tags the root
 * with this binding and flags it dirty. Because the layout binds no data, a rebind just sets
 * mDirtyFlags back to zero.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public class FragmentBarcodeBindingLandImpl extends FragmentBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 holds the root RelativeLayout.
        sViewsWithIds.put(R.id.card_back, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.barcode, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.card_front, 6);
        sViewsWithIds.put(R.id.bottom, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBarcodeBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, so onFieldChange has no listeners
        // to serve.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (CustomFontTextView) bindings[2]
            , (ProgressBar) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding by that view
        // returns this instance.
        setRootTag(root);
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
        // mDirtyFlags is zero only after executeBindings, so false here means the views are
        // current.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
