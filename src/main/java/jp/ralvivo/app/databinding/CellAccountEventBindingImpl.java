/*
 * Concrete binding for cell_account_event that copies four observable fields of an EventViewModel
 * into the cell's views. A bitmask in mDirtyFlags records what changed: one bit per field (0x1
 * created_at, 0x2 title, 0x4 to_detail, 0x8 thumbnail), 0x10 for a new model and 0x20 for a full
 * invalidation. setEventViewModel and the onFieldChange callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock, rereads just
 * the affected fields, re-registers their listeners and updates the matching views.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellAccountEventBindingImpl extends CellAccountEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellAccountEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views mapped into the bindings array, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellAccountEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching registrations 0 to 3 in executeBindings;
        // array indices follow the layout's view tags: 0 root, 1 thumbnail, 2 detail icon, 3
        // title, 4 date.
        super(bindingComponent, root, 4
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags served only to locate views during mapBindings and are cleared once the
        // references are held.
        this.accountEventDate.setTag(null);
        this.accountEventThumbnail.setTag(null);
        this.accountEventTitle.setTag(null);
        this.accountEventToDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it; the
        // invalidation that follows makes the first pass fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so all four view groups rerun;
                // plain assignment is enough because this bit already covers every finer one.
                mDirtyFlags = 0x20L;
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
        // 19 is the variable id this layout uses for eventViewModel; any other id changes nothing
        // and returns false.
        if (19 == variableId) {
            setEventViewModel((jp.ralvivo.app.ui.account.event.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventViewModel(@Nullable jp.ralvivo.app.ui.account.event.EventViewModel EventViewModel) {
        this.mEventViewModel = EventViewModel;
        synchronized(this) {
            // 0x10 appears in every group mask, so a new model rereads all four fields and moves
            // their listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Reports the variable change under id 19 to callbacks registered on this binding.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 created_at, 1 title, 2
        // to_detail, 3 thumbnail. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEventViewModelCreatedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEventViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEventViewModelToDetail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEventViewModelThumbnail((androidx.databinding.ObservableField<java.util.List<jp.ralvivo.app.model.cms.Media>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventViewModelCreatedAt(androidx.databinding.ObservableField<java.lang.String> EventViewModelCreatedAt, int fieldId) {
        // fieldId 0 signals that the field's whole value changed; other ids leave the flags
        // untouched and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelTitle(androidx.databinding.ObservableField<java.lang.String> EventViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelToDetail(androidx.databinding.ObservableField<java.lang.Integer> EventViewModelToDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventViewModelThumbnail(androidx.databinding.ObservableField<java.util.List<jp.ralvivo.app.model.cms.Media>> EventViewModelThumbnail, int fieldId) {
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
            // Copying and zeroing under the lock means changes that arrive while views update set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<jp.ralvivo.app.model.cms.Media> eventViewModelThumbnailGet = null;
        int eventViewModelToDetailGet = 0;
        java.lang.String eventViewModelCreatedAtGet = null;
        java.lang.String eventViewModelTitleGet = null;
        jp.ralvivo.app.ui.account.event.EventViewModel eventViewModel = mEventViewModel;
        androidx.databinding.ObservableField<java.util.List<jp.ralvivo.app.model.cms.Media>> eventViewModelThumbnail = null;
        androidx.databinding.ObservableField<java.lang.String> eventViewModelCreatedAt = null;
        java.lang.Integer eventViewModelToDetailInt = null;
        androidx.databinding.ObservableField<java.lang.String> eventViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> eventViewModelToDetail = null;

        // 0x3f covers all six bits; each inner mask is one field bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only the title changed, so dirtyFlags is 0x2. Since 0x31 & 0x2 is 0, this
            // block and the date update are skipped, while 0x32 & 0x2 selects the title branch.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (eventViewModel != null) {
                        // read eventViewModel.created_at
                        eventViewModelCreatedAt = eventViewModel.created_at;
                    }
                    // Registering even when the field is null detaches the listener from a
                    // previous model's field in slot 0.
                    updateRegistration(0, eventViewModelCreatedAt);


                    if (eventViewModelCreatedAt != null) {
                        // read eventViewModel.created_at.get()
                        eventViewModelCreatedAtGet = eventViewModelCreatedAt.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (eventViewModel != null) {
                        // read eventViewModel.title
                        eventViewModelTitle = eventViewModel.title;
                    }
                    updateRegistration(1, eventViewModelTitle);


                    if (eventViewModelTitle != null) {
                        // read eventViewModel.title.get()
                        eventViewModelTitleGet = eventViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (eventViewModel != null) {
                        // read eventViewModel.to_detail
                        eventViewModelToDetail = eventViewModel.to_detail;
                    }
                    updateRegistration(2, eventViewModelToDetail);


                    // A null model or field leaves the Integer null, which safeUnbox then turns
                    // into 0.
                    if (eventViewModelToDetail != null) {
                        // read eventViewModel.to_detail.get()
                        eventViewModelToDetailInt = eventViewModelToDetail.get();
                    }


                    // read safeUnbox(eventViewModel.to_detail.get())
                    eventViewModelToDetailGet = androidx.databinding.ViewDataBinding.safeUnbox(eventViewModelToDetailInt);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (eventViewModel != null) {
                        // read eventViewModel.thumbnail
                        eventViewModelThumbnail = eventViewModel.thumbnail;
                    }
                    updateRegistration(3, eventViewModelThumbnail);


                    if (eventViewModelThumbnail != null) {
                        // read eventViewModel.thumbnail.get()
                        eventViewModelThumbnailGet = eventViewModelThumbnail.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEventDate, eventViewModelCreatedAtGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when the model or its thumbnail field is null.
            jp.ralvivo.app.common.BindingUtils.loadImage(this.accountEventThumbnail, eventViewModelThumbnailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEventTitle, eventViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The Integer is used directly as a visibility constant; 0 equals View.VISIBLE, so a
            // missing value shows the icon.
            this.accountEventToDetail.setVisibility(eventViewModelToDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventViewModel.created_at
        flag 1 (0x2L): eventViewModel.title
        flag 2 (0x4L): eventViewModel.to_detail
        flag 3 (0x8L): eventViewModel.thumbnail
        flag 4 (0x10L): eventViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
