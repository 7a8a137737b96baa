/*
 * Concrete support-screen binding. The constructor maps the view tree into a 33-slot array, with
 * the included layout_account_toolbar binding in slot 1. It passes the slots to the base class in
 * field order and registers the toolbar as a contained binding. The layout has no variables of its
 * own, so its work is forwarding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding. Every method that touches mDirtyFlags does
 * so inside synchronized(this).
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ralvivo.app.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array. setIncludes(0, ...) declares that the layout at
        // slot 0 includes layout_account_toolbar, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0
            , new String[] {"layout_account_toolbar"}
            , new int[] {1}
            , new int[] {jp.ralvivo.app.R.layout.layout_account_toolbar});
        // View ids fill slots 2 to 32. With root 0 and the include at 1, indices 0 through 32 are
        // all used, matching the size 33. Adding a view needs a new slot and a larger size in both
        // places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.common, 3);
        sViewsWithIds.put(R.id.both_out_service, 4);
        sViewsWithIds.put(R.id.faq_icon, 5);
        sViewsWithIds.put(R.id.faq_header, 6);
        sViewsWithIds.put(R.id.faq_link, 7);
        sViewsWithIds.put(R.id.mail_icon, 8);
        sViewsWithIds.put(R.id.mail_header, 9);
        sViewsWithIds.put(R.id.mail_link, 10);
        sViewsWithIds.put(R.id.chat_icon, 11);
        sViewsWithIds.put(R.id.chat_header, 12);
        sViewsWithIds.put(R.id.chat_out_service, 13);
        sViewsWithIds.put(R.id.chat_time, 14);
        sViewsWithIds.put(R.id.chat, 15);
        sViewsWithIds.put(R.id.chat_text, 16);
        sViewsWithIds.put(R.id.chat_link, 17);
        sViewsWithIds.put(R.id.phone_icon, 18);
        sViewsWithIds.put(R.id.phone_header, 19);
        sViewsWithIds.put(R.id.phone_out_service, 20);
        sViewsWithIds.put(R.id.phone_time, 21);
        sViewsWithIds.put(R.id.tel, 22);
        sViewsWithIds.put(R.id.phone_cell_text, 23);
        sViewsWithIds.put(R.id.phone_cell_number, 24);
        sViewsWithIds.put(R.id.phone_tel_text, 25);
        sViewsWithIds.put(R.id.phone_tel_number, 26);
        sViewsWithIds.put(R.id.phone_tel_number_text, 27);
        sViewsWithIds.put(R.id.recyclerview, 28);
        sViewsWithIds.put(R.id.quality_assurance, 29);
        sViewsWithIds.put(R.id.repair, 30);
        sViewsWithIds.put(R.id.about_patagonia, 31);
        sViewsWithIds.put(R.id.privacy_policy, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 33-slot array. Slot 1 holds the toolbar
        // binding rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setContainedBinding uses for the
        // toolbar; it arrives as localFieldId 0 in onFieldChange. The indices look scattered
        // because the arguments follow the base class field order. The first argument is slot 31;
        // the last, the toolbar, is slot 1.
        super(bindingComponent, root, 1
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[31]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[15]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[17]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[13]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[16]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[14]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[10]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[24]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[23]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[20]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[26]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[27]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[25]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[21]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[32]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[30]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[22]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolbar as local field 0 so that its changes come back through onFieldChange.
        // This must run after super has assigned toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks this binding and the toolbar dirty, so both are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-refresh bit 0x2, then cascades invalidation so the toolbar
                // also refreshes.
                mDirtyFlags = 0x2L;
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
        // Pending work in the nested toolbar also counts, so this returns true until both levels
        // are bound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so lifecycle-aware bindings inside
        // it follow the same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored; every id is still reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((jp.ralvivo.app.databinding.LayoutAccountToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(jp.ralvivo.app.databinding.LayoutAccountToolbarBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1 and returns true so that the base schedules a
        // rebind. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits, including 0x1, since the toolbar is the only thing bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings at once, so one pass on this binding also refreshes
        // the nested toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
