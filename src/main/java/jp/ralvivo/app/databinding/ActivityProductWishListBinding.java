/*
 * Gives typed access to the single bound view of activity_product_wish_list, its FrameLayout
 * container. It also provides static entry points that inflate that layout or bind an existing
 * view of it. Calls without a component argument fill in DataBindingUtil's default and go through
 * the deprecated overloads. Those hand R.layout.activity_product_wish_list to ViewDataBinding.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

/**
 * View holder for activity_product_wish_list. Each field is one view with an id, set once in the constructor.
 */
public abstract class ActivityProductWishListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityProductWishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityProductWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated view, not a binding for the parent.
    return ViewDataBinding.<ActivityProductWishListBinding>inflateInternal(inflater, R.layout.activity_product_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attach step.
    return ViewDataBinding.<ActivityProductWishListBinding>inflateInternal(inflater, R.layout.activity_product_wish_list, null, false, component);
  }

  public static ActivityProductWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-type result of the shared bind to this class.
    return (ActivityProductWishListBinding)bind(component, view, R.layout.activity_product_wish_list);
  }
}
