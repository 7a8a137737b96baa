/*
 * Keeps a story card's views in step with a StoryViewModel: the created date, a main image sized
 * from the media and window widths, a new label, title and subtitle text with their visibility,
 * and the bookmark button's tag and state. Each of the story's eleven observables owns one bit of
 * mDirtyFlags, running from 0x1 for the created date to 0x400 for the id; setting the story sets
 * 0x800 and invalidateAll sets 0x1000. setStory and the onChange handlers only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits, re-reads only the groups whose
 * bits are set, re-registers listeners on the current observables and writes those groups to the
 * views.
 */
package jp.ralvivo.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.BindingUtils;

public class CellStoryYoutubeBindingImpl extends CellStoryYoutubeBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array; slots 0 to 6 hold the views that carry expressions and are found by their tags, so
     * the array needs ten slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickarea, 7);
        sViewsWithIds.put(R.id.youtube_play_image, 8);
        sViewsWithIds.put(R.id.title_layout, 9);
    }
    /**
     * The card at slot 0, the layout's outer view, held here so its tag can be cleared after
     * mapping.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Resolves all ten view slots from the inflated root first, then hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public CellStoryYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellStoryYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable registration slots, one per story observable, matching
        // cases 0 to 10 in onFieldChange; the casts must follow the base constructor's parameter
        // order, and slots 7 to 9 come from sViewsWithIds.
        super(bindingComponent, root, 11
            , (jp.ralvivo.app.view.BookMarkButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (jp.ralvivo.app.view.CustomSizeImageView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // These views carried tags so mapBindings could find them; clearing the tags frees them,
        // and the bookmark button's tag is later set to the story id.
        this.bookmarkButtonView.setTag(null);
        this.createdAt.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newLabel.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(root);
        // Forces a full first pass: 0x1000 lies in every group mask, so every view is written even
        // before a story is set, with null text, zero sizes and hidden labels.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, because 0x1000 alone already selects every
     * group in executeBindings, so pending per-field bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from any set or invalidation until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only id 68, the same id setStory passes to notifyPropertyChanged; any other id
     * leaves the binding unchanged and returns false, so a generic caller can tell this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setStory((jp.ralvivo.app.ui.story.StoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock; bit 0x800 is in every group mask, so a new story, or
     * null, makes the next pass re-read and re-register all eleven observables, dropping those of
     * the old story.
     */
    @Override
    public void setStory(@Nullable jp.ralvivo.app.ui.story.StoryViewModel Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration in executeBindings, so these cases must keep the same numbering, and an
     * unknown slot returns false so no rebind follows.
     */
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
     * The observable types used here report a value change with field id 0, so any other id is
     * ignored. Slot 0 maps to bit 0x1, and each handler below follows the same pattern with its
     * own bit, doubling from 0x2 for slot 1 up to 0x400 for slot 10.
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
     * Slot 1, bit 0x2, belongs to the image group 0x1926, so a height change alone re-reads all
     * four image inputs and calls setImage again.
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
     * Slot 4, bit 0x10, shares the 0x1890 group with the bookmark status, so a change to either
     * re-sends both count and status.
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
     * Slot 10, bit 0x400; only the bookmark button's tag depends on it.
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

    /**
     * Takes the flags and zeroes them under the lock before reading anything, so an observable
     * that fires while views are being written sets fresh bits and schedules another pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false; these are the values written to the views when the
        // story or one of its observables is null.
        int storyMMediaHeightGet = 0;
        int storyMMediaWidthGet = 0;
        int storyMWindowWidthGet = 0;
        androidx.databinding.ObservableInt storyMBookmarkCount = null;
        androidx.databinding.ObservableBoolean storyMIsNew = null;
        jp.ralvivo.app.ui.story.StoryViewModel storyModel = mStory;
        androidx.databinding.ObservableField<java.lang.String> storyMId = null;
        androidx.databinding.ObservableInt storyMMediaHeight = null;
        androidx.databinding.ObservableInt storyMMediaWidth = null;
        boolean storyMIsNewAndroidDatabindingObservableBooleanGet = false;
        java.lang.String storyMTitleAndroidDatabindingObservableFieldJavaLangStringGet = null;
        androidx.databinding.ObservableInt storyMWindowWidth = null;
        androidx.databinding.ObservableField<java.lang.String> storyMUrl = null;
        androidx.databinding.ObservableBoolean storyMBookmarkStatus = null;
        java.lang.String storyMCreatedAtAndroidDatabindingObservableFieldJavaLangStringGet = null;
        int storyMIsNewVISIBLEGONE = 0;
        int storyMSubtitleVISIBLEGONE = 0;
        boolean storyMBookmarkStatusAndroidDatabindingObservableBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.String> storyMCreatedAt = null;
        java.lang.String storyMSubtitleAndroidDatabindingObservableFieldJavaLangStringGet = null;
        int storyMBookmarkCountAndroidDatabindingObservableIntGet = 0;
        java.lang.String storyMIdAndroidDatabindingObservableFieldJavaLangStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> storyMSubtitle = null;
        int storyMTitleVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> storyMTitle = null;
        java.lang.String storyMUrlAndroidDatabindingObservableFieldJavaLangStringGet = null;

        // 0x1fff covers every bit this binding defines; each nested test pairs one group's field
        // bits with 0x800 and 0x1000. Example: a title change alone leaves 0x8, which passes only
        // the 0x1808 test, so only the title is read and written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Created-date group: bit 0x1 plus the story and full-refresh bits.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (storyModel != null) {
                        // read story.mCreatedAt
                        storyMCreatedAt = storyModel.mCreatedAt;
                    }
                    // Points slot 0 at the current observable, so a replaced story's old field
                    // stops sending changes; with null the slot is left without a listener.
                    updateRegistration(0, storyMCreatedAt);


                    if (storyMCreatedAt != null) {
                        // read story.mCreatedAt.get()
                        storyMCreatedAtAndroidDatabindingObservableFieldJavaLangStringGet = storyMCreatedAt.get();
                    }
            }
            // Image group: 0x1926 joins mediaHeight 0x2, mediaWidth 0x4, windowWidth 0x20 and url
            // 0x100, because setImage takes all four, so a change to any one re-reads and re-sends
            // every one of them.
            if ((dirtyFlags & 0x1926L) != 0) {

                    if (storyModel != null) {
                        // read story.mMediaHeight
                        storyMMediaHeight = storyModel.mMediaHeight;
                        // read story.mMediaWidth
                        storyMMediaWidth = storyModel.mMediaWidth;
                        // read story.mWindowWidth
                        storyMWindowWidth = storyModel.mWindowWidth;
                        // read story.mUrl
                        storyMUrl = storyModel.mUrl;
                    }
                    updateRegistration(1, storyMMediaHeight);
                    updateRegistration(2, storyMMediaWidth);
                    updateRegistration(5, storyMWindowWidth);
                    updateRegistration(8, storyMUrl);


                    if (storyMMediaHeight != null) {
                        // read story.mMediaHeight.get()
                        storyMMediaHeightGet = storyMMediaHeight.get();
                    }
                    if (storyMMediaWidth != null) {
                        // read story.mMediaWidth.get()
                        storyMMediaWidthGet = storyMMediaWidth.get();
                    }
                    if (storyMWindowWidth != null) {
                        // read story.mWindowWidth.get()
                        storyMWindowWidthGet = storyMWindowWidth.get();
                    }
                    if (storyMUrl != null) {
                        // read story.mUrl.get()
                        storyMUrlAndroidDatabindingObservableFieldJavaLangStringGet = storyMUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (storyModel != null) {
                        // read story.mTitle
                        storyMTitle = storyModel.mTitle;
                    }
                    updateRegistration(3, storyMTitle);


                    // With no story or no title observable the text stays null; TextUtils.isEmpty
                    // treats null and an empty string alike, so either case hides the title with
                    // GONE.
                    if (storyMTitle != null) {
                        // read story.mTitle.get()
                        storyMTitleAndroidDatabindingObservableFieldJavaLangStringGet = storyMTitle.get();
                    }


                    // read TextUtils.isEmpty(story.mTitle.get())
                    storyMTitleVISIBLEGONE = TextUtils.isEmpty(storyMTitleAndroidDatabindingObservableFieldJavaLangStringGet)  ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Bookmark group: 0x1890 joins count 0x10 and status 0x80, since both go to the same
            // setBookmark call.
            if ((dirtyFlags & 0x1890L) != 0) {

                    if (storyModel != null) {
                        // read story.mBookmarkCount
                        storyMBookmarkCount = storyModel.mBookmarkCount;
                        // read story.mBookmarkStatus
                        storyMBookmarkStatus = storyModel.mBookmarkStatus;
                    }
                    updateRegistration(4, storyMBookmarkCount);
                    updateRegistration(7, storyMBookmarkStatus);


                    if (storyMBookmarkCount != null) {
                        // read story.mBookmarkCount.get()
                        storyMBookmarkCountAndroidDatabindingObservableIntGet = storyMBookmarkCount.get();
                    }
                    if (storyMBookmarkStatus != null) {
                        // read story.mBookmarkStatus.get()
                        storyMBookmarkStatusAndroidDatabindingObservableBooleanGet = storyMBookmarkStatus.get();
                    }
            }
            // False, including when the story or its observable is null, gives GONE for the new
            // label.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (storyModel != null) {
                        // read story.mIsNew
                        storyMIsNew = storyModel.mIsNew;
                    }
                    updateRegistration(6, storyMIsNew);


                    if (storyMIsNew != null) {
                        // read story.mIsNew.get()
                        storyMIsNewAndroidDatabindingObservableBooleanGet = storyMIsNew.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(storyMIsNewAndroidDatabindingObservableBooleanGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read story.mIsNew.get() ? View.VISIBLE : View.GONE
                    storyMIsNewVISIBLEGONE = ((storyMIsNewAndroidDatabindingObservableBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule as the title: a null or empty subtitle hides the subtitle view.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (storyModel != null) {
                        // read story.mSubtitle
                        storyMSubtitle = storyModel.mSubtitle;
                    }
                    updateRegistration(9, storyMSubtitle);


                    if (storyMSubtitle != null) {
                        // read story.mSubtitle.get()
                        storyMSubtitleAndroidDatabindingObservableFieldJavaLangStringGet = storyMSubtitle.get();
                    }


                    // read TextUtils.isEmpty(story.mSubtitle.get())
                    storyMSubtitleVISIBLEGONE = TextUtils.isEmpty(storyMSubtitleAndroidDatabindingObservableFieldJavaLangStringGet)  ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Id group, read only to tag the bookmark button.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (storyModel != null) {
                        // read story.mId
                        storyMId = storyModel.mId;
                    }
                    updateRegistration(10, storyMId);


                    if (storyMId != null) {
                        // read story.mId.get()
                        storyMIdAndroidDatabindingObservableFieldJavaLangStringGet = storyMId.get();
                    }
            }
        }
        // Write phase: it uses the same masks as the read phase, so each view gets the values just
        // read for its group, and groups whose bits are clear keep what they already show.
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Stores the story id, possibly null, as the button's tag; the constructor cleared
            // this tag earlier.
            this.bookmarkButtonView.setTag(storyMIdAndroidDatabindingObservableFieldJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1890L) != 0) {

            // Count and status are always passed together; with no story they arrive as 0 and
            // false.
            BindingUtils.setBookmark(this.bookmarkButtonView, storyMBookmarkCountAndroidDatabindingObservableIntGet, storyMBookmarkStatusAndroidDatabindingObservableBooleanGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, storyMCreatedAtAndroidDatabindingObservableFieldJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1926L) != 0) {

            // Arguments go as url, media width, media height, window width; with no story the url
            // is null and every size is 0.
            BindingUtils.setImage(this.mainImage, storyMUrlAndroidDatabindingObservableFieldJavaLangStringGet, storyMMediaWidthGet, storyMMediaHeightGet, storyMWindowWidthGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.newLabel.setVisibility(storyMIsNewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, storyMSubtitleAndroidDatabindingObservableFieldJavaLangStringGet);
            // Text and visibility come from the same read, so within one pass the subtitle is
            // never shown with text that the emptiness test rejected.
            this.subtitle.setVisibility(storyMSubtitleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, storyMTitleAndroidDatabindingObservableFieldJavaLangStringGet);
            this.title.setVisibility(storyMTitleVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
