/*
 * Gives typed access to the views of the product app bar layout (R.layout.layout_product_appbar)
 * through final fields that are set once in the constructor. Each inflate overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with the layout id. bind instead
 * wraps a view already inflated from that layout. Callers read the view fields directly after
 * either path.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.ProductToolbar;
import jp.ralvivo.app.view.CustomFontEditText;

public abstract class LayoutProductAppbarBinding extends ViewDataBinding {
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomFontEditText searchProductEditText;

  @NonNull
  public final RelativeLayout searchProductLayout;

  @NonNull
  public final ProductToolbar toolbar;

  /**
   * Only subclasses construct this. _localFieldCount is handed to ViewDataBinding as the number of
   * observable objects the subclass watches.
   */
  protected LayoutProductAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarDivider, AppBarLayout appbar, CustomFontEditText searchProductEditText,
      RelativeLayout searchProductLayout, ProductToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDivider = appBarDivider;
    this.appbar = appbar;
    this.searchProductEditText = searchProductEditText;
    this.searchProductLayout = searchProductLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutProductAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the inflated layout is added to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_product_appbar and returns the binding attached to it, typed
    // through the method's type parameter.
    return ViewDataBinding.<LayoutProductAppbarBinding>inflateInternal(inflater, R.layout.layout_product_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductAppbarBinding>inflateInternal(inflater, R.layout.layout_product_appbar, null, false, component);
  }

  public static LayoutProductAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout_product_appbar inflation, since the result is
    // cast to this type.
    return (LayoutProductAppbarBinding)bind(component, view, R.layout.layout_product_appbar);
  }
}
