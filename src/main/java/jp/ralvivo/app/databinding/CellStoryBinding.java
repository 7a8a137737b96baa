/*
 * Holds typed references to the views of the cell_story layout and the StoryViewModel bound to it,
 * and leaves pushing model values into those views to a subclass through the abstract setStory.
 * The static inflate overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.cell_story. The bind overloads wrap a view that has already been inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor
 * receives views its caller has already located and stores each one in a final field.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class CellStoryBinding extends ViewDataBinding {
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

  /**
   * Protected so that the subclass's setStory can assign it; getStory returns it as is, so it is
   * null until a story has been set.
   */
  @Bindable
  protected StoryViewModel mStory;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sizes how many observables the
   * subclass can register; the view arguments must already be the matching views from cell_story.
   */
  protected CellStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookMarkButtonView bookmarkButtonView, ConstraintLayout clickarea,
      CustomFontTextView createdAt, CustomSizeImageView mainImage, CustomFontTextView newLabel,
      CustomFontTextView subtitle, CustomFontTextView title, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButtonView = bookmarkButtonView;
    this.clickarea = clickarea;
    this.createdAt = createdAt;
    this.mainImage = mainImage;
    this.newLabel = newLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations must store the model in mStory and schedule a rebind, because getStory and the
   * view updates read that field.
   */
  public abstract void setStory(@Nullable StoryViewModel story);

  @Nullable
  public StoryViewModel getStory() {
    return mStory;
  }

  @NonNull
  public static CellStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; when attachToRoot is false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<CellStoryBinding>inflateInternal(inflater, R.layout.cell_story, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<CellStoryBinding>inflateInternal(inflater, R.layout.cell_story, null, false, component);
  }

  public static CellStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for this view; the cast assumes
    // the lookup yields a CellStoryBinding.
    return (CellStoryBinding)bind(component, view, R.layout.cell_story);
  }
}
