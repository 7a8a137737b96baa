/*
 * Typed handle on the cell_account_menu layout: a badge image, an icon image, a label text view,
 * and the AccountViewModel that feeds them. The view fields are final and set in the constructor.
 * The model is held in mAccountViewModel and changes only through the abstract
 * setAccountViewModel, which CellAccountMenuBindingImpl implements to flag the model dirty and
 * request a rebind. The static inflate and bind overloads pass the cell_account_menu layout id to
 * ViewDataBinding helpers, supplying DataBindingUtil's default component when none is given.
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
import jp.ralvivo.app.ui.account.AccountViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellAccountMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuBadge;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final CustomFontTextView menuLabel;

  /**
   * Null until setAccountViewModel is called; while it is null, the badge and the label receive 0
   * and the icon gets a null drawable.
   */
  @Bindable
  protected AccountViewModel mAccountViewModel;

  protected CellAccountMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuBadge, ImageView menuIcon, CustomFontTextView menuLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBadge = menuBadge;
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
  }

  /**
   * Implementations store the model, then request a rebind so executeBindings reads the new value.
   */
  public abstract void setAccountViewModel(@Nullable AccountViewModel accountViewModel);

  @Nullable
  public AccountViewModel getAccountViewModel() {
    return mAccountViewModel;
  }

  @NonNull
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} as you do not need the data binding component inflate() methods
   */
  @NonNull
  @Deprecated
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CellAccountMenuBinding>inflateInternal(inflater, R.layout.cell_account_menu, parent, attachToParent, component);
  }

  @NonNull
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} as you do not need the data binding component inflate() methods
   */
  @NonNull
  @Deprecated
  public static CellAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<CellAccountMenuBinding>inflateInternal(inflater, R.layout.cell_account_menu, null, false, component);
  }

  public static CellAccountMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} as you do not need the data binding component bind method
   */
  @Deprecated
  public static CellAccountMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to have been inflated from cell_account_menu.
    return (CellAccountMenuBinding)bind(component, view, R.layout.cell_account_menu);
  }
}
