/*
 * Holds the views of the product review cell and two bindable values, a Review and a Comment.
 * Static factories inflate cell_product_review or attach to a view already built from it. The
 * abstract setters are left to the concrete subclass, and the getters only return what those
 * setters stored. The subclass writes data to the comment views and the reviewer property label.
 * The rating, images, title, body, date and reviewer views are exposed only as typed fields.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.cms.Comment;
import jp.ralvivo.app.model.cms.Review;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.PatagoniaRatingView;

public abstract class CellProductReviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView commentBody;

  @NonNull
  public final CustomFontTextView commentDate;

  /**
   * Container for the commenter, date and body views; the subclass hides it as a whole when the
   * comment has no display name.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final CustomFontTextView commenter;

  @NonNull
  public final CustomFontTextView reviewBody;

  @NonNull
  public final CustomFontTextView reviewDate;

  @NonNull
  public final RecyclerView reviewImages;

  @NonNull
  public final PatagoniaRatingView reviewRating;

  @NonNull
  public final CustomFontTextView reviewTitle;

  @NonNull
  public final CustomFontTextView reviewer;

  @NonNull
  public final CustomFontTextView reviewerProperty;

  /**
   * Typed only as a plain View; no data is ever bound to it in these classes.
   */
  @NonNull
  public final View view3;

  @Bindable
  protected Comment mComment;

  /**
   * Both bindable values start null and are written only by the subclass setters, so getReview and
   * getComment return null until those run.
   */
  @Bindable
  protected Review mReview;

  /**
   * The view arguments come in the same order as the field declarations, not in the order of the
   * layout slots the subclass reads them from, so the two lists must be kept in step by position.
   */
  protected CellProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView commentBody, CustomFontTextView commentDate,
      ConstraintLayout commentLayout, CustomFontTextView commenter, CustomFontTextView reviewBody,
      CustomFontTextView reviewDate, RecyclerView reviewImages, PatagoniaRatingView reviewRating,
      CustomFontTextView reviewTitle, CustomFontTextView reviewer,
      CustomFontTextView reviewerProperty, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.commentDate = commentDate;
    this.commentLayout = commentLayout;
    this.commenter = commenter;
    this.reviewBody = reviewBody;
    this.reviewDate = reviewDate;
    this.reviewImages = reviewImages;
    this.reviewRating = reviewRating;
    this.reviewTitle = reviewTitle;
    this.reviewer = reviewer;
    this.reviewerProperty = reviewerProperty;
    this.view3 = view3;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static CellProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductReviewBinding>inflateInternal(inflater, R.layout.cell_product_review, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller is responsible for adding the returned root to
    // a hierarchy.
    return ViewDataBinding.<CellProductReviewBinding>inflateInternal(inflater, R.layout.cell_product_review, null, false, component);
  }

  public static CellProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from cell_product_review. The cast holds only for views of
    // that layout.
    return (CellProductReviewBinding)bind(component, view, R.layout.cell_product_review);
  }
}
