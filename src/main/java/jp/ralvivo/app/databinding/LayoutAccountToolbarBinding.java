/*
 * Gives typed access to the views of layout_account_toolbar: two image views, the AppCompat
 * Toolbar that holds them, two custom-font text views and a divider. The static inflate and bind
 * factories turn the layout id into an instance through ViewDataBinding, and the variants without
 * a component argument pass DataBindingUtil's default component. Inside fragment_wallpaper an
 * instance is created by mapBindings from the include, not by these factories.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class LayoutAccountToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * This field is the Toolbar widget itself; the binding's root view is a separate RelativeLayout
   * held by the implementation.
   */
  @NonNull
  public final Toolbar container;

  @NonNull
  public final ImageView detail;

  @NonNull
  public final CustomFontTextView detailInfo;

  /**
   * The divider is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView title;

  protected LayoutAccountToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Toolbar container, ImageView detail, CustomFontTextView detailInfo,
      View divider, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.detail = detail;
    this.detailInfo = detailInfo;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants reach inflateInternal with this layout id, and only these
    // variants accept an explicit component.
    return ViewDataBinding.<LayoutAccountToolbarBinding>inflateInternal(inflater, R.layout.layout_account_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root itself.
    return ViewDataBinding.<LayoutAccountToolbarBinding>inflateInternal(inflater, R.layout.layout_account_toolbar, null, false, component);
  }

  public static LayoutAccountToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_account_toolbar inflation.
    return (LayoutAccountToolbarBinding)bind(component, view, R.layout.layout_account_toolbar);
  }
}
