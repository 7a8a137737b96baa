/*
 * Holds the three bound views of activity_production_review_input: a FrameLayout container, an
 * AppCompat Toolbar and an ImageView toolbarLeftButton. It provides the static inflate and bind
 * factories for that layout. The non-deprecated factories add DataBindingUtil's default component
 * and defer to the deprecated overloads. Those call ViewDataBinding's shared helpers with
 * R.layout.activity_production_review_input.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

/**
 * View holder for activity_production_review_input. Each field is one view with an id, set once in the constructor.
 */
public abstract class ActivityProductionReviewInputBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLeftButton;

  protected ActivityProductionReviewInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolbar, ImageView toolbarLeftButton) {
    // _localFieldCount sizes the parent's table of watched observables; this layout's
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarLeftButton = toolbarLeftButton;
  }

  @NonNull
  public static ActivityProductionReviewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductionReviewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for the result.
    return ViewDataBinding.<ActivityProductionReviewInputBinding>inflateInternal(inflater, R.layout.activity_production_review_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductionReviewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductionReviewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach step: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityProductionReviewInputBinding>inflateInternal(inflater, R.layout.activity_production_review_input, null, false, component);
  }

  public static ActivityProductionReviewInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductionReviewInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the shared bind's base type.
    return (ActivityProductionReviewInputBinding)bind(component, view, R.layout.activity_production_review_input);
  }
}
