/*
 * Binds a notice cell to an InformationViewModel, whose three observable fields set the date text,
 * the title text and the visibility of the unread mark. Observable changes set bits 0 to 2, a new
 * model sets bit 3, and invalidateAll sets bit 4. executeBindings takes and clears the bits under
 * the object lock, re-reads only the groups whose masks they hit, renews the listener
 * registrations, and then writes the views. Bits 3 and 4 sit in each group mask, so either one
 * refreshes all three views.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellStoryNoticeBindingImpl extends CellStoryNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so the 4 mapped slots are the root
        // at 0 and the three bound views at 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CellStoryNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellStoryNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observable slots, matching localFieldId 0 to 2. bindings[3] is the date and
        // bindings[2] is the title, so swapping these casts would swap what the two text views
        // show.
        super(bindingComponent, root, 3
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storyNoticeDate.setTag(null);
        this.storyNoticeTitle.setTag(null);
        this.storyNoticeUnread.setTag(null);
        // Attaches this binding to the root, then forces a first full pass once all views are in
        // place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone refreshes everything, because the masks 0x19, 0x1a and 0x1c each
                // include 0x10.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is this layout's id for the model; any other id returns false.
        if (36 == variableId) {
            setNoticeViewModel((jp.ralvivo.app.ui.information.list.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeViewModel(@Nullable jp.ralvivo.app.ui.information.list.InformationViewModel NoticeViewModel) {
        this.mNoticeViewModel = NoticeViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every group mask, so a new or null model re-reads all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is unread, 1 is title and 2 is
        // created_at.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeViewModelUnread((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeNoticeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoticeViewModelCreatedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeViewModelUnread(androidx.databinding.ObservableField<java.lang.Integer> NoticeViewModelUnread, int fieldId) {
        // Only field id 0 dirties a bit. Any other id returns false and requests no rebind, and
        // the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NoticeViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeViewModelCreatedAt(androidx.databinding.ObservableField<java.lang.String> NoticeViewModelCreatedAt, int fieldId) {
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
            // Snapshots and clears the bits in one locked step, so a change made during the writes
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // NoticeViewModelUnread
        androidx.databinding.ObservableField<java.lang.Integer> NoticeViewModelUnread = null;
        // unread.get()
        java.lang.Integer NoticeViewModelUnreadGet = null;
        // NoticeViewModel
        jp.ralvivo.app.ui.information.list.InformationViewModel NoticeViewModel = mNoticeViewModel;
        // NoticeViewModelTitle
        androidx.databinding.ObservableField<java.lang.String> NoticeViewModelTitle = null;
        // NoticeViewModelCreatedAt
        androidx.databinding.ObservableField<java.lang.String> NoticeViewModelCreatedAt = null;
        // NoticeViewModelTitleGet
        java.lang.String NoticeViewModelTitleGet = null;
        // safeUnbox(unread.get()), used as the visibility of the unread mark
        int safeUnboxNoticeViewModelUnreadGet = 0;
        // NoticeViewModelCreatedAtGet
        java.lang.String NoticeViewModelCreatedAtGet = null;

        // 0x1f covers bits 0 to 4. With no model every read is skipped: both texts get null and
        // the unread mark gets 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is bits 4, 3 and 0, the unread group.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (NoticeViewModel != null) {
                        // read NoticeViewModel.unread
                        NoticeViewModelUnread = NoticeViewModel.unread;
                    }
                    // A null observable drops any earlier listener in slot 0, so a detached model
                    // no longer marks this cell dirty.
                    updateRegistration(0, NoticeViewModelUnread);


                    // safeUnbox turns a null Integer into 0, so a missing unread value passes 0 to
                    // setVisibility, which is View.VISIBLE.
                    if (NoticeViewModelUnread != null) {
                        // read NoticeViewModel.unread.get()
                        NoticeViewModelUnreadGet = NoticeViewModelUnread.get();
                    }


                    // read safeUnbox(NoticeViewModel.unread.get())
                    safeUnboxNoticeViewModelUnreadGet = androidx.databinding.ViewDataBinding.safeUnbox(NoticeViewModelUnreadGet);
            }
            // Mask 0x1a is bits 4, 3 and 1, the title group.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (NoticeViewModel != null) {
                        // read NoticeViewModel.title
                        NoticeViewModelTitle = NoticeViewModel.title;
                    }
                    updateRegistration(1, NoticeViewModelTitle);


                    if (NoticeViewModelTitle != null) {
                        // read NoticeViewModel.title.get()
                        NoticeViewModelTitleGet = NoticeViewModelTitle.get();
                    }
            }
            // Mask 0x1c is bits 4, 3 and 2, the created_at group.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (NoticeViewModel != null) {
                        // read NoticeViewModel.created_at
                        NoticeViewModelCreatedAt = NoticeViewModel.created_at;
                    }
                    updateRegistration(2, NoticeViewModelCreatedAt);


                    if (NoticeViewModelCreatedAt != null) {
                        // read NoticeViewModel.created_at.get()
                        NoticeViewModelCreatedAtGet = NoticeViewModelCreatedAt.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyNoticeDate, NoticeViewModelCreatedAtGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyNoticeTitle, NoticeViewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The unboxed Integer goes straight to setVisibility, so unread holds a View
            // visibility constant: 0 (VISIBLE) shows the mark and 8 (GONE) removes it.
            this.storyNoticeUnread.setVisibility(safeUnboxNoticeViewModelUnreadGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoticeViewModel.unread
        flag 1 (0x2L): NoticeViewModel.title
        flag 2 (0x4L): NoticeViewModel.created_at
        flag 3 (0x8L): NoticeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
