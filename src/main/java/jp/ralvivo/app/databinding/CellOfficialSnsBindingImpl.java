/*
 * Keeps an icon and a text label in step with an OfficialViewModel whose icon and text are
 * ObservableField<String>. The view model itself is stored without being observed (bit 0x4), while
 * executeBindings registers its two fields in observer slots 0 and 1, so later changes to them set
 * bits 0x1 or 0x2 through onFieldChange. invalidateAll sets 0x8. executeBindings redoes only the
 * side whose mask matches: 0xd for the icon, loaded through BindingUtils.officialLoadImage, and
 * 0xe for the text.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellOfficialSnsBindingImpl extends CellOfficialSnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellOfficialSnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 the root RelativeLayout, slot 1 the icon, slot 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellOfficialSnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observed ObservableField.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidate reloads icon and text
                // together.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only id 37 is accepted and cast to OfficialViewModel; any other id returns false.
        if (37 == variableId) {
            setOfficialViewModel((jp.ralvivo.app.ui.account.setting.official.OfficialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfficialViewModel(@Nullable jp.ralvivo.app.ui.account.setting.official.OfficialViewModel OfficialViewModel) {
        // No registration here: replacing the model only marks bit 0x4, and the next
        // executeBindings moves the slot 0 and 1 listeners to the new model's fields.
        this.mOfficialViewModel = OfficialViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon field and slot 1 the text field, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOfficialViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOfficialViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfficialViewModelIcon(androidx.databinding.ObservableField<java.lang.String> OfficialViewModelIcon, int fieldId) {
        // ObservableField reports its changes with field id 0, so each change to the icon field
        // marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfficialViewModelText(androidx.databinding.ObservableField<java.lang.String> OfficialViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officialViewModelIconGet = null;
        java.lang.String officialViewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> officialViewModelText = null;
        androidx.databinding.ObservableField<java.lang.String> officialViewModelIcon = null;
        jp.ralvivo.app.ui.account.setting.official.OfficialViewModel officialViewModel = mOfficialViewModel;

        // 0xf covers all four bits, so any dirty state enters this block; the inner masks then
        // pick the icon side, the text side or both.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a text change alone gives flags 0x2; 0x2 & 0xd is 0, so the icon is not
            // reloaded, while 0x2 & 0xe is 0x2, so only the text is read and set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (officialViewModel != null) {
                        // read officialViewModel.icon
                        officialViewModelIcon = officialViewModel.icon;
                    }
                    // Called even with null, so a cleared model, or one whose icon field is null,
                    // no longer leaves a listener on an older icon field.
                    updateRegistration(0, officialViewModelIcon);


                    // With no icon field, officialLoadImage receives null.
                    if (officialViewModelIcon != null) {
                        // read officialViewModel.icon.get()
                        officialViewModelIconGet = officialViewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (officialViewModel != null) {
                        // read officialViewModel.text
                        officialViewModelText = officialViewModel.text;
                    }
                    // Same re-registration as the icon side, in slot 1, so text changes set bit
                    // 0x2.
                    updateRegistration(1, officialViewModelText);


                    if (officialViewModelText != null) {
                        // read officialViewModel.text.get()
                        officialViewModelTextGet = officialViewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            jp.ralvivo.app.common.BindingUtils.officialLoadImage(this.icon, officialViewModelIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no text field the label receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, officialViewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): officialViewModel.icon
        flag 1 (0x2L): officialViewModel.text
        flag 2 (0x4L): officialViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
