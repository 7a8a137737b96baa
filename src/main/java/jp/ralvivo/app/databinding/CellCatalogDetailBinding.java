/*
 * Binds the cell_catalog_detail layout, which holds a left image and a right image, and provides
 * static ways to inflate that layout or wrap a view already inflated from it. The binding has no
 * variables, so callers set the images on the two ImageView fields directly.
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

public abstract class CellCatalogDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed on unchanged to
   * ViewDataBinding.
   */
  protected CellCatalogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLeft, ImageView imageViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
  }

  @NonNull
  public static CellCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CellCatalogDetailBinding>inflateInternal(inflater, R.layout.cell_catalog_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CellCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<CellCatalogDetailBinding>inflateInternal(inflater, R.layout.cell_catalog_detail, null, false, component);
  }

  @NonNull
  public static CellCatalogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCatalogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cell_catalog_detail.
    return (CellCatalogDetailBinding)bind(component, view, R.layout.cell_catalog_detail);
  }
}
