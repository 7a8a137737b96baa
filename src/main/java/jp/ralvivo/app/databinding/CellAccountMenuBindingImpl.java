/*
 * Concrete binding for cell_account_menu that copies three observable fields of an
 * AccountViewModel into the menu cell: badge as the badge's visibility, icon as the icon drawable,
 * and text as the label's string resource id. mDirtyFlags keeps one bit per field (0x1 badge, 0x2
 * icon, 0x4 text), 0x8 for a new model and 0x10 for a full invalidation. Setters and field
 * callbacks only set bits and request a rebind. executeBindings takes and clears the mask under
 * the lock, rereads the affected fields, moves their listeners and updates only those views.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellAccountMenuBindingImpl extends CellAccountMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CellAccountMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views go into the bindings array: the root and its three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellAccountMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one each for badge, icon and text; array indices follow the layout
        // tags: 0 root, 1 icon, 2 badge, 3 label.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuBadge.setTag(null);
        this.menuIcon.setTag(null);
        this.menuLabel.setTag(null);
        // Marks the root with this binding, then invalidates so the first pass sets all three
        // views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so assigning it alone makes
                // every group rerun.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this layout's variable id for accountViewModel; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setAccountViewModel((jp.ralvivo.app.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccountViewModel(@Nullable jp.ralvivo.app.ui.account.AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            // 0x8 sits in every group mask, so swapping the model rereads badge, icon and text and
            // re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 badge, 1 icon, 2 text. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelBadge((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAccountViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAccountViewModelText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountViewModelBadge(androidx.databinding.ObservableField<java.lang.Integer> AccountViewModelBadge, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the badge bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AccountViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelText(androidx.databinding.ObservableField<java.lang.Integer> AccountViewModelText, int fieldId) {
        if (fieldId == 0) {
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
            // Copy then clear under the lock; changes arriving during the update set new bits and
            // lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxAccountViewModelBadgeGet = 0;
        jp.ralvivo.app.ui.account.AccountViewModel accountViewModel = mAccountViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxAccountViewModelTextGet = 0;
        java.lang.Integer accountViewModelTextInt = null;
        androidx.databinding.ObservableField<java.lang.Integer> accountViewModelText = null;
        android.graphics.drawable.Drawable accountViewModelIconGet = null;
        java.lang.Integer accountViewModelBadgeInt = null;
        androidx.databinding.ObservableField<java.lang.Integer> accountViewModelBadge = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> accountViewModelIcon = null;

        // 0x1f is all five bits; each inner mask is one field bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new icon sets only 0x2. Since 0x19 & 0x2 and 0x1c & 0x2 are both 0, only
            // the 0x1a branch runs, updating just menuIcon.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.badge
                        accountViewModelBadge = accountViewModel.badge;
                    }
                    // Runs even with a null field, so slot 0 drops any listener left on a previous
                    // model's badge.
                    updateRegistration(0, accountViewModelBadge);


                    // A null model or field leaves the Integer null, and safeUnbox maps that to 0.
                    if (accountViewModelBadge != null) {
                        // read accountViewModel.badge.get()
                        accountViewModelBadgeInt = accountViewModelBadge.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(accountViewModel.badge.get())
                    androidxDatabindingViewDataBindingSafeUnboxAccountViewModelBadgeGet = androidx.databinding.ViewDataBinding.safeUnbox(accountViewModelBadgeInt);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.icon
                        accountViewModelIcon = accountViewModel.icon;
                    }
                    updateRegistration(1, accountViewModelIcon);


                    if (accountViewModelIcon != null) {
                        // read accountViewModel.icon.get()
                        accountViewModelIconGet = accountViewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.text
                        accountViewModelText = accountViewModel.text;
                    }
                    updateRegistration(2, accountViewModelText);


                    if (accountViewModelText != null) {
                        // read accountViewModel.text.get()
                        accountViewModelTextInt = accountViewModelText.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(accountViewModel.text.get())
                    androidxDatabindingViewDataBindingSafeUnboxAccountViewModelTextGet = androidx.databinding.ViewDataBinding.safeUnbox(accountViewModelTextInt);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is a visibility constant; 0 is View.VISIBLE, so a missing badge value
            // shows the badge.
            this.menuBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAccountViewModelBadgeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null drawable clears the icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuIcon, accountViewModelIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.menuLabel.setText(androidxDatabindingViewDataBindingSafeUnboxAccountViewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.badge
        flag 1 (0x2L): accountViewModel.icon
        flag 2 (0x4L): accountViewModel.text
        flag 3 (0x8L): accountViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
