/*
 * Pushes a ProductDetailText into the feature cell. setStoryProvision stores the value, raises a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the flags under the lock,
 * reads title and message once, and writes text and visibility to both views. Bit 0x1 marks a new
 * storyProvision and 0x2 a full invalidation, so the mask 0x3 covers either cause. The constructor
 * ends with invalidateAll, so a first pass runs even if no value is ever set.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ralvivo.app.model.dw.product.ProductDetailText;
import jp.ralvivo.app.view.CustomFontTextView;

public class CellProductDetailFeatureBindingImpl extends CellProductDetailFeatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to exactly 0x2, and zero
   * means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public CellProductDetailFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: index 0 is the root LinearLayout, 1 the title and 2 the message, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellProductDetailFeatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
    // 71 is the same property id that setStoryProvision passes to notifyPropertyChanged; any other
    // id changes nothing and returns false.
    if (71 == variableId) {
      setStoryProvision((ProductDetailText) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStoryProvision(@Nullable ProductDetailText StoryProvision) {
    this.mStoryProvision = StoryProvision;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step. A setter that runs after this point raises
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String storyProvisionMessage = null;
    java.lang.String storyProvisionTitle = null;
    int messageVisibility = 0;
    int titleVisibility = 0;
    boolean storyProvisionMessageIsNull = false;
    boolean storyProvisionTitleIsNull = false;
    jp.ralvivo.app.model.dw.product.ProductDetailText storyProvision = mStoryProvision;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null storyProvision leaves both strings null, so the steps below hide both views.
        if (storyProvision != null) {
          // read storyProvision.title
          storyProvisionTitle = storyProvision.getTitle();
          // read storyProvision.message
          storyProvisionMessage = storyProvision.getMessage();
        }

        // read storyProvision.title == null
        storyProvisionTitleIsNull = storyProvisionTitle == null;
        // read storyProvision.message == null
        storyProvisionMessageIsNull = storyProvisionMessage == null;
      // Example: title "Warm" with a null message makes the title VISIBLE showing "Warm" and the
      // message GONE. Any non-null string, even an empty one, keeps its view visible.
      if((dirtyFlags & 0x3L) != 0) {
        if(storyProvisionTitleIsNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(storyProvisionMessageIsNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read storyProvision.title == null ? View.GONE : View.VISIBLE
        titleVisibility = storyProvisionTitleIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        // read storyProvision.message == null ? View.GONE : View.VISIBLE
        messageVisibility = storyProvisionMessageIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // Skipped when the copied flags hold neither 0x1 nor 0x2, so a pass with nothing pending
    // leaves the views as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.message, storyProvisionMessage);
      this.message.setVisibility(messageVisibility);
      TextViewBindingAdapter.setText(this.title, storyProvisionTitle);
      this.title.setVisibility(titleVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observable field is registered
    // and there is never a change to handle.
    return false;
  }
}
