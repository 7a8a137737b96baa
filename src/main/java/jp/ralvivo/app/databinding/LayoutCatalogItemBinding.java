/*
 * Holds the two views of a catalog item and offers two ways to get one: inflate a new
 * layout_catalog_item tree, or bind to a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call into
 * ViewDataBinding with the layout id, so every inflate and bind path ends in the same library
 * code.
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

/**
 * View holder for layout_catalog_item. Each field is one view with an id, set once in the constructor.
 */
public abstract class LayoutCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView catalogImage;

  @NonNull
  public final CustomFontTextView catalogTitle;

  protected LayoutCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catalogImage, CustomFontTextView catalogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogImage = catalogImage;
    this.catalogTitle = catalogTitle;
  }

  @NonNull
  public static LayoutCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new tree is returned
    // without being attached.
    return ViewDataBinding.<LayoutCatalogItemBinding>inflateInternal(inflater, R.layout.layout_catalog_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated without a container's layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<LayoutCatalogItemBinding>inflateInternal(inflater, R.layout.layout_catalog_item, null, false, component);
  }

  public static LayoutCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type for this layout id, and the cast narrows it to
    // this class.
    return (LayoutCatalogItemBinding)bind(component, view, R.layout.layout_catalog_item);
  }
}
