/*
 * Exposes the toolbar's single left button and creates the binding either by inflating
 * layout_install_flow_toolbar or by binding an existing tree. The short overloads fill in the
 * default component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding, so the layout id appears only in those three library calls.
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

/**
 * View holder for layout_install_flow_toolbar. Each field is one view with an id, set once in the constructor.
 */
public abstract class LayoutInstallFlowToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarLeftButton;

  protected LayoutInstallFlowToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView toolbarLeftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is fixed at construction; the field is final, so the view cannot be swapped
    // later.
    this.toolbarLeftButton = toolbarLeftButton;
  }

  @NonNull
  public static LayoutInstallFlowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstallFlowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInstallFlowToolbarBinding>inflateInternal(inflater, R.layout.layout_install_flow_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstallFlowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstallFlowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false, so the returned
    // root is not attached to any container.
    return ViewDataBinding.<LayoutInstallFlowToolbarBinding>inflateInternal(inflater, R.layout.layout_install_flow_toolbar, null, false, component);
  }

  public static LayoutInstallFlowToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInstallFlowToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this class.
    return (LayoutInstallFlowToolbarBinding)bind(component, view, R.layout.layout_install_flow_toolbar);
  }
}
