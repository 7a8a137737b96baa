/*
 * Abstract binding for the order layout, holding seven views plus toolbar, which is a
 * LayoutAccountToolbarBinding for an included layout rather than a view. It declares no bindable
 * variables. All static factories resolve to R.layout.fragment_order, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout controller;

  @NonNull
  public final CustomFontTextView item;

  @NonNull
  public final LinearLayout nolist;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomFontTextView select;

  @NonNull
  public final LinearLayout spinner;

  /**
   * A nested binding, so callers reach the included toolbar's views through its own fields.
   */
  @NonNull
  public final LayoutAccountToolbarBinding toolbar;

  /**
   * Arguments arrive already cast from the subclass's mapped array, the toolbar binding included.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout controller, CustomFontTextView item, LinearLayout nolist,
      LinearLayout progressbar, RecyclerView recyclerview, CustomFontTextView select,
      LinearLayout spinner, LayoutAccountToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controller = controller;
    this.item = item;
    this.nolist = nolist;
    this.progressbar = progressbar;
    this.recyclerview = recyclerview;
    this.select = select;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the inflated view detached.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    // Binds an existing tree rather than inflating one, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a fragment_order inflation.
    return (FragmentOrderBinding)bind(bindingComponent, view, R.layout.fragment_order);
  }
}
