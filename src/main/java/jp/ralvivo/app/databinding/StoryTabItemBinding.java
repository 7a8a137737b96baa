/*
 * Declares the views of the story tab item layout: an ImageView badge, a plain View bottomLine and
 * a CustomFontTextView title. It also declares static factories that inflate that layout or bind
 * an existing view to it. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). Those taking an Object component go directly to
 * inflateInternal, or to the base class bind, with R.layout.story_tab_item.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class StoryTabItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CustomFontTextView title;

  protected StoryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, View bottomLine, CustomFontTextView title) {
    // The base constructor gets the count of observed local fields; the three final view
    // references are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.bottomLine = bottomLine;
    this.title = title;
  }

  @NonNull
  public static StoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static StoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<StoryTabItemBinding>inflateInternal(inflater, R.layout.story_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static StoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<StoryTabItemBinding>inflateInternal(inflater, R.layout.story_tab_item, null, false, component);
  }

  public static StoryTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static StoryTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to create the binding that matches view's layout.
    return (StoryTabItemBinding)bind(component, view, R.layout.story_tab_item);
  }
}
