/*
 * Binds the tutorial layout: a ViewPager with an indicator LinearLayout, sign-up and sign-in
 * buttons and a guest-use text, all under a root RelativeLayout. The public constructor collects
 * these views into a six-slot array through mapBindings. The private constructor passes slots 2,
 * 4, 3, 5 and 1 to the parent and keeps slot 0. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

/**
 * Binding for fragment_tutorial. It declares no variables, so it only resolves its views.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.sign_up_button, 3);
        sViewsWithIds.put(R.id.sign_in_button, 4);
        sViewsWithIds.put(R.id.use_guest_text, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two CustomFontButton arguments are told apart only by slot: according to
        // sViewsWithIds, bindings[4] is sign_in_button and bindings[3] is sign_up_button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[4]
            , (jp.ralvivo.app.view.CustomFontButton) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // This cast must match the root element of fragment_tutorial, which is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass in which executeBindings clears the bit.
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
