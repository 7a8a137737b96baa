/*
 * Binds the story-tab layout to a User so that the logo drawable follows the user's pro program
 * offer code. The constructor maps the view tree into a five-slot array, passes the header, logo,
 * tab strip and pager to the superclass, and then requests a first rebind. setUser, reached
 * directly or through setVariable with id 73, stores the user, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits, then picks logo_pro or img_logo_bk.
 * Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import jp.ralvivo.app.R;

public class FragmentStoryTabBindingImpl extends FragmentStoryTabBinding  {

    /**
     * No included layouts here, so mapBindings finds views only through sViewsWithIds and the
     * binding tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns id-bearing views to slots of the bindings array: pager 2, header 3, tab layout
        // 4. Slot 0 is the root and slot 1 the logo. The size 5 passed to mapBindings must exceed
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.recycler_tab_layout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentStoryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // Arguments follow the superclass parameter order, not slot order: header is slot 3, logo
        // 1, tab layout 4, pager 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.nshmura.recyclertablayout.RecyclerTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clearing the tags on the logo and root views drops their layout markers once mapping is
        // done. setRootTag then ties root to this binding.
        this.logo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the logo gets a drawable even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-refresh bit 0x2. That bit still matches the
                // 0x3 mask in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. The lock keeps this check
            // consistent with setUser and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the id this layout uses for its user variable. Any other id is ignored and
        // reported as not set.
        if (73 == variableId) {
            setUser((jp.ralvivo.app.model.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.ralvivo.app.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the user property (id 73) changed, then schedules a rebind
        // instead of binding at once.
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
            // Copying and clearing the bits in one locked step means a setUser that arrives during
            // binding sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProProgramOfferCode = null;
        boolean userHasProLogoImgUrlInt0 = false;
        android.graphics.drawable.Drawable userHasProLogoImgUrlInt0LogoAndroidxAppCompatResourcesGetDrawableLogoContextR_drawableLogoProLogoAndroidxAppCompatResourcesGetDrawableLogoContextR_drawableImgLogoBk = null;
        jp.ralvivo.app.model.User user = mUser;
        android.content.Context userHasProLogoImgUrlInt0LogoGetContext = null;
        boolean userProProgramOfferCodeJavaLangObjectNull = false;

        // Mask 0x3 covers the user bit and the full-refresh bit. Bits 0x4 and 0x8 only record
        // which branch of the null test was taken.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the offer code null, so no user shows the same logo as a user
                // without an offer code.
                if (user != null) {
                    // read user.proProgramOfferCode
                    userProProgramOfferCode = user.getProProgramOfferCode();
                }


                // read (user.proProgramOfferCode) != (null)
                userProProgramOfferCodeJavaLangObjectNull = (userProProgramOfferCode) != (null);
            // Records the branch in the local dirtyFlags: 0x8 for non-null, 0x4 for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(userProProgramOfferCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: if the user has a non-null offer code, the flag is true and logo_pro is
            // chosen; if the user or the code is null, img_logo_bk is chosen. Both arms of the
            // context ternary return the logo's own context, so the drawable is resolved against
            // the ImageView.
            userHasProLogoImgUrlInt0 = ((userProProgramOfferCodeJavaLangObjectNull) ? (true) : (false));
            // read (user.proProgramOfferCode) != (null) ? @android:drawable/jp.ralvivo.app.R.drawable.logo_pro : @android:drawable/jp.ralvivo.app.R.drawable.img_logo_bk
            userHasProLogoImgUrlInt0LogoGetContext = (userHasProLogoImgUrlInt0) ? (logo.getContext()) : (logo.getContext());
            // read (user.proProgramOfferCode) != (null) ? @android:drawable/jp.ralvivo.app.R.drawable.logo_pro : @android:drawable/jp.ralvivo.app.R.drawable.img_logo_bk
            userHasProLogoImgUrlInt0LogoAndroidxAppCompatResourcesGetDrawableLogoContextR_drawableLogoProLogoAndroidxAppCompatResourcesGetDrawableLogoContextR_drawableImgLogoBk = (userHasProLogoImgUrlInt0) ? (AppCompatResources.getDrawable(userHasProLogoImgUrlInt0LogoGetContext, R.drawable.logo_pro)) : (AppCompatResources.getDrawable(userHasProLogoImgUrlInt0LogoGetContext, R.drawable.img_logo_bk));
        }
        // The drawable is pushed to the ImageView only when the user changed or a full refresh was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, userHasProLogoImgUrlInt0LogoAndroidxAppCompatResourcesGetDrawableLogoContextR_drawableLogoProLogoAndroidxAppCompatResourcesGetDrawableLogoContextR_drawableImgLogoBk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.proProgramOfferCode == null
        flag 3 (0x8L): user.proProgramOfferCode != null
    flag mapping end*/
}
