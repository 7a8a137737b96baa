/*
 * Binds one story movie card by turning the eleven observable fields of a StoryViewModel into the
 * card's text, visibility, image, bookmark state and tag. setStory and the per-field handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the
 * bits, rereads each group of fields whose mask meets them, and pushes the results to the views.
 * Fields that feed one view are grouped, so the image reads four fields together and the bookmark
 * reads two. All access to the flag field happens under the instance lock.
 */
package jp.ralvivo.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.story.StoryViewModel;

public class CellStoryBaseMovieBindingImpl extends CellStoryBaseMovieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // clickarea, play_image and title_layout carry no expressions, so they are found by id and
        // placed in slots 7 to 9, after the root at 0 and the six bound views at 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickarea, 7);
        sViewsWithIds.put(R.id.play_image, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CellStoryBaseMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 view slots: the card root, six bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellStoryBaseMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable slots, 0 to 10, one per story field routed in
        // onFieldChange. The casts fix the view slots: for example, mainImage is slot 1 and
        // bookmarkButtonView is slot 6.
        super(bindingComponent, root, 11
            , (jp.ralvivo.app.view.BookMarkButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomSizeImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Only the bound views and the root have their layout tags cleared here. clickarea,
        // playImage and titleLayout keep theirs.
        this.bookmarkButtonView.setTag(null);
        this.createdAt.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newLabel.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12. It is part of every mask in executeBindings, so this one bit
                // makes every group be reread.
                mDirtyFlags = 0x1000L;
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
        // Only the id that setStory reports through notifyPropertyChanged is accepted; any other
        // id returns false.
        if (68 == variableId) {
            setStory((StoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStory(@Nullable StoryViewModel Story) {
        this.mStory = Story;
        synchronized(this) {
            // Flag 11 (0x800) is in every mask, so a new story refreshes all views. A null story
            // makes every field read as null, and the primitive values fall back to 0 or false.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoryMCreatedAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoryMMediaHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStoryMMediaWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStoryMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoryMBookmarkCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStoryMWindowWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStoryMIsNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStoryMBookmarkStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeStoryMUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStoryMSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStoryMId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler in this class, it marks its bit only for a fieldId of 0 and then returns
     * true to request a rebind. Other ids are ignored.
     */
    private boolean onChangeStoryMCreatedAt(androidx.databinding.ObservableField<java.lang.String> StoryMCreatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Height, width, window width and URL all feed mainImage, so a change to any one of them
     * reruns the whole image block.
     */
    private boolean onChangeStoryMMediaHeight(androidx.databinding.ObservableInt StoryMMediaHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMMediaWidth(androidx.databinding.ObservableInt StoryMMediaWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMTitle(androidx.databinding.ObservableField<java.lang.String> StoryMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The count and the status (0x80) are always read and applied together, because setBookmark
     * takes both.
     */
    private boolean onChangeStoryMBookmarkCount(androidx.databinding.ObservableInt StoryMBookmarkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMWindowWidth(androidx.databinding.ObservableInt StoryMWindowWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Feeds only newLabel's visibility.
     */
    private boolean onChangeStoryMIsNew(androidx.databinding.ObservableBoolean StoryMIsNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMBookmarkStatus(androidx.databinding.ObservableBoolean StoryMBookmarkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMUrl(androidx.databinding.ObservableField<java.lang.String> StoryMUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryMSubtitle(androidx.databinding.ObservableField<java.lang.String> StoryMSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The id ends up as bookmarkButtonView's tag.
     */
    private boolean onChangeStoryMId(androidx.databinding.ObservableField<java.lang.String> StoryMId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a field change during this pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mStory is read once, so the whole pass works from the same story.
        jp.ralvivo.app.ui.story.StoryViewModel Story = mStory;
        androidx.databinding.ObservableField<java.lang.String> StoryMCreatedAt = null;
        androidx.databinding.ObservableInt StoryMMediaHeight = null;
        androidx.databinding.ObservableInt StoryMMediaWidth = null;
        androidx.databinding.ObservableInt StoryMWindowWidth = null;
        androidx.databinding.ObservableField<java.lang.String> StoryMUrl = null;
        androidx.databinding.ObservableField<java.lang.String> StoryMTitle = null;
        androidx.databinding.ObservableInt StoryMBookmarkCount = null;
        androidx.databinding.ObservableBoolean StoryMBookmarkStatus = null;
        androidx.databinding.ObservableBoolean StoryMIsNew = null;
        androidx.databinding.ObservableField<java.lang.String> StoryMSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> StoryMId = null;
        java.lang.String StoryMCreatedAtGet = null;
        int StoryMMediaHeightGet = 0;
        int StoryMMediaWidthGet = 0;
        int StoryMWindowWidthGet = 0;
        java.lang.String StoryMUrlGet = null;
        java.lang.String StoryMTitleGet = null;
        boolean StoryMTitleEmpty = false;
        int StoryMTitleVisibility = 0;
        int StoryMBookmarkCountGet = 0;
        boolean StoryMBookmarkStatusGet = false;
        boolean StoryMIsNewGet = false;
        int StoryMIsNewVisibility = 0;
        java.lang.String StoryMSubtitleGet = null;
        boolean StoryMSubtitleEmpty = false;
        int StoryMSubtitleVisibility = 0;
        java.lang.String StoryMIdGet = null;

        // 0x1fff covers flags 0 to 12, which are the eleven field bits plus the story bit and the
        // catch-all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                    // read Story.mCreatedAt
                    StoryMCreatedAt = (Story != null) ? Story.mCreatedAt : null;
                    updateRegistration(0, StoryMCreatedAt);
                    if((StoryMCreatedAt) != null) {
                        StoryMCreatedAtGet = StoryMCreatedAt.get();
                    }
            }
            // 0x1926 is flags 1, 2, 5 and 8 plus 11 and 12. Example: if only the window width
            // changes, dirtyFlags is 0x20, 0x20 & 0x1926 is nonzero, and all four values are
            // reread so that setImage runs with the new width.
            if ((dirtyFlags & 0x1926L) != 0) {
                    // read Story.mMediaHeight, Story.mMediaWidth, Story.mWindowWidth and Story.mUrl
                    if((Story) != null) {
                        StoryMMediaHeight = Story.mMediaHeight;
                        StoryMMediaWidth = Story.mMediaWidth;
                        StoryMWindowWidth = Story.mWindowWidth;
                        StoryMUrl = Story.mUrl;
                    }
                    // Registration is redone even when Story is null, so each slot follows the
                    // current story's field; with no story, the slot is given null.
                    updateRegistration(1, StoryMMediaHeight);
                    updateRegistration(2, StoryMMediaWidth);
                    updateRegistration(5, StoryMWindowWidth);
                    updateRegistration(8, StoryMUrl);
                    if((StoryMMediaHeight) != null) {
                        StoryMMediaHeightGet = StoryMMediaHeight.get();
                    }
                    if((StoryMMediaWidth) != null) {
                        StoryMMediaWidthGet = StoryMMediaWidth.get();
                    }
                    if((StoryMWindowWidth) != null) {
                        StoryMWindowWidthGet = StoryMWindowWidth.get();
                    }
                    if((StoryMUrl) != null) {
                        StoryMUrlGet = StoryMUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read Story.mTitle
                    StoryMTitle = (Story != null) ? Story.mTitle : null;
                    updateRegistration(3, StoryMTitle);
                    if((StoryMTitle) != null) {
                        StoryMTitleGet = StoryMTitle.get();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing title and an empty
                    // one both give View.GONE.
                    StoryMTitleEmpty = TextUtils.isEmpty(StoryMTitleGet);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(StoryMTitleEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read TextUtils.isEmpty(Story.mTitle.get()) ? View.GONE : View.VISIBLE
                    StoryMTitleVisibility = ((StoryMTitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1890 is count (0x10), status (0x80), story and catch-all, so either value changing
            // rereads both.
            if ((dirtyFlags & 0x1890L) != 0) {
                    // read Story.mBookmarkCount and Story.mBookmarkStatus
                    if((Story) != null) {
                        StoryMBookmarkCount = Story.mBookmarkCount;
                        StoryMBookmarkStatus = Story.mBookmarkStatus;
                    }
                    updateRegistration(4, StoryMBookmarkCount);
                    updateRegistration(7, StoryMBookmarkStatus);
                    if((StoryMBookmarkCount) != null) {
                        StoryMBookmarkCountGet = StoryMBookmarkCount.get();
                    }
                    if((StoryMBookmarkStatus) != null) {
                        StoryMBookmarkStatusGet = StoryMBookmarkStatus.get();
                    }
            }
            // The visibility rule is the reverse of the title's: true shows the label, while
            // false, or a missing field that leaves the default false, hides it.
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read Story.mIsNew
                    StoryMIsNew = (Story != null) ? Story.mIsNew : null;
                    updateRegistration(6, StoryMIsNew);
                    if((StoryMIsNew) != null) {
                        StoryMIsNewGet = StoryMIsNew.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(StoryMIsNewGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read Story.mIsNew.get() ? View.VISIBLE : View.GONE
                    StoryMIsNewVisibility = ((StoryMIsNewGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a00 is subtitle (0x200), story and catch-all. An empty or null subtitle hides the
            // view, just as for the title.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read Story.mSubtitle
                    StoryMSubtitle = (Story != null) ? Story.mSubtitle : null;
                    updateRegistration(9, StoryMSubtitle);
                    if((StoryMSubtitle) != null) {
                        StoryMSubtitleGet = StoryMSubtitle.get();
                    }
                    StoryMSubtitleEmpty = TextUtils.isEmpty(StoryMSubtitleGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(StoryMSubtitleEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read TextUtils.isEmpty(Story.mSubtitle.get()) ? View.GONE : View.VISIBLE
                    StoryMSubtitleVisibility = ((StoryMSubtitleEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x1c00 is id (0x400), story and catch-all.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read Story.mId
                    StoryMId = (Story != null) ? Story.mId : null;
                    updateRegistration(10, StoryMId);
                    if((StoryMId) != null) {
                        StoryMIdGet = StoryMId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The story id is kept as the bookmark button's tag; it is null when there is no story
            // or id.
            this.bookmarkButtonView.setTag(StoryMIdGet);
        }
        if ((dirtyFlags & 0x1890L) != 0) {
            // The app's BindingUtils.setBookmark gets both values at once; with no story they are
            // 0 and false.
            jp.ralvivo.app.common.BindingUtils.setBookmark(this.bookmarkButtonView, StoryMBookmarkCountGet, StoryMBookmarkStatusGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, StoryMCreatedAtGet);
        }
        if ((dirtyFlags & 0x1926L) != 0) {
            // The arguments run URL, media width, media height, window width. With no story the
            // ints are 0 and the URL is null.
            jp.ralvivo.app.common.BindingUtils.setImage(this.mainImage, StoryMUrlGet, StoryMMediaWidthGet, StoryMMediaHeightGet, StoryMWindowWidthGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Visibility comes from the value computed in the isNew block, because both steps use
            // the same mask.
            this.newLabel.setVisibility(StoryMIsNewVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Text and visibility come from the same read, so a subtitle that becomes empty is
            // cleared and hidden in one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, StoryMSubtitleGet);
            this.subtitle.setVisibility(StoryMSubtitleVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Same as for the subtitle: the title text is set even when the view is hidden, so the
            // two always match the latest value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, StoryMTitleGet);
            this.title.setVisibility(StoryMTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Story.mCreatedAt
        flag 1 (0x2L): Story.mMediaHeight
        flag 2 (0x4L): Story.mMediaWidth
        flag 3 (0x8L): Story.mTitle
        flag 4 (0x10L): Story.mBookmarkCount
        flag 5 (0x20L): Story.mWindowWidth
        flag 6 (0x40L): Story.mIsNew
        flag 7 (0x80L): Story.mBookmarkStatus
        flag 8 (0x100L): Story.mUrl
        flag 9 (0x200L): Story.mSubtitle
        flag 10 (0x400L): Story.mId
        flag 11 (0x800L): story
        flag 12 (0x1000L): null
        flag 13 (0x2000L): TextUtils.isEmpty(Story.mSubtitle.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(Story.mSubtitle.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): Story.mIsNew.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): Story.mIsNew.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): TextUtils.isEmpty(Story.mTitle.get()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(Story.mTitle.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
