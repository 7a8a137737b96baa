/*
 * Keeps the story detail screen's views in step with a StoryDetailViewModel by tracking which of
 * its thirteen observable fields changed, then rewriting only the views that depend on them.
 * setStoryDetail and invalidateAll set bits in mDirtyFlags and request a rebind. Each observable
 * registered through updateRegistration reports back through onFieldChange, which sets that
 * observable's own bit. executeBindings later takes and clears the flag word, reads only the
 * view-model fields whose bits are set, registers listeners on them again, and pushes the results
 * to the views, directly or through BindingUtils and the androidx binding adapters. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so changes can be flagged while a pass
 * is running.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.BindingUtils;

/**
 * Binds one nullable view model, accepted through variable id 70, to the views that the base class
 * exposes as fields plus two views kept privately here.
 */
public class FragmentStoryDetailBindingImpl extends FragmentStoryDetailBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression; each number is that view's slot in the
        // bindings array, after slots 0 to 10 which hold the bound views, for 16 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.close_btn, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.mainImage, 14);
        sViewsWithIds.put(R.id.bottom_area, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no field in the base class, so it is held here; it takes the same visibility as body.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * Bits 0x1 to 0x1000 mark one observable each (slot n maps to bit 1 << n), 0x2000 marks a new
     * view model and 0x4000 a full invalidate; higher bits appear only in executeBindings' local
     * copy. The all-ones start value is replaced by 0x4000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 16-element array, placing each view by its
     * binding tag or, for the ids above, by sViewsWithIds.
     */
    public FragmentStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed up is the number of observable slots, matching cases 0 to 12 in onFieldChange;
     * each cast must match the view type at that slot or construction throws ClassCastException.
     */
    private FragmentStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[8]
            , (jp.ralvivo.app.view.BookMarkButtonView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (jp.ralvivo.app.view.ShareButtonView) bindings[1]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[9]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (jp.ralvivo.app.view.CustomWebView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the marker tags used for mapping, so view tags are free afterwards;
        // shareButtonView's tag later carries the share text.
        this.body.setTag(null);
        this.bookMarkButtonView.setTag(null);
        this.imageCount.setTag(null);
        this.imageCountText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.shareButtonView.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        this.webView.setTag(null);
        this.youtubePlayImage.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Forces the first pass to bind every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4000 is part of every group
                // mask in executeBindings, so every block runs anyway.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the variable or invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 70 is handled; any other id returns false so the caller knows this binding did
        // not take it. A value of the wrong type throws ClassCastException.
        if (70 == variableId) {
            setStoryDetail((jp.ralvivo.app.ui.story.detail.StoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryDetail(@Nullable jp.ralvivo.app.ui.story.detail.StoryDetailViewModel storyDetail) {
        // Only the flag update is under the lock; executeBindings copies this field once, so a
        // later replacement simply sets 0x2000 again and causes another pass.
        this.mStoryDetail = storyDetail;
        synchronized(this) {
            // 0x2000 belongs to every group mask, so a new or null model makes every field be read
            // again.
            mDirtyFlags |= 0x2000L;
        }
        // Tells anyone observing this binding that variable 70 changed before the rebind is
        // queued.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // case numbers and those slots must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeStoryDetailMVideoCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoryDetailMWebViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStoryDetailMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStoryDetailMCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoryDetailMVideoId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStoryDetailMBookmarkStatus((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStoryDetailMVideoType((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStoryDetailMText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStoryDetailMShareText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStoryDetailMTextVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeStoryDetailMWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStoryDetailMIsShowShareButton((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeStoryDetailMBookmarkCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoryDetailMVideoCount(androidx.databinding.ObservableField<java.lang.String> StoryDetailMVideoCount, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField, ObservableInt and
        // ObservableBoolean report on set; returning true makes the base class request a rebind,
        // while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only feeds webView's visibility.
     */
    private boolean onChangeStoryDetailMWebViewVisibility(androidx.databinding.ObservableInt StoryDetailMWebViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the text and the visibility of title.
     */
    private boolean onChangeStoryDetailMTitle(androidx.databinding.ObservableField<java.lang.String> StoryDetailMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * mCount is shown in imageCountText only while mVideoId is null, so this bit is also part of
     * the mask that reads mVideoId again.
     */
    private boolean onChangeStoryDetailMCount(androidx.databinding.ObservableField<java.lang.String> StoryDetailMCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects the imageCount icon, the choice of text for imageCountText and the
     * visibility of youtubePlayImage.
     */
    private boolean onChangeStoryDetailMVideoId(androidx.databinding.ObservableField<java.lang.String> StoryDetailMVideoId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bookmark status and count share one block, so a change to either rebinds bookMarkButtonView
     * with both values.
     */
    private boolean onChangeStoryDetailMBookmarkStatus(ObservableBoolean StoryDetailMBookmarkStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives imageCount and imageCountText visibility and both the drawable and the
     * visibility of youtubePlayImage.
     */
    private boolean onChangeStoryDetailMVideoType(ObservableBoolean StoryDetailMVideoType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDetailMText(androidx.databinding.ObservableField<java.lang.String> StoryDetailMText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only updates the tag of shareButtonView.
     */
    private boolean onChangeStoryDetailMShareText(androidx.databinding.ObservableField<java.lang.String> StoryDetailMShareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 sets the visibility of body and of mboundView3.
     */
    private boolean onChangeStoryDetailMTextVisibility(androidx.databinding.ObservableInt StoryDetailMTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 triggers BindingUtils.setHTML on webView.
     */
    private boolean onChangeStoryDetailMWebUrl(androidx.databinding.ObservableField<java.lang.String> StoryDetailMWebUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only switches shareButtonView between VISIBLE and GONE.
     */
    private boolean onChangeStoryDetailMIsShowShareButton(ObservableBoolean StoryDetailMIsShowShareButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryDetailMBookmarkCount(ObservableInt StoryDetailMBookmarkCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change flagged during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every block in this pass sees the same model.
        jp.ralvivo.app.ui.story.detail.StoryDetailViewModel storyDetail = mStoryDetail;
        // These defaults remain whenever the model or one of its observables is null: ints stay 0
        // (View.VISIBLE), booleans false, strings and drawables null.
        androidx.databinding.ObservableInt storyDetailMWebViewVisibility = null;
        int storyDetailMWebViewVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMTitle = null;
        java.lang.String storyDetailMTitleGet = null;
        int storyDetailGetStringVisibleStoryDetailMTitle = 0;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMVideoId = null;
        java.lang.String storyDetailMVideoIdGet = null;
        boolean storyDetailMVideoIdGetNull = false;
        boolean storyDetailMVideoIdGetNotNull = false;
        android.graphics.drawable.Drawable storyDetailMVideoIdGetNullIconPhotoIconView = null;
        androidx.databinding.ObservableBoolean storyDetailMBookmarkStatus = null;
        boolean storyDetailMBookmarkStatusGet = false;
        androidx.databinding.ObservableInt storyDetailMBookmarkCount = null;
        int storyDetailMBookmarkCountGet = 0;
        androidx.databinding.ObservableBoolean storyDetailMVideoType = null;
        boolean storyDetailMVideoTypeGet = false;
        android.graphics.drawable.Drawable storyDetailMVideoTypeIconMovePlaySnsYoutube = null;
        int storyDetailMVideoTypeViewGoneViewVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMText = null;
        java.lang.String storyDetailMTextGet = null;
        int storyDetailGetStringVisibleStoryDetailMText = 0;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMShareText = null;
        java.lang.String storyDetailMShareTextGet = null;
        boolean storyDetailMShareTextGetNull = false;
        java.lang.String storyDetailMShareTextJavaLangObjectNull = null;
        androidx.databinding.ObservableInt storyDetailMTextVisibility = null;
        int storyDetailMTextVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMWebUrl = null;
        java.lang.String storyDetailMWebUrlGet = null;
        androidx.databinding.ObservableBoolean storyDetailMIsShowShareButton = null;
        boolean storyDetailMIsShowShareButtonGet = false;
        int storyDetailMIsShowShareButtonViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMVideoCount = null;
        java.lang.String storyDetailMVideoCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> storyDetailMCount = null;
        java.lang.String storyDetailMCountGet = null;
        boolean storyDetailMVideoIdGetNotNullBooleanTrueStoryDetailMVideoTypeGet = false;
        int youtubePlayImageVisibility = 0;
        java.lang.String storyDetailMVideoIdGetNullStoryDetailMCountStoryDetailMVideoCount = null;

        // 0x7fff covers the fifteen low bits; the higher bits are only set further down in this
        // method.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each group mask is its own bit plus 0x2000 and 0x4000, e.g. 0x6002 for
            // mWebViewVisibility, so a new model or a full invalidate reruns every group.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mWebViewVisibility
                        storyDetailMWebViewVisibility = storyDetail.mWebViewVisibility;
                    }
                    // Attaches a listener on slot 1 so a later set reaches onFieldChange case 1;
                    // with a null value the slot is left without a listener.
                    updateRegistration(1, storyDetailMWebViewVisibility);


                    if (storyDetailMWebViewVisibility != null) {
                        // read storyDetail.mWebViewVisibility.get()
                        storyDetailMWebViewVisibilityGet = storyDetailMWebViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mTitle
                        storyDetailMTitle = storyDetail.mTitle;
                    }
                    updateRegistration(2, storyDetailMTitle);


                    if (storyDetailMTitle != null) {
                        // read storyDetail.mTitle.get()
                        storyDetailMTitleGet = storyDetailMTitle.get();
                    }


                    // The int returned by getStringVisible becomes title's visibility; with a null
                    // model it stays 0, which is View.VISIBLE.
                    if (storyDetail != null) {
                        // read storyDetail.getStringVisible(storyDetail.mTitle.get())
                        storyDetailGetStringVisibleStoryDetailMTitle = storyDetail.getStringVisible(storyDetailMTitleGet);
                    }
            }
            // 0x6059 is the mVideoId, mVideoType, mCount and mVideoCount bits plus 0x6000;
            // mVideoId is read whenever any value that depends on it must be recomputed, e.g. a
            // change to mCount alone still needs it to know whether mCount is shown.
            if ((dirtyFlags & 0x6059L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mVideoId
                        storyDetailMVideoId = storyDetail.mVideoId;
                    }
                    updateRegistration(4, storyDetailMVideoId);


                    if (storyDetailMVideoId != null) {
                        // read storyDetail.mVideoId.get()
                        storyDetailMVideoIdGet = storyDetailMVideoId.get();
                    }
                if ((dirtyFlags & 0x6019L) != 0) {

                        // read storyDetail.mVideoId.get() == null
                        storyDetailMVideoIdGetNull = (storyDetailMVideoIdGet) == (null);
                    if ((dirtyFlags & 0x6010L) != 0) {
                        if (storyDetailMVideoIdGetNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // A null mVideoId sets 0x4000000 so the second phase reads mCount; otherwise
                    // 0x2000000 makes it read mVideoCount, so only the chosen one is read and
                    // registered.
                    if ((dirtyFlags & 0x6019L) != 0) {
                        if (storyDetailMVideoIdGetNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {

                            // read storyDetail.mVideoId.get() == null ? @drawable/icon_photo : @drawable/icon_view
                            storyDetailMVideoIdGetNullIconPhotoIconView = AppCompatResources.getDrawable(imageCount.getContext(), ((storyDetailMVideoIdGetNull) ? (R.drawable.icon_photo) : (R.drawable.icon_view)));
                    }
                }
                // When mVideoId is null, 0x20000 makes the second phase read mVideoType for the
                // fallback in youtubePlayImage's visibility; a non-null id settles that visibility
                // as VISIBLE without it.
                if ((dirtyFlags & 0x6050L) != 0) {

                        // read storyDetail.mVideoId.get() != null
                        storyDetailMVideoIdGetNotNull = (storyDetailMVideoIdGet) != (null);
                    if (storyDetailMVideoIdGetNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Status and count are read together because BindingUtils.setBookmark takes both.
            if ((dirtyFlags & 0x7020L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mBookmarkStatus
                        storyDetailMBookmarkStatus = storyDetail.mBookmarkStatus;
                        // read storyDetail.mBookmarkCount
                        storyDetailMBookmarkCount = storyDetail.mBookmarkCount;
                    }
                    updateRegistration(5, storyDetailMBookmarkStatus);
                    updateRegistration(12, storyDetailMBookmarkCount);


                    if (storyDetailMBookmarkStatus != null) {
                        // read storyDetail.mBookmarkStatus.get()
                        storyDetailMBookmarkStatusGet = storyDetailMBookmarkStatus.get();
                    }
                    if (storyDetailMBookmarkCount != null) {
                        // read storyDetail.mBookmarkCount.get()
                        storyDetailMBookmarkCountGet = storyDetailMBookmarkCount.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mVideoType
                        storyDetailMVideoType = storyDetail.mVideoType;
                    }
                    updateRegistration(6, storyDetailMVideoType);


                    if (storyDetailMVideoType != null) {
                        // read storyDetail.mVideoType.get()
                        storyDetailMVideoTypeGet = storyDetailMVideoType.get();
                    }
                if (storyDetailMVideoTypeGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }


                    // read storyDetail.mVideoType.get() ? @drawable/icon_move_play : @drawable/sns_youtube
                    storyDetailMVideoTypeIconMovePlaySnsYoutube = AppCompatResources.getDrawable(youtubePlayImage.getContext(), ((storyDetailMVideoTypeGet) ? (R.drawable.icon_move_play) : (R.drawable.sns_youtube)));
                    // read storyDetail.mVideoType.get() ? View.GONE : View.VISIBLE
                    storyDetailMVideoTypeViewGoneViewVisible = ((storyDetailMVideoTypeGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mText
                        storyDetailMText = storyDetail.mText;
                    }
                    updateRegistration(7, storyDetailMText);


                    if (storyDetailMText != null) {
                        // read storyDetail.mText.get()
                        storyDetailMTextGet = storyDetailMText.get();
                    }


                    if (storyDetail != null) {
                        // read storyDetail.getStringVisible(storyDetail.mText.get())
                        storyDetailGetStringVisibleStoryDetailMText = storyDetail.getStringVisible(storyDetailMTextGet);
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mShareText
                        storyDetailMShareText = storyDetail.mShareText;
                    }
                    updateRegistration(8, storyDetailMShareText);


                    if (storyDetailMShareText != null) {
                        // read storyDetail.mShareText.get()
                        storyDetailMShareTextGet = storyDetailMShareText.get();
                    }


                    // read storyDetail.mShareText.get() == null
                    storyDetailMShareTextGetNull = (storyDetailMShareTextGet) == (null);
                if (storyDetailMShareTextGetNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mTextVisibility
                        storyDetailMTextVisibility = storyDetail.mTextVisibility;
                    }
                    updateRegistration(9, storyDetailMTextVisibility);


                    if (storyDetailMTextVisibility != null) {
                        // read storyDetail.mTextVisibility.get()
                        storyDetailMTextVisibilityGet = storyDetailMTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mWebUrl
                        storyDetailMWebUrl = storyDetail.mWebUrl;
                    }
                    updateRegistration(10, storyDetailMWebUrl);


                    if (storyDetailMWebUrl != null) {
                        // read storyDetail.mWebUrl.get()
                        storyDetailMWebUrlGet = storyDetailMWebUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (storyDetail != null) {
                        // read storyDetail.mIsShowShareButton
                        storyDetailMIsShowShareButton = storyDetail.mIsShowShareButton;
                    }
                    updateRegistration(11, storyDetailMIsShowShareButton);


                    if (storyDetailMIsShowShareButton != null) {
                        // read storyDetail.mIsShowShareButton.get()
                        storyDetailMIsShowShareButtonGet = storyDetailMIsShowShareButton.get();
                    }
                if (storyDetailMIsShowShareButtonGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }


                    // read storyDetail.mIsShowShareButton.get() ? View.VISIBLE : View.GONE
                    storyDetailMIsShowShareButtonViewVisibleViewGone = ((storyDetailMIsShowShareButtonGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x2000000L) != 0) {

                // This second phase runs only on branch bits set above; here mVideoId was
                // non-null, so its video count is shown.
                if (storyDetail != null) {
                    // read storyDetail.mVideoCount
                    storyDetailMVideoCount = storyDetail.mVideoCount;
                }
                updateRegistration(0, storyDetailMVideoCount);


                if (storyDetailMVideoCount != null) {
                    // read storyDetail.mVideoCount.get()
                    storyDetailMVideoCountGet = storyDetailMVideoCount.get();
                }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Reached only when mVideoId is null, so the plain count is shown instead.
                if (storyDetail != null) {
                    // read storyDetail.mCount
                    storyDetailMCount = storyDetail.mCount;
                }
                updateRegistration(3, storyDetailMCount);


                if (storyDetailMCount != null) {
                    // read storyDetail.mCount.get()
                    storyDetailMCountGet = storyDetailMCount.get();
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                // read storyDetail.mShareText.get() == null ? null : storyDetail.mShareText.get()
                storyDetailMShareTextJavaLangObjectNull = ((storyDetailMShareTextGetNull) ? (null) : (storyDetailMShareTextGet));
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only when mVideoId is null; mVideoType is read again here so the
                // fallback below has its value and slot 6 stays registered.
                if (storyDetail != null) {
                    // read storyDetail.mVideoType
                    storyDetailMVideoType = storyDetail.mVideoType;
                }
                updateRegistration(6, storyDetailMVideoType);


                if (storyDetailMVideoType != null) {
                    // read storyDetail.mVideoType.get()
                    storyDetailMVideoTypeGet = storyDetailMVideoType.get();
                }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (storyDetailMVideoTypeGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x6050L) != 0) {

                // read storyDetail.mVideoId.get() != null ? true : storyDetail.mVideoType.get()
                storyDetailMVideoIdGetNotNullBooleanTrueStoryDetailMVideoTypeGet = ((storyDetailMVideoIdGetNotNull) ? (true) : (storyDetailMVideoTypeGet));
            if (storyDetailMVideoIdGetNotNullBooleanTrueStoryDetailMVideoTypeGet) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }


                // read (storyDetail.mVideoId.get() != null ? true : storyDetail.mVideoType.get()) ? View.VISIBLE : View.GONE
                youtubePlayImageVisibility = ((storyDetailMVideoIdGetNotNullBooleanTrueStoryDetailMVideoTypeGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6019L) != 0) {

                // read storyDetail.mVideoId.get() == null ? storyDetail.mCount.get() : storyDetail.mVideoCount.get()
                storyDetailMVideoIdGetNullStoryDetailMCountStoryDetailMVideoCount = ((storyDetailMVideoIdGetNull) ? (storyDetailMCountGet) : (storyDetailMVideoCountGet));
        }
        // batch finished
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            this.body.setVisibility(storyDetailMTextVisibilityGet);
            // Follows the same mTextVisibility value as body.
            this.mboundView3.setVisibility(storyDetailMTextVisibilityGet);
        }
        // Mask 0x7020 holds both the status and the count bits, so either change rebinds the
        // button.
        if ((dirtyFlags & 0x7020L) != 0) {
            // api target 1

            BindingUtils.setBookmark(this.bookMarkButtonView, storyDetailMBookmarkCountGet, storyDetailMBookmarkStatusGet);
        }
        // Only the mVideoId bit and 0x6000 change this icon; mVideoType affects imageCount's
        // visibility, not its drawable.
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.imageCount, storyDetailMVideoIdGetNullIconPhotoIconView);
        }
        // Both count views are hidden together when mVideoType is true.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.imageCount.setVisibility(storyDetailMVideoTypeViewGoneViewVisible);
            this.imageCountText.setVisibility(storyDetailMVideoTypeViewGoneViewVisible);
            ImageViewBindingAdapter.setImageDrawable(this.youtubePlayImage, storyDetailMVideoTypeIconMovePlaySnsYoutube);
        }
        // Same 0x6019 mask that chose between mCount and mVideoCount above.
        if ((dirtyFlags & 0x6019L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.imageCountText, storyDetailMVideoIdGetNullStoryDetailMCountStoryDetailMVideoCount);
        }
        // The tag carries the share text for shareButtonView; a null text clears it.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            this.shareButtonView.setTag(storyDetailMShareTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            this.shareButtonView.setVisibility(storyDetailMIsShowShareButtonViewVisibleViewGone);
        }
        // The text and its visibility come from the same mText read, so they always update
        // together.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.text, storyDetailMTextGet);
            this.text.setVisibility(storyDetailGetStringVisibleStoryDetailMText);
        }
        // The title text and its visibility are set together from the same mTitle read.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.title, storyDetailMTitleGet);
            this.title.setVisibility(storyDetailGetStringVisibleStoryDetailMTitle);
        }
        // webView visibility comes straight from mWebViewVisibility, independent of mWebUrl.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            this.webView.setVisibility(storyDetailMWebViewVisibilityGet);
        }
        // Given mWebUrl's value, which is null when the model or the observable is null.
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            BindingUtils.setHTML(this.webView, storyDetailMWebUrlGet);
        }
        // Mask 0x6050 covers mVideoId and mVideoType, the two inputs to this visibility.
        if ((dirtyFlags & 0x6050L) != 0) {
            // api target 1

            this.youtubePlayImage.setVisibility(youtubePlayImageVisibility);
        }
    }
}
