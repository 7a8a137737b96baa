/*
 * Binds one bookmarked-story cell to a StoryBookMarkViewModel, whose eight observable fields feed
 * a bookmark button, a date, an image, a body text, a title and a user view. A new model or a
 * changed observable sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the groups whose masks they hit,
 * renews the listener registrations, and then writes the views. Bits 8 (new model) and 9 (full
 * invalidation) sit in every group mask, so either one refreshes the whole cell.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class CellStoryBookmarkBindingImpl extends CellStoryBookmarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry an id but no binding expression. Of the 9 mapped slots, the
        // root is at index 0, the bound views are at 1 to 6, and these two are at 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellStoryBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 9 views of the inflated layout once, then hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellStoryBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and in the updateRegistration calls. Each cast must match the view type at its index, or
        // this call throws ClassCastException.
        super(bindingComponent, root, 8
            , (jp.ralvivo.app.view.BookMarkButtonView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.UserServiceView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings read to locate these views, so no leftover tag stays on
        // them.
        this.bookMarkButtonView.setTag(null);
        this.createdAt.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        this.userView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, once every view field is set, so the first pass has all views to write. It
        // also replaces the all-ones start value of mDirtyFlags with bit 9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough, because every group mask in executeBindings (0x311,
                // 0x342, 0x302, 0x324, 0x308, 0x380) includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a model swap, an observable
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id this layout uses for the model. Any other id is left alone and reported as
        // not set, so the caller can tell the variable does not belong here.
        if (69 == variableId) {
            setStoryBookMarkViewModel((jp.ralvivo.app.ui.story.bookmark.StoryBookMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryBookMarkViewModel(@Nullable jp.ralvivo.app.ui.story.bookmark.StoryBookMarkViewModel StoryBookMarkViewModel) {
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new model.
        this.mStoryBookMarkViewModel = StoryBookMarkViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every group mask, so a new model, or null, makes executeBindings
            // re-read and re-register all eight observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // to the observable type registered in that slot and sets that slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryBookMarkViewModelMBookmarkCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStoryBookMarkViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoryBookMarkViewModelUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStoryBookMarkViewModelMCreatedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoryBookMarkViewModelMBookmarkStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStoryBookMarkViewModelUserFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStoryBookMarkViewModelMText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStoryBookMarkViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeStoryBookMarkViewModelMBookmarkCount(androidx.databinding.ObservableInt StoryBookMarkViewModelMBookmarkCount, int fieldId) {
        // Only field id 0, a change of the whole value, dirties bit 0 (0x1). Any other id returns
        // false and causes no rebind; the other handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBookMarkViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBookMarkViewModelUserIcon(androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBookMarkViewModelMCreatedAt(androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelMCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) shares mask 0x311 with the count, so a status change also re-reads the count
     * and redraws the button with both values.
     */
    private boolean onChangeStoryBookMarkViewModelMBookmarkStatus(androidx.databinding.ObservableBoolean StoryBookMarkViewModelMBookmarkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBookMarkViewModelUserFrom(androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelUserFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryBookMarkViewModelMText(androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelMText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives only the main image, through mask 0x380.
     */
    private boolean onChangeStoryBookMarkViewModelUrl(androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A change that lands while the views
            // are being written sets a new bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // StoryBookMarkViewModelMBookmarkCount
        androidx.databinding.ObservableInt StoryBookMarkViewModelMBookmarkCount = null;
        // StoryBookMarkViewModelMTitle
        androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelMTitle = null;
        // StoryBookMarkViewModelMText
        androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelMText = null;
        // StoryBookMarkViewModelUserIcon
        androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelUserIcon = null;
        // StoryBookMarkViewModelUserFrom
        androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelUserFrom = null;
        // StoryBookMarkViewModel
        jp.ralvivo.app.ui.story.bookmark.StoryBookMarkViewModel StoryBookMarkViewModel = mStoryBookMarkViewModel;
        // StoryBookMarkViewModelMCreatedAt
        androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelMCreatedAt = null;
        // StoryBookMarkViewModelMBookmarkStatus
        androidx.databinding.ObservableBoolean StoryBookMarkViewModelMBookmarkStatus = null;
        // StoryBookMarkViewModelMTitleGet
        java.lang.String StoryBookMarkViewModelMTitleGet = null;
        // StoryBookMarkViewModelMTextGet
        java.lang.String StoryBookMarkViewModelMTextGet = null;
        // StoryBookMarkViewModelUserFromGet
        java.lang.String StoryBookMarkViewModelUserFromGet = null;
        // StoryBookMarkViewModelMBookmarkCountGet
        int StoryBookMarkViewModelMBookmarkCountGet = 0;
        // StoryBookMarkViewModelMCreatedAtGet
        java.lang.String StoryBookMarkViewModelMCreatedAtGet = null;
        // StoryBookMarkViewModelMTitleGet == null ? View.GONE : View.VISIBLE
        int titleVisibility = 0;
        // StoryBookMarkViewModelMTitleGet == null
        boolean StoryBookMarkViewModelMTitleGetNull = false;
        // StoryBookMarkViewModelMBookmarkStatusGet
        boolean StoryBookMarkViewModelMBookmarkStatusGet = false;
        // StoryBookMarkViewModelUserIconGet
        java.lang.String StoryBookMarkViewModelUserIconGet = null;
        // StoryBookMarkViewModelUrl
        androidx.databinding.ObservableField<java.lang.String> StoryBookMarkViewModelUrl = null;
        // StoryBookMarkViewModelUrlGet
        java.lang.String StoryBookMarkViewModelUrlGet = null;

        // Locals keep their defaults when the model or an observable is null. With no model, the
        // button gets count 0 and status false, the text views get null, and the title is hidden
        // because its value is null. 0x3ff covers bits 0 to 9.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x311 is bits 9, 8, 4 and 0: a full invalidation, a new model, a status change
            // or a count change.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (StoryBookMarkViewModel != null) {
                        // read StoryBookMarkViewModel.mBookmarkCount
                        StoryBookMarkViewModelMBookmarkCount = StoryBookMarkViewModel.mBookmarkCount;
                        // read StoryBookMarkViewModel.mBookmarkStatus
                        StoryBookMarkViewModelMBookmarkStatus = StoryBookMarkViewModel.mBookmarkStatus;
                    }
                    // Registration runs even when the model is null. A null observable clears
                    // whatever was watched in that slot before, so an old model stops dirtying
                    // this cell.
                    updateRegistration(0, StoryBookMarkViewModelMBookmarkCount);
                    updateRegistration(4, StoryBookMarkViewModelMBookmarkStatus);


                    if (StoryBookMarkViewModelMBookmarkCount != null) {
                        // read StoryBookMarkViewModel.mBookmarkCount.get()
                        StoryBookMarkViewModelMBookmarkCountGet = StoryBookMarkViewModelMBookmarkCount.get();
                    }
                    if (StoryBookMarkViewModelMBookmarkStatus != null) {
                        // read StoryBookMarkViewModel.mBookmarkStatus.get()
                        StoryBookMarkViewModelMBookmarkStatusGet = StoryBookMarkViewModelMBookmarkStatus.get();
                    }
            }
            // Mask 0x342 is bits 9, 8, 6 and 1. Title and text are read together because the body
            // text view takes both.
            if ((dirtyFlags & 0x342L) != 0) {

                    if (StoryBookMarkViewModel != null) {
                        // read StoryBookMarkViewModel.mTitle
                        StoryBookMarkViewModelMTitle = StoryBookMarkViewModel.mTitle;
                        // read StoryBookMarkViewModel.mText
                        StoryBookMarkViewModelMText = StoryBookMarkViewModel.mText;
                    }
                    updateRegistration(1, StoryBookMarkViewModelMTitle);
                    updateRegistration(6, StoryBookMarkViewModelMText);


                    if (StoryBookMarkViewModelMTitle != null) {
                        // read StoryBookMarkViewModel.mTitle.get()
                        StoryBookMarkViewModelMTitleGet = StoryBookMarkViewModelMTitle.get();
                    }
                    if (StoryBookMarkViewModelMText != null) {
                        // read StoryBookMarkViewModel.mText.get()
                        StoryBookMarkViewModelMTextGet = StoryBookMarkViewModelMText.get();
                    }
                // The narrower mask 0x302 leaves out bit 6, so a change to the text alone does not
                // recompute the title's visibility.
                if ((dirtyFlags & 0x302L) != 0) {

                        // read StoryBookMarkViewModel.mTitle.get() == null
                        StoryBookMarkViewModelMTitleGetNull = (StoryBookMarkViewModelMTitleGet) == (null);
                    // Sets bit 11 when the title is null and bit 10 otherwise, in the local copy
                    // only, which records which branch of the visibility choice applies.
                    if((dirtyFlags & 0x302L) != 0) {
                        if(StoryBookMarkViewModelMTitleGetNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read StoryBookMarkViewModel.mTitle.get() == null ? View.GONE : View.VISIBLE
                        titleVisibility = ((StoryBookMarkViewModelMTitleGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Mask 0x324 is bits 9, 8, 5 and 2. The icon and the origin are read together because
            // setUserInfo takes both.
            if ((dirtyFlags & 0x324L) != 0) {

                    if (StoryBookMarkViewModel != null) {
                        // read StoryBookMarkViewModel.userIcon
                        StoryBookMarkViewModelUserIcon = StoryBookMarkViewModel.userIcon;
                        // read StoryBookMarkViewModel.userFrom
                        StoryBookMarkViewModelUserFrom = StoryBookMarkViewModel.userFrom;
                    }
                    updateRegistration(2, StoryBookMarkViewModelUserIcon);
                    updateRegistration(5, StoryBookMarkViewModelUserFrom);


                    if (StoryBookMarkViewModelUserIcon != null) {
                        // read StoryBookMarkViewModel.userIcon.get()
                        StoryBookMarkViewModelUserIconGet = StoryBookMarkViewModelUserIcon.get();
                    }
                    if (StoryBookMarkViewModelUserFrom != null) {
                        // read StoryBookMarkViewModel.userFrom.get()
                        StoryBookMarkViewModelUserFromGet = StoryBookMarkViewModelUserFrom.get();
                    }
            }
            // Mask 0x308 is bits 9, 8 and 3, which covers only the created-at date.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (StoryBookMarkViewModel != null) {
                        // read StoryBookMarkViewModel.mCreatedAt
                        StoryBookMarkViewModelMCreatedAt = StoryBookMarkViewModel.mCreatedAt;
                    }
                    updateRegistration(3, StoryBookMarkViewModelMCreatedAt);


                    if (StoryBookMarkViewModelMCreatedAt != null) {
                        // read StoryBookMarkViewModel.mCreatedAt.get()
                        StoryBookMarkViewModelMCreatedAtGet = StoryBookMarkViewModelMCreatedAt.get();
                    }
            }
            // Mask 0x380 is bits 9, 8 and 7, which covers only the image URL.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (StoryBookMarkViewModel != null) {
                        // read StoryBookMarkViewModel.url
                        StoryBookMarkViewModelUrl = StoryBookMarkViewModel.url;
                    }
                    updateRegistration(7, StoryBookMarkViewModelUrl);


                    if (StoryBookMarkViewModelUrl != null) {
                        // read StoryBookMarkViewModel.url.get()
                        StoryBookMarkViewModelUrlGet = StoryBookMarkViewModelUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x311L) != 0) {
            // Writes start only after every read. Each write uses the same mask as its read group,
            // so a view is touched only when one of its inputs may have changed.
            jp.ralvivo.app.common.BindingUtils.setBookmark(this.bookMarkButtonView, StoryBookMarkViewModelMBookmarkCountGet, StoryBookMarkViewModelMBookmarkStatusGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, StoryBookMarkViewModelMCreatedAtGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setImage(this.mainImage, StoryBookMarkViewModelUrlGet);
        }
        if ((dirtyFlags & 0x342L) != 0) {

            // Receives both the text and the title, which is why its group also wakes on title
            // changes.
            jp.ralvivo.app.common.BindingUtils.setText(this.text, StoryBookMarkViewModelMTextGet, StoryBookMarkViewModelMTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, StoryBookMarkViewModelMTitleGet);
            // titleVisibility was set in the same 0x302 branch: a null title gives View.GONE, and
            // a non-null title such as "Hello" gives View.VISIBLE.
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            jp.ralvivo.app.common.BindingUtils.setUserInfo(this.userView, StoryBookMarkViewModelUserIconGet, StoryBookMarkViewModelUserFromGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyBookMarkViewModel.mBookmarkCount
        flag 1 (0x2L): storyBookMarkViewModel.mTitle
        flag 2 (0x4L): storyBookMarkViewModel.userIcon
        flag 3 (0x8L): storyBookMarkViewModel.mCreatedAt
        flag 4 (0x10L): storyBookMarkViewModel.mBookmarkStatus
        flag 5 (0x20L): storyBookMarkViewModel.userFrom
        flag 6 (0x40L): storyBookMarkViewModel.mText
        flag 7 (0x80L): storyBookMarkViewModel.url
        flag 8 (0x100L): storyBookMarkViewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): storyBookMarkViewModel.mTitle.get() == null ? View.GONE : View.VISIBLE (false)
        flag 11 (0x800L): storyBookMarkViewModel.mTitle.get() == null ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
