/*
 * Gives typed access to the views of fragment_product_detail_review: an average rating with its
 * title and text, a block of secondary ratings with min and max labels, five level views, a size
 * label, a review input button, a review count, a fixed-height recycler list, and loading,
 * more-loading and failure views inside a nested scroll view. The class binds no variable; it
 * carries only view references that the constructor sets once. Its static inflate and bind
 * factories all go through R.layout.fragment_product_detail_review, so the library creates the
 * matching concrete binding.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.FixedHeightRecyclerView;
import jp.ralvivo.app.view.PatagoniaRatingView;

/**
 * Abstract: FragmentProductDetailReviewBindingImpl fills these fields from the views it maps.
 */
public abstract class FragmentProductDetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final PatagoniaRatingView averageRating;

  @NonNull
  public final CustomFontTextView averageRatingText;

  @NonNull
  public final CustomFontTextView averageRatingTitle;

  /**
   * The root of the layout; the concrete binding takes it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomFontTextView failText;

  /**
   * level1 to level5 are typed only as View, so callers get just the View methods unless they
   * cast.
   */
  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  @NonNull
  public final View level4;

  @NonNull
  public final View level5;

  @NonNull
  public final FrameLayout moreLoading;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so it is shown or hidden through its visibility.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayout ratingArea;

  @NonNull
  public final FixedHeightRecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView reviewCount;

  @NonNull
  public final RelativeLayout secondaryRatingsLayout;

  @NonNull
  public final CustomFontTextView secondaryRatingsMaxLabel;

  @NonNull
  public final CustomFontTextView secondaryRatingsMinLabel;

  @NonNull
  public final RelativeLayout secondaryRatingsViews;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final CustomFontButton sendReviewInputButton;

  @NonNull
  public final CustomFontTextView sizeLabel;

  protected FragmentProductDetailReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatagoniaRatingView averageRating, CustomFontTextView averageRatingText,
      CustomFontTextView averageRatingTitle, FrameLayout container, CustomFontTextView failText,
      View level1, View level2, View level3, View level4, View level5, FrameLayout moreLoading,
      NestedScrollView nestedScrollview, FrameLayout progressBar, LinearLayout ratingArea,
      FixedHeightRecyclerView recyclerView, CustomFontTextView reviewCount,
      RelativeLayout secondaryRatingsLayout, CustomFontTextView secondaryRatingsMaxLabel,
      CustomFontTextView secondaryRatingsMinLabel, RelativeLayout secondaryRatingsViews,
      LinearLayout seekBarLayout, CustomFontButton sendReviewInputButton,
      CustomFontTextView sizeLabel) {
    // The local field count comes from the subclass; FragmentProductDetailReviewBindingImpl passes
    // 0, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageRating = averageRating;
    this.averageRatingText = averageRatingText;
    this.averageRatingTitle = averageRatingTitle;
    this.container = container;
    this.failText = failText;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.moreLoading = moreLoading;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.ratingArea = ratingArea;
    this.recyclerView = recyclerView;
    this.reviewCount = reviewCount;
    this.secondaryRatingsLayout = secondaryRatingsLayout;
    this.secondaryRatingsMaxLabel = secondaryRatingsMaxLabel;
    this.secondaryRatingsMinLabel = secondaryRatingsMinLabel;
    this.secondaryRatingsViews = secondaryRatingsViews;
    this.seekBarLayout = seekBarLayout;
    this.sendReviewInputButton = sendReviewInputButton;
    this.sizeLabel = sizeLabel;
  }

  @NonNull
  public static FragmentProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentProductDetailReviewBinding>inflateInternal(inflater, R.layout.fragment_product_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for a caller that attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentProductDetailReviewBinding>inflateInternal(inflater, R.layout.fragment_product_detail_review, null, false, component);
  }

  public static FragmentProductDetailReviewBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists; no views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library maps this layout id to a subclass of this type.
    return (FragmentProductDetailReviewBinding)bind(component, view, R.layout.fragment_product_detail_review);
  }
}
