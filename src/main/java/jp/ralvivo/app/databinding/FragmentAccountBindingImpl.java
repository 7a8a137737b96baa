/*
 * Binds a User to the account screen: the user's pro-program offer code picks the logo drawable in
 * imageView2 and sets the text and visibility of the offer code view. setUser stores the user,
 * sets dirty flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2. executeBindings
 * later reads and clears those flags under the object's lock and writes the views. Views are
 * located once in the constructor through mapBindings and handed to the parent class's fields.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.User;
import jp.ralvivo.app.view.CustomFontTextView;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills. Slots 0 to 2 (root,
     * imageView2, offer code view) are not listed here but are still read from the array in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wallpaper, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.editViewCode, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.blurview, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.name_text_layout, 10);
        sViewsWithIds.put(R.id.name_text, 11);
        sViewsWithIds.put(R.id.name_icon, 12);
        sViewsWithIds.put(R.id.tutorialTarget, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
    }
    /**
     * Offer code text view taken from slot 2; only this class holds it, since the parent has no
     * field for that slot.
     */
    @NonNull
    private final CustomFontTextView offerCodeView;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot per indexed view from 0 (root) to 15
        // (recyclerview).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false. Each cast takes the slot given in sViewsWithIds; for example,
        // bindings[8] is the view with id blurview.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags of the bound views are cleared after lookup, and setRootTag then ties this binding
        // to root.
        this.imageView2.setTag(null);
        this.offerCodeView = (jp.ralvivo.app.view.CustomFontTextView) bindings[2];
        this.offerCodeView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the logo and offer code view get their no-user state before
        // setUser is ever called. Until this call, mDirtyFlags keeps its all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the "rebind everything" bit, and it alone
                // satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 73 is the same variable id that setUser passes to notifyPropertyChanged. Any other id
        // returns false, so callers know the variable was not taken.
        if (73 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero in one locked step, so a setUser that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProProgramOfferCode = null;
        boolean userProProgramOfferCodeNotEmptyJavaLangObjectNull = false;
        android.graphics.drawable.Drawable imageView2Logo = null;
        int offerCodeViewAndroidVISIBLEOfferCodeViewAndroidGONE = 0;

        // True when the user changed (0x1) or everything was invalidated (0x2). A null user leaves
        // the offer code null, so it takes the same path as a user whose code is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mUser != null) {
                    // read user.proProgramOfferCode
                    userProProgramOfferCode = mUser.getProProgramOfferCode();
                }


                // read (user.proProgramOfferCode) != null
                userProProgramOfferCodeNotEmptyJavaLangObjectNull = (userProProgramOfferCode) != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(userProProgramOfferCodeNotEmptyJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (user.proProgramOfferCode) != null ? @drawable/logo_pro : @drawable/img_logo_bk
                imageView2Logo = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), userProProgramOfferCodeNotEmptyJavaLangObjectNull ? R.drawable.logo_pro : R.drawable.img_logo_bk);
                // read (user.proProgramOfferCode) != null ? View.VISIBLE : View.GONE
                offerCodeViewAndroidVISIBLEOfferCodeViewAndroidGONE = ((userProProgramOfferCodeNotEmptyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases: the offer code "ABC" gives logo_pro and a visible view showing ABC, while
        // null gives img_logo_bk and a GONE view. An empty string is not null, so it gives
        // logo_pro and a visible but empty text view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, imageView2Logo);
            // For a null code this clears the text, so the hidden view keeps no earlier code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerCodeView, userProProgramOfferCode);
            this.offerCodeView.setVisibility(offerCodeViewAndroidVISIBLEOfferCodeViewAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of the (user.proProgramOfferCode) != null conditionals
    flag mapping end*/
}
