/*
 * Concrete bottom-sheet binding that shows the view model's title in the title text view and
 * refreshes it when the model or one of its properties changes. setViewModel and onFieldChange
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and applies the title. Bit 0x1 means a new model or a change to
 * all of its properties, 0x2 means property id 72 changed, and 0x4 means a full invalidation.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public class LayoutBottomSheetBindingImpl extends LayoutBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recycler_view and cancel_button are found by id; the title in slot 1 carries a
        // binding expression, so mapBindings finds it by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which observes the view model.
        super(bindingComponent, root, 1
            , (CustomFontButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag that mapBindings used to find the title.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit falls inside the 0x7 mask in executeBindings, so it forces the title
                // to be rewritten.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 74 is the id of the viewModel variable
        if (74 == variableId) {
            setViewModel((SimpleSelectBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SimpleSelectBottomSheetViewModel ViewModel) {
        // Moves slot 0's listener from the old model to the new one, or drops it for null, so
        // later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read the title again from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(74);
        // Schedules executeBindings instead of running it now, so several changes can be applied
        // in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SimpleSelectBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SimpleSelectBottomSheetViewModel ViewModel, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to all properties is folded into the same bit as a model
                    // replacement.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    // A change reported with property id 72 sets bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change flagged while bindings run sets
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        jp.ralvivo.app.ui.common.SimpleSelectBottomSheetViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so any of them rereads the title; for example, after
        // setViewModel(null) bit 0x1 passes, viewModelTitle stays null, and null is what goes to
        // setText.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The write uses the same mask, so the title view is touched only when the read above ran.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    /**
     * This all-ones initial value is replaced with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
