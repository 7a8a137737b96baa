/*
 * Typed handle on the cell_account_event layout: date and title text views, a thumbnail image, a
 * detail-indicator image, and the EventViewModel they display. The view fields are fixed at
 * construction. The model lives in mEventViewModel and changes only through the abstract
 * setEventViewModel, which CellAccountEventBindingImpl implements to mark the model dirty and
 * schedule a rebind. The static inflate and bind overloads pass the cell_account_event layout id
 * to ViewDataBinding helpers, using DataBindingUtil's default component when the caller gives
 * none.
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
import jp.ralvivo.app.ui.account.event.EventViewModel;
import jp.ralvivo.app.view.CustomFontTextView;

public abstract class CellAccountEventBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView accountEventDate;

  @NonNull
  public final ImageView accountEventThumbnail;

  @NonNull
  public final CustomFontTextView accountEventTitle;

  @NonNull
  public final ImageView accountEventToDetail;

  /**
   * Null until setEventViewModel is called; while it is null, the bindings give the views null
   * text and image data and a visibility of 0.
   */
  @Bindable
  protected EventViewModel mEventViewModel;

  protected CellAccountEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView accountEventDate, ImageView accountEventThumbnail,
      CustomFontTextView accountEventTitle, ImageView accountEventToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEventDate = accountEventDate;
    this.accountEventThumbnail = accountEventThumbnail;
    this.accountEventTitle = accountEventTitle;
    this.accountEventToDetail = accountEventToDetail;
  }

  /**
   * Implementations must store the model before requesting a rebind so the next executeBindings
   * reads the new value.
   */
  public abstract void setEventViewModel(@Nullable EventViewModel eventViewModel);

  @Nullable
  public EventViewModel getEventViewModel() {
    // Returns the last model set, the same reference rather than a copy; may be null.
    return mEventViewModel;
  }

  @NonNull
  public static CellAccountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} as you do not need the data binding component inflate() methods
   */
  @NonNull
  @Deprecated
  public static CellAccountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CellAccountEventBinding>inflateInternal(inflater, R.layout.cell_account_event, parent, attachToParent, component);
  }

  @NonNull
  public static CellAccountEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} as you do not need the data binding component inflate() methods
   */
  @NonNull
  @Deprecated
  public static CellAccountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must insert the root view into a hierarchy
    // itself.
    return ViewDataBinding.<CellAccountEventBinding>inflateInternal(inflater, R.layout.cell_account_event, null, false, component);
  }

  public static CellAccountEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} as you do not need the data binding component bind method
   */
  @Deprecated
  public static CellAccountEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellAccountEventBinding)bind(component, view, R.layout.cell_account_event);
  }
}
