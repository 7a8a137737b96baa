/*
 * Declares the views and model slot for the cell_color_size layout: the colorName text view, the
 * image view and a ColorSizeBottomSheetViewModel. A subclass must supply setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the default DataBindingComponent is used whenever the caller passes none.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.product.detail.color.ColorSizeBottomSheetViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellColorSizeBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView colorName;

  @NonNull
  public final ImageView image;

  @Bindable
  protected ColorSizeBottomSheetViewModel mViewModel;

  /**
   * Subclasses pass the views they mapped from the layout, along with how many observable slots
   * they use.
   */
  protected CellColorSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView colorName, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorName = colorName;
    this.image = image;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so callers only
   * need this setter to refresh the cell.
   */
  public abstract void setViewModel(@Nullable ColorSizeBottomSheetViewModel viewModel);

  @Nullable
  public ColorSizeBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the overload that takes a component, supplying the process-wide default.
   */
  @NonNull
  public static CellColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_color_size, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static CellColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellColorSizeBinding>inflateInternal(inflater, R.layout.cell_color_size, root, attachToRoot, component);
  }

  /**
   * This variant inflates with no parent and no attachment, so the caller is responsible for
   * adding the returned root to a hierarchy.
   */
  @NonNull
  public static CellColorSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_color_size, null, false, component)
   */
  @Deprecated
  @NonNull
  public static CellColorSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellColorSizeBinding>inflateInternal(inflater, R.layout.cell_color_size, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the overload assumes the view was inflated from
   * cell_color_size.
   */
  @NonNull
  public static CellColorSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static CellColorSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellColorSizeBinding)bind(component, view, R.layout.cell_color_size);
  }
}
