/*
 * Gives typed access to the views of layout_bottom_sheet, a cancel button, a RecyclerView and a
 * title text view, and holds one layout variable of type SimpleSelectBottomSheetViewModel.
 * setViewModel is left abstract so that the implementation can register the model for change
 * tracking, while getViewModel just returns the stored field. The static inflate and bind
 * factories create an instance from this layout id, and the variants without a component argument
 * use DataBindingUtil's default component.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetViewModel;
import jp.ralvivo.app.view.CustomFontButton;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class LayoutBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontButton cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Null until setViewModel is called; the implementation writes it only after moving the change
   * listener to the new model.
   */
  @Bindable
  protected SimpleSelectBottomSheetViewModel mViewModel;

  protected LayoutBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontButton cancelButton, RecyclerView recyclerView, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * An implementation must store the model, watch it for changes and schedule a rebind;
   * LayoutBottomSheetBindingImpl does all three.
   */
  public abstract void setViewModel(@Nullable SimpleSelectBottomSheetViewModel viewModel);

  @Nullable
  public SimpleSelectBottomSheetViewModel getViewModel() {
    // Returns null before any model is set or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root gets layout params from root but is not added to
    // it.
    return ViewDataBinding.<LayoutBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach getRoot() and then set a view model.
    return ViewDataBinding.<LayoutBottomSheetBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet, null, false, component);
  }

  public static LayoutBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_bottom_sheet inflation.
    return (LayoutBottomSheetBinding)bind(component, view, R.layout.layout_bottom_sheet);
  }
}
