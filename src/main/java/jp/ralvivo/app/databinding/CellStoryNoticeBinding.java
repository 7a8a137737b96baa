/*
 * Base binding for a notice cell: it holds the three views of the cell_story_notice layout and the
 * InformationViewModel they show. Its static inflate and bind entry points all lead to the base
 * ViewDataBinding helpers with that layout id. Storing the model is left to the subclass, which
 * also schedules the rebind.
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
import jp.ralvivo.app.ui.information.list.InformationViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellStoryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView storyNoticeDate;

  @NonNull
  public final CustomFontTextView storyNoticeTitle;

  @NonNull
  public final ImageView storyNoticeUnread;

  @Bindable
  protected InformationViewModel mNoticeViewModel;

  /**
   * _localFieldCount is the number of observables a subclass can watch. The views arrive here
   * already found in the inflated layout.
   */
  protected CellStoryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView storyNoticeDate, CustomFontTextView storyNoticeTitle,
      ImageView storyNoticeUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storyNoticeDate = storyNoticeDate;
    this.storyNoticeTitle = storyNoticeTitle;
    this.storyNoticeUnread = storyNoticeUnread;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setNoticeViewModel(@Nullable InformationViewModel noticeViewModel);

  @Nullable
  public InformationViewModel getNoticeViewModel() {
    return mNoticeViewModel;
  }

  @NonNull
  public static CellStoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component, so all four
    // inflate forms end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_story_notice, root, attachToRoot, component);
  }

  @NonNull
  public static CellStoryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view comes back unattached and the caller must
    // add it.
    return ViewDataBinding.<CellStoryNoticeBinding>inflateInternal(inflater, R.layout.cell_story_notice, null, false, component);
  }

  public static CellStoryNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellStoryNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must come from cell_story_notice because the result is cast to
    // this type.
    return (CellStoryNoticeBinding)bind(component, view, R.layout.cell_story_notice);
  }
}
