/*
 * Fills the review cell from two independent inputs. setReview raises bit 0x1, setComment bit 0x2
 * and invalidateAll bit 0x4, and each then requests a rebind. executeBindings takes and clears the
 * flags under the lock. It recomputes the review part only under mask 0x5 and the comment part
 * only under mask 0x6, so changing one input leaves the other's views untouched. Only the reviewer
 * property label and the four comment views are written here.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.BindingUtils;
import jp.ralvivo.app.model.cms.Comment;
import jp.ralvivo.app.model.cms.Review;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.PatagoniaRatingView;

public class CellProductReviewBindingImpl extends CellProductReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.review_rating, 6);
    sViewsWithIds.put(R.id.reviewer, 7);
    sViewsWithIds.put(R.id.reviewDate, 8);
    sViewsWithIds.put(R.id.review_title, 9);
    sViewsWithIds.put(R.id.review_body, 10);
    sViewsWithIds.put(R.id.review_images, 11);
    sViewsWithIds.put(R.id.view3, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows it to 0x4; zero means no
   * pending work.
   */
  private long mDirtyFlags = -1L;

  public CellProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots, one for each index 0 to 12 that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CellProductReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (CustomFontTextView) bindings[3]
        , (CustomFontTextView) bindings[10]
        , (CustomFontTextView) bindings[8]
        , (RecyclerView) bindings[11]
        , (PatagoniaRatingView) bindings[6]
        , (CustomFontTextView) bindings[9]
        , (CustomFontTextView) bindings[7]
        , (CustomFontTextView) bindings[1]
        , (View) bindings[12]
        );
    this.commentBody.setTag(null);
    this.commentDate.setTag(null);
    this.commentLayout.setTag(null);
    this.commenter.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reviewerProperty.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Ids 50 and 11 match those that setReview and setComment pass to notifyPropertyChanged; any
    // other id changes nothing and returns false.
    if (50 == variableId) {
      setReview((Review) variable);
    }
    else if (11 == variableId) {
      setComment((Comment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReview(@Nullable Review Review) {
    this.mReview = Review;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  public void setComment(@Nullable Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a setter running later raises a new bit
      // and triggers another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commentContent = null;
    java.lang.String commentCreatedAtText = null;
    int commentLayoutVisibility = 0;
    java.lang.String reviewReviewerProperty = null;
    java.lang.String commentDisplayName = null;
    jp.ralvivo.app.model.cms.Review review = mReview;
    boolean commentDisplayNameIsNull = false;
    boolean reviewReviewerPropertyLengthGreaterThan0 = false;
    jp.ralvivo.app.model.cms.Comment comment = mComment;
    int reviewerPropertyVisibility = 0;

    // Entered after setReview or invalidateAll, never for a comment-only change with flags 0x2.
    // Example: a reviewerProperty of "abc" has length 3, so the label is VISIBLE. An empty string,
    // a null property or a null review gives length 0 and GONE.
    if ((dirtyFlags & 0x5L) != 0) {

        if (review != null) {
          // read review.reviewerProperty
          reviewReviewerProperty = review.getReviewerProperty();
        }

        // read (review.reviewerProperty).length() > 0, a null value counting as empty
        reviewReviewerPropertyLengthGreaterThan0 = (reviewReviewerProperty != null ? reviewReviewerProperty.length() : 0) > 0;
      if((dirtyFlags & 0x5L) != 0) {
        if(reviewReviewerPropertyLengthGreaterThan0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

        // read (review.reviewerProperty).length() > 0 ? View.VISIBLE : View.GONE
        reviewerPropertyVisibility = (reviewReviewerPropertyLengthGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Entered after setComment or invalidateAll. A null comment leaves all three strings null and
    // hides the whole comment layout. Visibility follows displayName alone: a comment with content
    // but a null name is hidden, while an empty non-null name keeps it visible.
    if ((dirtyFlags & 0x6L) != 0) {

        if (comment != null) {
          // read comment.content
          commentContent = comment.getContent();
          // read comment.createdAtText
          commentCreatedAtText = comment.getCreatedAtText();
          // read comment.displayName
          commentDisplayName = comment.getDisplayName();
        }

        // read comment.displayName == null
        commentDisplayNameIsNull = commentDisplayName == null;
      if((dirtyFlags & 0x6L) != 0) {
        if(commentDisplayNameIsNull) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
        // read comment.displayName == null ? View.GONE : View.VISIBLE
        commentLayoutVisibility = commentDisplayNameIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // The body goes through BindingUtils.setHtmlText rather than the plain adapter used for date
    // and commenter. All four views are written even when the layout ends up GONE.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingUtils.setHtmlText(this.commentBody, commentContent);
      TextViewBindingAdapter.setText(this.commentDate, commentCreatedAtText);
      this.commentLayout.setVisibility(commentLayoutVisibility);
      TextViewBindingAdapter.setText(this.commenter, commentDisplayName);
    }
    // Text and visibility come from the same read of reviewerProperty, so the label's state
    // matches the value it shows.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.reviewerProperty, reviewReviewerProperty);
      this.reviewerProperty.setVisibility(reviewerPropertyVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and nothing ever reports a
    // change here.
    return false;
  }
}
