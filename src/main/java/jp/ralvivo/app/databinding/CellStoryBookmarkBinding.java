/*
 * Holds typed references to the views of the cell_story_bookmark layout and the
 * StoryBookMarkViewModel bound to it, and leaves view updates to a subclass through the abstract
 * setStoryBookMarkViewModel. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.cell_story_bookmark. The bind overloads wrap an
 * existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.story.bookmark.StoryBookMarkViewModel;
import jp.ralvivo.app.view.BookMarkButtonView;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.UserServiceView;

public abstract class CellStoryBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final BookMarkButtonView bookMarkButtonView;

  @NonNull
  public final CustomFontTextView createdAt;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final UserServiceView userView;

  @NonNull
  public final View view2;

  /**
   * Protected so that the subclass setter can assign it; the getter returns it unchanged, and it
   * is null until a model is set.
   */
  @Bindable
  protected StoryBookMarkViewModel mStoryBookMarkViewModel;

  /**
   * The views must already be the matching views of cell_story_bookmark; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected CellStoryBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookMarkButtonView bookMarkButtonView, CustomFontTextView createdAt, View line,
      ImageView mainImage, CustomFontTextView text, CustomFontTextView title,
      UserServiceView userView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMarkButtonView = bookMarkButtonView;
    this.createdAt = createdAt;
    this.line = line;
    this.mainImage = mainImage;
    this.text = text;
    this.title = title;
    this.userView = userView;
    this.view2 = view2;
  }

  /**
   * Implementations must store the model in mStoryBookMarkViewModel, because the getter reads only
   * that field.
   */
  public abstract void setStoryBookMarkViewModel(@Nullable StoryBookMarkViewModel storyBookMarkViewModel);

  @Nullable
  public StoryBookMarkViewModel getStoryBookMarkViewModel() {
    return mStoryBookMarkViewModel;
  }

  @NonNull
  public static CellStoryBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoryBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CellStoryBookmarkBinding>inflateInternal(inflater, R.layout.cell_story_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoryBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStoryBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<CellStoryBookmarkBinding>inflateInternal(inflater, R.layout.cell_story_bookmark, null, false, component);
  }

  public static CellStoryBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoryBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup creates; the cast assumes it yields a
    // CellStoryBookmarkBinding.
    return (CellStoryBookmarkBinding)bind(component, view, R.layout.cell_story_bookmark);
  }
}
