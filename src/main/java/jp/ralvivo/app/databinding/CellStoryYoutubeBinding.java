/*
 * Base binding for a story cell of the cell_story_youtube layout: it holds that cell's views and
 * the StoryViewModel they show. Its static inflate and bind methods reach the base ViewDataBinding
 * helpers with that layout id, and a subclass supplies setStory.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.story.StoryViewModel;
import jp.ralvivo.app.view.BookMarkButtonView;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.CustomSizeImageView;

public abstract class CellStoryYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final BookMarkButtonView bookmarkButtonView;

  @NonNull
  public final ConstraintLayout clickarea;

  @NonNull
  public final CustomFontTextView createdAt;

  @NonNull
  public final CustomSizeImageView mainImage;

  @NonNull
  public final CustomFontTextView newLabel;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView youtubePlayImage;

  /**
   * Bindable model that the subclass reads when it binds. getStory returns it as last set, which
   * may be null.
   */
  @Bindable
  protected StoryViewModel mStory;

  /**
   * Each view reference is final and set once here, after the base class has received the root and
   * the observable slot count.
   */
  protected CellStoryYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookMarkButtonView bookmarkButtonView, ConstraintLayout clickarea,
      CustomFontTextView createdAt, CustomSizeImageView mainImage, CustomFontTextView newLabel,
      CustomFontTextView subtitle, CustomFontTextView title, LinearLayout titleLayout,
      ImageView youtubePlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButtonView = bookmarkButtonView;
    this.clickarea = clickarea;
    this.createdAt = createdAt;
    this.mainImage = mainImage;
    this.newLabel = newLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.youtubePlayImage = youtubePlayImage;
  }

  /**
   * Implementations keep the model and schedule a rebind; null is accepted.
   */
  public abstract void setStory(@Nullable StoryViewModel story);

  @Nullable
  public StoryViewModel getStory() {
    return mStory;
  }

  @NonNull
  public static CellStoryYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. Every inflate overload ends in
    // inflateInternal with R.layout.cell_story_youtube.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoryYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_story_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoryYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoryYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<CellStoryYoutubeBinding>inflateInternal(inflater, R.layout.cell_story_youtube, null, false, component);
  }

  public static CellStoryYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoryYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cell_story_youtube layout for this cast to succeed.
    return (CellStoryYoutubeBinding)bind(component, view, R.layout.cell_story_youtube);
  }
}
