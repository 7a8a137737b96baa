/*
 * Binds the cell_catalog_detail_thumb layout, exposing its left and right ImageView, with the same
 * field names as CellCatalogDetailBinding but as a separate type tied to its own layout. It holds
 * no bindable variable. The inflate and bind overloads that take no component fall back to
 * DataBindingUtil's default one before inflating or wrapping R.layout.cell_catalog_detail_thumb.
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

public abstract class CellCatalogDetailThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  /**
   * Both image views are assigned once here and are final, so they keep pointing at the same views
   * for the binding's lifetime.
   */
  protected CellCatalogDetailThumbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewLeft, ImageView imageViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
  }

  @NonNull
  public static CellCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_catalog_detail_thumb under root and returns the
    // binding made for the resulting views.
    return ViewDataBinding.<CellCatalogDetailThumbBinding>inflateInternal(inflater, R.layout.cell_catalog_detail_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static CellCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCatalogDetailThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is built standalone and the caller must place it.
    return ViewDataBinding.<CellCatalogDetailThumbBinding>inflateInternal(inflater, R.layout.cell_catalog_detail_thumb, null, false, component);
  }

  @NonNull
  public static CellCatalogDetailThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCatalogDetailThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this view and layout id; the cast expects the thumb
    // layout, not cell_catalog_detail.
    return (CellCatalogDetailThumbBinding)bind(component, view, R.layout.cell_catalog_detail_thumb);
  }
}
