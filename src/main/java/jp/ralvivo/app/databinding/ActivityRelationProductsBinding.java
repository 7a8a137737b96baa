/*
 * Exposes the views of the activity_relation_products layout as typed final fields. It offers
 * static ways to get them, either by inflating the layout or by wrapping a view already inflated
 * from it. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads hand the layout id
 * to ViewDataBinding. The constructor sets each field once and nothing reassigns it, so the fields
 * keep pointing at the views found when the binding was created.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class ActivityRelationProductsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityProductSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDummy;

  @NonNull
  public final ImageView toolbarLeftButton;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * ViewDataBinding uses the local field count to size its slots for observed fields. Each view
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityRelationProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityProductSearch, FrameLayout container,
      Toolbar toolbar, View toolbarDummy, ImageView toolbarLeftButton,
      CustomFontTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityProductSearch = activityProductSearch;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarDummy = toolbarDummy;
    this.toolbarLeftButton = toolbarLeftButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityRelationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is not yet a child of it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRelationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives typed as Object and goes to inflateInternal as is, together with this
    // layout's id.
    return ViewDataBinding.<ActivityRelationProductsBinding>inflateInternal(inflater, R.layout.activity_relation_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRelationProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the inflated tree detached and without parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityRelationProductsBinding>inflateInternal(inflater, R.layout.activity_relation_products, null, false, component);
  }

  @NonNull
  public static ActivityRelationProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRelationProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_relation_products, and the base
    // result is cast to this type.
    return (ActivityRelationProductsBinding)bind(component, view, R.layout.activity_relation_products);
  }
}
