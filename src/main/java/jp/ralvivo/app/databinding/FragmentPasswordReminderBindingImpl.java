/*
 * Implements the password-reminder binding by watching formModel's titleResource, email and
 * noteResource observables and pushing their values into the title text, the email field and the
 * note text. Each change sets one bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose bits are
 * set. The email field is two-way, because emailTextChangedListener writes typed text back into
 * formModel.email. The included toolbar binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.password_reminder.PasswordReminderViewModel;
import jp.ralvivo.app.view.CustomEditText;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public class FragmentPasswordReminderBindingImpl extends FragmentPasswordReminderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count given to mapBindings; the root in slot 0 contains the toolbar
        // include, and that include is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_install_flow_toolbar"},
            new int[] {4}, 
            new int[] {R.layout.layout_install_flow_toolbar});
        // Views with no bound expressions are found by id and placed in slots 5 to 7; slots 1 to 3
        // hold the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signUpPrivacyPolicyTermsOfServiceText, 5);
        sViewsWithIds.put(R.id.send_password_rest_button, 6);
        sViewsWithIds.put(R.id.mount_image, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final CustomFontTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.email.toString()
            //         is formModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // localize variables for thread safety
            // formModel != null
            boolean formModelJavaLangObjectNull = false;
            // formModel
            PasswordReminderViewModel formModel = mFormModel;
            // formModel.email
            androidx.databinding.ObservableField<java.lang.String> formModelEmail = null;
            // formModel.email != null
            boolean formModelEmailJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {


                formModelEmail = formModel.email;

                formModelEmailJavaLangObjectNull = (formModelEmail) != (null);
                if (formModelEmailJavaLangObjectNull) {




                    // Setting the ObservableField reaches onChangeFormModelEmail, which sets 0x2
                    // and schedules a pass that writes the same text back into emailText.
                    formModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPasswordReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: 0 is the RelativeLayout root, 1 to 3 are the bound
        // views, 4 is the toolbar binding, and 5 to 7 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration and onFieldChange use, ids 0
        // to 3.
        super(bindingComponent, root, 4
            , (CustomFontTextView) bindings[1]
            , (CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (CustomFontButton) bindings[6]
            , (CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.customFontTextView2.setTag(null);
        this.emailText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the toolbar binding report its rebind requests to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets set and the text watcher is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit forces all
                // values to be reread, all observers to be re-registered and the watcher to be
                // attached. It also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 23 (formModel) is accepted; any other id returns false, so the caller
        // knows the value was not set here.
        boolean variableSet = true;
        // 23: formModel variable id
        if (23 == variableId) {
            setFormModel((PasswordReminderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFormModel(@Nullable PasswordReminderViewModel FormModel) {
        this.mFormModel = FormModel;
        synchronized(this) {
            // 0x10 is in the 0x31, 0x32 and 0x38 masks, so a new model causes all three of its
            // observables to be reread and their registrations moved from the old model to the new
            // one.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of getFormModel before the rebind is queued.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its observations follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 is noteResource, 1 is
        // email and 3 is titleResource, while 2 is the toolbar binding. An unknown id returns
        // false, which schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelNoteResource((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFormModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding) object, fieldId);
            case 3 :
                return onChangeFormModelTitleResource((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelNoteResource(androidx.databinding.ObservableInt FormModelNoteResource, int fieldId) {
        // A change counts only when it is reported with fieldId 0; the method then marks 0x1 and
        // returns true, which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelEmail(androidx.databinding.ObservableField<java.lang.String> FormModelEmail, int fieldId) {
        // Same pattern for the email field, marking 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding Toolbar, int fieldId) {
        // Marks 0x4 when the toolbar binding itself reports a change with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelTitleResource(androidx.databinding.ObservableInt FormModelTitleResource, int fieldId) {
        // Marks 0x8 for titleResource changes reported with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives while
            // views are being updated sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formModel.noteResource
        androidx.databinding.ObservableInt formModelNoteResource = null;
        // formModel
        PasswordReminderViewModel formModel = mFormModel;
        // formModel != null
        boolean formModelJavaLangObjectNull = false;
        // formModel.noteResource.get()
        int formModelNoteResourceGet = 0;
        // formModel.email.toString()
        java.lang.String formModelEmailToString = null;
        // formModel.email
        androidx.databinding.ObservableField<java.lang.String> formModelEmail = null;
        // formModel.titleResource.get()
        int formModelTitleResourceGet = 0;
        // formModel.titleResource
        androidx.databinding.ObservableInt formModelTitleResource = null;

        // 0x3b is the union of 0x1, 0x2, 0x8, 0x10 and 0x20, so a toolbar-only change (0x4) skips
        // every read here.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: a note change alone gives flags 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32
            // and 0x1 & 0x38 are zero, so only noteResource is reread and only mboundView2 is
            // updated below.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read formModel != null
                    formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    formModelNoteResource = formModel.noteResource;
                }
                // With a null model, formModelNoteResource stays null, the observer held in slot 0
                // is dropped, and formModelNoteResourceGet stays 0.
                updateRegistration(0, formModelNoteResource);


                if (formModelNoteResource != null) {
                    // read formModel.noteResource.get()
                    formModelNoteResourceGet = formModelNoteResource.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read formModel != null
                    formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    formModelEmail = formModel.email;
                }
                // Re-registers slot 1 on the current email field, so later typing or model writes
                // reach onChangeFormModelEmail.
                updateRegistration(1, formModelEmail);


                if (formModelEmail != null) {
                    // read formModel.email.toString()
                    formModelEmailToString = formModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read formModel != null
                    formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {


                    formModelTitleResource = formModel.titleResource;
                }
                // Slot 3 tracks titleResource; with a null model, 0 is passed to setTypeName.
                updateRegistration(3, formModelTitleResource);


                if (formModelTitleResource != null) {
                    // read formModel.titleResource.get()
                    formModelTitleResourceGet = formModelTitleResource.get();
                }
            }
        }
        // The view updates use the same masks as the reads above, so a view is touched only when
        // the value it shows was reread in this pass.
        if ((dirtyFlags & 0x38L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setTypeName(this.customFontTextView2, formModelTitleResourceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, formModelEmailToString);
        }
        // Only invalidateAll sets 0x20, so the inverse listener is attached on full passes and not
        // on every email change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextChangedListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setTypeName(this.mboundView2, formModelNoteResourceGet);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel.noteResource
        flag 1 (0x2L): formModel.email
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): formModel.titleResource
        flag 4 (0x10L): formModel
        flag 5 (0x20L): null
    flag mapping end*/
}
