/*
 * Abstract binding for the product toolbar layout. It holds final references to the views found in
 * that layout plus a bindable ProductToolbarViewModel. Subclasses implement setViewModel, which
 * must fill mViewModel, the field getViewModel returns. Each inflate overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with layout_product_toolbar. bind
 * wraps a view already inflated from that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.ProductToolbarViewModel;
import jp.ralvivo.app.view.CustomFontTextView;
import jp.ralvivo.app.view.ShareButtonView;

public abstract class LayoutProductToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuCart;

  @NonNull
  public final FrameLayout menuCartLayout;

  @NonNull
  public final ImageView menuChat;

  @NonNull
  public final ShareButtonView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDummy;

  @NonNull
  public final ImageView toolbarLeftButton;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @Bindable
  protected ProductToolbarViewModel mViewModel;

  /**
   * Subclasses pass the views they located, in this parameter order, plus the count of observable
   * objects they watch.
   */
  protected LayoutProductToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuCart, FrameLayout menuCartLayout, ImageView menuChat,
      ShareButtonView shareButton, Toolbar toolbar, View toolbarDummy, ImageView toolbarLeftButton,
      CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuCart = menuCart;
    this.menuCartLayout = menuCartLayout;
    this.menuChat = menuChat;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.toolbarDummy = toolbarDummy;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * getViewModel reads mViewModel, so implementations must assign that field as well as schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProductToolbarViewModel viewModel);

  @Nullable
  public ProductToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutProductToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductToolbarBinding>inflateInternal(inflater, R.layout.layout_product_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductToolbarBinding>inflateInternal(inflater, R.layout.layout_product_toolbar, null, false, component);
  }

  public static LayoutProductToolbarBinding bind(@NonNull View view) {
    // view must be the root of a layout_product_toolbar inflation, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductToolbarBinding)bind(component, view, R.layout.layout_product_toolbar);
  }
}
