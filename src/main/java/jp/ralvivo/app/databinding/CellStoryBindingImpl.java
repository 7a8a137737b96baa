/*
 * Keeps the story cell's views in step with a StoryViewModel by means of a dirty-flag bit mask.
 * setStory and invalidateAll set bits and request a rebind. Each observable field of the model is
 * registered under a local slot 0–10, and onFieldChange turns that observable's change notice into
 * the matching bit. executeBindings takes and clears the mask under the lock and re-reads only the
 * model fields whose bits, or the story or all bits, are set. It then re-registers listeners on
 * them and pushes text, visibility, tag, bookmark and image values to the views. Every read and
 * write of the mask happens inside synchronized(this).
 */
package jp.ralvivo.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.BR;
import jp.ralvivo.app.R;
import jp.ralvivo.app.common.BindingUtils;
import jp.ralvivo.app.ui.story.StoryViewModel;

public class CellStoryBindingImpl extends CellStoryBinding {

  /**
   * No other layouts are included in this one, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists views that have an id but no bound expression: mapBindings puts clickarea in slot 7 and
   * title_layout in slot 8, after the bound views in slots 0–6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clickarea, 7);
    sViewsWithIds.put(R.id.title_layout, 8);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;

  /**
   * mapBindings walks the root's view tree into a 9-slot array (indices 0–8), which the private
   * constructor casts into the parent's fields.
   */
  public CellStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CellStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 11 is the number of observable slots, matching ids 0–10 in onFieldChange. The slot order
    // here is 6 bookmark button, 7 clickarea, 5 createdAt, 1 mainImage, 2 newLabel, 4 subtitle, 3
    // title and 8 titleLayout.
    super(bindingComponent, root, 11
        , (jp.ralvivo.app.view.BookMarkButtonView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[5]
        , (jp.ralvivo.app.view.CustomSizeImageView) bindings[1]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
        , (jp.ralvivo.app.view.CustomFontTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Tags are reset once mapping is done; the bookmark button's tag is later reused to carry the
    // story id in executeBindings.
    this.bookmarkButtonView.setTag(null);
    this.createdAt.setTag(null);
    this.mainImage.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.newLabel.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view, so that a later bind() on the same view can find it
    // instead of mapping again.
    setRootTag(root);
    // Forces a first full pass, so the views show the model's state as soon as a story is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x1000 (flag 12) is part of every section mask in
        // executeBindings, for example 0x1801 and 0x1c00, so the next pass reruns every block.
        mDirtyFlags = 0x1000L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means some view is stale, including a bit set by an observable change that
        // has not been executed yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 68 is accepted and routed to setStory. Any other id returns false, so the
    // caller can tell that this binding has no such variable.
    if (68 == variableId) {
      setStory((jp.ralvivo.app.ui.story.StoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStory(@Nullable jp.ralvivo.app.ui.story.StoryViewModel Story) {
    // The model is stored before the bit is set, so the pass triggered below reads the new story.
    this.mStory = Story;
    synchronized(this) {
      // Flag 11 (0x800) is also in every section mask, so a new story reloads all fields and moves
      // listener registrations onto the new model's observables.
      mDirtyFlags |= 0x800L;
    }
    // Notifies observers of this binding, not the views, that the story variable changed, using
    // the same id 68 as setVariable.
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast must
    // match the type registered there; for example, slot 1 holds mMediaHeight, an ObservableInt.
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
    // An unknown slot returns false, so no rebind is scheduled.
    return false;
  }
  /**
   * Each handler reacts only to BR._all and sets bit 1<<slot; here slot 0 sets 0x1. Returning
   * false for any other fieldId tells the framework that no rebind is needed.
   */
  private boolean onChangeStoryMCreatedAt(androidx.databinding.ObservableField<java.lang.String> StoryMCreatedAt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMMediaHeight(androidx.databinding.ObservableInt StoryMMediaHeight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMMediaWidth(androidx.databinding.ObservableInt StoryMMediaWidth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMTitle(androidx.databinding.ObservableField<java.lang.String> StoryMTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMBookmarkCount(androidx.databinding.ObservableInt StoryMBookmarkCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 sets 0x20, which is only in the image mask 0x1926, so a window width change reruns just
   * the image step.
   */
  private boolean onChangeStoryMWindowWidth(androidx.databinding.ObservableInt StoryMWindowWidth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMIsNew(androidx.databinding.ObservableBoolean StoryMIsNew, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMBookmarkStatus(androidx.databinding.ObservableBoolean StoryMBookmarkStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMUrl(androidx.databinding.ObservableField<java.lang.String> StoryMUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStoryMSubtitle(androidx.databinding.ObservableField<java.lang.String> StoryMSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10 sets 0x400, which is only in 0x1c00, so an id change only updates the bookmark
   * button's tag.
   */
  private boolean onChangeStoryMId(androidx.databinding.ObservableField<java.lang.String> StoryMId, int fieldId) {
    if (fieldId == BR._all) {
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
    // The mask is copied and cleared under the lock. A change that arrives during this pass then
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once for the whole pass; if it is null, every local keeps its default (0, false or
    // null) and the views receive those defaults.
    StoryViewModel story = mStory;
    int storyMBookmarkCountGet = 0;
    int storyMMediaHeightGet = 0;
    int storyMMediaWidthGet = 0;
    int storyMWindowWidthGet = 0;
    boolean storyMBookmarkStatusGet = false;
    boolean storyMIsNewGet = false;
    java.lang.String storyMUrlGet = null;
    java.lang.String storyMCreatedAtGet = null;
    java.lang.String storyMTitleGet = null;
    java.lang.String storyMSubtitleGet = null;
    java.lang.String storyMIdGet = null;
    boolean storyMTitleEmpty = false;
    boolean storyMSubtitleEmpty = false;
    int StoryMTitleVISIBLEGONE = 0;
    int StoryMIsNewVISIBLEGONE = 0;
    int StoryMSubtitleVISIBLEGONE = 0;
    ObservableField<java.lang.String> storyMCreatedAt = null;
    ObservableField<java.lang.String> storyMUrl = null;
    ObservableField<java.lang.String> storyMTitle = null;
    ObservableField<java.lang.String> storyMSubtitle = null;
    ObservableField<java.lang.String> storyMId = null;
    ObservableInt storyMMediaHeight = null;
    ObservableInt storyMMediaWidth = null;
    ObservableInt storyMWindowWidth = null;
    ObservableInt storyMBookmarkCount = null;
    ObservableBoolean storyMBookmarkStatus = null;
    ObservableBoolean storyMIsNew = null;

    // 0x1fff covers flags 0–12, all of the input bits.
    if ((dirtyFlags & 0x1fffL) != 0) {


        // Each block's mask is its own field bit plus 0x800 (story) and 0x1000 (all). Here 0x1801
        // means a createdAt change alone reruns only this block and the createdAt text step.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (story != null) {
                    // read Story.mCreatedAt
                    storyMCreatedAt = story.mCreatedAt;
                }
                // Moves the slot 0 listener onto the current observable, or drops it when the
                // observable is null, so later edits come back through onFieldChange.
                updateRegistration(0, storyMCreatedAt);


                if (storyMCreatedAt != null) {
                    // read Story.mCreatedAt.get()
                    storyMCreatedAtGet = storyMCreatedAt.get();
                }
        }
        // 0x1926 joins flags 1, 2, 5 and 8 because all four feed one setImage call, so a change to
        // any one of them re-reads all four.
        if ((dirtyFlags & 0x1926L) != 0) {

                if (story != null) {
                    // read Story.mMediaHeight
                    storyMMediaHeight = story.mMediaHeight;
                    // read Story.mMediaWidth
                    storyMMediaWidth = story.mMediaWidth;
                    // read Story.mWindowWidth
                    storyMWindowWidth = story.mWindowWidth;
                    // read Story.mUrl
                    storyMUrl = story.mUrl;
                }
                // Slots must match the cases in onFieldChange: 1 height, 2 width, 5 window width
                // and 8 url.
                updateRegistration(1, storyMMediaHeight);
                updateRegistration(2, storyMMediaWidth);
                updateRegistration(5, storyMWindowWidth);
                updateRegistration(8, storyMUrl);


                if (storyMMediaHeight != null) {
                    // read Story.mMediaHeight.get()
                    storyMMediaHeightGet = storyMMediaHeight.get();
                }
                if (storyMMediaWidth != null) {
                    // read Story.mMediaWidth.get()
                    storyMMediaWidthGet = storyMMediaWidth.get();
                }
                if (storyMWindowWidth != null) {
                    // read Story.mWindowWidth.get()
                    storyMWindowWidthGet = storyMWindowWidth.get();
                }
                if (storyMUrl != null) {
                    // read Story.mUrl.get()
                    storyMUrlGet = storyMUrl.get();
                }
        }
        // 0x1808 means title bit 3 plus the story and all bits.
        if ((dirtyFlags & 0x1808L) != 0) {

                if (story != null) {
                    // read Story.mTitle
                    storyMTitle = story.mTitle;
                }
                updateRegistration(3, storyMTitle);


                if (storyMTitle != null) {
                    // read Story.mTitle.get()
                    storyMTitleGet = storyMTitle.get();
                }


                // read TextUtils.isEmpty(Story.mTitle.get())
                storyMTitleEmpty = TextUtils.isEmpty(storyMTitleGet);
            // TextUtils.isEmpty treats null and "" alike, so a missing title observable or an
            // empty title both give View.GONE.
            if((dirtyFlags & 0x1808L) != 0) {
                if(storyMTitleEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read TextUtils.isEmpty(Story.mTitle.get()) ? View.GONE : View.VISIBLE
                StoryMTitleVISIBLEGONE = ((storyMTitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x1890 joins bookmark count (0x10) and status (0x80), since both go into one setBookmark
        // call.
        if ((dirtyFlags & 0x1890L) != 0) {

                if (story != null) {
                    // read Story.mBookmarkCount
                    storyMBookmarkCount = story.mBookmarkCount;
                    // read Story.mBookmarkStatus
                    storyMBookmarkStatus = story.mBookmarkStatus;
                }
                updateRegistration(4, storyMBookmarkCount);
                updateRegistration(7, storyMBookmarkStatus);


                if (storyMBookmarkCount != null) {
                    // read Story.mBookmarkCount.get()
                    storyMBookmarkCountGet = storyMBookmarkCount.get();
                }
                if (storyMBookmarkStatus != null) {
                    // read Story.mBookmarkStatus.get()
                    storyMBookmarkStatusGet = storyMBookmarkStatus.get();
                }
        }
        // The label is shown only when mIsNew is true; a null story or observable leaves the value
        // false, which gives View.GONE.
        if ((dirtyFlags & 0x1840L) != 0) {

                if (story != null) {
                    // read Story.mIsNew
                    storyMIsNew = story.mIsNew;
                }
                updateRegistration(6, storyMIsNew);


                if (storyMIsNew != null) {
                    // read Story.mIsNew.get()
                    storyMIsNewGet = storyMIsNew.get();
                }
            if((dirtyFlags & 0x1840L) != 0) {
                if(storyMIsNewGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read Story.mIsNew.get() ? View.VISIBLE : View.GONE
                StoryMIsNewVISIBLEGONE = ((storyMIsNewGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x1a00 means subtitle bit 9 plus the story and all bits; an empty or null subtitle gives
        // View.GONE.
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (story != null) {
                    // read Story.mSubtitle
                    storyMSubtitle = story.mSubtitle;
                }
                updateRegistration(9, storyMSubtitle);


                if (storyMSubtitle != null) {
                    // read Story.mSubtitle.get()
                    storyMSubtitleGet = storyMSubtitle.get();
                }


                // read TextUtils.isEmpty(Story.mSubtitle.get())
                storyMSubtitleEmpty = TextUtils.isEmpty(storyMSubtitleGet);
            if((dirtyFlags & 0x1a00L) != 0) {
                if(storyMSubtitleEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(Story.mSubtitle.get()) ? View.GONE : View.VISIBLE
                StoryMSubtitleVISIBLEGONE = ((storyMSubtitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x1c00 means id bit 10 plus the story and all bits.
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (story != null) {
                    // read Story.mId
                    storyMId = story.mId;
                }
                updateRegistration(10, storyMId);


                if (storyMId != null) {
                    // read Story.mId.get()
                    storyMIdGet = storyMId.get();
                }
        }
    }

        // The view writes reuse the same masks as the reads above, so each view is touched only
        // when its inputs were just re-read. The bookmark tag gets null when there is no story or
        // id.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.bookmarkButtonView.setTag(storyMIdGet);
        }
        if ((dirtyFlags & 0x1890L) != 0) {

            // Count and status are always passed together, even when only one of them changed.
            BindingUtils.setBookmark(this.bookmarkButtonView, storyMBookmarkCountGet, storyMBookmarkStatusGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.createdAt, storyMCreatedAtGet);
        }
        if ((dirtyFlags & 0x1926L) != 0) {

            // Missing width, height or window width arrive as 0, and a missing url arrives as
            // null.
            BindingUtils.setImage(this.mainImage, storyMUrlGet, storyMMediaWidthGet, storyMMediaHeightGet, storyMWindowWidthGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.newLabel.setVisibility(StoryMIsNewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, storyMSubtitleGet);
            // Text is set before visibility, so a hidden subtitle still holds the current value,
            // which may be null.
            this.subtitle.setVisibility(StoryMSubtitleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.title, storyMTitleGet);
            // The title follows the same rule as the subtitle: hidden when its text is null or
            // empty.
            this.title.setVisibility(StoryMTitleVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story.mCreatedAt
        flag 1 (0x2L): story.mMediaHeight
        flag 2 (0x4L): story.mMediaWidth
        flag 3 (0x8L): story.mTitle
        flag 4 (0x10L): story.mBookmarkCount
        flag 5 (0x20L): story.mWindowWidth
        flag 6 (0x40L): story.mIsNew
        flag 7 (0x80L): story.mBookmarkStatus
        flag 8 (0x100L): story.mUrl
        flag 9 (0x200L): story.mSubtitle
        flag 10 (0x400L): story.mId
        flag 11 (0x800L): story
        flag 12 (0x1000L): null
        flag 13 (0x2000L): TextUtils.isEmpty(story.mSubtitle.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(story.mSubtitle.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): story.mIsNew.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): story.mIsNew.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): TextUtils.isEmpty(story.mTitle.get()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(story.mTitle.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
