/*
 * Binds the cell_account_setting layout to Java code. It exposes the layout's two text views and
 * its detail image, and keeps an optional SettingViewModel. Static factories either inflate the
 * layout or wrap a view that already exists. Filling the views from the model is left to the
 * abstract setter, which CellAccountSettingBindingImpl implements. Each overload without a
 * component argument forwards to the matching overload with DataBindingUtil's default component.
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
import jp.ralvivo.app.ui.account.setting.SettingViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView accountSettingSubtext;

  @NonNull
  public final CustomFontTextView accountSettingText;

  @NonNull
  public final ImageView accountSettingToDetail;

  /**
   * Filled only through the subtype's setter; stays null until a model is set, and
   * getSettingViewModel returns it unchanged.
   */
  @Bindable
  protected SettingViewModel mSettingViewModel;

  protected CellAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView accountSettingSubtext, CustomFontTextView accountSettingText,
      ImageView accountSettingToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingSubtext = accountSettingSubtext;
    this.accountSettingText = accountSettingText;
    this.accountSettingToDetail = accountSettingToDetail;
  }

  /**
   * In CellAccountSettingBindingImpl this stores the model, marks every bound view dirty and
   * requests a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  @NonNull
  public static CellAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view, for example when a list adapter
    // adds the cell itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_account_setting and returns the binding attached to
    // that layout's views.
    return ViewDataBinding.<CellAccountSettingBinding>inflateInternal(inflater, R.layout.cell_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static CellAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root gets no layout params from a parent, so the caller must
    // supply them when adding it.
    return ViewDataBinding.<CellAccountSettingBinding>inflateInternal(inflater, R.layout.cell_account_setting, null, false, component);
  }

  @NonNull
  public static CellAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cell_account_setting; a view from another layout would
    // not yield this binding type.
    return (CellAccountSettingBinding)bind(component, view, R.layout.cell_account_setting);
  }
}
