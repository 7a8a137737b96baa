/*
 * Abstract binding for the information-detail layout, holding final references to five views and
 * one bindable view-model variable whose setter a subclass supplies. Every static inflate and bind
 * call resolves to R.layout.fragment_information_detail. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package jp.ralvivo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;
import jp.ralvivo.app.ui.information.list.InformationViewModel;
import jp.ralvivo.app.view.InformationWebView;

public abstract class FragmentInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ProgressBar progressbarLarge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final InformationWebView webView;

  /**
   * Backs getInformationDetail. Only the subclass setter writes it, and that setter also schedules
   * a rebind.
   */
  @Bindable
  protected InformationViewModel mInformationDetail;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentInformationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, ProgressBar progressbarLarge, Toolbar toolbar, View view,
      InformationWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.progressbarLarge = progressbarLarge;
    this.toolbar = toolbar;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Implementations store the value, which may be null, and request a rebind so the views pick it
   * up.
   */
  public abstract void setInformationDetail(@Nullable InformationViewModel informationDetail);

  @Nullable
  public InformationViewModel getInformationDetail() {
    return mInformationDetail;
  }

  @NonNull
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInformationDetailBinding>inflateInternal(inflater, R.layout.fragment_information_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated view detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentInformationDetailBinding>inflateInternal(inflater, R.layout.fragment_information_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentInformationDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, filling in the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of a fragment_information_detail inflation.
    return (FragmentInformationDetailBinding)bind(bindingComponent, view, R.layout.fragment_information_detail);
  }
}
