/*
 * Binds a row made of an icon ImageView and a CustomFontTextView to an OfficialViewModel. Callers
 * create it through the inflate or bind overloads, then hand over the model with
 * setOfficialViewModel; CellOfficialSnsBindingImpl stores it in mOfficialViewModel and schedules a
 * rebind. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which use R.layout.cell_official_sns.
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
import jp.ralvivo.app.ui.account.setting.official.OfficialViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellOfficialSnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomFontTextView text;

  /**
   * Written only through the subclass setter; getOfficialViewModel returns it as is, possibly
   * null.
   */
  @Bindable
  protected OfficialViewModel mOfficialViewModel;

  protected CellOfficialSnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  /**
   * In CellOfficialSnsBindingImpl this stores the model, sets dirty bit 0x4 and requests a rebind,
   * so the views update on the next bind pass rather than at once.
   */
  public abstract void setOfficialViewModel(@Nullable OfficialViewModel officialViewModel);

  @Nullable
  public OfficialViewModel getOfficialViewModel() {
    return mOfficialViewModel;
  }

  @NonNull
  public static CellOfficialSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOfficialSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<CellOfficialSnsBinding>inflateInternal(inflater, R.layout.cell_official_sns, root, attachToRoot, component);
  }

  @NonNull
  public static CellOfficialSnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOfficialSnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<CellOfficialSnsBinding>inflateInternal(inflater, R.layout.cell_official_sns, null, false, component);
  }

  @NonNull
  public static CellOfficialSnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOfficialSnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_official_sns for the returned binding to be of this type.
    return (CellOfficialSnsBinding)bind(component, view, R.layout.cell_official_sns);
  }
}
