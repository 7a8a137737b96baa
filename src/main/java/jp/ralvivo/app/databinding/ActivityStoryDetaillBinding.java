/*
 * Exposes the views of the activity_story_detaill layout as typed final fields: a FrameLayout
 * container and an ImageView mainImage, both set once in the constructor. The layout declares no
 * variables, so the class has no model setters and no bindings to run. The non-deprecated inflate
 * and bind overloads only supply DataBindingUtil's default component and defer to the deprecated
 * ones. Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public abstract class ActivityStoryDetaillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView mainImage;

  protected ActivityStoryDetaillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainImage = mainImage;
  }

  @NonNull
  public static ActivityStoryDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} as you do not need the data binding component inflate() methods
   */
  @NonNull
  @Deprecated
  public static ActivityStoryDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<ActivityStoryDetaillBinding>inflateInternal(inflater, R.layout.activity_story_detaill, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStoryDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} as you do not need the data binding component inflate() methods
   */
  @NonNull
  @Deprecated
  public static ActivityStoryDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityStoryDetaillBinding>inflateInternal(inflater, R.layout.activity_story_detaill, null, false, component);
  }

  public static ActivityStoryDetaillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} as you do not need the data binding component bind method
   */
  @Deprecated
  public static ActivityStoryDetaillBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the view is expected to
    // come from activity_story_detaill.
    return (ActivityStoryDetaillBinding)bind(component, view, R.layout.activity_story_detaill);
  }
}
