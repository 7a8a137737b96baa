/*
 * Two-way binds the sign-in form's email and password fields to a SignInViewModel, and forwards
 * work to the nested toolbar binding. setFormModel, observed ObservableField changes and
 * invalidateAll each set bits in mDirtyFlags under the object lock, and requestRebind then leads
 * to executeBindings. That method snapshots and clears the bits, re-registers observers on
 * formModel.email and formModel.password, and pushes their values into the edit texts. In the
 * other direction, the two InverseBindingListeners, installed as text watchers on a full pass,
 * copy typed text back into the same fields. Invalidation, pending checks, lifecycle owner and
 * bindings are forwarded to the toolbar.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.ralvivo.app.BR;

public class FragmentSignInBindingImpl extends FragmentSignInBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The toolbar include sits inside the slot 0 view and is bound into slot 3.
        // Slots 4 to 6 are found by id, and slots 1 and 2 by tag.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_install_flow_toolbar"},
            new int[] {3},
            new int[] {jp.ralvivo.app.R.layout.layout_install_flow_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.ralvivo.app.R.id.sign_in_button, 4);
        sViewsWithIds.put(jp.ralvivo.app.R.id.forgot_password, 5);
        sViewsWithIds.put(jp.ralvivo.app.R.id.mount_image, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.email.get()
            //         is formModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            // formModel != null, then formModel.email != null
            boolean viewModelFormModelEmailJavaLangObjectNull = false;
            // formModel
            jp.ralvivo.app.ui.signin.SignInViewModel viewModelFormModel = mFormModel;
            // formModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelFormModelEmail = null;



            viewModelFormModelEmailJavaLangObjectNull = (viewModelFormModel) != (null);
            if (viewModelFormModelEmailJavaLangObjectNull) {


                viewModelFormModelEmail = viewModelFormModel.email;

                viewModelFormModelEmailJavaLangObjectNull = (viewModelFormModelEmail) != (null);
                if (viewModelFormModelEmailJavaLangObjectNull) {




                    viewModelFormModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the email listener for passwordText and formModel.password, with the same two null
     * guards.
     */
    private androidx.databinding.InverseBindingListener passwordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.password.get()
            //         is formModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordText);
            // formModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelFormModelPassword = null;
            // formModel
            jp.ralvivo.app.ui.signin.SignInViewModel viewModelFormModel = mFormModel;
            // formModel != null
            boolean viewModelFormModelJavaLangObjectNull = false;
            // formModel.password != null
            boolean viewModelFormModelPasswordJavaLangObjectNull = false;



            viewModelFormModelJavaLangObjectNull = (viewModelFormModel) != (null);
            if (viewModelFormModelJavaLangObjectNull) {


                viewModelFormModelPassword = viewModelFormModel.password;

                viewModelFormModelPasswordJavaLangObjectNull = (viewModelFormModelPassword) != (null);
                if (viewModelFormModelPasswordJavaLangObjectNull) {




                    viewModelFormModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is formModel.email, 1 is the toolbar binding and 2 is
        // formModel.password, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (jp.ralvivo.app.view.CustomFontEditText) bindings[2]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[4]
            , (jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding) bindings[3]
            );
        this.emailText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordText.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // handled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here. It overwrites the flags rather than ORing them, and every
                // mask in executeBindings includes 0x10, so a full pass runs, including installing
                // the text watchers.
                mDirtyFlags = 0x10L;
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
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // formModel
        if (23 == variableId) {
            setFormModel((jp.ralvivo.app.ui.signin.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@Nullable jp.ralvivo.app.ui.signin.SignInViewModel FormModel) {
        this.mFormModel = FormModel;
        synchronized(this) {
            // Flag 0x8 falls within masks 0x19 and 0x1c. A new model therefore refreshes both
            // fields and re-registers their observers, but leaves the watchers alone because 0x10
            // is not set.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that formModel changed before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding) object, fieldId);
            case 2 :
                return onChangeFormModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelEmail(androidx.databinding.ObservableField<java.lang.String> FormModelEmail, int fieldId) {
        // Only whole-value changes, reported as BR._all as ObservableField.set does, mark the
        // field dirty. Other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(jp.ralvivo.app.databinding.LayoutInstallFlowToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings. The toolbar's own bindings
                    // run through executeBindingsOn at the end of that method.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelPassword(androidx.databinding.ObservableField<java.lang.String> FormModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // formModel.email.get()
        java.lang.String formModelEmailGet = null;
        // formModel.email
        androidx.databinding.ObservableField<java.lang.String> formModelEmail = null;
        // formModel.email != null
        boolean formModelEmailJavaLangObjectNull = false;
        // formModel
        jp.ralvivo.app.ui.signin.SignInViewModel formModel = mFormModel;
        // formModel.password != null
        boolean formModelPasswordJavaLangObjectNull = false;
        // formModel.password.get()
        java.lang.String formModelPasswordGet = null;
        // formModel.password
        androidx.databinding.ObservableField<java.lang.String> formModelPassword = null;



        // 0x1d is the union of the email mask 0x19 and the password mask 0x1c. Example: dirtyFlags
        // 0x4 (password changed) passes 0x1d and 0x1c but fails 0x19, so only the password is
        // reread and set.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (formModel != null) {
                    // read formModel.email
                    formModelEmail = formModel.email;
                }
                // Moves the slot 0 observer onto the current email field. With a null model this
                // passes null, leaving no observer, and the email text is then set to null.
                updateRegistration(0, formModelEmail);


                // read formModel.email != null
                formModelEmailJavaLangObjectNull = (formModelEmail) != (null);
                if (formModelEmailJavaLangObjectNull) {

                    formModelEmailGet = formModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (formModel != null) {
                    // read formModel.password
                    formModelPassword = formModel.password;
                }
                // Same as slot 0, but for formModel.password in slot 2.
                updateRegistration(2, formModelPassword);


                // read formModel.password != null
                formModelPasswordJavaLangObjectNull = (formModelPassword) != (null);
                if (formModelPasswordJavaLangObjectNull) {

                    formModelPasswordGet = formModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, formModelEmailGet);
        }
        // Watchers are attached only on a full invalidation, so the inverse listeners are
        // installed once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, formModelPasswordGet);
        }
        // Runs the toolbar's bindings after this binding's own, on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formModel.email
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): formModel.password
        flag 3 (0x8L): formModel
        flag 4 (0x10L): null
    flag mapping end*/
}
