/*
 * Declares the typed handle for the bottom state-code layout: a LinearLayout, a close ImageButton
 * and a RecyclerView, each filled once by the protected constructor. Callers get an instance from
 * inflate, which inflates layout_bottom_state_code, or from bind, which wraps a view that already
 * holds that layout. Both go through ViewDataBinding with a component object, using the default
 * one from DataBindingUtil when none is passed.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;

/**
 * View holder for layout_bottom_state_code. Each field is one view with an id, set once in the constructor.
 */
public abstract class LayoutBottomStateCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomStateCodeLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and assigned only here, so the view references never change for the life
   * of the binding.
   */
  protected LayoutBottomStateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomStateCodeLayout, ImageButton closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStateCodeLayout = bottomStateCodeLayout;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBottomStateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomStateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomStateCodeBinding>inflateInternal(inflater, R.layout.layout_bottom_state_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomStateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomStateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<LayoutBottomStateCodeBinding>inflateInternal(inflater, R.layout.layout_bottom_state_code, null, false, component);
  }

  public static LayoutBottomStateCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomStateCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's root, because bind resolves the binding by the
    // layout_bottom_state_code id.
    return (LayoutBottomStateCodeBinding)bind(component, view, R.layout.layout_bottom_state_code);
  }
}
