/*
 * Binds a product toolbar layout to a ProductToolbarViewModel. The model's properties show or hide
 * the back button, the chat and cart icons, the cart badge and a shadow view, and they set the
 * title text. A new model from setViewModel, or a change notification from the current model, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose masks match. Clicks on the chat and cart views
 * come back through _internalCallbackOnClick, which forwards them to whatever model is current at
 * click time.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.generated.callback.OnClickListener;

/**
 * Implements Listener so that both OnClickListener instances built in the constructor report here.
 * The source id each one was built with picks the branch in _internalCallbackOnClick.
 */
public class LayoutProductToolbarBindingImpl extends LayoutProductToolbarBinding implements jp.ralvivo.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places three views, found by view id, at fixed slots 7 to 9 of the array that mapBindings
     * fills. They are handed to the superclass but never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.toolbar_dummy, 8);
        sViewsWithIds.put(R.id.menu_cart_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Slot 6's visibility follows showShadow with GONE rather than INVISIBLE, so it takes no space
     * when hidden. Slot 5, above, receives the model's cartBadgeVisibility int unchanged.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are built once in the constructor and attached in executeBindings only when
     * bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and returns a 10-slot array of views, which the private constructor
     * casts and stores.
     */
    public LayoutProductToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProductToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, registered as field 0
        // by updateRegistration and handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.ShareButtonView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            );
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        // Each view located here has its tag reset to null, and setRootTag then marks root with
        // this binding.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.menuCart.setTag(null);
        this.menuChat.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarLeftButton.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Id 1 (mCallback2) ends up on the chat icon and id 2 (mCallback3) on the cart view,
        // matching the cases in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings includes 0x80 (for
                // example 0xa1 = 0x80|0x20|0x1). So this rewrites every view and also reattaches
                // the click listeners, which depend on that bit alone.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the all-ones start value, invalidateAll or a pending change, means
            // a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted, and the object is cast, so a non-null object of another type
        // throws ClassCastException. Other ids return false and change nothing.
        if (74 == variableId) {
            setViewModel((jp.ralvivo.app.ui.product.ProductToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ralvivo.app.ui.product.ProductToolbarViewModel ViewModel) {
        // Moves the property observer from the previous model to this one at local field 0, so
        // later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new model makes all six
            // properties be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, meaning no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((jp.ralvivo.app.ui.product.ProductToolbarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(jp.ralvivo.app.ui.product.ProductToolbarViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            // A notification for field 0 sets the same bit as a new model, so every view is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.showChatIcon
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.showBackButton
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.title
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.showCartIcon
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.cartBadgeVisibility
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.showShadow
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids this binding does not display set no bit and return false, so they cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelShowCartIcon = false;
        int viewModelCartBadgeVisibility = 0;
        boolean viewModelShowShadow = false;
        boolean viewModelShowChatIcon = false;
        boolean viewModelShowBackButton = false;
        // The model is read once into a local. With no model, each read falls back to false, 0 or
        // null: the icons become INVISIBLE, the shadow GONE, the title null, and the badge 0,
        // which equals View.VISIBLE.
        jp.ralvivo.app.ui.product.ProductToolbarViewModel viewModel = mViewModel;
        int viewModelShowCartIconMenuCartAndroidVisibilityVisibleInVisible = 0;
        int viewModelShowChatIcon1MenuChatAndroidVisibilityVisibleInVisible = 0;
        int viewModelShowBackButton0ToolbarLeftButtonAndroidVisibilityVisibleInVisible = 0;
        int viewModelShowShadow0MboundView6AndroidVisibilityVisibleGone = 0;

        // 0xff covers bits 0 to 7: the model, its six properties and the full-invalidate bit. If
        // none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each mask joins one property bit with 0x1 and 0x80. For example, 0xc1 =
                // 0x80|0x40|0x1 re-reads showShadow after a shadow change, a new model or
                // invalidateAll, and skips it when only the title bit 0x8 is set.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.showShadow
                    viewModelShowShadow = (viewModel != null) ? viewModel.isShowShadow() : false;
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelShowShadow) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.showShadow ? View.VISIBLE : View.GONE
                    viewModelShowShadow0MboundView6AndroidVisibilityVisibleGone = ((viewModelShowShadow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel.showCartIcon
                    viewModelShowCartIcon = (viewModel != null) ? viewModel.isShowCartIcon() : false;
                    if((dirtyFlags & 0x91L) != 0) {
                        if(viewModelShowCartIcon) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.showCartIcon ? View.VISIBLE : View.INVISIBLE
                    viewModelShowCartIconMenuCartAndroidVisibilityVisibleInVisible = ((viewModelShowCartIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel.cartBadgeVisibility
                    viewModelCartBadgeVisibility = (viewModel != null) ? viewModel.getCartBadgeVisibility() : 0;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                }
                if ((dirtyFlags & 0x83L) != 0) {
                    // read viewModel.showChatIcon
                    viewModelShowChatIcon = (viewModel != null) ? viewModel.isShowChatIcon() : false;
                    if((dirtyFlags & 0x83L) != 0) {
                        if(viewModelShowChatIcon) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.showChatIcon ? View.VISIBLE : View.INVISIBLE
                    viewModelShowChatIcon1MenuChatAndroidVisibilityVisibleInVisible = ((viewModelShowChatIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    // read viewModel.showBackButton
                    viewModelShowBackButton = (viewModel != null) ? viewModel.isShowBackButton() : false;
                    if((dirtyFlags & 0x85L) != 0) {
                        if(viewModelShowBackButton) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.showBackButton ? View.VISIBLE : View.INVISIBLE
                    viewModelShowBackButton0ToolbarLeftButtonAndroidVisibilityVisibleInVisible = ((viewModelShowBackButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }

        // Writes use the same masks as the reads above. A view is touched only when its local was
        // just computed; otherwise the local still holds its default.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView5.setVisibility(viewModelCartBadgeVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setVisibility(viewModelShowShadow0MboundView6AndroidVisibilityVisibleGone);
        }
        // Listeners do not depend on model state, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.menuCart.setOnClickListener(mCallback3);
            this.menuChat.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.menuCart.setVisibility(viewModelShowCartIconMenuCartAndroidVisibilityVisibleInVisible);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.menuChat.setVisibility(viewModelShowChatIcon1MenuChatAndroidVisibilityVisibleInVisible);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.toolbarLeftButton.setVisibility(viewModelShowBackButton0ToolbarLeftButtonAndroidVisibilityVisibleInVisible);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        jp.ralvivo.app.ui.product.ProductToolbarViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Chat clicks call onClickChatIcon with no argument, and cart clicks pass the clicked
            // view to onClickCart. Either click is dropped while mViewModel is null.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickChatIcon();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCart(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showChatIcon
        flag 2 (0x4L): viewModel.showBackButton
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.showCartIcon
        flag 5 (0x20L): viewModel.cartBadgeVisibility
        flag 6 (0x40L): viewModel.showShadow
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showBackButton ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.showBackButton ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.showCartIcon ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.showCartIcon ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.showShadow ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showShadow ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showChatIcon ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.showChatIcon ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
